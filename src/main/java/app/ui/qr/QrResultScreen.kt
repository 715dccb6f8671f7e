/*
 * Shows the result of a QR redemption: an animation, a headline, a description and, on success,
 * the scanned balance, followed by an optional button. QrResultScreen wraps everything in the app
 * theme and a full-size surface. It turns the navigator into a dismiss callback and passes that
 * callback, with the Context, through ResultScaffold down to ResultContent. The failed flag picks
 * every success or error variant: the animation, the strings, the colours and which button
 * appears. shouldShowPoints decides whether the button shows PointsLabel or the shared try-again
 * content.
 */
package app.ui.qr

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.ui.components.LottieAnimation
import theme.AppTheme
import theme.DescriptionTextColor
import theme.ErrorButtonColor
import theme.ErrorTextColor
import theme.SuccessButtonColor
import theme.SuccessTextColor
import theme.Typography
import util.shouldShowPoints
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.RedeemData
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel

/**
 * navigator defaults to null, so the screen can be composed without navigation; in that case every
 * dismiss action does nothing.
 */
@Composable
fun QrResultScreen(
    navigator: DestinationsNavigator? = null,
    failed: Boolean,
    redeemData: RedeemData?,
    message: String,
) {
    // Captured here because ResultContent needs a Context to call shouldShowPoints.
    val context = LocalContext.current

    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            // onDismiss is built once here, so the bottom bar arrow and the failure buttons all
            // navigate up the same way.
            ResultScaffold(
                onDismiss = { navigator?.navigateUp() },
                failed = failed,
                message = message,
                redeemData = redeemData,
                context = context
            )
        }
    }
}

@Composable
private fun ResultScaffold(
    onDismiss: () -> Unit,
    failed: Boolean,
    message: String,
    redeemData: RedeemData?,
    context: Context
) {
    // The only control in the bottom bar is a back arrow; the main content sits in the scaffold
    // body.
    Scaffold(
        bottomBar = {
            BottomAppBar {
                // This arrow calls the same onDismiss whether the scan failed or succeeded, so it
                // is the one exit that works in both cases.
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            }
        }
    ) {
        ResultContent(
            failed = failed,
            message = message,
            redeemData = redeemData,
            context = context,
            onDismiss = onDismiss
        )
    }
}

@Composable
private fun ResultContent(
    failed: Boolean,
    message: String,
    redeemData: RedeemData?,
    context: Context,
    onDismiss: () -> Unit
) {
    // padding comes before background, so the background fills only the padded area.
    // verticalScroll comes last, which lets the centred column scroll when its content is taller
    // than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 15.dp, vertical = 50.dp)
            .background(MaterialTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(160.dp)
                .align(Alignment.CenterHorizontally)
        ) {
            // The resource is chosen by failed; the second argument is passed through as it
            // stands.
            LottieAnimation(
                if (failed) R.raw.anim_error else R.raw.anim_success,
                2
            )
        }

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            text = stringResource(if (failed) R.string.qr_failed else R.string.qr_successful),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = Typography.body1
        )

        Spacer(modifier = Modifier.height(4.dp))

        // On failure the caller's message is shown word for word. On success, total_balance is
        // formatted into qr_successful_desc.
        Text(
            text = if (failed) {
                message
            } else {
                stringResource(
                    R.string.qr_successful_desc,
                    redeemData?.total_balance.toString(),
                )
            },
            modifier = Modifier.fillMaxWidth(),
            color = DescriptionTextColor,
            textAlign = TextAlign.Center,
            style = Typography.caption
        )

        Spacer(modifier = Modifier.height(27.dp))

        // The heading and the large amount appear only on success. On failure, just the 27 dp and
        // 25 dp spacers sit between the description and the button, 52 dp in all.
        if (!failed) {
            Text(
                text = stringResource(R.string.scanned_amount),
                modifier = Modifier.fillMaxWidth(),
                color = DescriptionTextColor,
                textAlign = TextAlign.Center,
                style = Typography.caption
            )

            Spacer(modifier = Modifier.height(4.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed symbol sits 5 dp to the left of the amount; the Row centres the pair as
                // one unit.
                Text(
                    text = "৳",
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = Typography.caption
                )
                Spacer(modifier = Modifier.width(5.dp))
                // This uses the same total_balance value as the description above, in the larger
                // h1 style. A null redeemData shows "null" here as well.
                Text(
                    text = redeemData?.total_balance.toString(),
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = Typography.h1
                )
            }

            Spacer(modifier = Modifier.height(4.dp))
        }

        // This spacing is always added, so the button keeps the same gap whether or not the amount
        // block was drawn.
        Spacer(modifier = Modifier.height(25.dp))

        // The else-if below only applies when shouldShowPoints is false, so it reduces to !failed:
        // a successful scan then shows no button at all.
        if (shouldShowPoints(context)) {
            // Navigates back only after a failed scan
            Button(
                onClick = { if (failed) onDismiss() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (failed) ErrorButtonColor else SuccessButtonColor
                )
            ) {
                // The label comes from PointsLabel, so the button's text follows failed while its
                // colour is chosen just above.
                PointsLabel(failed, redeemData)
            }
        } else if (!failed || shouldShowPoints(context)) {
            // No button in this case
        } else {
            // Reached only when shouldShowPoints returns false and the scan failed; this button
            // always dismisses.
            Button(
                onClick = { onDismiss.invoke() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = ErrorButtonColor),
                content = RedeemComposables.tryAgainButtonContent
            )
        }
    }
}

/**
 * On failure it shows the try_again string in the error colour. On success it joins three parts
 * with single spaces: the you_have_scanned string, total_points and the points string. The string
 * template turns a null total_points into "null".
 */
@Composable
private fun PointsLabel(failed: Boolean, redeemData: RedeemData?) {
    if (failed) {
        Text(
            text = stringResource(R.string.try_again),
            color = ErrorTextColor,
            style = Typography.button
        )
    } else {
        Text(
            text = "${stringResource(R.string.you_have_scanned)} ${redeemData?.total_points} ${
                stringResource(
                    R.string.points
                )
            }",
            color = SuccessTextColor,
            style = Typography.button
        )
    }
}
