package app.setpassword

import androidx.compose.runtime.Composable
import app.ui.components.ButtonScope
import app.ui.components.MaterialText
import app.ui.theme.AppFonts
import app.util.StringResolver
import bd.com.nipponpaint.bondhuapp.R

 /**
  * Each content lambda is a single object-level instance, shared by every caller.
  */
 object PasswordComposables {

     val enterPasswordContent: @Composable () -> Unit = {
         MaterialText(text = StringResolver.resolve(R.string.enter_password))
     }

     val retypePasswordContent: @Composable () -> Unit = {
         MaterialText(text = StringResolver.resolve(R.string.retype_password))
     }

     /**
      * The ButtonScope receiver lets this fill a button's content slot, using the button text
      * style.
      */
     val confirmButtonContent: @Composable ButtonScope.()-> Unit ={
         MaterialText(
             text = StringResolver.resolve(R.string.confirm),
             style = AppFonts.typography.buttonText
         )
     }

 }
