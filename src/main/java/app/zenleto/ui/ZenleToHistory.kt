/*
 * Loads the claim history once and hands it to ClaimScreenContent through a remembered list.
 * ClaimHistoryTopBar returns a composable lambda that draws the titled bar and navigates up on
 * back.
 */
package app.zenleto.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.network.api.ApiResult
import app.ui.components.TitleBar
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ClaimData
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleToHistoryResponse
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel

/** The claim history: loads the user's claims and shows them. */
@Composable
fun ZenleToHistoryScreenContent(navController: NavController) {
    val context = LocalContext.current
    val viewModel: ZenleToViewModel = viewModel()
    // Starts empty, so the content first draws no claims until a Success arrives.
    val claims = remember { mutableStateOf(emptyList<ClaimData>()) }
    // The key never changes, so the history is fetched once while the screen stays composed.
    LaunchedEffect(true) {
        viewModel.repository.fetchClaimHistory().collect { result ->
            when (result) {
                is ApiResult.Loading -> AppUtils.showLoading(context)
                is ApiResult.Success -> {
                    AppUtils.hideLoading(context)
                    // A response with null data becomes an empty list.
                    claims.value = (result.data as ZenleToHistoryResponse).data.orEmpty()
                }
                is ApiResult.Error -> {
                    AppUtils.hideLoading(context)
                    // An error without a body message shows no toast.
                    result.errorBody?.message?.let { AppUtils.showToast(context, it) }
                    // An unauthorized error also signs out with false.
                    if (result.unauthorized) AppUtils.signOut(context, false)
                }
            }
        }
    }
    ClaimScreenContent(navController, claims)
}

/** The claim history's top bar: its title and back. */
fun ClaimHistoryTopBar(navController: NavController): @Composable () -> Unit = {
    TitleBar(stringResource(R.string.claim_history), onBackClick = { navController.navigateUp() })
}
