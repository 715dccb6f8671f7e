package app.ui.qr

import android.content.Context
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsData
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel
import kotlinx.coroutines.CoroutineScope
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Returns the Scaffold as a lambda for Surface's content slot. The same navigator, null
 * included, reaches both the back bar and the form's submit.
 */
internal fun ScanQrContentWithController(
    navigator: DestinationsNavigator?,
    uniqueCodeInput: MutableState<String>,
    productSkuInput: MutableState<String>,
    tokenValueInput: MutableState<String>,
    context: Context,
    pointsInput: MutableState<String>,
    isSubmitEnabled: MutableState<Boolean>,
    scope: CoroutineScope,
    codeDetailsData: CodeDetailsData,
    scanQrViewModel: ScanQrViewModel
): @Composable () -> Unit = {
    Scaffold(
        topBar = { BackButtonBar(navigator)() },
        content = ScanQrFormContent(
            uniqueCodeInput,
            productSkuInput,
            tokenValueInput,
            context,
            pointsInput,
            isSubmitEnabled,
            scope,
            codeDetailsData,
            scanQrViewModel,
            navigator
        )
    )
}
