// The decompiled name of the response parser some repositories call.
package b3

import app.json.JsonParser
import okhttp3.ResponseBody
import retrofit2.Response

object b_2 {
    fun <T> e(cls: Class<T>, response: Response<ResponseBody>, nullMessage: String): T = JsonParser.parseBody(cls, response, nullMessage)
}

// Density and layout direction under the names the profile form's compiled code casts to.
typealias c_2 = androidx.compose.ui.unit.Density
typealias k_2 = androidx.compose.ui.unit.LayoutDirection
