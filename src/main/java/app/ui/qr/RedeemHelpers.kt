package app.ui.qr

import android.content.Context
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsData
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope

/** The form's submit: redeems the code through [LaunchRedeemAction]. */
fun submit(
    lifecycleScope: CoroutineScope,
    codeDetailsData: CodeDetailsData,
    scanQrViewModel: ScanQrViewModel,
    uniqueCodeInput: MutableState<String>,
    context: Context,
    navigator: DestinationsNavigator?,
    isSubmitEnabled: MutableState<Boolean>,
) = LaunchRedeemAction(lifecycleScope, codeDetailsData, scanQrViewModel, uniqueCodeInput, context, navigator, isSubmitEnabled)()
