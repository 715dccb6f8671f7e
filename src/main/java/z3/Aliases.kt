// Name the semantics copy uses for AndroidX's accessibility node info.
package z3

typealias f_2 = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
