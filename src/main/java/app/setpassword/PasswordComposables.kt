/*
 * Holds reusable composable slot lambdas that show localized password-screen labels from string
 * resources.
 */
package app.setpassword

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import theme.AppFonts
import theme.buttonText
import bd.com.nipponpaint.bondhuapp.R

 object PasswordComposables {

     /**
      * Stored as lambda values rather than functions, so these labels can be passed straight into
      * composable slot parameters; stringResource resolves the text during composition, following
      * the current locale.
      */
     val enterPasswordContent: @Composable () -> Unit = {
         Text(text = stringResource(R.string.enter_password))
     }

     val retypePasswordContent: @Composable () -> Unit = {
         Text(text = stringResource(R.string.retype_password))
     }

     /**
      * The RowScope receiver lets this fill a button's content slot, using the button text
      * style.
      */
     val confirmButtonContent: @Composable RowScope.()-> Unit ={
         Text(
             text = stringResource(R.string.confirm),
             style = AppFonts.typography.buttonText
         )
     }

 }
