/*
 * Covers CategoryInteractor with a real Room AppDatabase and the test backend. getFullTree stores
 * the server's category tree through CategoryRepository, and getParents then builds the path from
 * the root down to a stored category. A second test parses a category's JSON with Gsons.createGson
 * and checks the defaults of two flags that the JSON leaves out.
 */
package tj.somon.somontj.model.interactor.category

import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui
import tj.somon.somontj.model.data.room.AppDatabase
import tj.somon.somontj.model.data.server.response.CategoryResponse
import tj.somon.somontj.model.repository.categories.CategoryRepository
import tj.somon.somontj.model.system.AppSchedulers
import tj.somon.somontj.retrofit.Gsons

@RunWith(RobolectricTestRunner::class)
class CategoryInteractorTest {
    private val server = TestWork.backend()
    /**
     * A fresh database for each test instance, closed in tearDown before the backend stops.
     */
    private val database = AppDatabase.build(TestWork.context)

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun theCategoryPathRunsFromTheRootDownToTheCategory() {
        val schedulers = AppSchedulers()
        val categories = CategoryRepository(schedulers, database.categoryDao())
        val interactor = TestWork.categoryInteractor(categories, schedulers)
        // The server's tree reaches Real estate ‣ Apartments; a third level is stored under Apartments.
        interactor.getFullTree().blockingAwait()
        val apartments = categories.getCategory(21).blockingGet()
        // Adds category 211 as a copy of Apartments (21) with 21 as its parent. It exists only in
        // the local store, so its path must come from stored rows. The insert runs on the io
        // scheduler, and blockingAwait finishes it before getParents is called.
        Completable.fromAction { categories.insertCategory(apartments.copy(id = 211, name = "Studios", slug = "studios", parent = 21)) }
            .subscribeOn(schedulers.io()).blockingAwait()

        var path: List<String>? = null
        // getParents answers asynchronously, so the subscriber writes path and Ui.until waits for
        // it to be set.
        interactor.getParents(211).subscribe { list -> path = list.map { it.name } }
        Ui.until("the category path") { path != null }

        assertEquals(listOf("Real estate", "Apartments", "Studios"), path)
    }

    @Test
    fun aCategoryWithoutTheFloorPlanAndPhoneHideFlagsKeepsBothOn() {
        // A category of the full tree that leaves out flatplan_enabled and can_phone_hide, read as the API client
        // reads it.
        val json = """{"id": 21, "name": "Apartments", "slug": "apartments", "path": "real-estate/apartments",
            "image": null, "adverts_count": 1, "auto_title": false, "allow_free_stuff": true, "free_stuff_rubric": false,
            "price_required": false, "is_job_rubric": false, "children": [], "features": [],
            "view_types": {"default": "line", "available": ["line"]}}"""
        val category = Gsons.createGson().fromJson(json, CategoryResponse::class.java)

        // Both missing flags must read as true after parsing.
        assertTrue(category.isFloorPlanEnabled)
        assertTrue(category.isPhoneHide)
    }
}
