/*
 * Loads the advert types for the rubric step and turns them into list rows, making sure a draft
 * advert exists first. On attach it either creates a draft through the base presenter's helpers
 * and then fetches types, or it reuses the draft it already holds. Selecting a type may discard
 * the current draft and create a new one before saving the choice and asking the base class to
 * navigate. The draft and the type live in inherited state and are written through the inherited
 * Realm instance in explicit transactions.
 */
package tj.somon.somontj.presentation.createadvert.rubric;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.mikepenz.fastadapter.items.AbstractItem;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.advert.AdAllRubricItem;
import tj.somon.somontj.model.advert.AdRubricItem;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.base.BaseAdPresenter;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.utils.Networks;

public class AdRubricPresenter extends BaseAdPresenter<AdRubricContract.View>
        implements AdRubricContract.Presenter {

    private Resources resources;

    private AdvertInteractor adInteractor;

    public AdRubricPresenter(AdRubricContract.View view,
                             Resources resources,
                             AdvertInteractor adInteractor,
                             ProfileInteractor profileInteractor,
                             SchedulersProvider schedulerProvider) {
        super(view, profileInteractor, null, schedulerProvider);
        this.resources = resources;
        this.adInteractor = adInteractor;
    }

    @Override
    public void onAttach() {
        Disposable disposable;
        // A null draft means this is the first attach. A retained presenter returning after view
        // recreation keeps its draft and only reloads the list.
        if (draftItem == null) {
            // The draft is assigned after the switch to the main thread, and the type request then
            // runs on io. The loader shown on subscribe is hidden in either the success or the
            // error consumer.
            disposable = createDraftSingle(getProfileSingle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable1 -> getView().showLoadingProgress(true))
                    .doOnSuccess(draftItem -> this.draftItem = draftItem)
                    .observeOn(Schedulers.io())
                    .flatMap(adItem -> getRubricTypesSingle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getSuccessSubscriber(), this::handleError);
        } else {
            // Tells the base class which draft id is in use before the list is reloaded.
            setDraftId(draftItem.getId());
            disposable = getRubricTypesSingle()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getSuccessSubscriber(), this::handleError);
        }
        addToDisposable(disposable);
    }

    @NonNull
    Consumer<List<AbstractItem>> getSuccessSubscriber() {
        // Both onAttach chains observe on the main thread before subscribing, so these view calls
        // run there.
        return abstractItems -> {
            getView().bindTypes(abstractItems);
            getView().showLoadingProgress(false);
        };
    }

    private void handleError(Throwable throwable) {
        getView().showLoadingProgress(false);
        // A connection failure shows the timeout message, and any other error falls back to the
        // generic error string.
        int errorMessageId = Networks.isConnectionException(throwable) ?
                R.string.error_message_socket_timeout : R.string.activity_remove_account_error;
        getView().showErrorDialog(resources.getString(errorMessageId));
    }

    private Single<List<AbstractItem>> getRubricTypesSingle() {
        return adInteractor.rubricTypes().map(adTypes -> {
            List<AbstractItem> abstractItems = new ArrayList<>();

            for (AdType item : adTypes) {
                // Each row is tagged with its type's id.
                abstractItems.add(new AdRubricItem(item).withTag(item.getId()));
            }

            // The all-categories row is always appended last, so even an empty type list yields
            // one row after a successful load.
            AdType item = AdType.createAllCategoriesType(resources);
            abstractItems.add(new AdAllRubricItem(item).withTag(item.getId()));

            return abstractItems;
        });
    }

    @Override
    public void onTypeSelected(AdType adType) {
        // A different type than the one already chosen starts over with a fresh draft
        if (type != null && type.getId() != adType.getId()) {
            // Steps run in order: the old draft is removed, a new draft is created, and only a
            // successful new draft leads on to the next step.
            addToDisposable(
                    deleteAdItemSingle()
                            .andThen(createDraftSingle(getProfileSingle()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> getView().showLoadingProgress(true))
                            .doOnSuccess(draftItem -> this.draftItem = draftItem)
                            .subscribe(adItem -> nextAfterSelectAdType(adType), this::handleError));
        } else {
            // With no earlier type, or with the same id chosen again, the existing draft is kept.
            nextAfterSelectAdType(adType);
        }
    }

    private void nextAfterSelectAdType(@NonNull AdType adType) {
        this.type = adType;
        // The event name is the fixed prefix followed by the type title, so a title of Auto gives
        // PostAdAuto.
        EventLogger.logEvent("PostAd" + adType.getTitle());
        // The draft is written before the next screen opens.
        saveDraftItem();
        openNextScreen();
    }

    private Completable deleteAdItemSingle() {
        // Runs clearDraft on subscription, on the subscribing thread, because no scheduler is
        // given.
        return Completable.fromAction(this::clearDraft);
    }

    private void clearDraft() {
        // Only a draft stored in Realm is deleted, and an unmanaged copy is left alone.
        if (draftItem.isManaged()) {
            realm.beginTransaction();
            draftItem.deleteFromRealm();
            realm.commitTransaction();
        }
    }

    @Override
    public void allCategoriesClicked() {
        // Clearing the type makes a later type choice count as a first choice, so the draft is
        // kept.
        type = null;
        saveDraftItem();
        getView().openAllCategoryScreen(draftItem.getId(), isEditMode);
    }

    private void saveDraftItem() {
        // Both flags are reset to false on every save. copyToRealmOrUpdate inserts the draft or
        // overwrites it by its primary key.
        realm.beginTransaction();
        draftItem.setHidePhone(false);
        draftItem.setDisallowChat(false);
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
    }
}
