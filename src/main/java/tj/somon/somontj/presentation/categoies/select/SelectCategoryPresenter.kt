/*
 * Loads categories for a selection screen and decides whether a tapped item is reported as chosen
 * or opened as another level of this screen. On first attach it fetches either the top-level list
 * or the children of categoryId. It then filters the result and pushes loading, list, empty or
 * retry states to the view. Tapping an item checks its id and, for positive ids, its subcategory
 * count before choosing between reporting the selection and navigating deeper.
 */
package tj.somon.somontj.presentation.categoies.select

import javax.inject.Inject

import moxy.InjectViewState

import ru.terrakok.gitlabclient.model.system.message.SystemMessage
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier
import ru.terrakok.gitlabclient.model.system.message.SystemMessageType

import timber.log.Timber

import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.global.BasePresenter
import tj.somon.somontj.ui.categories.CategoryViewModel

@InjectViewState
class SelectCategoryPresenter @Inject constructor(
        val router: FlowRouter,
        val categoryId: Int,
        val showAllCategory: Boolean,
        val showEmptyCategory: Boolean
) : BasePresenter<SelectCategoryView>() {

    @Inject
    lateinit var categoryInteractor: CategoryInteractor
    @Inject
    lateinit var resourceManager: ResourceManager
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var systemMessageNotifier: SystemMessageNotifier

    init {
        Application.getInstance().componentHolder.appComponent.inject(this)

    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCategories()
    }

    private fun loadCategories() {
        // A categoryId of -1 means the top level, so the full list is requested. Any other id
        // first loads that category so its name can be passed along when its children are fetched.
        val categories = if (categoryId == -1)
            categoryInteractor.getCategories(false, true, showAllCategory)
        else
            categoryInteractor.getCategory(categoryId)
                    .toObservable()
                    .flatMap { parentCategory ->
                        categoryInteractor.getCategoryByParentId(categoryId, parentCategory.name, showAllCategory)
                    }

        // toList gathers every surviving category into one emission, so the view gets a single
        // showList or showEmpty call. doFinally hides the loader after either success or error.
        val disposable = categories
                .doOnSubscribe { viewState.showLoading(true) }
                .filter { showEmptyCategory || it.advertsCount != 0 }
                .map { CategoryViewModel(it) }
                .toList()
                .observeOn(schedulers.ui())
                .doFinally { viewState.showLoading(false) }
                .subscribe({
            // An empty list here may mean no categories came back or that the filter removed all
            // of them.
            if (it.isEmpty())
                viewState.showEmpty()
            else
                viewState.showList(it)
        }, {
            // A load failure logs the error, shows a retry state, lets ErrorHandling inspect it,
            // and posts a connection alert.
            Timber.e(it)
            viewState.showRetry()
            ErrorHandling.handleHttpError(it)
            systemMessageNotifier.send(SystemMessage(resourceManager.getString(R.string.unable_connect_error_try_again), SystemMessageType.ALERT))
        })
        // The subscription is handed to the base presenter through connect.
        connect(disposable)
    }

    fun onBackPressed() {
        router.exit()
    }

    fun showCategory(item: CategoryViewModel) {
        val id = item.category.id
        when {
            // An id of -1 is reported as chosen, but the flow stays open.
            id == -1 -> viewState.onSelectCategory(id)
            // Other negative ids are made positive before being reported, for example -5 becomes
            // 5. The flow is then closed.
            id < 0 -> {
                viewState.onSelectCategory(id * -1)
                router.finishFlow()
            }
            else -> connect(categoryInteractor.getSubCategoryCount(id)
                .observeOn(schedulers.ui())
                .subscribe({ count ->
                    if (count.toInt() == 0) {
                        // A category with no subcategories is a leaf, so it is reported as the
                        // selection.
                        viewState.onSelectCategory(id)
                    } else {
                        // A category with children opens another instance of this screen for that
                        // id.
                        router.navigateTo(Screens.SelectCategory(id, showEmptyCategory, showAllCategory))
                    }
                }, {
                    // Errors from the count lookup are only logged, and the view is left
                    // unchanged.
                    Timber.e(it)
                }))
        }
    }

    /**
     * Retry reruns the whole load, including its loading indicator and filter.
     */
    fun onRetryClicked() {
        loadCategories()
    }
}
