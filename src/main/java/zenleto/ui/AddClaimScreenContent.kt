/*
 * Builds the add-claim screen. It remembers the dealer, dealer code, product list, selection and
 * sheet states once, then starts the product fetch and feeds the view model's products flow into
 * those states. It hands the same state objects to both the modal sheet and the scaffold body, so
 * each one reads what the other writes. When the view model's claimSubmitted state becomes true,
 * the screen navigates up.
 */
package zenleto.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import app.bottomsheet.ModalBottomSheet
import kotlinx.coroutines.flow.collectLatest
import theme.AppTheme
import utils.ProductListUtils
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddClaimScreenContent(navController: DestinationsNavigator? = null) {
  // This scope is cancelled when the composable leaves composition, and any show or hide launched
  // by the sheet or body goes with it.
  val scope = rememberCoroutineScope()
  val context = LocalContext.current
  val focusManager = LocalFocusManager.current

  val showBsIntermediate = remember {
    mutableStateOf(true)
  }

  // viewModel() returns the instance held by the current ViewModelStoreOwner, so recompositions
  // reuse it.
  val zenleToViewModel: ZenleToViewModel = viewModel()
  // Null when the config carries no data; re-read on every recomposition.
  val listOfDealers = zenleToViewModel.repository.getConfiguration().configData?.dealers

  // Saving across recreation needs a Dealer value that can be put into a Bundle.
  val dealer: MutableState<Dealer?> = rememberSaveable {
    mutableStateOf(null)
  }
  // The initial value is computed once, while dealer is still null, so it starts empty; both
  // survive recreation.
  val dealerCode = rememberSaveable {
    mutableStateOf(dealer.value?.code ?: "")
  }

  // Only the body receives this flag, so any dialog it drives is drawn there.
  val showDialog = remember {
    mutableStateOf(false)
  }

  // The sheet starts hidden, and this composable never shows it; the sheet and body that receive
  // the state do.
  val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

  // The dealer picker is the sheet shown by default.
  val currentBottomSheet = remember {
    mutableStateOf<Int?>(R.id.dealer_bottom_sheet)
  }

  // Replaced as a whole by each emission of the view model's products flow.
  val productList = remember {
    mutableStateOf(emptyList<ProductData>())
  }

  val claimList = remember {
    mutableStateOf(emptyList<ProductData>())
  }

  // Starts empty because productList is empty here; the effect below refills it.
  val selectedProducts = remember {
    mutableStateOf(ProductListUtils.getSelectedProducts(productList.value))
  }

  // rememberLazyListState saves the scroll position, so it also survives recreation.
  val listState = rememberLazyListState()

  // Load the products, then keep the product list and the selection in sync with the view model.
  LaunchedEffect(true) {
    // Constant key, so the fetch runs once per entry into composition, not on recomposition.
    loadProductSkus(zenleToViewModel, context)
    // Each emission replaces the selection with one rebuilt from the new list.
    zenleToViewModel.products.collectLatest {
      // Both writes use the same emitted list, so the selection never lags behind the products.
      productList.value = it
      selectedProducts.value = ProductListUtils.getSelectedProducts(it)
    }
  }

  // A claim sent closes the form, back to the list.
  if (zenleToViewModel.claimSubmitted.value) LaunchedEffect(true) { navController?.navigateUp() }

  // The theme is applied here, so the sheet and body read its colours without a wrapper of their
  // own.
  AppTheme {
    Surface(
      modifier = Modifier.fillMaxSize(),
      color = MaterialTheme.colors.background
    ) {
      // Sheet and body share the dealer, product and sheet state, so a pick in the sheet shows in
      // the body.
      ModalBottomSheet(
        sheetState,
        {
          // orEmpty gives the sheet an empty list when the config has no data.
          BottomSheetContent(
            listOfDealers.orEmpty(),
            currentBottomSheet,
            dealer,
            scope,
            sheetState,
            dealerCode,
            productList,
            zenleToViewModel,
            selectedProducts
          )
        },
        {
          // The top bar gets the same navigator that the screen navigates up with.
          Scaffold(
            topBar = { ZenleToTopBar(navController) },
            content = { paddingValues ->
              DealerSkuContent(
                sheetState,
                scope,
                focusManager,
                currentBottomSheet,
                listState,
                dealerCode,
                showDialog,
                selectedProducts,
                zenleToViewModel,
                productList
              )
            }
          )
        }
      )
    }
  }
}
