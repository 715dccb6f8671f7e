package app.program.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.TitleBar
import bd.com.nipponpaint.bondhuapp.R
import vd.d_2

@Composable
internal fun ProgramTopBarContent(onBack: d_2?) {
    // Back presses go through BackAction, so a null onBack is ignored.
    TitleBar(
        title = stringResource(id = R.string.programs),
        onBackClick = BackAction(onBack),
    )
}
