/*
 * Wraps CategoryDao for the rest of the app, moving most reads onto the io scheduler and building
 * attribute lists and ancestor chains from category rows. For counts and sums, a parentId of -1 is
 * mapped to the DAO queries on parent = 0. Attribute lookups walk from a category up through its
 * ancestors with the recursive parents stream and collect the features of every level. The insert
 * and update methods, and getCategoryById, call the DAO synchronously, so callers choose the
 * thread.
 */
package tj.somon.somontj.model.repository.categories

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toCompletable
import javax.inject.Inject
import tj.somon.somontj.model.AdAttributeDescription
import tj.somon.somontj.model.data.room.CategoryEntity
import tj.somon.somontj.model.data.room.CategoryLiteEntity
import tj.somon.somontj.model.data.server.response.CountResponse
import tj.somon.somontj.model.interactor.attributesFromString
import tj.somon.somontj.model.interactor.toCategory
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.categoies.Category

class CategoryRepository @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val categoryDao: CategoryDao
) {

    fun getCategoryListByParent(parentId: Int): Single<List<CategoryEntity>> =
        categoryDao.getCategoryListByParent(parentId).subscribeOn(schedulers.io())

    fun getCountSubCategoriesByParent(parentId: Int): Single<Int> {
        return if (parentId == -1) {
            categoryDao.getCountSubCategoriesByParent().subscribeOn(schedulers.io())
        } else {
            categoryDao.getCountSubCategoriesByParent(parentId).subscribeOn(schedulers.io())
        }
    }

    fun getSumAdsByParent(parentId: Int): Single<Int> {
        return if (parentId == -1) {
            // toSingle(0) turns an empty result into 0, so a parent without children sums to 0.
            categoryDao.getSumAdsByParent().toSingle(0).subscribeOn(schedulers.io())
        } else {
            categoryDao.getSumAdsByParent(parentId).toSingle(0).subscribeOn(schedulers.io())
        }
    }

    /**
     * Wrapping the call in a lambda defers the delete until subscription, which happens on io.
     */
    fun deleteAll(): Completable =
        { categoryDao.deleteAll() }.toCompletable().subscribeOn(schedulers.io())

    fun getRootCategory(): Single<List<CategoryEntity>> =
        categoryDao.getRootLevel().subscribeOn(schedulers.io())

    /**
     * Runs synchronously; the DAO's IGNORE strategy skips incoming rows whose id already exists.
     */
    fun insertCategory(vararg categories: CategoryEntity) = categoryDao.insertAll(*categories)

    fun updateData(vararg categories: CategoryEntity) {
        categoryDao.updateData(*categories)
    }

    /**
     * The vararg arrives as an array and goes straight into the DAO's single transaction.
     */
    fun updateDataLite(vararg categories: CategoryLiteEntity) {
        categoryDao.updateLite(categories)
    }

    fun updateCountInCategory(counts: List<CountResponse>) = categoryDao.updateCount(counts)

    fun getCategory(categoryId: Int): Maybe<CategoryEntity> =
        categoryDao.getCategory(categoryId).subscribeOn(schedulers.io())

    /**
     * Blocks the calling thread and returns null for an unknown id.
     */
    fun getCategoryById(categoryId: Int): CategoryEntity? = categoryDao.getCategoryById(categoryId)

    /**
     * An unknown id yields an empty list. Attributes come root first, because parents emits
     * ancestors before the category itself. A level with null features fails the whole Single with
     * a NullPointerException.
     */
    fun getAttributesByCategoryId(categoryId: Int): Single<List<AdAttributeDescription>> =
        categoryDao.getCategory(categoryId)
            .subscribeOn(schedulers.io())
            .toObservable()
            .flatMap(this::parents)
            .map { category -> category.features }
            .flatMap { feature -> Observable.fromIterable(feature!!.attributesFromString()) }
            .toList()

    fun getMapAttributesByCategoryId(categoryId: Int): Single<MutableMap<String, AdAttributeDescription>> =
        categoryDao.getCategory(categoryId)
            .subscribeOn(schedulers.io())
            .toObservable()
            .flatMap(this::parents)
            .map { category -> category.features }
            .flatMap { feature -> Observable.fromIterable(feature!!.attributesFromString()) }
            .toList()
            .map { list ->
                val resultMap: MutableMap<String, AdAttributeDescription> = LinkedHashMap()
                // Keyed by attribute name. When a child repeats an ancestor's name, the child's
                // value replaces the earlier one, but LinkedHashMap keeps the ancestor's insertion
                // position.
                for (item in list) {
                    resultMap[item.name] = item
                }
                resultMap
            }

    /**
     * No subscribeOn is applied here, so the chain runs on whichever thread subscribes.
     */
    fun getParents(categoryId: Int): Single<List<Category>> {

        return categoryDao.getCategory(categoryId)
            .toObservable()
            .flatMap(this::parents)
            .toList()
            .toObservable()
            .flatMapIterable { it }
            .map { it.toCategory() }
            .toList()
    }

    // Emits the whole chain of ancestors first, then the category itself
    private fun parents(parentCategory: CategoryEntity): Observable<CategoryEntity> =
        if (parentCategory.parent == null) {
            // Ends the recursion at a root category, one with a null parent.
            Observable.just(parentCategory)
        } else {
            // Example: category 5 has parent 2, and category 2 has a null parent, so 2 is emitted,
            // then 5. If a parent id is missing, getCategory completes empty and that branch adds
            // nothing, so the chain stops there.
            Observable.merge(
                Observable
                    .just(parentCategory.parent)
                    .flatMap {
                        categoryDao.getCategory(it!!)
                            .toObservable()
                            .flatMap(this::parents)
                    },
                Observable.just(parentCategory)
            )
        }
}
