/*
 * Base presenter for the ad creation steps. It keeps the draft AdItem loaded from Realm along with
 * the ad type, the edit flag and a cached user profile. The next action copies the draft into
 * Realm and sends it for server validation, and the view receives the resulting JSON errors
 * through checkErrors. Helpers build new local drafts from the profile, parse prices, post
 * finished ads and turn network or HTTP failures into view messages. openNextScreen and isJobStep
 * need setDraftId and setAdType to have been called with values that exist.
 */
package tj.somon.somontj.presentation.createadvert.base;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.model.Author;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.advert.Slug;
import tj.somon.somontj.model.helpers.AdItemHelper;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.common.BaseMVPRXPresenter;
import tj.somon.somontj.realm.Advertises;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.util.CustomFormats;
import tj.somon.somontj.utils.ImageUtil;
import tj.somon.somontj.utils.Networks;

public abstract class BaseAdPresenter<VIEW extends IBaseAdView> extends BaseMVPRXPresenter<VIEW> implements IAdBasePresenter {

    /**
     * Obtained once, when the presenter is built, and used on the main thread for both queries and
     * transactions.
     */
    protected Realm realm = SafeRealm.get().realm();
    protected AdItem draftItem;

    protected AdType type;
    protected boolean isEditMode;
    private ProfileInteractor profileInteractor;
    private CategoryInteractor categoryInteractor;

    private SchedulersProvider schedulers;
    private Profile profile;


    public BaseAdPresenter(VIEW view) {
        super(view);
    }

    public BaseAdPresenter(VIEW view, ProfileInteractor profileInteractor, CategoryInteractor categoryInteractor, SchedulersProvider schedulers) {
        this(view);
        this.profileInteractor = profileInteractor;
        this.categoryInteractor = categoryInteractor;
        setSchedulers(schedulers);
    }

    public BaseAdPresenter(VIEW view, CategoryInteractor categoryInteractor) {
        this(view);
        this.categoryInteractor = categoryInteractor;
    }

    protected void setSchedulers(SchedulersProvider schedulers) {
        this.schedulers = schedulers;
    }

    public SchedulersProvider getSchedulers() {
        return this.schedulers;
    }

    /**
     * Caches the profile for isBusinessAccount and getProfileSingle; errors are ignored, so
     * profile stays null and the account counts as non-business.
     */
    protected void loadProfile() {
        addToDisposable(getProfileSingle()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(profile -> {
                    this.profile = profile;
                }, error -> {
                }));
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void setDraftId(int id) {
        // Takes the first stored AdItem with this id; if there is none, draftItem becomes null.
        this.draftItem = realm.where(AdItem.class)
                .equalTo("id", id)
                .findFirst();
    }

    @Override
    public void setAdType(AdType type) {
        this.type = type;
    }

    @Override
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    @Override
    public void onNextActionClicked() {
        validateAdvert();
    }

    protected void validateAdvert() {
        // The draft is copied or updated in Realm inside a transaction before validation, so the
        // stored copy matches what is being checked.
        realm.executeTransaction(realm -> {
            AdItem adItem = realm.copyToRealmOrUpdate(draftItem);
            addToDisposable(
                    validateAd(adItem)
                            .subscribe(
                                    this::processValidation,
                                    this::processError
                            )
            );
        });
    }

    public CategoryInteractor getCategoryInteractor() {
        return this.categoryInteractor;
    }

    public ProfileInteractor getProfileInteractor() {
        return this.profileInteractor;
    }

    protected void openNextScreen() {
        // Needs a non-null draftItem; the business flag depends on whether a profile has loaded by
        // this time.
        getView().openNextScreen(draftItem.getId(), type, isBusinessAccount(), isEditMode);
    }

    protected Single<Profile> getProfileSingle() {
        if (profile != null) {
            // A cached profile is returned without a request; otherwise the interactor is asked
            // and the call runs on the io scheduler.
            return Single.fromCallable(() -> profile);
        } else {
            return profileInteractor.getProfile(true)
                    .subscribeOn(schedulers.io());
        }
    }

    protected Single<AdItem> createDraftSingle(Single<Profile> userSingle) {
        // Single.just runs generateLocalId when this method is called, so every subscription to
        // the result reuses the same id.
        return Single.just(generateLocalId())
                .zipWith(userSingle, Pair::create)
                .map(pair -> createNewDraftAd(pair.first, pair.second));
    }

    // local drafts get a negative id
    private int generateLocalId() {
        return Math.abs(new SecureRandom().nextInt()) * -1;
    }

    private AdItem createNewDraftAd(final int localItemId, Profile profile) {
        // Both id and original id start as the local id; createAdItem later sets the original id
        // again from getId.
        AdItem adItem = new AdItem(localItemId);
        adItem.setOriginalId(localItemId);

        Author author = new Author();
        author.setId(profile.getId());
        author.setName(profile.getName());
        author.setEmail(profile.getEmail());
        author.setPhone(profile.getPhone());
        adItem.setAuthor(author);

        return adItem;
    }

    @Override
    public void onDetach() {
        dispose();
    }

    protected boolean isBusinessAccount() {
        return profile != null && profile.isBusinessUser();
    }

    public Profile getProfile() {
        return this.profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * Returns null for empty input or any parse failure. Otherwise it rounds to two decimals
     * half-even and drops trailing zeros: 12.345 becomes 12.34, 12.50 becomes 12.5, and 100.00
     * becomes 100, since toPlainString avoids the 1E+2 form.
     */
    protected BigDecimal parsePrice(String price) {
        BigDecimal priceAmount = null;

        try {
            if (!TextUtils.isEmpty(price)) {

                //Обрезаем десятичный разделитель в конце строки
                boolean isEndedSeparator = price.endsWith(Character.toString(CustomFormats.getDecimalSeparator()));
                // A trailing separator, as left while the user is still typing, is removed before
                // parsing.
                price = isEndedSeparator ? price.substring(0, price.length() - 1) : price;

                BigDecimal temp = new BigDecimal(CustomFormats.parse(price));
                String safeDecimal = temp
                        .setScale(2, RoundingMode.HALF_EVEN) //setScale - фиксирует заданное количество знаков после запятой
                        .stripTrailingZeros()   // убирает лишние нули в конце
                        .toPlainString();   // строка без экспоненциальной записи
                priceAmount = new BigDecimal(safeDecimal);
            }
        } catch (Exception e) {
        }

        return priceAmount;
    }

    protected Single<AdItem> createAdItem(final AdItem item) {
        // Serialization runs on the caller's thread, the request and body read run on io, and the
        // rest runs on the main thread, where Realm is used.
        return Single.just(item)
                .map(AdItemHelper::toJsonObject)
                .map(JSONObject::toString)
                .observeOn(Schedulers.io())
                .flatMap(jsonStr -> Requests.createAdRx(jsonStr))
                .map(ResponseBody::string)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess(adItemId -> {
                    // doAfterSuccess runs after the map below has already passed its result on, so
                    // the ad is stored from the response before the draft's original id is
                    // updated. The value here is the response string, not an id.
                    realm.beginTransaction();
                    EventLogger.logEvent("PostAd", null, 4);
                    draftItem.setOriginalId(draftItem.getId());
                    realm.commitTransaction();
                })
                .map(jsonResponse -> {
                    AdItem adItem = Advertises.createOrUpdateAd(jsonResponse);
                    return adItem;
                });
    }

    /**
     * The event is logged when this method is called, not when it is subscribed. Progress is shown
     * on subscribe and hidden on success, error or disposal.
     */
    protected Single<String> validateAd(final AdItem adItem) {
        EventLogger.logEvent("PostAdValidationRequest");
        return Single.just(adItem)
                .map(item -> AdItemHelper.toJsonObject(item, true))
                .map(JSONObject::toString)
                .observeOn(Schedulers.io())
                .flatMap(json -> Requests.validateAdItem(json))
                .map(ResponseBody::string)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().showLoadingProgress(false))
                .doOnSubscribe(disposable -> getView().showLoadingProgress(true));
    }


    private void processValidation(String json) {
        final JSONObject object;
        try {
            // Invalid JSON is ignored, so the view then gets no checkErrors call.
            object = new JSONObject(json);
            getView().checkErrors(object);
        } catch (JSONException e1) {
        }
    }

    protected void processError(final Throwable throwable) {
        Timber.e(throwable);
        // Connection failures show the no-connection dialog and stop there; throwables that are
        // neither these nor HttpException are only logged.
        if (Networks.isConnectionException(throwable)) {
            getView().showNoConnectionError();
            return;
        }

        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            try {
                ResponseBody errorBody = e.response()
                        .errorBody();

                // string() reads and consumes the error body, so it can only be read once.
                String json = errorBody != null
                        ? errorBody.string()
                        : null;

                if (json != null) {
                    JSONObject object = new JSONObject(json);
                    getView().checkErrors(object);
                }
            } catch (Exception serverException) {
                Timber.d("Json parse error");
                // Falls back to the HTTP status message when the error body cannot be read or is
                // not a JSON object.
                getView().showErrorDialog(e.message());
            }
        }
    }

    protected Single<String> createTempFileSingle(Context context, Uri resultUri, int adItemId) {
        // Gives the temp file's absolute path as a string rather than the File itself.
        return ImageUtil.createTempFileSingle(context, resultUri, adItemId)
                .map(File::getAbsolutePath);
    }

    protected boolean isJobStep() {
        // Needs type to be set; a null type throws here.
        return type.getSlug() == Slug.JOBS;
    }

    @Override
    public void goToNextScreen() {
        openNextScreen();
    }
}
