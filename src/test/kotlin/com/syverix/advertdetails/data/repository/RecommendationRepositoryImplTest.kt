/*
 * Builds the advert-details data component on a Ktor client with the OkHttp engine, pointed at a
 * local backend. It checks that asking for recommendations sends exactly one request carrying the
 * given rubric and page as query parameters. An interceptor records every URL the client sends.
 */
package com.syverix.advertdetails.data.repository

import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import com.syverix.advertdetails.data.di.DataComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RecommendationRepositoryImplTest {

    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun theRecommendationsAreAskedForTheAdvertsRubric() {
        val sent = mutableListOf<HttpUrl>()
        val client = HttpClient(OkHttp) {
            // The interceptor records the URL and then proceeds unchanged, so the real response
            // still reaches the repository.
            engine { addInterceptor { chain -> sent += chain.request().url; chain.proceed(chain.request()) } }
        }
        // Advert 1001 is in rubric 11 (the stand-in's seed).
        val repository = DataComponent(client, server.baseUrl(), { null }).recommendationRepository

        val result = runBlocking { repository.getRecommendations("1001", 11, 1) }

        assertTrue(result.isSuccess)
        // single() also fails when more or fewer than one request was sent.
        assertEquals("11", sent.single().queryParameter("rubric"))
        assertEquals("1", sent.single().queryParameter("page"))
    }
}
