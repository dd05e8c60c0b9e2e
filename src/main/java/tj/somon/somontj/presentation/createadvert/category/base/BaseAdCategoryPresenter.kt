/*
 * Drives the category step of editing a draft ad stored in Realm. A selected category is first
 * checked for children. If it has any, the subcategory screen opens. Otherwise the full category
 * tree is reloaded and the draft is updated with the category inside a Realm transaction. The ad
 * type is then reused or fetched for that category, and the view is sent to the IMEI or next
 * screen; all subscriptions are collected and disposed on detach.
 */
package tj.somon.somontj.presentation.createadvert.category.base

import android.content.res.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import timber.log.Timber

import tj.somon.somontj.R
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.model.advert.AdTypeInfo
import tj.somon.somontj.model.advert.Slug
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.presentation.common.BaseMVPRXPresenter
import tj.somon.somontj.presentation.createadvert.base.IBaseAdCategoryPresenter
import tj.somon.somontj.presentation.createadvert.base.IBaseAdCategoryView
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.utils.Networks

abstract class BaseAdCategoryPresenter<VIEW : IBaseAdCategoryView>(
        view: VIEW,
        private val resources: Resources,
        private val adInteractor: AdvertInteractor,
        val categoryInteractor: CategoryInteractor,
        val schedulers: SchedulersProvider
) : BaseMVPRXPresenter<VIEW>(view), IBaseAdCategoryPresenter {

    private var isEditMode = false
    protected var type: AdType? = null
    protected var isFromAllCategories: Boolean = false

    /**
     * Obtained once at construction; draftItem is both looked up and written through this same
     * instance.
     */
    protected var realm: Realm = SafeRealm.get().realm()

    protected var draftItem: AdItem? = null

    override fun setDraftId(draftItemId: Int) {
        // Stays null when no AdItem has that id; every later step that needs the draft id then
        // stops without opening a screen.
        draftItem = realm.where(AdItem::class.java).equalTo("id", draftItemId).findFirst()
    }

    override fun setAdType(type: AdType?) {
        this.type = type
    }

    override fun onAttach() {
    }

    override fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
    }

    override fun setIsFromAllCategories(isFromAllCategories: Boolean) {
        this.isFromAllCategories = isFromAllCategories
    }

    override fun onCategorySelected(adCategory: Category) {
        // Only whether the subcategory count is above zero matters: a count of 3 opens the
        // subcategory screen, and a count of 0 goes on to the tree reload and saving the category.
        addToDisposable(categoryInteractor.getSubCategoryCount(adCategory.id)
                .map { it > 0 }
                .observeOn(schedulers.ui())
                .subscribe({ hasChildren ->
                    if (hasChildren) {
                        val id = draftItem?.id
                        // Without a draft id no subcategory screen opens and no message is shown.
                        if (id != null)
                            view.openSubCategoryScreen(adCategory.id, id, type, isEditMode, isFromAllCategories)
                    } else {
                        reloadTreeV2(adCategory)
                    }
                }, { handleError(it) }))
    }

    private fun nextStep(adCategory: Category) {
        EventLogger.logEvent("PostAdViewCategoryChoosen")

        // Draft fields below are written inside this transaction; it is begun even when draftItem
        // is null and then commits nothing.
        realm.beginTransaction()

        // An empty or auto-generated title is replaced according to the chosen category
        val title = draftItem?.title.orEmpty()
        // Example: a blank or "autotitle" title becomes "AutoTitle" for an auto-title category and
        // null otherwise, while a typed title such as "Bike" is kept.
        if (title.isEmpty() || title.equals("AutoTitle", ignoreCase = true)) {
            draftItem?.title = if (adCategory.isAutoTitle) "AutoTitle" else null
        }

        // The free-stuff flag is cleared only for categories that disallow it and is otherwise
        // left as it was.
        if (!adCategory.allowFreeStuff) draftItem?.setFreeStuffRubric(false)

        draftItem?.setCategory(adCategory.id)
        // Any attributes saved earlier are cleared together with the category change.
        draftItem?.setAttributes("")

        draftItem?.let {
            val item = realm.copyToRealmOrUpdate(it)
        }
        realm.commitTransaction()



        (type?.let {
            // openNextScreen returns Unit, so the elvis branch runs only when type is null; a type
            // already set is reused without a lookup.
            openNextScreen(adCategory)
        }) ?: retrieveAdTypeFromCategory(adCategory)
    }

    private fun reloadTreeV2(category: Category) {
        // The tree fetch result is not used here: an error is only logged, and both outcomes
        // continue to nextStep, so a failed reload never blocks the selection.
        val completable = categoryInteractor.getFullTree()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe { view.showLoadingProgress(true) }
                .doFinally { view.showLoadingProgress(false) }

        addToDisposable(
                completable.subscribeBy(
                        onError = { error ->
                            Timber.e(error)
                            nextStep(category)
                        },
                        onComplete = {
                            nextStep(category)
                        }
                )
        )
    }

    private fun retrieveAdTypeFromCategory(category: Category) {
        // Progress is shown before subscribing and hidden in doFinally on both success and error.
        view.showLoadingProgress(true)
        val disposable = adInteractor.rubricTypeInfo(category.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.showLoadingProgress(false) }
                .subscribe({ handleCurrentRubricSelection(it, category) },
                        { handleError(it) })
        addToDisposable(disposable)
    }

    private fun handleCurrentRubricSelection(response: AdTypeInfo, category: Category) {
        // Keeping the fetched type in the field lets a later selection in this presenter reuse it
        // instead of fetching again.
        type = AdType(response.rubricType, response.name, response.rubricTypeSlug)
        openNextScreen(category)
    }

    private fun openNextScreen(category: Category) {
        // Both guards return silently, so with no draft or no type the user stays on this screen.
        val itemId = draftItem?.id ?: return
        val type = type ?: return

        // Example: a THINGS type on a category with IMEI check enabled goes to the IMEI screen,
        // which takes no isFromAllCategories flag; every other case goes to the next screen.
        if (type.slug == Slug.THINGS && category.isImeiCheckEnabled) {
            view.openImeiScreen(itemId, type, isEditMode)
        } else {
            view.openNextScreen(itemId, type, isEditMode, isFromAllCategories)
        }
    }

    private fun handleError(throwable: Throwable) {
        // Hides progress for every caller, including the subcategory count stream, which never
        // hides it itself.
        view.showLoadingProgress(false)
        val error = when {
            // Connection exceptions get the timeout message; any other error gets one shared
            // fallback string.
            Networks.isConnectionException(throwable) -> resources.getString(R.string.error_message_socket_timeout)
            else -> resources.getString(R.string.activity_remove_account_error)
        }
        view.showErrorDialog(error)
    }

    override fun onDetach() {
        // Disposing cancels pending lookups, so no callback reaches a detached view.
        dispose()
    }
}
