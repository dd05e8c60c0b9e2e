/*
 * Runs FavoritesUploadWorker against a signed-in backend and checks how LocalFavorite rows in
 * Realm reach the server. After success the local rows are gone and the Favorite table matches the
 * server's list, while an unreachable server gives retry. One test holds the backend's lock so
 * that a re-add falls between the worker's removal request and the end of its run.
 */
package tj.somon.somontj.favorite

import androidx.work.ListenableWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui
import tj.somon.somontj.model.Favorite
import tj.somon.somontj.model.LocalFavorite
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.retrofit.Requests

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
                // 1003 alone carries the extra true flag, and after the sync it is the one id
                // missing from Favorite, while 1001 and 1002 are kept.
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
    fun aFavoriteAddedBackWhileItsRemovalIsSentIsSentToo() {
        TestWork.holdWork()
        Requests.addFavorite(1003).blockingGet()
        Favorites.updateFavorites(listOf(1003))
        Favorites.removeFavorite(false, 1003)

        // The server holds the removal while the user adds the advert back.
        val worker = TestWork.worker { c, p -> FavoritesUploadWorker(c, p) }
        var result: ListenableWorker.Result? = null
        val run = Thread { result = worker.doWork() }
        // Holding the backend object's monitor keeps the backend from answering, so the worker's
        // removal request waits at the server until this block ends.
        synchronized(server.backend()) {
            run.start()
            Ui.until("the removal at the server") {
                // The wait ends once a thread with the backend's thread name is BLOCKED on that
                // monitor, so the request is known to be in flight.
                Thread.getAllStackTraces().keys.any { it.name == "backend-stand-in" && it.state == Thread.State.BLOCKED }
            }
            // The re-add happens while the removal is held; the checks below expect the server to
            // end with 1003 in its list.
            Favorites.addFavorite(false, 1003)
        }
        run.join()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf(1003), Requests.favoriteIds().blockingGet())
        assertTrue(Favorites.isFavorite(1003))
    }

    @Test
    fun anUnreachableServerRetriesTheSync() {
        SafeRealm.get().realm().use { realm -> realm.executeTransaction { it.copyToRealm(LocalFavorite(1001)) } }
        // Stopping the backend after a local change is queued makes the upload fail, and the
        // worker reports this as retry.
        server.stop()

        assertEquals(ListenableWorker.Result.retry(), TestWork.worker { c, p -> FavoritesUploadWorker(c, p) }.doWork())
    }

    @Test
    fun signedOutUserSendsNothing() {
        // With no token the worker still returns success, but the LocalFavorite row stays in
        // place.
        tj.somon.somontj.utils.AppSettings.setToken(null)
        SafeRealm.get().realm().use { realm -> realm.executeTransaction { it.copyToRealm(LocalFavorite(1001)) } }

        val result = TestWork.worker { c, p -> FavoritesUploadWorker(c, p) }.doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        SafeRealm.get().realm().use { realm -> assertEquals(1L, realm.where(LocalFavorite::class.java).count()) }
    }
}
