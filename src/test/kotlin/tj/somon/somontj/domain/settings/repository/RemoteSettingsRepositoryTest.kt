/*
 * Checks that RemoteSettingsRepository fetches settings from the backend on the first call. A
 * second call is then answered from its stored preferences, even after the backend has stopped.
 */
package tj.somon.somontj.domain.settings.repository

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.retrofit.Requests

@RunWith(RobolectricTestRunner::class)
class RemoteSettingsRepositoryTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    @Test
    fun settingsComeFromTheServerOnceAndThenFromTheHourLongCache() {
        val repository = RemoteSettingsRepository(Requests.getApiService(), TestWork.context)
        // Clears remotePref so that no values cached by an earlier run can satisfy the first call.
        repository.remotePref.edit().clear().commit()

        assertEquals(4, repository.settings().blockingGet().pinCodeLength)
        server.stop()

        assertEquals(4, repository.settings().blockingGet().pinCodeLength)
    }
}
