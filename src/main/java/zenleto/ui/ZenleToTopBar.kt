package zenleto.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.TitleBar
import bd.com.nipponpaint.bondhuapp.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Title bar of the claim list; its icon runs DismissSheetAction, which does nothing when navigator is
 * null.
 */
@Composable
fun ZenleToTopBar(navigator: DestinationsNavigator?){

       TitleBar(
           title = stringResource(
               R.string.loyalty_claim_list
           ),
           onBackClick = DismissSheetAction(navigator)
       )

}
