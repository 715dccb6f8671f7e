/*
 * Supplies four row-scoped composable contents for claim buttons and status labels, each a 20 dp
 * icon followed by localized 16 sp text in a matching tint. As RowScope extensions, they fill the
 * content slot of a Row-based container such as a Button, which lays the icon and text out side by
 * side. The @JvmField annotation exposes each as a plain static field rather than a getter. The
 * icons carry an empty description, so the text is what conveys meaning.
 */
package zenleto.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bd.com.nipponpaint.bondhuapp.R
import theme.AcceptColor
import theme.RejectColor
import androidx.compose.material.icons.filled.Close

// Button contents; the reject button and both status labels share one icon.
object ClaimButtonComposables {
    /**
     * Both icon and text use RejectColor, whereas the accept button draws white, so only the
     * accept button's container must give a contrasting background.
     */
    @JvmField
    val rejectButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Close, "", Modifier.size(20.dp), RejectColor)
        Text(stringResource(R.string.reject), color = RejectColor, fontSize = 16.sp)
    }

    @JvmField
    val acceptButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Done, "", Modifier.size(20.dp), Color.White)
        Text(stringResource(R.string.accept), color = Color.White, fontSize = 16.sp)
    }

    /**
     * This pairs the Close icon with AcceptColor, so only colour and text set it apart from the
     * rejected label below.
     */
    @JvmField
    val acceptedLabelLambda: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Close, "", Modifier.size(20.dp), AcceptColor)
        Text(stringResource(R.string.accepted), color = AcceptColor, fontSize = 16.sp)
    }

    /**
     * Same icon, size and tint as the reject button; only the string resource differs.
     */
    @JvmField
    val rejectedLabelLambda: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Close, "", Modifier.size(20.dp), RejectColor)
        Text(stringResource(R.string.rejected), color = RejectColor, fontSize = 16.sp)
    }
}
