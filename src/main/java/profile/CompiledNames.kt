// Members the profile files call under their compiled names: the bottom sheet's hide (`m`), the
// navigator's navigate (`a`) and pop (`b`), and the readers and writers of the form's state holders.
package profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.m() = hide()

fun DestinationsNavigator.a(direction: Direction) = navigate(direction)

fun DestinationsNavigator.b() = popBackStack()

fun setImageLoading(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

fun setDialogOpen(open: MutableState<Boolean>, value: Boolean) {
    open.value = value
}

fun getSelectedDivision(division: MutableState<out Division?>): Division? = division.value

fun getSelectedDealer(dealer: MutableState<out Dealer?>): Dealer? = dealer.value
