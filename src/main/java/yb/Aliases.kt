// The decompiled name (package yb) under which some files import the string resolver.
package yb

typealias StringResolver = strings.StringResolver
