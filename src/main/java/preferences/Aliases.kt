// Some decompiled files import the preferences from package preferences.
package preferences

typealias PreferencesHelper = app.preferences.PreferencesHelper
