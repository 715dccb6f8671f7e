// Name the decompiled files use for the bottom sheet's state.
package widgets

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
typealias DealerRepository = androidx.compose.material.ModalBottomSheetState
