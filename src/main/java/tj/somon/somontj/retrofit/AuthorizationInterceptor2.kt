package tj.somon.somontj.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import tj.somon.somontj.model.system.PrefManager

/** Adds the signed-in user's token, read from PrefManager, to each request that has none. */
class AuthorizationInterceptor2(private val prefManager: PrefManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = prefManager.token()
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().addHeader("Authorization", "Token $token").build())
    }
}
