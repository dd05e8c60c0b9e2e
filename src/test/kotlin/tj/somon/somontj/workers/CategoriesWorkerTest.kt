/*
 * Runs the categories worker once under Robolectric against the TestWork backend and checks what
 * it leaves in a Room database built for the test. The worker must succeed, the root categories
 * must read back by name in exactly the asserted order, and parent 1 must have two children. JUnit
 * makes a new instance for each test, so each test gets its own server and database, which
 * tearDown closes and stops.
 */
package tj.somon.somontj.workers

import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.model.data.room.AppDatabase
import tj.somon.somontj.model.repository.categories.CategoryRepository
import tj.somon.somontj.model.system.AppSchedulers

@RunWith(RobolectricTestRunner::class)
class CategoriesWorkerTest {
    private val server = TestWork.backend()
    private val database = AppDatabase.build(TestWork.context)

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun storesTheServerTreeInTheDatabase() {
        val schedulers = AppSchedulers()
        // The repository wraps the same DAO the worker's interactor writes through, so the reads
        // below see what the worker stored.
        val categories = CategoryRepository(schedulers, database.categoryDao())
        val interactor = TestWork.categoryInteractor(categories, schedulers)

        val result = runBlocking { TestWork.worker { c, p -> CategoriesWorker(c, p, interactor) }.doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf("Electronics", "Jobs", "Real estate", "Transport"), categories.getRootCategory().blockingGet().map { it.name })
        assertEquals(2, categories.getCategoryListByParent(1).blockingGet().size)
    }
}
