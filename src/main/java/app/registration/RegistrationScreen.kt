/*
 * Renders a read-only summary of a RegistrationData inside a Scaffold whose top bar is
 * ProfileInfoHeader. It lists the entered details as label-value rows, shows the two NID images
 * side by side and ends with a full-width submit button. The column scrolls vertically, so the
 * rows and images can run past the screen height. Missing text fields appear as empty values,
 * while the dealer rows are left out entirely when dealer_code or dealer_name is null. The
 * button's click handler comes from SubmitRegistrationAction, which gets the same data, scope,
 * view model, context, navigator and isSubmitEnabled state.
 */
package app.registration

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import bd.com.nipponpaint.bondhuapp.ui.screens.registration.RegistrationViewModel
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.CoroutineScope
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.util.Locale

@Composable
fun RegistrationScreen(
    navigator: DestinationsNavigator?,
    registrationData: RegistrationData,
    isSubmitEnabled: MutableState<Boolean>,
    scope: CoroutineScope,
    viewModel: RegistrationViewModel,
    context: Context
) {

    Scaffold(
        topBar = { ProfileInfoHeader(navigator) },
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null name or rocket number shows as an empty value rather than hiding the row.
                ProfileDetailRow(stringResource(R.string.name), registrationData.name ?: "")
                ProfileDetailRow(
                    stringResource(R.string.rocket_no),
                    registrationData.rocket_no ?: ""
                )
                // The dealer code row exists only when dealer_code is non-null. The label is
                // dealer_code only when type equals lowercase "dealer", which is the form the
                // submit action stores, so any other type, including null, gets the linked dealer
                // label.
                registrationData.dealer_code?.let {
                    ProfileDetailRow(
                        if (registrationData.type != "Dealer".lowercase(Locale.ENGLISH))
                            stringResource(R.string.linked_dealer_code)
                        else
                            stringResource(R.string.dealer_code),
                        it
                    )
                }
                // Same rule as the code row: the row is omitted when dealer_name is null, and its
                // label depends on whether type is exactly "dealer".
                registrationData.dealer_name?.let {
                    ProfileDetailRow(
                        if (registrationData.type != "Dealer".lowercase(Locale.ENGLISH))
                            stringResource(R.string.linked_dealer_name)
                        else
                            stringResource(R.string.dealer_name),
                        it
                    )
                }
                // Division and district are objects, so only their name is shown, with an empty
                // value when the object is null.
                ProfileDetailRow(
                    stringResource(R.string.division),
                    registrationData.division?.name ?: ""
                )
                ProfileDetailRow(
                    stringResource(R.string.district),
                    registrationData.district?.name ?: ""
                )
                ProfileDetailRow(stringResource(R.string.date_of_birth), registrationData.dob ?: "")
                // The type string appears exactly as stored, so a type lowercased at submission
                // shows in lowercase.
                ProfileDetailRow(stringResource(R.string.user_type), registrationData.type ?: "")

                Spacer(modifier = Modifier.height(35.dp))

                // Both images carry weight(1f), so they split the row width left after the 11 dp
                // spacer evenly between front and back.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // AsyncImage loads whatever nid_front_image holds. FillBounds stretches the
                    // picture to fill the rounded, clipped box without keeping its aspect ratio.
                    AsyncImage(
                        model = registrationData.nid_front_image,
                        contentDescription = "",
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .size(160.dp, 94.dp),
                        contentScale = ContentScale.FillBounds
                    )

                    Spacer(Modifier.width(11.dp))
                    AsyncImage(
                        model = registrationData.nid_back_image,
                        contentDescription = "",
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .size(160.dp, 94.dp),
                        contentScale = ContentScale.FillBounds
                    )

                }
                Spacer(Modifier.height(41.dp))
                // The button is enabled only while isSubmitEnabled.value is true. The handler
                // built by SubmitRegistrationAction is given that same state object along with the
                // data to submit.
                Button(
                    onClick = SubmitRegistrationAction(
                        registrationData,
                        scope,
                        viewModel,
                        context,
                        navigator,
                        isSubmitEnabled
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    enabled = isSubmitEnabled.value,
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
                    content = SubmitComposables.submitButton
                )
                Spacer(Modifier.height(20.dp))
            }
        }
    )
}
