/*
 * Builds the review service's Retrofit client from a Gson made from the given builder, the shared
 * OkHttp client and the given base URL. Retrofit requires baseUrl to end in a slash and throws
 * otherwise.
 */
package com.syverix.advert.review.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.syverix.advert.review.data.api.ReviewApi
import com.syverix.core.network.providers.LanguageProvider
import com.syverix.core.network.providers.ServerAddressProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client of the review service, on the app's OkHttp client and server address.
 */
object NetworkModule {
    /**
     * Each call creates a new Gson with the builder's current settings.
     */
    fun provideReviewGson(gsonBuilder: GsonBuilder): Gson = gsonBuilder.create()

    fun provideReviewApi(
        baseUrl: String,
        client: OkHttpClient,
        gson: Gson,
        languageProvider: LanguageProvider,
        serverAddressProvider: ServerAddressProvider,
    ): ReviewApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ReviewApi::class.java)
}
