// The decompiled name (package y0) of Material's bottom sheet state.
package y0

typealias v2_2 = androidx.compose.material.ModalBottomSheetState
