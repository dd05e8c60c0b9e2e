/*
 * Adds an "Authorization: Token <token>" header to each outgoing OkHttp request when the
 * TokenProvider yields a non-empty token, and otherwise passes the request through unchanged.
 */
package tj.somon.somontj.retrofit

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import tj.somon.somontj.di.TokenProvider

class AuthorizationInterceptor(val tokenProvider: TokenProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // TextUtils.isEmpty treats null and "" alike, so either case skips the header.
        val requestToSend: Request = if (!TextUtils.isEmpty(tokenProvider.getToken())) {
            request.newBuilder()
                .addHeader("Authorization", "Token ${tokenProvider.getToken()}")
                .build()
        } else {
            request
        }

        return chain.proceed(requestToSend)
    }
}
