// Some decompiled files import the language codes from package app.language.
package app.language

typealias LanguageCodes = locale.LanguageCodes
