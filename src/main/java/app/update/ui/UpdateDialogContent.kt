/*
 * Lays out the body of the update dialog as one centred column: an image, a bold heading, a
 * smaller subtitle and a button, with spacers setting the gaps. The button gets an
 * OpenPlayStoreAction built from the given context and setShowDialog, so a press opens the store
 * listing and then passes false to setShowDialog.
 */
package app.update.ui

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import bd.com.nipponpaint.bondhuapp.R

import theme.OtpColors

/**
 * context must be castable to MainActivity; if it is not, a click only prints the error and closes
 * the dialog.
 */
@Composable
fun UpdateDialogContent(
    context: Context,
    setShowDialog: (Boolean) -> Unit
) {
    // Padding comes before background, so the surface colour fills only the area inside the 18 dp
    // sides, 30 dp top and 44 dp bottom.
    Column(
        modifier = Modifier
        .padding(start = 18.dp, top = 30.dp, end = 18.dp, bottom = 44.dp)
        .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Fixed at 170 dp square and centred again on its own, on top of the column's centring.
        Image(
            painter = painterResource(id = R.drawable.otp_picture),
            contentDescription = "",
            modifier = Modifier.size(170.dp).align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(30.dp))

        // The 16 sp bold heading sets the scale that the 12 sp subtitle below is measured against.
        Text(
            text = stringResource(id = R.string.please_update_to_latest_version),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.height(14.dp))

        // Takes its colour from OtpColors instead of MaterialTheme, unlike the heading above.
        Text(
            text = stringResource(id = R.string.update_app_subtitile),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = OtpColors.subtitleColor,
            fontSize = 12.sp,
        )

        // The gaps run 30, 14, then 28 dp, so the heading and subtitle sit closer to each other
        // than to the image or button.
        Spacer(modifier = Modifier.height(28.dp))

        // Only the height is fixed at 50 dp; with no width modifier, the button is as wide as its
        // label.
        Button(
            onClick = OpenPlayStoreAction(context, setShowDialog),
            modifier = Modifier
                .height(50.dp),
            content = UpdateComposables.updateButtonContent
        )
    }
}
