package navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import app.fensaro.OtpDataNavType
import app.navigation.routes.PasswordDestination
import bd.com.nipponpaint.bondhuapp.network.data.otp.OtpData
import com.ramcosta.composedestinations.spec.Direction

typealias ScreenNavigator = com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The OTP screen for [otpData], in forgot-password mode or registration mode. */
@OptIn(ExperimentalMaterial3Api::class)
fun OtpRoute(otpData: OtpData, isForgotPassword: Boolean): Direction =
    Direction("${PasswordDestination.screenName}/${OtpDataNavType.type.serializeValue(otpData)}/$isForgotPassword")

/** compose-destinations' navigator, under the names some decompiled files import. */
typealias Navigator = com.ramcosta.composedestinations.navigation.DestinationsNavigator

typealias NavController = com.ramcosta.composedestinations.navigation.DestinationsNavigator
typealias AppNavigator = com.ramcosta.composedestinations.navigation.DestinationsNavigator
