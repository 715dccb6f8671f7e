/*
 * Entry composable for the claim list. It creates the view model, the remembered state holders and
 * a composition-bound scope, then passes all of them to ZenleToScaffold. A LaunchedEffect keyed on
 * the dialog flag fetches claims from the repository and hands each result to
 * ZenleToResultCollector, which writes the loading flag and the claim list that the content reads.
 * Because the same MutableState objects are shared, a write from the collector or from the content
 * recomposes this screen.
 */
package zenleto.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.collectLatest
import theme.AppTheme

@Composable
fun ZenleToScreen(navController: DestinationsNavigator? = null) {
    // This scope is tied to the composition, so coroutines the content launches through it are
    // cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so it outlives
    // recompositions and configuration changes, unlike the remembered state below.
    val zenleToViewModel: ZenleToViewModel = viewModel()
    // The user is read from preferences once, on first composition; later preference changes do
    // not update this state.
    val user = remember { mutableStateOf(zenleToViewModel.repository.getUser()) }
    // Starts empty and is filled by the effect below, so the first frame shows no claims.
    val claimList = remember { mutableStateOf(emptyList<ZenleTo>()) }
    val isLoading = remember { mutableStateOf(false) }

    // Toggling this flag in either direction starts a fresh fetch, because its value is the
    // effect's key.
    val showDialog = remember { mutableStateOf(false) }

    // Reloads the claim list whenever the dialog state changes
    LaunchedEffect(key1 = showDialog.value) {
        // Each change of the key cancels the running collection and starts a new one.
        // collectLatest also drops handling of an emission when a newer one arrives.
        zenleToViewModel.repository.fetchZenleTo()
            .collectLatest(ZenleToResultCollector(context, isLoading, claimList))
    }
    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background,
        ) {
            // State holders go down as MutableState so the content can write back dialog, loading
            // and claim values.
            ZenleToScaffold(
                context = context,
                navigator = navController,
                user = user,
                viewModel = zenleToViewModel,
                isLoading = isLoading,
                claims = claimList,
                showDialog = showDialog,
                scope = coroutineScope
            )
                .invoke()
        }
    }
}
