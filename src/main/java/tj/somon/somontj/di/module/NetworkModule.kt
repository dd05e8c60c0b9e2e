/*
 * Assembles the app's HTTP stack. It provides a disk cache, a Gson configured for snake_case JSON,
 * and an OkHttpClient whose interceptor chain adds headers, reports timing to the Vigo session and
 * retries idempotent requests once on timeout. It also creates the Retrofit service interfaces
 * through RetrofitApiClient using the token provider passed to the constructor. The constructor
 * arguments must be supplied by whoever builds the module. Service providers are mostly unscoped,
 * while the client pieces and the search interactor are singletons.
 */
package tj.somon.somontj.di.module

import android.app.Application
import android.content.Context
import android.os.SystemClock

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import tj.somon.somontj.di.TokenProvider
import tj.somon.somontj.di.VigoSessionProvider
import tj.somon.somontj.domain.favorites.searches.Attribute
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor
import tj.somon.somontj.domain.favorites.searches.SearchRepository
import tj.somon.somontj.extension.handleResponse
import tj.somon.somontj.extension.handleTimeOutErrorForVigo
import tj.somon.somontj.helper.AttributeDeserializer
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.MainScreenApiService
import tj.somon.somontj.retrofit.AuthApiService
import tj.somon.somontj.retrofit.AuthorizationInterceptor2
import tj.somon.somontj.retrofit.CloudinaryApiService
import tj.somon.somontj.retrofit.PaymentApiService
import tj.somon.somontj.retrofit.RetrofitApiClient
import tj.somon.somontj.retrofit.ServerTimeInterceptor
import tj.somon.somontj.retrofit.TranslateService

@Module
class NetworkModule(
    private val tokenProvider: TokenProvider,
    private val vigoSessionProvider: VigoSessionProvider,
    private val application: Application
) {

    @Provides
    @Singleton
    fun httpCache(): Cache = Cache(application.cacheDir, CACHE_SIZE_BYTES)

    @Provides
    @Singleton
    fun gson(): Gson {
        // With LOWER_CASE_WITH_UNDERSCORES, a field named cityName maps to the JSON key city_name.
        // Attribute values are parsed by AttributeDeserializer instead of by reflection.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(
                Attribute::class.java,
                AttributeDeserializer()
            ).create()
    }

    @Provides
    @Singleton
    fun okhttpClient(
        cache: Cache, prefManager: PrefManager
    ): OkHttpClient {
        // Application interceptors run in the order they are added: Chucker, then the header and
        // timing lambda, then ServerTimeInterceptor, then AuthorizationInterceptor2. Each one sees
        // the request as changed by the earlier ones.
        return OkHttpClient.Builder().apply {
            addInterceptor(ChuckerInterceptor(application.applicationContext))
            cache(cache)
            retryOnConnectionFailure(true)
            followRedirects(true)
            followSslRedirects(true)
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            // The connect timeout reuses READ_TIMEOUT, so all three timeouts are 30 seconds.
            connectTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            // Adds the JSON Accept header and reports request timing and timeouts to the Vigo session
            addInterceptor { chain ->
                val original = chain.request()
                // elapsedRealtime is monotonic milliseconds since boot, so the start time passed
                // to handleResponse is not affected by wall-clock changes.
                val requestStartedAt = SystemClock.elapsedRealtime()
                val newRequest = original.newBuilder()
                    .addHeader("Accept", "application/json")
                    .build()
                // The session is read once per request. When it is null nothing is reported, but
                // the request and any retry still go ahead.
                val session = vigoSessionProvider.session
                try {
                    chain.proceed(newRequest).also { response ->
                        session?.apply { handleResponse(this, response, requestStartedAt) }
                    }
                } catch (e: SocketTimeoutException) {
                    // After a timeout is reported, an idempotent request is retried once and the
                    // retry's response is reported. Other requests propagate the timeout to the
                    // caller. A second timeout propagates to the caller without being reported.
                    session?.apply { handleTimeOutErrorForVigo(this, newRequest) }
                    // Only these methods are retried, because resending them should not repeat a
                    // side effect. For example, a GET that times out is reported and sent again,
                    // while a POST or PATCH that times out is reported and rethrown at once.
                    if (newRequest.method !in setOf("GET", "HEAD", "PUT", "DELETE", "OPTIONS")) throw e
                    // The retry is timed from its own start, so the reported duration covers only
                    // the second attempt.
                    val retryStartedAt = SystemClock.elapsedRealtime()
                    // Calling proceed again re-runs the later interceptors on the same request. A
                    // timeout thrown here is outside the try, so it reaches the caller.
                    chain.proceed(newRequest).also { response ->
                        session?.apply { handleResponse(this, response, retryStartedAt) }
                    }
                }
            }
            addInterceptor(ServerTimeInterceptor())
            addInterceptor(AuthorizationInterceptor2(prefManager))
        }.build()
    }

    /**
     * This binding is unscoped, so every service provider that takes a RetrofitApiClient gets a
     * new one.
     */
    @Provides
    fun retrofitClient(): RetrofitApiClient {
        return RetrofitApiClient()
    }

    @Provides
    fun provideApiService(
        aClient: RetrofitApiClient
    ): ApiService {
        return aClient.createService(ApiService::class.java, tokenProvider)
    }

    @Provides
    fun provideMainScreenApiService(client: RetrofitApiClient): MainScreenApiService =
        client.createService(MainScreenApiService::class.java, tokenProvider)

    @Provides
    fun provideCloudinaryApiService(
        client: RetrofitApiClient
    ): CloudinaryApiService {
        return client.createService(
            CloudinaryApiService::class.java,
            tokenProvider
        )
    }

    /**
     * This provider creates its own RetrofitApiClient instead of taking the injected one.
     */
    @Provides
    fun provideAuthApiService(): AuthApiService {
        val client = RetrofitApiClient()
        return client.createService(AuthApiService::class.java, tokenProvider)
    }

    /**
     * Payment calls go through createPayService, not createService.
     */
    @Provides
    fun providePaymentApiService(
        aClient: RetrofitApiClient
    ): PaymentApiService =
        aClient.createPayService(PaymentApiService::class.java, tokenProvider)

    /**
     * The interactor is built on whatever SearchRepository is bound, which RepositoryModule sets
     * to RemoteSearchRepository.
     */
    @Provides
    @Singleton
    fun provideSearchInteractor(
        aSearchRepository: SearchRepository
    ): SavedSearchInteractor {
        return SavedSearchInteractor(aSearchRepository)
    }

    @Provides
    @Singleton
    fun provideTranslateService(
        aClient: RetrofitApiClient
    ): TranslateService {
        return aClient.createService(TranslateService::class.java, tokenProvider)
    }

    companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes; the L suffix makes the constant a Long, which Cache
         * expects.
         */
        const val CACHE_SIZE_BYTES = 10 * 1024 * 1024L
        /**
         * Both timeout constants are in seconds and are applied with TimeUnit.SECONDS.
         */
        const val READ_TIMEOUT = 30L
        const val WRITE_TIMEOUT = 30L
    }
}
