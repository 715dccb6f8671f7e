/*
 * Applies a chosen dealer to shared selection state, then closes the modal bottom sheet, running
 * inside the supplied coroutine scope.
 */
package zenleto.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class DealerClickHandler(
  val scope: CoroutineScope,
  val sheetState: ModalBottomSheetState,
  val dealer: MutableState<Dealer?>,
  val dealerCode: MutableState<String>
) : Function1<Dealer, Unit> {

  override fun invoke(dealerData: Dealer) {
    // hide() suspends while the sheet animates, so a coroutine is needed; both state values are
    // set before hiding starts.
    scope.launch {
      dealer.value = dealerData
      // A null code becomes an empty string, so dealerCode never holds null.
      dealerCode.value = dealerData.code ?: ""
      sheetState.hide()
    }
  }
}
