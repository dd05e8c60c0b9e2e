/*
 * Serves the category tree to the UI from a local category repository, refreshing that store from
 * the remote repository first when asked. getCategories clears the store if requested, then loads
 * a lite or full tree through loadTree, fetches advert counts for the selected cities or
 * districts, writes those counts, and re-reads the root categories. A 304 reply leaves the stored
 * tree as it is, while other replies are flattened by parseTree or parseLiteTree. Those parsers
 * walk the nested response recursively, set parent, rootParentId and serverOrder on each node, and
 * write every node in one batch. Public lists are sorted by serverOrder, and some callers can add
 * a synthetic "all" entry to them.
 */
package tj.somon.somontj.model.interactor.category

import com.google.common.base.Joiner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.toCompletable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import tj.somon.somontj.R
import tj.somon.somontj.domain.BaseInteractor
import tj.somon.somontj.model.AdAttributeDescription
import tj.somon.somontj.model.AppCustomization
import tj.somon.somontj.model.Suggested
import tj.somon.somontj.model.data.room.CategoryEntity
import tj.somon.somontj.model.data.room.CategoryLiteEntity
import tj.somon.somontj.model.data.server.response.CategoryLiteResponse
import tj.somon.somontj.model.data.server.response.CategoryResponse
import tj.somon.somontj.model.interactor.toCategory
import tj.somon.somontj.model.interactor.toRoomCategory
import tj.somon.somontj.model.repository.categories.CategoryRepository
import tj.somon.somontj.model.repository.categories.RemoteCategoryRepository
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.realm.Cities
import tj.somon.somontj.utils.RxUtils
import tj.somon.somontj.utils.ServerTimeProvider

/**
 * The schedulers are handed only to BaseInteractor. Every other dependency is kept for the methods
 * below.
 */
class CategoryInteractor @Inject constructor(
        private val remoteCategoryRepository: RemoteCategoryRepository,
        var categoryRepository: CategoryRepository,
        private var resourceManager: ResourceManager,
        private val gson: Gson,
        private var prefManager: PrefManager,
        schedulers: SchedulersProvider
) : BaseInteractor(schedulers) {
    fun getSubCategoryCount(parentId: Int): Single<Int> =
        categoryRepository.getCountSubCategoriesByParent(parentId)

    /**
     * serverOrder is a node's index among its siblings, set while parsing, so this returns the
     * children in the order the server sent them.
     */
    fun getCategoriesByParentId(parentId: Int): Single<List<Category>> =
            categoryRepository.getCategoryListByParent(parentId).flattenAsObservable { it }
                    .map { it.toCategory() }
                    .sorted { o1, o2 -> o1.serverOrder.compareTo(o2.serverOrder) }
                    .toList()

    /**
     * Emits the children of parentId. With allCategories it also emits a synthetic entry whose id
     * is the negated parent id (parent 12 gives id -12), and its advert count is the repository's
     * sum for that parent.
     */
    fun getCategoryByParentId(parentId: Int, parentName: String, allCategories: Boolean): Observable<Category> {
        var obs = categoryRepository
                .getCategoryListByParent(parentId)
                .flattenAsObservable { it }
                .map { it.toCategory() }
        if (allCategories) {
            val totalAllCat = resourceManager.getString(R.string.all_in_ad_category, parentName)
            val allCat = categoryRepository.getSumAdsByParent(parentId)
                    .toObservable()
                    .flatMap {
                        Observable.just(Category(
                            id = -parentId, name = totalAllCat, advertsCount = it, image = AppCustomization.getAllCategoriesIcon(), parent = parentId, rootParentId = parentId
                        ))
                    }
            // concatWith subscribes to the count query only after the children stream completes.
            // The sort below then places the extra entry by its serverOrder.
            obs = obs.concatWith(allCat)
        }
        // sorted buffers every item, so nothing is emitted until both sources have completed.
        return obs.sorted { o1, o2 -> o1.serverOrder.compareTo(o2.serverOrder) }
    }

    fun getCategory(categoryId: Int): Maybe<Category> =
            categoryRepository.getCategory(categoryId).map { it.toCategory() }

    /**
     * This is a synchronous lookup. A missing row stays null because of the safe call.
     */
    fun getCategoryById(categoryId: Int): Category? =
            categoryRepository.getCategoryById(categoryId)?.toCategory()

    /**
     * This overload calls the same repository method as getAttributesByCategoryId.
     */
    fun getCategories(categoryId: Int): Single<List<AdAttributeDescription>> =
            categoryRepository.getAttributesByCategoryId(categoryId)

    /**
     * Emits the root categories after an optional cache wipe, a tree load, and a count refresh.
     * Because of sorted, it emits them only after the whole chain completes.
     */
    fun getCategories(clearCache: Boolean, requestFullTree: Boolean, allCategories: Boolean): Observable<Category> {
        // Wiping the store makes getRootCategory return an empty list, so loadTree falls through
        // to the full tree.
        val clear = if (clearCache) {
            categoryRepository.deleteAll()
        } else {
            Completable.complete()
        }
        val selectedCities = prefManager.selectedCities
        val selectedDistrictIds = Cities.getSelectedDistrictIds(selectedCities)
        val selectedCityIds = Cities.getSelectedCityIds(selectedCities)
        var selectedDistricts: String? = null
        // Selected districts take precedence over cities. For district ids [3,5], districts
        // becomes "3,5" and no city ids are sent.
        if (selectedDistrictIds?.isEmpty() == false) {
            selectedDistricts = Joiner.on(",").join(selectedDistrictIds.toList())
        }

        var selectedCitiesIds: String? = null
        // City ids are joined only when no district string was built and the city set is not null.
        // When neither applies, both parameters stay null.
        if (selectedDistricts == null && selectedCityIds != null) {
            selectedCitiesIds = Joiner.on(",").join(selectedCityIds.toList())
        }
        // The steps must run in this order. The tree must be stored before counts are written into
        // its rows, and the roots are re-read last so they carry the new counts.
        var obs: Observable<Category> = clear
                .andThen(categoryRepository.getRootCategory()
                        .flatMapCompletable { list -> loadTree(list, requestFullTree) })
                .andThen(remoteCategoryRepository.categoriesCount(selectedCitiesIds, selectedDistricts))
                .flatMapCompletable { count -> { categoryRepository.updateCountInCategory(count) }.toCompletable() }
                .andThen(categoryRepository.getRootCategory()
                        .toObservable())
                .flatMapIterable { it }
                .map { it.toCategory() }

        if (allCategories) {
            val totalAllCat = resourceManager.getString(R.string.all_ad_categories)
            // -1 marks the whole tree. The synthetic entry uses -1 as its id and rootParentId, and
            // its count is the repository's sum for parent -1.
            val allCat = categoryRepository.getSumAdsByParent(-1)
                    .toObservable()
                    .flatMap {
                        Observable.just(Category(
                                id = -1,
                                name = totalAllCat,
                                advertsCount = it,
                                image = AppCustomization.getAllCategoriesIcon(),
                                rootParentId = -1))
                    }
            obs = obs.concatWith(allCat)
        }
        return obs.sorted { o1, o2 -> o1.serverOrder.compareTo(o2.serverOrder) }
    }

    /**
     * Public entry point that always fetches the full tree.
     */
    fun getFullTree(): Completable = loadFullTree()

    /**
     * Picks the lite tree only when roots are already stored and a full tree was not requested. An
     * empty store, or requestFullTree set to true, loads the full tree instead.
     */
    private fun loadTree(list: List<CategoryEntity>, requestFullTree: Boolean): Completable {
        return if (list.isNotEmpty() && !requestFullTree) {
            // Failures go through RxUtils.retryCount with a count of 4 and a 200 ms delay.
            // firstOrError takes the first response that arrives.
            remoteCategoryRepository.getLiteTree()
                    .toObservable()
                    .retryWhen { aThrowableObservable -> RxUtils.retryCount(aThrowableObservable, 4, 200, TimeUnit.MILLISECONDS) }
                    .firstOrError()
                    .flatMapCompletable { response: Response<ResponseBody> ->
                        val rawResponse = response.raw().networkResponse
                        rawResponse?.let {
                            ServerTimeProvider.setFromDateHeader(it)
                            // The Date header is recorded for every network response, but the
                            // lite-tree server time is recorded only on 200.
                            if (it.code == 200) {
                                ServerTimeProvider.setLiteTreeServerTime(it)
                            }
                        }
                        // 304: the cached tree is still up to date
                        if (rawResponse != null && 304 == rawResponse.code) {
                            Completable.complete()
                        } else {
                            val listType = object : TypeToken<ArrayList<CategoryLiteResponse>>() {}.type
                            // The raw body is read once as a string and deserialized with Gson
                            // into a list of lite responses.
                            val listCategories = Single.just<List<CategoryLiteResponse>>(gson.fromJson<List<CategoryLiteResponse>>(response.body()?.string(), listType))
                            // The re-read roots returned by parseLiteTree are dropped, and only
                            // completion matters here.
                            parseLiteTree(listCategories).ignoreElement()
                        }
                    }
        } else {
            Timber.v("Start loading full tree")
            loadFullTree()
        }
    }

    /**
     * Same flow as the lite branch, but Retrofit has already converted the body to
     * CategoryResponse objects. A 200 records the tree-v2 server time.
     */
    fun loadFullTree(): Completable {
        return remoteCategoryRepository.getFullTree()
                .toObservable()
                .retryWhen { aThrowableObservable -> RxUtils.retryCount(aThrowableObservable, 4, 200, TimeUnit.MILLISECONDS) }
                .firstOrError()
                .flatMapCompletable { response ->
                    val rawResponse = response.raw().networkResponse
                    rawResponse?.apply {
                        if (code == 200) {
                            ServerTimeProvider.setTreeV2ServerTime(this)
                        }
                        ServerTimeProvider.setFromDateHeader(this)
                    }
                    if (rawResponse != null && rawResponse.code == 304) {
                        Timber.v("Get 304. Skip network loading")
                        Completable.complete()
                    } else {
                        val listCategories = Single.just<List<CategoryResponse>>(response.body())
                        parseTree(listCategories).ignoreElement()
                    }
                }
    }

    /**
     * Flattens the nested response into entities, stores them all, and returns the stored roots.
     * Zipping with range(0, 100) gives each root its index as serverOrder, and only the first 100
     * roots pass the zip.
     */
    private fun parseTree(tree: Single<List<CategoryResponse>>): Single<List<CategoryEntity>> {
        return tree.toObservable()
                .flatMapIterable { it }
                // Root categories get their position in the server list as order
                .zipWith<Int, CategoryResponse>(Observable.range(0, 100), BiFunction { category, t2 ->
                    category.serverOrder = t2
                    category
                })
                .flatMap { category ->
                    category.apply {
                        // A root has no parent, so it becomes its own rootParentId. This must
                        // happen before children() runs, because the descendants copy the value
                        // from it.
                        if (category.parent == null) {
                            rootParentId = id
                        }
                    }
                    Timber.v("Start loading children")
                    // Emits this category followed by all its descendants.
                    children(category)
                }
                .map { category -> category.toRoomCategory(category.serverOrder, category.parent) }
                .toList()
                .flatMap { categories ->
                    val list = categories.toTypedArray()
                    // All entities are written in a single updateData call. The roots are then
                    // read back as the result.
                    categoryRepository.updateData(*list)
                    categoryRepository.getRootCategory()
                }

    }

    /**
     * Same as parseTree, but for lite responses, which are stored through updateDataLite.
     */
    private fun parseLiteTree(tree: Single<List<CategoryLiteResponse>>): Single<List<CategoryEntity>> {
        return tree.toObservable()
                .flatMapIterable { list -> list }
                .zipWith<Int, CategoryLiteResponse>(Observable.range(0, 100), liteTreeOrderFunction)
                .flatMap { category ->
                    category.apply {
                        if (category.parent == null) {
                            rootParentId = id
                        }
                    }
                    childrenLite(category)
                }
                .map { category -> category.toRoomCategory(category.serverOrder, category.parent) }
                .toList()
                .flatMap { categories ->
                    val list: Array<CategoryLiteEntity> = categories.toTypedArray()
                    categoryRepository.updateDataLite(*list)
                    categoryRepository.getRootCategory()
                }
    }

    /**
     * Recursively emits the parent and then its whole subtree. Each child gets its sibling index
     * as serverOrder, the parent's id as parent, and the parent's rootParentId. For example, root
     * 10 with children [11, 12] gives 11 (order 0) and 12 (order 1), both with parent 10 and root
     * 10.
     */
    private fun children(parentCategory: CategoryResponse): Observable<CategoryResponse> {
        return if (parentCategory.children != null && !parentCategory.children.isEmpty()) {
            Observable.merge<CategoryResponse>(
                    Observable.just(parentCategory),
                    Observable.fromIterable(parentCategory.children)
                            .zipWith<Int, CategoryResponse>(Observable.range(0, parentCategory.children.size), treeOrderFunction)
                            .doOnNext({ categoryCh ->
                                categoryCh.parent = parentCategory.id
                                // This is copied from the parent, so it relies on the parent's
                                // rootParentId having been set before recursion.
                                categoryCh.rootParentId = parentCategory.rootParentId
                            })
                            .flatMap { category -> children(category) }
            )
        } else {
            Observable.just(parentCategory)
        }
    }

    /**
     * Sets serverOrder on the response itself and returns that same object.
     */
    private val treeOrderFunction: BiFunction<CategoryResponse, Int, CategoryResponse> =
            BiFunction<CategoryResponse, Int, CategoryResponse> { t1: CategoryResponse, t2: Int ->
                run {
                    t1.apply { serverOrder = t2 }
                }
            }

    private val liteTreeOrderFunction: BiFunction<CategoryLiteResponse, Int, CategoryLiteResponse> =
            BiFunction<CategoryLiteResponse, Int, CategoryLiteResponse> { t1: CategoryLiteResponse, t2: Int ->
                run {
                    t1.apply { serverOrder = t2 }
                }
            }

    private fun childrenLite(parentCategory: CategoryLiteResponse): Observable<CategoryLiteResponse> {
        // A node with no children ends the recursion and is emitted alone.
        return if (parentCategory.children.isEmpty())
            Observable.just(parentCategory)
        else
            Observable.merge(Observable.just(parentCategory),
                    Observable.fromIterable(parentCategory.children)
                            .zipWith(Observable.range(0, parentCategory.children.size), liteTreeOrderFunction)
                            .doOnNext {
                                it.apply {
                                    parent = parentCategory.id
                                    rootParentId = parentCategory.rootParentId
                                }
                            }
                            .flatMap { category -> childrenLite(category) }
            )
    }

    fun getMapAttributesByCategoryId(categoryId: Int): Single<MutableMap<String, AdAttributeDescription>> =
            categoryRepository.getMapAttributesByCategoryId(categoryId)

    fun getAttributesByCategoryId(categoryId: Int): Single<List<AdAttributeDescription>> =
            categoryRepository.getAttributesByCategoryId(categoryId)

    /**
     * Suspending wrapper that awaits the Rx single.
     */
    suspend fun getAttributesSuspend(categoryId: Int): List<AdAttributeDescription> =
            getAttributesByCategoryId(categoryId).await()

    /**
     * Runs the blocking lookup on the IO dispatcher.
     */
    suspend fun categoryById(categoryId: Int): Category? =
            withContext(Dispatchers.IO) { getCategoryById(categoryId) }

    /**
     * Loads the full tree before asking the server for suggestions of this type. Because retryWhen
     * resubscribes the whole chain, a failed suggestion request reloads the tree as well.
     */
    fun getCategoriesByType(typeId: Int): Single<List<Suggested>> {
        return getFullTree()
                .andThen(remoteCategoryRepository.getCategoriesByType(typeId))
                .toObservable()
                .retryWhen {
                    RxUtils.retryCount(it, 4, 200, TimeUnit.MILLISECONDS)
                }
                .firstOrError()
    }

    /**
     * Returns the lite tree as categories. On 304 it reads the stored roots. Otherwise it parses
     * the body, stores it, and converts the returned roots. Unlike loadTree, this path neither
     * retries nor records server time.
     */
    fun getCategoriesLite(): Single<List<Category>> {
        return remoteCategoryRepository.getLiteTree()
                .flatMap {
                    if (it.code() == 304) {
                        categoryRepository.getRootCategory()
                                .toObservable()
                                .flatMapIterable { list -> list }
                                .map { entity -> entity.toCategory() }
                                .toList()
                    } else {
                        val listType = object : TypeToken<ArrayList<CategoryLiteResponse>>() {}.type
                        val listCategories = Single.just<List<CategoryLiteResponse>>(gson.fromJson<List<CategoryLiteResponse>>(it.body()?.string(), listType))
                        parseLiteTree(listCategories)
                                .map { list -> list.map { it.toCategory() } }
                    }
                }
    }

    /**
     * Returns the parent categories of categoryId from the repository, with applySchedulers added
     * to the chain.
     */
    fun getParents(categoryId: Int): Single<List<Category>> {
        return categoryRepository.getParents(categoryId)
                .applySchedulers()
    }
}
