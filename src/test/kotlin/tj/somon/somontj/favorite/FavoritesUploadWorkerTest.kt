package tj.somon.somontj.favorite

import androidx.work.ListenableWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.model.Favorite
import tj.somon.somontj.model.LocalFavorite
import tj.somon.somontj.realm.SafeRealm

@RunWith(RobolectricTestRunner::class)
class FavoritesUploadWorkerTest {
    private val server = TestWork.backend("+992900000001")

    @After
    fun tearDown() = server.stop()

    @Test
    fun sendsLocalChangesAndKeepsTheServerList() {
        SafeRealm.get().realm().use { realm ->
            realm.executeTransaction {
                it.copyToRealm(LocalFavorite(1001))
                it.copyToRealm(LocalFavorite(1002))
                it.copyToRealm(LocalFavorite(1003, true))
            }
        }

        val result = TestWork.worker { c, p -> FavoritesUploadWorker(c, p) }.doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        SafeRealm.get().realm().use { realm ->
            assertEquals(0L, realm.where(LocalFavorite::class.java).count())
            assertEquals(listOf(1001, 1002), realm.where(Favorite::class.java).findAll().map { it.id }.sorted())
        }
    }

    @Test
    fun anUnreachableServerRetriesTheSync() {
        SafeRealm.get().realm().use { realm -> realm.executeTransaction { it.copyToRealm(LocalFavorite(1001)) } }
        server.stop()

        assertEquals(ListenableWorker.Result.retry(), TestWork.worker { c, p -> FavoritesUploadWorker(c, p) }.doWork())
    }

    @Test
    fun signedOutUserSendsNothing() {
        tj.somon.somontj.utils.AppSettings.setToken(null)
        SafeRealm.get().realm().use { realm -> realm.executeTransaction { it.copyToRealm(LocalFavorite(1001)) } }

        val result = TestWork.worker { c, p -> FavoritesUploadWorker(c, p) }.doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        SafeRealm.get().realm().use { realm -> assertEquals(1L, realm.where(LocalFavorite::class.java).count()) }
    }
}
