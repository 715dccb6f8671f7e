/*
 * Adds JSON content headers, the stored token and a language value from preferences to each
 * outgoing OkHttp request, then passes it down the chain.
 */
package app.network.auth

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import app.preferences.PreferencesHelper

class AuthInterceptor(val preferences: PreferencesHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()

        // Preferences are read on every request, so an updated token applies to the next call;
        // addHeader appends rather than replacing headers already present.
        return realChain.proceed(
            request.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", preferences.getString("token"))
                .addHeader("x-localization", preferences.getString("lang"))
                .build()
        )
    }

}
