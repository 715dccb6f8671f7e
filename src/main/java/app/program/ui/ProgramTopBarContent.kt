package app.program.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.TitleBar
import bd.com.nipponpaint.bondhuapp.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
internal fun ProgramTopBarContent(navigator: DestinationsNavigator?) {
    // Back presses go through BackAction, so a null navigator is ignored.
    TitleBar(
        title = stringResource(id = R.string.programs),
        onBackClick = BackAction(navigator),
    )
}
