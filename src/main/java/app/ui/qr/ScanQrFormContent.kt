/*
 * Lays out the scanned-code form: three read-only text fields, an optional fourth field for
 * points, and a submit button. It is returned as a lambda that fits Scaffold's content slot. Field
 * values come from MutableState holders owned by the caller, so a write to them elsewhere redraws
 * the form. The submit path runs through isSubmitEnabled: a click clears the flag first, then
 * passes it to submit along with the scope, view model, code details, context and navigator.
 */
package app.ui.qr

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsData
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel
import kotlinx.coroutines.CoroutineScope
import util.hasInternetPermission
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Each call builds a new lambda that holds these references. The states are read when the lambda
 * runs, so later writes to them still show.
 */
internal fun ScanQrFormContent(
    uniqueCodeInput: MutableState<String>,
    productSkuInput: MutableState<String>,
    tokenValueInput: MutableState<String>,
    context: Context,
    pointsInput: MutableState<String>,
    isSubmitEnabled: MutableState<Boolean>,
    scope: CoroutineScope,
    codeDetailsData: CodeDetailsData,
    scanQrViewModel: ScanQrViewModel,
    navigator: DestinationsNavigator?,
): @Composable (PaddingValues) -> Unit = {
    Column(modifier = Modifier.fillMaxSize()) {
        // This spacer sits in the outer Column, so its 10 dp gap comes above the fields and
        // outside the inner Column's 15 dp side padding.
        Spacer(modifier = Modifier.height(10.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        ) {
            // With readOnly set the user cannot edit the text. The value shown is whatever the
            // caller has written into uniqueCodeInput.
            OutlinedTextField(
                uniqueCodeInput.value,
                onValueChange = { uniqueCodeInput.value = it },
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                label = QrFormFields.UniqueCodeField,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(12.dp))
            OutlinedTextField(
                productSkuInput.value,
                onValueChange = { productSkuInput.value = it },
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                label = QrFormFields.ProductSkuField,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(12.dp))
            OutlinedTextField(
                tokenValueInput.value,
                onValueChange = { tokenValueInput.value = it },
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                label = QrFormFields.TokenValueField,
                maxLines = 1
            )
            // The points field and its spacer appear only when context.hasInternetPermission()
            // returns true during composition. Otherwise the 12 dp spacer before the button is the
            // only gap after the token field.
            if (context.hasInternetPermission()) {
                Spacer(modifier = Modifier.height(12.dp))
                OutlinedTextField(
                    pointsInput.value,
                    onValueChange = { pointsInput.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    label = QrFormFields.PointValueField,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Both enabled and the onClick check read isSubmitEnabled. Nothing in this form sets
            // it back to true; only submit receives the flag.
            Button(
                onClick = {
                    if (isSubmitEnabled.value) {
                        // Clearing the flag before calling submit disables the button at once. A
                        // second tap during the same submission then finds false and does nothing.
                        isSubmitEnabled.value = false
                        // Only uniqueCodeInput is passed to submit; the product, token and points
                        // fields are not.
                        submit(
                            lifecycleScope = scope,
                            codeDetailsData = codeDetailsData,
                            scanQrViewModel = scanQrViewModel,
                            uniqueCodeInput = uniqueCodeInput,
                            context = context,
                            navigator = navigator,
                            isSubmitEnabled = isSubmitEnabled
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                enabled = isSubmitEnabled.value,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.primary
                ),
                content = QrFormFields.SubmitButton
            )
        }
    }
}
