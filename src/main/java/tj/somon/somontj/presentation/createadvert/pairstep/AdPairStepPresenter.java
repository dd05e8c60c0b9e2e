/*
 * Drives the ad-creation step where the user enters title, description and price, keeping each
 * edit in the draft advert and choosing which screen comes next. On attach it loads settings, then
 * the draft's category, and binds the form from the draft; the settings must arrive first because
 * binding reads the title length limit from them. Each edit handler writes to the draft inside one
 * Realm transaction and mirrors price flags into an in-memory Price shown by the view. Moving on
 * branches on edit mode and ad type, and for jobs and services may first query suggested
 * categories by the title.
 */
package tj.somon.somontj.presentation.createadvert.pairstep;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.advert.Price;
import tj.somon.somontj.model.advert.Slug;
import tj.somon.somontj.model.advert.SuggestCategoryResponse;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.createadvert.base.BaseAdPresenter;
import tj.somon.somontj.retrofit.response.ApiSetting;

public class AdPairStepPresenter extends BaseAdPresenter<AdPairStepContract.View> implements AdPairStepContract.Presenter {

    private SettingsInteractor settingsInteractor;
    /**
     * In-memory copy of the draft's price, exchange, negotiable and free-stuff values that is
     * handed to the view; the change handlers keep it in step with the draft.
     */
    private Price price;
    /**
     * Null until the settings request in onAttach succeeds, and handleResult dereferences it.
     */
    private ApiSetting apiSetting;
    private AdvertInteractor adInteractor;
    private boolean isFromAllCategories;

    public AdPairStepPresenter(AdPairStepContract.View view,
                               AdvertInteractor adInteractor,
                               ProfileInteractor interactor,
                               CategoryInteractor categoryInteractor,
                               SettingsInteractor settingsInteractor,
                               SchedulersProvider schedulers) {
        super(view, interactor, categoryInteractor, schedulers);
        this.adInteractor = adInteractor;
        this.settingsInteractor = settingsInteractor;
        price = new Price();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The Maybe from the category lookup may finish empty, in which case handleResult(null)
        // runs; on an error processError runs and the form is never bound.
        addToDisposable(
            settingsInteractor.settings()
                .doOnSuccess(apiSetting -> this.apiSetting = apiSetting)
                .flatMapMaybe(setting -> getCategoryInteractor().getCategory(draftItem.getCategory()))
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getView().showLoadingProgress(true))
                .doFinally(() -> getView().showLoadingProgress(false))
                .subscribe(this::handleResult, e -> processError(e), () -> handleResult(null))
        );
    }

    private void handleResult(Category category) {
        // A null draft price leaves the Price at whatever value it already held rather than
        // clearing it.
        if (draftItem.getPrice() != null) {
            price.setPrice(draftItem.getPrice());
        }
        price.setExchange(draftItem.isExchange());
        price.setNegotiable(draftItem.isNegotiablePrice());
        price.setFreeStuffRubric(draftItem.isFreeStuffRubric());
        // The flag is the negation: true when no category arrived or its isAutoTitle() is false.
        // For a category whose isAutoTitle() is true it is false, so bindScreenTitle gets true and
        // the title field is hidden.
        boolean isAutoTitle = !(category != null && category.isAutoTitle());
        getView().bindScreenTitle(type, !isAutoTitle);
        getView().bindTitleVisibility(isAutoTitle);
        getView().bindScreenBlockByType(type);
        // The free-stuff checkbox visibility is left unchanged when there is no category.
        if (category != null) {
            getView().bindFreeCheckerVisibility(category.getAllowFreeStuff());
        }
        getView().bindContent(
            draftItem.getTitle(),
            apiSetting.getAdvertTitleMaxLength(),
            draftItem.getDescription(),
            price
        );
    }

    @Override
    public void setAdType(AdType type) {
        super.setAdType(type);
        // Only the AUTO slug triggers a profile load on top of the base handling.
        if (type.getSlug() == Slug.AUTO) {
            loadProfile();
        }
    }

    @Override
    public void onTitleChanged(String title) {
        realm.beginTransaction();
        draftItem.setTitle(title);
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
    }

    @Override
    public void onPriceChanged(String price) {
        realm.beginTransaction();
        // The Price receives the parsed number while the draft keeps the raw text typed by the
        // user.
        this.price.setPrice(parsePrice(price));
        draftItem.setPrice(price);
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
    }

    @Override
    public void onDescriptionChanged(String desc) {
        realm.beginTransaction();
        draftItem.setDescription(desc);
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
    }

    @Override
    public void onNegotiablePriceChecked(boolean isChecked) {
        realm.beginTransaction();
        price.setNegotiable(isChecked);
        draftItem.setNegotiablePrice(isChecked);
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
    }

    @Override
    public void onSwapPriceChecked(boolean isChecked) {
        realm.beginTransaction();
        price.setExchange(isChecked);
        draftItem.setExchange(isChecked);
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
    }

    @Override
    public void onFreePriceChecked(boolean isChecked) {
        realm.beginTransaction();
        price.setFreeStuffRubric(isChecked);
        draftItem.setFreeStuffRubric(isChecked);
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
        // Runs after the commit, so the input is disabled only once the free flag is stored.
        getView().disablePrice(isChecked);
    }

    @Override
    public void setIsFromAllCategories(boolean isFromAllCategories) {
        this.isFromAllCategories = isFromAllCategories;
    }

    @Override
    public void openNextScreen() {
        // In edit mode the title-based category suggestion and the all-categories branch are
        // skipped.
        if (isEditMode) {
            getView().openNextScreen(draftItem.getId(), type, isBusinessAccount(), isEditMode);
            return;
        }
        if (type.getSlug() == Slug.JOBS || type.getSlug() == Slug.SERVICES) {
            // When entered from the all-categories list, no suggestion request is made.
            if (isFromAllCategories) {
                getView().openNextScreenFromAllCategories(draftItem.getId(), type);
                return;
            }
            loadSuggestedCategoryByQuery(draftItem.getTitle());
        } else {
            super.openNextScreen();
        }
    }

    private void loadSuggestedCategoryByQuery(String query) {
        addToDisposable(
            adInteractor.suggestedByText(query, type.getId())
                .subscribeOn(Schedulers.io())
                .map(SuggestCategoryResponse::getRubrics)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getView().showLoadingProgress(true))
                .doFinally(() -> getView().showLoadingProgress(false))
                .subscribe(
                    list -> {
                        // An empty suggestion list, like a failed request, sends the user to the
                        // full category picker; otherwise the suggested list is shown.
                        if (list.isEmpty()) {
                            getView().openCategoryScreen(type.getId(), draftItem.getId(), type, isEditMode);
                        } else {
                            getView().openSuggestedScreen(draftItem.getId(), type, list, isEditMode);
                        }
                    },
                    e -> {
                        getView().openCategoryScreen(type.getId(), draftItem.getId(), type, isEditMode);
                    }
                )
        );
    }

    @Override
    public void handleErrors(JSONObject errorJson) {
        getView().validateErrors(errorJson, type);
    }
}
