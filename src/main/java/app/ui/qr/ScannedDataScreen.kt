/*
 * Shows the form for a scanned code. It remembers four text states seeded from the code details,
 * along with a submit flag, a coroutine scope and the context. It hands them, with the data and
 * the view model, to ScanQrContentWithController, whose result becomes the Surface's content.
 */
package app.ui.qr

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsData
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The scanned code's form: its details, and the submit that redeems it.
 */
@Composable
fun ScannedDataScreen(
    navigator: DestinationsNavigator? = null,
    data: CodeDetailsData
) {

    // remember has no key, so these states take their start values from the first data only. Later
    // data does not reset them, and null fields become "".
    val uniqueCodeInput = remember {
        mutableStateOf(data.unique_code ?: "")
    }

    val productSkuInput = remember {
        // Both a null sku and a sku with a null name give an empty field.
        mutableStateOf(data.sku?.name ?: "")
    }

    val tokenValueInput = remember {
        mutableStateOf(data.token_value ?: "")
    }

    val pointsInput = remember {
        mutableStateOf(data.points ?: "")
    }

    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, kept across
    // recomposition.
    val scanQrViewModel: ScanQrViewModel = viewModel()

    // Starts true so submit is enabled on first display. The form clears it on the first tap.
    val isSubmitEnabled = remember { mutableStateOf(true) }

    //inject coroutine scope
    val scope: CoroutineScope = rememberCoroutineScope()

    // Read during composition, the only place LocalContext can be read, and passed on as a plain
    // value.
    val context = LocalContext.current

    AppTheme {
        // ScanQrContentWithController takes its arguments by position, and context sits between
        // tokenValueInput and pointsInput, so any reorder here must match its parameter list.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background,
            content = ScanQrContentWithController(
                navigator,
                uniqueCodeInput,
                productSkuInput,
                tokenValueInput,
                context,
                pointsInput,
                isSubmitEnabled,
                scope,
                data,
                scanQrViewModel)
        )
    }
}
