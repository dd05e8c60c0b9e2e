/*
 * Adds an If-Modified-Since header, taken from ServerTimeProvider, to requests whose encoded path
 * contains one of the Methods fragments. This lets the server answer with an unchanged status
 * instead of resending the data.
 */
package tj.somon.somontj.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import tj.somon.somontj.utils.ServerTimeProvider

class ServerTimeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Matching is by substring, so a path like ".../tree_v2/" matches only TREE_V2, and a
        // fragment with no stored time leaves the request untouched.
        Methods.values().forEach {
            if (request.url.encodedPath.contains(it.method)) {
                val serverTime = getServerTime(it) ?: return@forEach
                request = request.newBuilder()
                    .addHeader("If-Modified-Since", serverTime)
                    .build()
            }
        }
        return chain.proceed(request)
    }

    /**
     * The exhaustive when means each new Methods entry needs its own time source before this will
     * compile.
     */
    private fun getServerTime(method: Methods): String? = when (method) {
        Methods.TREE_V2 -> ServerTimeProvider.getTreeV2ServerTime()
        Methods.LITE_TREE -> ServerTimeProvider.getLiteTreeServerTime()
    }

    enum class Methods(val method: String) {
        TREE_V2("tree_v2"), LITE_TREE("tree_light")
    }
}
