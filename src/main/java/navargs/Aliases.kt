// compose-destinations' Boolean navigation type, under the name some decompiled files import.
package navargs

typealias BooleanNavType = com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
