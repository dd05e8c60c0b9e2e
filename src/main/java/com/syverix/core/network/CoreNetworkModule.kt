/*
 * Provides the Dagger bindings the feature modules share for HTTP: a Gson builder with snake_case
 * field names, one disk cache, and an OkHttp builder with timeouts, headers and authorization. The
 * builder is returned unbuilt and unscoped, so each injection gets its own instance that the
 * caller can extend before calling build(). Interceptors run in the order they are added: the
 * optional Chucker logger, then the header step, then AuthorizationInterceptor.
 */
package com.syverix.core.network

import android.content.Context
import com.aldenex.core.FileProvider
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.syverix.core.network.providers.AppVersionProvider
import com.syverix.core.network.providers.ChuckerProvider
import com.syverix.core.network.providers.DebugModeProvider
import com.syverix.core.network.providers.DeviceIdProvider
import com.syverix.core.network.providers.TimeoutProvider
import com.syverix.core.network.providers.TokenProvider
import com.syverix.core.network.providers.VigoSessionProvider
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import tj.somon.somontj.retrofit.AuthorizationInterceptor

/**
 * The shared network pieces of the feature modules: the Gson setup, the HTTP cache and the OkHttp
 * builder that sends the JSON Accept header, the device id and the session token.
 */
@Module
class CoreNetworkModule {

    /**
     * Unscoped, so each caller gets a fresh builder. LOWER_CASE_WITH_UNDERSCORES maps a field
     * advertId to advert_id in JSON.
     */
    @Provides
    fun defaultGson(): GsonBuilder =
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)

    /**
     * A singleton because OkHttp expects one Cache per directory; it lives in http_cache under the
     * provider's files directory.
     */
    @Provides
    @Singleton
    fun httpCache(fileProvider: FileProvider): Cache =
        Cache(File(fileProvider.filesDir(), CACHE_DIR), CACHE_SIZE_BYTES)

    @Provides
    fun homeEvaluationOkhttpClientBuilder(
        context: Context,
        cache: Cache,
        tokenProvider: TokenProvider,
        deviceIdProvider: DeviceIdProvider,
        vigoSessionProvider: VigoSessionProvider,
        timeoutProvider: TimeoutProvider,
        chuckerProvider: ChuckerProvider,
        debugModeProvider: DebugModeProvider,
        appVersionProvider: AppVersionProvider
    ): OkHttpClient.Builder = OkHttpClient.Builder().apply {
        // Added first, Chucker sees each request before the header and authorization interceptors
        // change it.
        if (chuckerProvider.isChuckerEnabled()) addInterceptor(ChuckerInterceptor(context))
        cache(cache)
        // One value sets all three timeouts: a provider returning 30 gives 30 seconds each for
        // connect, read and write.
        val timeout = timeoutProvider.getTimeoutSeconds()
        connectTimeout(timeout, TimeUnit.SECONDS)
        readTimeout(timeout, TimeUnit.SECONDS)
        writeTimeout(timeout, TimeUnit.SECONDS)
        addInterceptor { chain ->
            val request = chain.request().newBuilder().header("Accept", "application/json")
            val deviceId = deviceIdProvider.getDeviceId()
            // An empty id sends no Device-Id header rather than an empty one.
            if (deviceId.isNotEmpty()) request.header(DEVICE_ID_HEADER, deviceId)
            chain.proceed(request.build())
        }
        addInterceptor(AuthorizationInterceptor(tokenProvider))
    }

    companion object {
        const val CACHE_DIR = "http_cache"
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes of disk cache.
         */
        const val CACHE_SIZE_BYTES = 10 * 1024 * 1024L
        const val DEVICE_ID_HEADER = "Device-Id"
    }
}
