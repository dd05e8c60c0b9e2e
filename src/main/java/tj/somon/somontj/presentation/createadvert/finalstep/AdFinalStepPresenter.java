/*
 * Drives the last step of creating or editing an advert: it puts summary rows and one active
 * editor on the view, walks the user through screen modes chosen by the rubric slug, and writes
 * each change into the draft advert held in Realm. initialize loads settings, the category and its
 * attributes. fillEditComponents then lists the summaries and calls restoreStateByMode to reopen
 * the saved step. goToNextScreen moves forward, and an edit click sets isEditMode so the next step
 * goes through handleEditModeNextScreenLogic, which rebuilds the list. The mode and the selected
 * attribute are shared state; saveCurrentScreenMode reports them to the view so setScreenMode and
 * setFeatureIndex can restore them. onBtnFinalActionClicked collects uploaded image ids and
 * submits the draft.
 */
package tj.somon.somontj.presentation.createadvert.finalstep;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Patterns;
import android.util.TypedValue;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.HashMultimap;

import io.reactivex.Single;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import tj.somon.somontj.Application;
import tj.somon.somontj.R;
import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.AdAttributeDescription;
import tj.somon.somontj.model.AdImage;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.model.Author;
import tj.somon.somontj.model.City;
import tj.somon.somontj.model.Coordinates;
import tj.somon.somontj.model.District;
import tj.somon.somontj.model.PhoneType;
import tj.somon.somontj.model.advert.AdEditPhotoItem;
import tj.somon.somontj.model.advert.FeatureMultipleChooseItem;
import tj.somon.somontj.model.advert.FeatureSingleChooseItem;
import tj.somon.somontj.model.advert.FieldKey;
import tj.somon.somontj.model.advert.MultiChoice;
import tj.somon.somontj.model.advert.Price;
import tj.somon.somontj.model.advert.ScreenMode;
import tj.somon.somontj.model.advert.Slug;
import tj.somon.somontj.model.advert.StringValue;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.createadvert.base.BaseAdPresenter;
import tj.somon.somontj.retrofit.response.ApiSetting;
import tj.somon.somontj.retrofit.response.UserSettings;
import tj.somon.somontj.ui.geopoint.GeoPoint;
import tj.somon.somontj.utils.Views;

/**
 * draftItem, type and realm are used here but declared in BaseAdPresenter; each handler below
 * reads or writes the draft through that Realm instance.
 */
public class AdFinalStepPresenter extends BaseAdPresenter<AdFinalStepContract.View>
        implements AdFinalStepContract.Presenter {

    private final SettingsInteractor settingsInteractor;

    private final Resources resources;
    /**
     * Set by initialize on the UI thread; most component builders read it, so they only work after
     * that load has succeeded.
     */
    private Category category;
    /**
     * Attribute descriptions in one fixed order; featureIndex, getDescIndex and getAttrDescription
     * all index into this list.
     */
    private List<AdAttributeDescription> descriptions;
    /**
     * The attribute whose editor is active in FEATURE mode; null until addFeaturesComponent picks
     * one from featureIndex.
     */
    private AdAttributeDescription selectedDescription;

    /**
     * Current step; FEATURE until setScreenMode restores a saved step or a transition replaces it.
     */
    private ScreenMode mode = ScreenMode.FEATURE;
    /**
     * Field picked by the last edit click; handleEditModeNextScreenLogic compares it with FEATURE,
     * and clearEditModeAndEditableField resets it to NONE.
     */
    private FieldKey currentEditableField = FieldKey.NONE;
    /**
     * Cache of the profile's phones, filled on the first getAllPhonesSingle that returns a
     * non-empty list.
     */
    private List<String> phones = new ArrayList<>();
    /**
     * Keys picked in the active multiple-choice attribute; it is cleared each time a feature
     * editor opens and serialised as a JSONArray on every change.
     */
    private final MultiChoice multiChoice = new MultiChoice();
    /**
     * True between an edit click and the next goToNextScreen, which then takes the edit path
     * instead of the normal step order.
     */
    private boolean isEditMode = false;
    private ApiSetting apiSetting;

    public AdFinalStepPresenter(AdFinalStepContract.View view, Resources resources, ProfileInteractor profileInteractor,
                                CategoryInteractor categoryInteractor,
                                SettingsInteractor settingsInteractor, SchedulersProvider schedulers) {
        super(view, profileInteractor, categoryInteractor, schedulers);
        this.settingsInteractor = settingsInteractor;
        this.resources = resources;
    }

    @Override
    public void onAttach() {
        Single<UserSettings> userSettingsSingle = settingsInteractor.userSettings();
        // Settings and profile are fetched together; the callback runs only when both succeed, and
        // either failure is just logged.
        addToDisposable(userSettingsSingle.zipWith(getProfileInteractor().getProfile(), Pair::new)
                .subscribe(result -> {
                    // The draft edits run in one Realm transaction so the profile, city and email
                    // are written together.
                    realm.executeTransaction(realm -> {
                        setProfile(result.second);
                        // A city of -1 means the draft has none yet, so the user's settings city
                        // becomes the default.
                        if (draftItem.getCity() == -1) {
                            draftItem.setCity(result.first.getCity());
                        }
                        String email = draftItem.getAuthor().getEmail();
                        // The email is only replaced when it is empty or matches the settings
                        // email ignoring case, so an email typed by hand for this advert is kept.
                        if (TextUtils.isEmpty(email) || email.equalsIgnoreCase(result.first.getEmail())) {
                            draftItem.getAuthor().setEmail(result.first.getEmail());
                        }
                    });
                }, Timber::e));
    }

    /**
     * Returns the cached settings once a fetch has succeeded; until then each call starts a new
     * fetch, and the doOnSuccess stores the result.
     */
    private Single<ApiSetting> getApiSettingSingle() {
        if (apiSetting != null) {
            return Single.just(apiSetting);
        }
        return settingsInteractor.settings().doOnSuccess(setting -> apiSetting = setting);
    }

    @Override
    public void initialize() {
        // The category is stored on the UI thread before attributes are loaded by its id. toSingle
        // fails when no category exists.
        addToDisposable(getApiSettingSingle()
                .flatMapMaybe(setting -> getCategoryInteractor().getCategory(draftItem.getCategory()))
                .observeOn(getSchedulers().ui())
                .doOnSuccess(category -> this.category = category)
                .observeOn(getSchedulers().computation())
                .toSingle()
                .flatMap(category -> getCategoryInteractor().getMapAttributesByCategoryId(category.getId()))
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(d -> getView().showLoadingProgress(true))
                .doFinally(() -> getView().showLoadingProgress(false))
                .subscribe(availableAttributes -> {
                    // The map values are copied once into descriptions; refilling it in another
                    // order would shift what a saved featureIndex points to.
                    this.availableAttributes = availableAttributes;
                    descriptions = new ArrayList<>(this.availableAttributes.values());
                    fillEditComponents();
                }, this::processError));
    }

    /**
     * Filled by initialize and passed to the view by validateErrors for feature errors.
     */
    private Map<String, AdAttributeDescription> availableAttributes = new HashMap<>();

    /**
     * Builds every summary row in order: the category breadcrumb first, then rows chosen by the
     * rubric slug, then the features, then restoreStateByMode for the saved step. Called again
     * after each edit, once the view has been cleared.
     */
    private void fillEditComponents() {
        addToDisposable(getCategoryInteractor().getParents(category.getId()).observeOn(getSchedulers().ui()).subscribe(categories -> {
            StringBuilder categoriesString = new StringBuilder();
            // Only ancestor names go into the breadcrumb; the current category is skipped because
            // it is shown as the value. Parents Transport, Cars and Sedan with Sedan current give
            // "Transport  ‣  Cars  ‣  ".
            for (Category category : categories) {
                if (this.category.getId() != category.getId()) {
                    categoriesString.append(String.format("%s  ‣  ", category.getName()));
                }
            }

            getView().addEditComponent(categoriesString.toString(), this.category.getName(), FieldKey.CATEGORY);
            List<AdEditPhotoItem> images = getImages();

            // Each slug has its own row order; features always come after the fixed rows and
            // restoreStateByMode always comes last, because it appends the rows of the steps after
            // the features.
            switch (type.getSlug()) {
                case JOBS:
                    if (isShowTitle()) {
                        getView().addEditComponent(R.string.ad_component_title, draftItem.getTitle(), FieldKey.TITLE);
                    }
                    getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                    getView().addEditComponent(R.string.salary, getPrice(draftItem), FieldKey.PRICE);
                    addFeaturesComponent();
                    restoreStateByMode();
                    break;
                case SERVICES:
                    if (isShowTitle()) {
                        getView().addEditComponent(R.string.ad_component_title, draftItem.getTitle(), FieldKey.TITLE);
                    }
                    getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                    addFeaturesComponent();
                    restoreStateByMode();
                    break;
                case AUTO:
                    addEditPhotoComponent(images);
                    getView().addEditComponent(R.string.ad_component_price, getPrice(draftItem), FieldKey.PRICE);
                    addFeaturesComponent();
                    restoreStateByMode();
                    break;
                case REAL_ESTATE:
                    addEditPhotoComponent(images);
                    AdImage floorPlan = getFloorPlan();
                    // The floor plan row appears only when the category enables it; the draft's
                    // floor plan is loaded first either way and may be null.
                    if (this.category.isFloorPlanEnable()) {
                        getView().addFloorPlanComponent(FieldKey.FLOOR_PLAN, floorPlan);
                    }
                    if (isShowTitle()) {
                        getView().addEditComponent(R.string.ad_component_title, draftItem.getTitle(), FieldKey.TITLE);
                    }
                    getView().addEditComponent(R.string.ad_component_price, getPrice(draftItem), FieldKey.PRICE);
                    getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                    addFeaturesComponent();
                    restoreStateByMode();
                    break;
                case THINGS:
                    addEditPhotoComponent(images);
                    addEditImeiComponent();
                    if (isShowTitle()) {
                        getView().addEditComponent(R.string.ad_component_title, draftItem.getTitle(), FieldKey.TITLE);
                    }
                    getView().addEditComponent(R.string.ad_component_price, getPrice(draftItem), FieldKey.PRICE);
                    addFeaturesComponent();
                    restoreStateByMode();
                    break;
            }
        }, e -> {
        }));
    }


    /**
     * Maps the current mode to the next one for each slug when the flag is set; REAL_ESTATE and
     * modes not listed keep the current mode, and a false flag returns at once.
     */
    @Deprecated
    private void selectNextScreenModeIfNeed(boolean needChooseNextMode) {
        if (!needChooseNextMode) {
            return;
        }

        switch (type.getSlug()) {
            case REAL_ESTATE:
                break;
            case AUTO:
                switch (mode) {
                    case TITLE_DESC:
                        // Business accounts get the YouTube step after title and description;
                        // others go straight to contacts.
                        mode = isBusinessAccount() ? ScreenMode.YOUTUBE : ScreenMode.CONTACT;
                        break;
                    case YOUTUBE:
                        mode = ScreenMode.CONTACT;
                        break;
                }
                break;
            case THINGS:
                switch (mode) {
                    case YOUTUBE:
                        mode = ScreenMode.CONTACT;
                        break;
                    case DESC:
                        mode = isBusinessAccount() ? ScreenMode.YOUTUBE : ScreenMode.CONTACT;
                        break;
                }
                break;
            case SERVICES:
                switch (mode) {
                    case YOUTUBE:
                        mode = ScreenMode.CONTACT;
                        break;
                    case PRICE:
                        mode = ScreenMode.PHOTO;
                        break;
                }
                break;
            case JOBS:
                if (mode == ScreenMode.YOUTUBE) {
                    mode = ScreenMode.CONTACT;
                }
                break;
        }
    }

    /**
     * Builds a Price from the draft's price flags and gives it the category, so the caption text
     * can depend on the category's rules.
     */
    private String getPrice(AdItem adItem) {
        Price price = new Price(adItem.getPrice(), adItem.isExchange(),
                adItem.isNegotiablePrice(), adItem.isFreeStuffRubric());
        price.setCategory(category);
        return price.getCaption(Application.getInstance());
    }

    /**
     * In FEATURE mode this shows summaries for the attributes before the selected one and the
     * editor for the selected one; in any other mode every attribute is shown as a summary. With
     * no attributes nothing is added.
     */
    private void addFeaturesComponent() {
        if (descriptions.isEmpty()) {
            return;
        }

        if (mode == ScreenMode.FEATURE) {
            // The first time through, the selection comes from featureIndex, which setFeatureIndex
            // may have restored; it defaults to 0, the first attribute.
            if (selectedDescription == null) {
                selectedDescription = descriptions.get(featureIndex);
            }
            int index = getDescIndex();
            // If the selection has index 2, the loop adds summaries for 0 and 1; an index of -1
            // adds none but still opens the editor.
            if (index < descriptions.size() && index >= 0) {
                for (int i = 0; i < index; i++) {
                    addFeatureEditComponent(descriptions.get(i));
                }
            }
            addActiveFeatureComponent(selectedDescription);
        } else {
            for (AdAttributeDescription desc : descriptions) {
                addFeatureEditComponent(desc);
            }
        }
    }

    /**
     * Finds the selection by name, ignoring case, and returns the first match; -1 means nothing is
     * selected or no name matches.
     */
    private int getDescIndex() {
        if (selectedDescription == null) {
            return -1;
        }
        int result = -1;
        for (int i = 0; i < descriptions.size(); i++) {
            if (descriptions.get(i).getName().equalsIgnoreCase(selectedDescription.getName())) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Adds the summary rows for the steps between the features and the saved mode, then opens that
     * mode's editor. Steps before the features were already added by fillEditComponents, which is
     * why many branches only add YouTube, reference and photo rows.
     */
    private void restoreStateByMode() {
        switch (mode) {
            case PRICE:
                addActivePriceComponent(true);
                break;
            case TITLE_DESC:
                addActiveTitleDescriptionComponent(true);
                break;
            case DESC:
                addActiveDescriptionComponent(true);
                break;
            case PHOTO:
                if (type.getSlug() == Slug.SERVICES) {
                    getView().addEditComponent(R.string.ad_component_price, getPrice(draftItem), FieldKey.PRICE);
                    addEditYoutubeComponent();
                    addEditReferenceComponents();
                    addEditPhotoComponent(getImages());
                }
                addActiveMapContactComponent();
                break;
            case YOUTUBE:
                if (type.getSlug() == Slug.SERVICES) {
                    getView().addEditComponent(R.string.ad_component_price, getPrice(draftItem), FieldKey.PRICE);
                    addEditYoutubeComponent();
                    if (isBusinessAccount()) {
                        addActiveReferenceLinkComponent(true);
                    } else {
                        // For SERVICES the photo step is a separate screen, so without a business
                        // account the YouTube step leads there instead of to the reference links.
                        openPhotoScreen();
                    }
                } else if (type.getSlug() == Slug.JOBS) {
                    addEditYoutubeComponent();
                    if (isBusinessAccount()) {
                        addActiveReferenceLinkComponent(true);
                    } else {
                        addActiveMapContactComponent();
                    }
                } else if (type.getSlug() == Slug.REAL_ESTATE) {
                    addEditVirtualTourIfNeed();
                    addEditYoutubeComponent();
                    if (isBusinessAccount()) {
                        addActiveReferenceLinkComponent(true);
                    } else {
                        addActiveMapContactComponent();
                    }
                } else if (type.getSlug() == Slug.AUTO) {
                    if (isShowTitle()) {
                        getView().addEditComponent(R.string.ad_component_title, draftItem.getTitle(), FieldKey.TITLE);
                    }
                    getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                    addEditYoutubeComponent();
                    if (isBusinessAccount()) {
                        addActiveReferenceLinkComponent(true);
                    } else {
                        addActiveMapContactComponent();
                    }
                } else if (type.getSlug() == Slug.THINGS) {
                    getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                    addEditYoutubeComponent();
                    if (isBusinessAccount()) {
                        addActiveReferenceLinkComponent(true);
                    } else {
                        addActiveMapContactComponent();
                    }
                }
                break;
            case REF_LINK:
                if (type.getSlug() == Slug.JOBS) {
                    addEditYoutubeComponent();
                } else if (type.getSlug() == Slug.SERVICES) {
                    getView().addEditComponent(R.string.ad_component_price, getPrice(draftItem), FieldKey.PRICE);
                    addEditYoutubeComponent();
                } else if (type.getSlug() == Slug.REAL_ESTATE) {
                    addEditVirtualTourIfNeed();
                    addEditYoutubeComponent();
                } else if (type.getSlug() == Slug.AUTO) {
                    if (isShowTitle()) {
                        getView().addEditComponent(R.string.ad_component_title, draftItem.getTitle(), FieldKey.TITLE);
                    }
                    getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                    addEditYoutubeComponent();
                } else if (type.getSlug() == Slug.THINGS) {
                    getView().addEditComponent(R.string.imei_title, draftItem.getImei(), FieldKey.IMEI);
                    addEditYoutubeComponent();
                }
                // REF_LINK reopens the reference editor for every slug, after whatever rows that
                // slug adds.
                addActiveReferenceLinkComponent(true);
                break;
            case DELIVERY:
                if (type.getSlug() == Slug.SERVICES) {
                    getView().addEditComponent(R.string.ad_component_price, getPrice(draftItem), FieldKey.PRICE);
                    addEditYoutubeComponent();
                    addEditPhotoComponent(getImages());
                } else if (type.getSlug() == Slug.AUTO) {
                    if (isShowTitle()) {
                        getView().addEditComponent(R.string.ad_component_title, draftItem.getTitle(), FieldKey.TITLE);
                    }
                    getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                    addEditYoutubeComponent();
                } else if (type.getSlug() == Slug.THINGS) {
                    getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                    addEditYoutubeComponent();
                }
                addActiveDeliveryComponent(true);
                break;
            case VIRTUAL_TOUR:
                addActiveVirtualTourComponent(true);
                break;
            case CONTACT:
                if (type.getSlug() == Slug.SERVICES) {
                    getView().addEditComponent(R.string.ad_component_price, getPrice(draftItem), FieldKey.PRICE);
                    addEditYoutubeComponent();
                    addEditReferenceComponents();
                    addEditPhotoComponent(getImages());
                } else if (type.getSlug() == Slug.JOBS) {
                    addEditVirtualTourIfNeed();
                    addEditYoutubeComponent();
                    addEditReferenceComponents();
                } else if (type.getSlug() == Slug.REAL_ESTATE) {
                    addEditVirtualTourIfNeed();
                    addEditYoutubeComponent();
                    addEditReferenceComponents();
                } else if (type.getSlug() == Slug.AUTO) {
                    if (isShowTitle()) {
                        getView().addEditComponent(R.string.ad_component_title, draftItem.getTitle(), FieldKey.TITLE);
                    }
                    getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                    addEditYoutubeComponent();
                    addEditReferenceComponents();
                } else if (type.getSlug() == Slug.THINGS) {
                    getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                    addEditYoutubeComponent();
                    addEditReferenceComponents();
                }
                addActiveMapContactComponent();
                break;
            // Covers FEATURE and any mode without a case. With no attributes the flow moves on to
            // the step after the features; otherwise the feature editor added by
            // addFeaturesComponent stays active and isEditFeature is set.
            default:
                if (descriptions.isEmpty()) {
                    addNextViewAfterFeature();
                } else {
                    isEditFeature = true;
                }
        }
    }

    /**
     * The title is shown and edited only when the category does not build the title by itself.
     */
    private boolean isShowTitle() {
        return !category.isAutoTitle();
    }

    /**
     * Chooses the step that follows the last attribute for each slug. SERVICES already in PHOTO
     * mode goes to YouTube; otherwise SERVICES goes to the price editor.
     */
    private void addNextViewAfterFeature() {
        switch (type.getSlug()) {
            case REAL_ESTATE:
                if (category.isVirtualTourRubric()) {
                    addActiveVirtualTourComponent(true);
                } else {
                    openYoutubeScreen();
                }
                break;
            case AUTO:
                addActiveTitleDescriptionComponent(true);
                break;
            case THINGS:
                addActiveDescriptionComponent(true);
                break;
            case JOBS:
                openYoutubeScreen();
                break;
            case SERVICES:
                if (mode == ScreenMode.PHOTO) {
                    openYoutubeScreen();
                } else {
                    addActivePriceComponent(true);
                }
                break;
        }
    }

    /**
     * Reads this attribute's stored value from the draft's attribute JSON, formatted by Views for
     * the description's type.
     */
    private String getAttributeValue(AdAttributeDescription desc) {
        return Views.retrieveAttributeValue(AdItem.getAttributesMap(draftItem.getAttributes()), desc.getName(), desc);
    }

    /**
     * Lists every allowed value of a single-choice attribute; nothing is marked as selected here.
     */
    private void bindSingleChooseList(AdAttributeDescription desc) {
        final List<StringValue> availableValues = Views.getAvailableValues(desc, desc.getFilterChoices());

        List<FeatureSingleChooseItem> items = new ArrayList<>();
        for (StringValue value : availableValues) {
            FeatureSingleChooseItem item = new FeatureSingleChooseItem(desc.getName(), value);

            items.add(item);
        }
        getView().addActiveSingleChooseList(desc, items);
    }

    private void bindMultipleChooseList(AdAttributeDescription desc) {
        final List<StringValue> availableValues = Views.getAvailableValues(desc, desc.getFilterChoices());

        // Multiple values are stored as one comma-separated string; each part is trimmed before it
        // is compared with a value's display text. For example, "Red, Blue" marks both Red and
        // Blue.
        String oldValue = getAttributeValue(desc);
        String[] oldValues = oldValue.split(",");

        List<FeatureMultipleChooseItem> items = new ArrayList<>();
        for (StringValue value : availableValues) {
            FeatureMultipleChooseItem multipleChooseItem = new FeatureMultipleChooseItem(desc.getName(), value);
            for (String str : oldValues) {
                if (str.trim().equals(value.getValue())) {
                    // Previous picks go back into multiChoice, so the first later toggle saves the
                    // full set and not just the new key.
                    multiChoice.getValue().put(value.getKey(), value.getKey());
                    multipleChooseItem.withSetSelected(true);
                }
            }

            items.add(multipleChooseItem);
        }

        getView().fillMultipleChooseList(desc, items);
    }

    /**
     * Only positions at or past the end give null; a negative position must not be passed.
     */
    private AdAttributeDescription getAttrDescription(int position) {
        return position >= descriptions.size() ? null : descriptions.get(position);
    }

    /**
     * Single-choice attributes hide the next button, because picking an item already moves on
     * through onSingleChooseItemSelected.
     */
    private boolean isShowNextActionBtn(AdAttributeDescription description) {
        return (description.getValueType() != AdAttributeDescription.ValueType.SINGLE_CHOICE &&
                description.getValueType() != AdAttributeDescription.ValueType.SINGLE_INTEGER_CHOICE);
    }

    @Override
    public void onEditFieldClicked(FieldKey fieldKey) {
        // Every edit click clears isEditFeature and sets isEditMode, so the next goToNextScreen
        // rebuilds the list instead of moving to the next step.
        currentEditableField = fieldKey;
        isEditFeature = false;
        isEditMode = true;
        switch (fieldKey) {
            case ITEM_LINK:
            case REFERENCE_NUMBER:
                addActiveReferenceLinkComponent(false);
                break;
            case CATEGORY:
                getView().openCategoryScreen(type.getId(), draftItem.getId(), type, true);
                break;
            case DESC:
                switch (type.getSlug()) {
                    case REAL_ESTATE:
                        openScreenInEditMode(fieldKey);
                        break;
                    case AUTO:
                        addActiveTitleDescriptionComponent(false);
                        break;
                    default:
                        addActiveDescriptionComponent(false);
                }
                break;
            // For AUTO the title is edited together with the description in place; for other slugs
            // this case falls through and opens the title screen.
            case TITLE:
                if (type.getSlug() == Slug.AUTO) {
                    addActiveTitleDescriptionComponent(false);
                    break;
                }
            case FLOOR_PLAN:
            case IMEI:
            case PHOTO:
                openScreenInEditMode(fieldKey);
                break;
            // SERVICES edits the price in place; for other slugs this case falls through to the
            // YouTube case and opens a separate screen.
            case PRICE:
                if (type.getSlug() == Slug.SERVICES) {
                    addActivePriceComponent(false);
                    break;
                }
            case YOUTUBE:
                openScreenInEditMode(fieldKey);
                break;
            case VIRTUAL_TOUR:
                addActiveVirtualTourComponent(false);
                break;
            case DELIVERY:
                addActiveDeliveryComponent(false);
                break;
        }
    }

    @Override
    public void onEditFeatureFieldClicked(FieldKey fieldKey, String key, boolean isEditFeature) {
        currentEditableField = fieldKey;
        this.isEditFeature = isEditFeature;
        isEditMode = true;
        for (AdAttributeDescription description : descriptions) {
            if (description.getName().equals(key)) {
                addActiveFeatureComponent(description);
                break;
            }
        }
    }

    private void openScreenInEditMode(FieldKey fieldKey) {
        // The mode is saved first, so that the mode is reported to the view before the other
        // screen opens.
        saveCurrentScreenMode();
        getView().openScreenInEditMode(draftItem.getId(), type, fieldKey);
    }

    @Override
    public void onItemLinkChanged(String link) {
        realm.beginTransaction();
        draftItem.setItemLink(link);
        realm.commitTransaction();
    }

    @Override
    public void onReferenceNumberChanged(String article) {
        realm.beginTransaction();
        draftItem.setArticle(article);
        realm.commitTransaction();
    }

    @Override
    public void onGeoCoderClicked(Resources resources, GeoPoint point, HashMultimap<Integer, Integer> districts) {
        // The map opens at the given point along with a fallback location worked out from the
        // chosen city and district.
        getView().openGeoCoderScreen(point, tryToDefineDefaultLocation(resources, districts));
    }

    @Override
    public void geoPointClearClicked() {
        realm.beginTransaction();
        draftItem.setCoordinates(null);
        realm.commitTransaction();
    }

    @Override
    public void onVirtualTourLinkChanged(String link) {
        realm.beginTransaction();
        draftItem.setVirtualTourLink(link);
        realm.commitTransaction();
    }

    @Override
    public void onDeliverySwitcherChanged(boolean isChecked) {
        realm.beginTransaction();
        draftItem.setDelivery(isChecked);
        realm.commitTransaction();
    }

    /**
     * Each entry overwrites the city. With several entries the last one iterated wins, and
     * HashMultimap gives no iteration order. A district id of -1 means none and clears the stored
     * district.
     */
    @Override
    public void onDistrictsRetrieved(HashMultimap<Integer, Integer> districts) {
        getView().bindDistricts(districts);
        realm.beginTransaction();
        for (Map.Entry<Integer, Integer> entry : districts.entries()) {
            int cityId = entry.getKey();
            int districtId = entry.getValue();
            draftItem.setCity(cityId);
            draftItem.setCityDistricts(districtId != -1 ? String.valueOf(districtId) : null);
        }
        realm.commitTransaction();
    }

    @Override
    public void onGeoDataRetrieved(String nearest, LatLng point) {
        getView().bindGeoData(nearest, point);

        realm.beginTransaction();
        Coordinates coordinates = new Coordinates();
        coordinates.setLatitude(point.latitude);
        coordinates.setLongitude(point.longitude);

        // copyToRealm stores the new Coordinates object and returns the managed copy, which the
        // draft then references.
        draftItem.setCoordinates(realm.copyToRealm(coordinates));
        realm.commitTransaction();
    }

    @Override
    public void onUserNameChanged(String userName) {
        realm.beginTransaction();
        // The author is changed and set back on the draft in the same transaction, so the name is
        // saved with the draft.
        Author author = draftItem.getAuthor();
        author.setName(userName);
        draftItem.setAuthor(author);
        realm.commitTransaction();
    }

    @Override
    public void onEmailChanged(String email) {
        realm.beginTransaction();
        Author author = draftItem.getAuthor();
        author.setEmail(email);
        draftItem.setAuthor(author);
        realm.commitTransaction();
    }

    @Override
    public void onTitleChanged(String title) {
        realm.beginTransaction();
        draftItem.setTitle(title);
        realm.commitTransaction();
    }

    @Override
    public void onPriceChanged(String price) {
        realm.beginTransaction();
        draftItem.setPrice(price);
        // copyToRealmOrUpdate writes the whole draft by its primary key; the managed object it
        // returns is not kept here, unlike in saveAttributesToRealm.
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
    }

    @Override
    public void onNegotiablePriceCheckedChanged(boolean isChecked) {
        realm.beginTransaction();
        draftItem.setNegotiablePrice(isChecked);
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
    }

    @Override
    public void onSwapPriceCheckedChanged(boolean isChecked) {
        realm.beginTransaction();
        draftItem.setExchange(isChecked);
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
    }

    @Override
    public void onFreePriceCheckedChanged(boolean isChecked, String price) {
        // Before the transaction: clearing the field calls onPriceChanged, which opens its own.
        getView().disableActivePrice(isChecked);
        realm.beginTransaction();

        // The price passed in by the caller is stored together with the free flag in one
        // transaction.
        draftItem.setPrice(price);
        draftItem.setFreeStuffRubric(isChecked);
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
    }

    @Override
    public void onDescriptionChanged(String desc) {
        realm.beginTransaction();
        draftItem.setDescription(desc);
        realm.commitTransaction();
    }

    @Override
    public void onPhoneClicked() {
        // Profile phones are fetched or taken from the cache and shown as a plain PHONE choice
        // list.
        addToDisposable(getAllPhonesSingle().subscribe(phones ->
                getView().showChoosePhonesDialog(phones.toArray(new String[0]), PhoneType.PHONE), Timber::e));
    }

    @Override
    public void onWhatsAppSelected(boolean isSelected) {
        // Business accounts choose from all profile phones plus a leading "none" entry; other
        // accounts toggle between the author's phone and an empty string.
        if (isBusinessAccount()) {
            addToDisposable(getAllPhonesSingle().subscribe(phones -> {
                ArrayList<String> phoneList = new ArrayList<>();
                phoneList.add(resources.getString(R.string.create_new_advert_whatsapp_empty));
                phoneList.addAll(phones);
                getView().showChoosePhonesDialog(phoneList.toArray(new String[0]), PhoneType.WHATSAPP);
            }, Timber::e));
        } else {
            realm.executeTransaction(realm -> draftItem.setWhatsapp(isSelected ? draftItem.getAuthor().getPhone() : ""));
        }
    }

    @Override
    public void onBtnFinalActionClicked() {
        // Jobs adverts whose phone is hidden must have an email that matches Android's email
        // pattern; otherwise submission stops with an error.
        boolean isJobRubric = (type.getSlug() == Slug.JOBS);
        String email = draftItem.getAuthor().getEmail();
        boolean isEmailEmpty = TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches();
        if (isJobRubric && draftItem.isHidePhone()) {
            if (isEmailEmpty) {
                getView().showEmptyEmailError(resources.getString(R.string.ad_contact_empty_email));
                return;
            }
        }

        // The transaction opened here is still open while the image ids are written and the draft
        // is passed to createAdItem, and it is committed only after the subscription is set up.
        realm.beginTransaction();
        // Only this draft's images are queried, sorted by localOrder, so uploaded ids are added in
        // display order.
        addUploadedImagesToDraft(realm.where(AdImage.class)
                .equalTo("mAdvertId", draftItem.getId())
                .sort("localOrder")
                .findAll());

        addToDisposable(createAdItem(realm.copyToRealmOrUpdate(draftItem))
                .doOnSubscribe(d -> getView().showLoadingProgress(true))
                .doFinally(() -> getView().showLoadingProgress(false))
                .subscribe(adItem -> getView().openSuccessScreen(adItem.getId()),
                        this::processError));

        realm.commitTransaction();
    }

    /**
     * Runs inside the caller's transaction. The uploaded id list is reset only when images exist,
     * so with none the stored value is left as it was; images not yet uploaded are skipped.
     */
    private void addUploadedImagesToDraft(List<AdImage> images) {
        if (images != null && !images.isEmpty()) {
            draftItem.setUpdloadedImages("");
            for (AdImage image : images) {
                if (image.isUploaded()) {
                    draftItem.addUploadedImageId(image.getImageId());
                }
            }
        }
    }

    @Override
    public void onPhoneSelected(String phone, PhoneType type) {
        // The view is updated before the draft write, which runs in its own transaction.
        getView().bindPhone(phone, type);

        realm.executeTransaction(realm -> {
            switch (type) {
                case PHONE:
                    draftItem.getAuthor().setPhone(phone);
                    // A chosen phone is stored both on the author and on the draft.
                    draftItem.setPhone(phone);
                    break;
                case WHATSAPP:
                    // The "none" entry from the WhatsApp dialog is stored as an empty string;
                    // getWhatsapp maps an empty value back to that entry for business accounts.
                    draftItem.setWhatsapp(phone.equals(resources.getString(R.string.create_new_advert_whatsapp_empty))
                            ? "" : phone);
                    break;
            }
        });
    }

    /**
     * Together, the five contact choices set hidePhone and disallowChat: only email hides the
     * phone, phone and email shows it, phone and chat shows both, only phone disallows chat, and
     * only chat hides the phone. The two email choices leave disallowChat as it is.
     */
    @Override
    public void onlyEmailSelected() {
        realm.executeTransaction(realm -> draftItem.setHidePhone(true));
    }

    @Override
    public void phoneAndEmailSelected() {
        realm.executeTransaction(realm -> draftItem.setHidePhone(false));
    }

    @Override
    public void phoneAndChatSelected() {
        realm.executeTransaction(realm -> {
            draftItem.setHidePhone(false);
            draftItem.setDisallowChat(false);
        });
    }

    @Override
    public void onlyPhoneSelected() {
        realm.executeTransaction(realm -> {
            draftItem.setHidePhone(false);
            draftItem.setDisallowChat(true);
        });
    }

    @Override
    public void onlyChatSelected() {
        realm.executeTransaction(realm -> {
            draftItem.setHidePhone(true);
            draftItem.setDisallowChat(false);
        });
    }

    /**
     * For each city and district entry, a district's coordinates are used if that district is
     * found; otherwise the city's, but only while nothing has been found yet. With no match, the
     * country centre is read from float dimension resources.
     */
    private Coordinates tryToDefineDefaultLocation(Resources resources, HashMultimap<Integer, Integer> districts) {
        Coordinates coordinates = null;
        TypedValue typedValue = new TypedValue();
        for (Map.Entry<Integer, Integer> entry : districts.entries()) {
            int cityId = entry.getKey();
            int districtId = entry.getValue();
            if (districtId != -1) {
                District district = realm.where(District.class)
                        .equalTo("id", districtId)
                        .findFirst();
                if (district != null) {
                    coordinates = district.getCoordinates();
                }
            }
            // Once coordinates are set, later entries skip the city lookup, though a later
            // district that is found still replaces them.
            if (coordinates == null) {
                City city = realm.where(City.class)
                        .equalTo("id", cityId)
                        .findFirst();
                if (city != null) {
                    coordinates = city.getCoordinates();
                }
            }
        }
        if (coordinates == null) {
            coordinates = new Coordinates();
            resources.getValue(R.dimen.country_center_lat, typedValue, true);
            coordinates.setLatitude(typedValue.getFloat());
            resources.getValue(R.dimen.country_center_lng, typedValue, true);
            coordinates.setLongitude(typedValue.getFloat());
        }
        return coordinates;
    }

    @Override
    public void validateErrors(JSONObject errorsJson) {
        // Feature errors go to the feature validator, with the attribute map, while in FEATURE
        // mode or while editing a feature; any other mode's errors are checked for that mode.
        if (mode == ScreenMode.FEATURE || (isEditMode && isEditFeature)) {
            getView().validateFeatureErrors(errorsJson, availableAttributes);
        } else {
            getView().validateErrors(errorsJson, mode);
        }
    }

    @Override
    public void goToNextScreen() {
        // After an edit the list is rebuilt instead of moving on, so the normal step order is only
        // used during the first pass.
        if (isEditMode) {
            handleEditModeNextScreenLogic();
            return;
        }

        // Each case first adds a summary row for the step just finished, then opens the next step;
        // CONTACT is the final step, so nothing follows it.
        switch (mode) {
            case TITLE_DESC:
                if (isShowTitle()) {
                    getView().addEditComponent(R.string.ad_component_title, draftItem.getTitle(), FieldKey.TITLE);
                }
                getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                openYoutubeScreen();
                break;
            case PRICE:
                getView().addEditComponent(R.string.ad_component_price, getPrice(draftItem), FieldKey.PRICE);
                openYoutubeScreen();
                break;
            case YOUTUBE:
                addEditYoutubeComponent();
                switch (type.getSlug()) {
                    case AUTO:
                    case THINGS:
                        addActiveDeliveryOrMapContactComponent();
                        break;
                    case JOBS:
                    case REAL_ESTATE:
                        addActiveMapContactComponent();
                        break;
                    case SERVICES:
                        openPhotoScreen();
                        break;
                }
                break;
            case PHOTO:
                addEditPhotoComponent(getImages());
                addActiveDeliveryOrMapContactComponent();
                break;
            case FEATURE:
                handleFeatureStep();
                break;
            case VIRTUAL_TOUR:
                getView().addEditComponent(R.string.ad_component_virtual_tour, draftItem.getVirtualTourLink(), FieldKey.VIRTUAL_TOUR);
                openYoutubeScreen();
                break;
            case DELIVERY:
                addEditDeliveryIfNeed();
                if (type.getSlug() == Slug.REAL_ESTATE) {
                    openYoutubeScreen();
                } else {
                    addActiveMapContactComponent();
                }
                break;
            case REF_LINK:
                addEditReferenceComponents();
                switch (type.getSlug()) {
                    case THINGS:
                    case REAL_ESTATE:
                    case JOBS:
                    case AUTO:
                        addActiveMapContactComponent();
                        break;
                    case SERVICES:
                        openPhotoScreen();
                        break;
                }
                break;
            case CONTACT:
                break;
            case DESC:
                getView().addEditComponent(R.string.ad_component_desc, draftItem.getDescription(), FieldKey.DESC);
                switch (type.getSlug()) {
                    case AUTO:
                        // For AUTO, only business accounts see the YouTube step after the
                        // description; others go straight to contacts.
                        if (isBusinessAccount()) {
                            openYoutubeScreen();
                        } else {
                            addActiveDeliveryOrMapContactComponent();
                        }
                        break;
                    default:
                        openYoutubeScreen();
                }
        }
    }

    /**
     * The mode is set before it is saved, so the restored state after the screen returns is PHOTO;
     * reversing the two lines would save the previous step.
     */
    private void openPhotoScreen() {
        mode = ScreenMode.PHOTO;
        saveCurrentScreenMode();
        getView().openScreenInEditMode(draftItem.getId(), type, FieldKey.PHOTO);
    }

    private void openYoutubeScreen() {
        mode = ScreenMode.YOUTUBE;
        saveCurrentScreenMode();
        getView().openScreenInEditMode(draftItem.getId(), type, FieldKey.YOUTUBE);
    }

    /**
     * If the selection is the first attribute, or the edit was not a feature edit, this tries to
     * advance the selection to the next attribute. When there is none, the edited attribute's
     * summary is added and the flow moves past the features. Otherwise the view is cleared and
     * rebuilt with the new selection.
     */
    private void handleEditModeNextScreenLogic() {
        if (mode == ScreenMode.FEATURE) {
            int index = getDescIndex();
            // The assignment to selectedDescription only runs when the first condition holds. With
            // 3 attributes, index 2 and field NONE, getAttrDescription(3) gives null, so the flow
            // leaves the features and selectedDescription is left null.
            if ((index == 0 || currentEditableField != FieldKey.FEATURE) && (selectedDescription = getAttrDescription(index + 1)) == null) {
                AdAttributeDescription descriptionToEdit = getAttrDescription(index);
                if (descriptionToEdit != null) {
                    addFeatureEditComponent(descriptionToEdit);
                }
                addNextViewAfterFeature();
                clearEditModeAndEditableField();
                return;
            }
        }

        getView().clearComponents();
        fillEditComponents();
        clearEditModeAndEditableField();
    }

    /**
     * Ends edit mode; called on both exits of handleEditModeNextScreenLogic.
     */
    private void clearEditModeAndEditableField() {
        isEditMode = false;
        currentEditableField = FieldKey.NONE;
    }

    /**
     * Moves through attributes one at a time: the finished one becomes a summary and the next one
     * becomes active. With 3 attributes and the selection at 0, attribute 0 is summarised and 1
     * opens; at 2 there is no next one, so the flow moves past the features.
     */
    private void handleFeatureStep() {
        addFeatureEditComponent(selectedDescription);
        AdAttributeDescription description = getAttrDescription(getDescIndex() + 1);

        if (description != null) {
            selectedDescription = description;
            addFeatureComponent(selectedDescription);
            saveCurrentScreenMode();
        } else {
            addNextViewAfterFeature();
        }
    }

    private AdImage getFloorPlan() {
        AdImage result = realm.where(AdImage.class)
                .equalTo("mAdvertId", draftItem.getId())
                .equalTo("isFloorPlan", true)
                .findFirst();

        // copyFromRealm returns a detached copy, which the view can hold without being tied to
        // this Realm instance.
        return result != null ? realm.copyFromRealm(result) : null;
    }

    private List<AdEditPhotoItem> getImages() {
        List<AdEditPhotoItem> result;
        // Gallery photos only, excluding the floor plan, in localOrder, copied out of Realm before
        // they are wrapped for the view.
        RealmQuery<AdImage> adImageQuery = realm.where(AdImage.class)
                .equalTo("mAdvertId", draftItem.getId())
                .equalTo("isFloorPlan", false);
        adImageQuery.sort("localOrder");

        RealmResults<AdImage> realmImages = adImageQuery.findAll();
        List<AdImage> images = realm.copyFromRealm(realmImages);
        result = new ArrayList<>(images.size());
        for (AdImage image : images) {
            result.add(new AdEditPhotoItem(image));
        }
        return result;
    }

    private void addFeatureComponent(AdAttributeDescription desc) {
        getView().showNextActionButton(isShowNextActionBtn(desc));
        addActiveFeatureComponent(desc);
    }

    private void addActiveFeatureComponent(AdAttributeDescription desc) {
        // Each editor starts with an empty multiChoice; bindMultipleChooseList refills it from the
        // stored value.
        multiChoice.clear();
        switch (desc.getValueType()) {
            case MULTIPLE_CHOICE:
            case MULTIPLE_INTEGER_CHOICE:
                bindMultipleChooseList(desc);
                break;
            case SINGLE_CHOICE:
            case SINGLE_INTEGER_CHOICE:
                bindSingleChooseList(desc);
                break;
            case STRING:
            case FLOAT:
            case INTEGER:
                // STRING, FLOAT and INTEGER share one text editor; the flag tells the view whether
                // to take free text.
                boolean isStringValue = (desc.getValueType() == AdAttributeDescription.ValueType.STRING);
                String value = getAttributeValue(desc);
                getView().addFeatureActiveComponent(desc, value, isStringValue);
                break;
        }
        getView().showNextActionButton(isShowNextActionBtn(desc));
    }

    /**
     * Each addActive method sets and saves its mode only when needSaveState is true, which is when
     * it is entered during the normal flow. Edit clicks pass false, so the saved step stays the
     * one the user left.
     */
    private void addActiveVirtualTourComponent(boolean needSaveState) {
        if (needSaveState) {
            mode = ScreenMode.VIRTUAL_TOUR;
            saveCurrentScreenMode();
        }
        getView().addVirtualTourComponent(draftItem.getVirtualTourLink());
        getView().showNextActionButton(true);
    }

    private void addActiveDeliveryComponent(boolean needSaveState) {
        if (needSaveState) {
            mode = ScreenMode.DELIVERY;
            saveCurrentScreenMode();
        }
        getView().addDeliveryComponent(draftItem.hasDelivery());
        getView().showNextActionButton(true);
    }

    /**
     * Every path, delivery or not, currently leads to the contact step.
     */
    private void addActiveDeliveryOrMapContactComponent() {
        addActiveMapContactComponent();
    }

    private void addActiveDescriptionComponent(boolean needSaveState) {
        if (needSaveState) {
            mode = ScreenMode.DESC;
            saveCurrentScreenMode();
        }
        getView().addDescriptionComponent(draftItem.getDescription());
        getView().showNextActionButton(true);
    }

    private void addActivePriceComponent(boolean needSaveState) {
        if (needSaveState) {
            mode = ScreenMode.PRICE;
            saveCurrentScreenMode();
        }
        Price price = new Price();
        price.setPrice(draftItem.getPrice());
        price.setNegotiable(draftItem.isNegotiablePrice());
        price.setExchange(draftItem.isExchange());
        price.setFreeStuffRubric(draftItem.isFreeStuffRubric());
        // Whether the free-price choice is offered comes from the category; the draft's four price
        // fields fill the editor.
        getView().addPriceComponent(price, category.getAllowFreeStuff());
        getView().showNextActionButton(true);
    }

    private void addActiveTitleDescriptionComponent(boolean needSaveState) {
        if (needSaveState) {
            mode = ScreenMode.TITLE_DESC;
            saveCurrentScreenMode();
        }
        getView().addTitleDescriptionComponent(draftItem.getTitle(), getAdvertTitleMaxLength(),
                draftItem.getDescription(), category.isAutoTitle());
        getView().showNextActionButton(true);
    }

    private int getAdvertTitleMaxLength() {
        // Uses 80 until the settings have loaded into apiSetting.
        return apiSetting != null ? apiSetting.getAdvertTitleMaxLength() : 80;
    }

    /**
     * Contact is the final step, so there is no next button. The draft's city is bound with the
     * draft's district, else with the city's first district, or -1 when it has none. Through
     * onDistrictsRetrieved this also writes the city and district back to the draft.
     */
    private void addActiveMapContactComponent() {
        mode = ScreenMode.CONTACT;
        saveCurrentScreenMode();
        getView().showNextActionButton(false);
        boolean isJobRubric = (type.getSlug() == Slug.JOBS);
        MapContactPageInfo mapContactInfo =
                new MapContactPageInfo(
                        isBusinessAccount(),
                        isJobRubric,
                        draftItem.getAuthor(),
                        draftItem.isHidePhone(),
                        draftItem.isDisallowChat(),
                        category.isCanPhoneHide(),
                        getWhatsapp());
        getView().addMapContactComponent(mapContactInfo);
        City city = realm.where(City.class).equalTo("id", draftItem.getCity()).findFirst();
        if (city != null) {
            RealmList<District> districtList = city.getCityDistricts();
            HashMultimap<Integer, Integer> bindingDistricts = HashMultimap.create();
            int[] draftDistricts = draftItem.getDistricts();
            bindingDistricts.put(city.getId(), draftDistricts.length > 0 ? draftDistricts[0]
                    : districtList.isEmpty() ? -1 : districtList.get(0).getId());
            onDistrictsRetrieved(bindingDistricts);
        }
        // A saved point is shown again with an empty nearest-place label.
        Coordinates coordinates = draftItem.getCoordinates();
        if (coordinates != null) {
            getView().bindGeoData("", new LatLng(coordinates.getLatitude(), coordinates.getLongitude()));
        }
    }

    /**
     * An empty WhatsApp number is shown as the "none" label for business accounts and as empty for
     * others.
     */
    private String getWhatsapp() {
        String whatsapp = draftItem.getWhatsapp();
        if (whatsapp.isEmpty()) {
            return isBusinessAccount()
                    ? resources.getString(R.string.create_new_advert_whatsapp_empty) : "";
        } else {
            return draftItem.getWhatsapp();
        }
    }

    private void addActiveReferenceLinkComponent(boolean needSaveState) {
        if (needSaveState) {
            mode = ScreenMode.REF_LINK;
            saveCurrentScreenMode();
        }
        // The item link field is shown only when the category enables it; the reference number is
        // always passed.
        getView().addReferenceLinkComponent(draftItem.getArticle(), draftItem.getItemLink(), category.hasItemLinkRubric());
        getView().showNextActionButton(true);
    }

    private void addEditVirtualTourIfNeed() {
        if (category.isVirtualTourRubric()) {
            getView().addEditComponent(R.string.ad_component_virtual_tour, draftItem.getVirtualTourLink(), FieldKey.VIRTUAL_TOUR);
        }
    }

    private void addEditDeliveryIfNeed() {
        if (category.isDeliveryRubric()) {
            getView().addEditDeliveryComponent(draftItem.hasDelivery());
        }
    }

    private void addEditYoutubeComponent() {
        getView().addEditComponent(R.string.ad_component_youtube, draftItem.getVideoLink(), FieldKey.YOUTUBE);
        // A video row is added below the YouTube link only when the category enables that video
        // option.
        if (category.isCloudinaryVideoEnabled()) {
            getView().addVideoComponent(FieldKey.YOUTUBE, draftItem.getCloudinaryVideo());
        }
    }

    /**
     * Reference rows exist only for business accounts. The item link row also uses the
     * REFERENCE_NUMBER key, so clicking either row opens the same reference editor.
     */
    private void addEditReferenceComponents() {
        if (isBusinessAccount()) {
            getView().addEditComponent(R.string.ad_component_article, draftItem.getArticle(), FieldKey.REFERENCE_NUMBER);
            if (category.hasItemLinkRubric()) {
                getView().addEditComponent(R.string.ad_component_item_link, draftItem.getItemLink(), FieldKey.REFERENCE_NUMBER);
            }
        }
    }

    private void addEditPhotoComponent(List<AdEditPhotoItem> images) {
        getView().addEditPhotoComponent(FieldKey.PHOTO, images);
    }

    private void addEditImeiComponent() {
        if (category.isImeiCheckEnabled()) {
            getView().addEditComponent(R.string.imei_title, draftItem.getImei(), FieldKey.IMEI);
        }
    }

    /**
     * The measure unit is added only to a non-empty value: "120" with unit U becomes "120 U", and
     * an empty value stays empty.
     */
    private void addFeatureEditComponent(AdAttributeDescription desc) {
        String value = getAttributeValue(desc);
        if (!TextUtils.isEmpty(value)) {
            value = String.format("%s %s", value, desc.getMeasureUnit());
        }
        getView().addFeatureEditComponent(desc.getVerboseName(), value, FieldKey.FEATURE, desc.getName());
    }

    @Override
    public void onSingleChooseItemSelected(String key, StringValue value) {
        saveAttributes(key, value.getKey());
        saveCurrentScreenMode();
        onNextActionClicked();
    }

    @Override
    public void onMultiChooseItemSelected(String key, StringValue value, boolean isSelected) {
        // Selected keys are kept in a map keyed by themselves, so toggling the same key twice does
        // not duplicate it.
        if (isSelected) {
            multiChoice.getValue().put(value.getKey(), value.getKey());
        } else {
            multiChoice.getValue().remove(value.getKey());
        }

        // The whole current selection is written as a JSON array of keys each time, replacing the
        // previous array for this attribute.
        saveAttributes(key, new JSONArray(multiChoice.getValue().keySet()));
        saveCurrentScreenMode();
    }

    @Override
    public void onEditTextComponentTextChanged(String key, String text) {
        // Each text change is saved at once; unlike the choice handlers, the mode is not saved.
        saveAttributes(key, text);
    }

    private void saveCurrentScreenMode() {
        // The view gets the mode together with the selected attribute's index, which is -1 when
        // there is none; setScreenMode and setFeatureIndex read them back.
        getView().saveCurrentMode(mode, getDescIndex());
    }

    /**
     * Reads the draft's attribute JSON, sets one key and writes the whole object back. On a
     * JSONException, such as unreadable stored JSON, the change is only logged and not saved.
     */
    private void saveAttributes(String key, String value) {
        try {
            JSONObject jsonObject = getJsonObject();
            jsonObject.put(key, value);
            saveAttributesToRealm(jsonObject);
        } catch (JSONException e) {
            Timber.d("Create Ad Json exception %s", e.getMessage());
        }
    }

    private void saveAttributes(String key, JSONArray value) {
        try {
            JSONObject jsonObject = getJsonObject();
            jsonObject.put(key, value);
            saveAttributesToRealm(jsonObject);
        } catch (JSONException e) {
            Timber.d("Create Ad Json exception %s", e.getMessage());
        }
    }

    private JSONObject getJsonObject() throws JSONException {
        String attrs = draftItem.getAttributes();
        // An empty or null attribute string starts a new empty object, so the first attribute can
        // still be saved.
        return TextUtils.isEmpty(attrs) ? new JSONObject() : new JSONObject(draftItem.getAttributes());
    }

    private void saveAttributesToRealm(JSONObject jsonObject) {
        realm.executeTransaction(realm -> {
            draftItem.setAttributes(jsonObject.toString());
            // draftItem is replaced with the instance that copyToRealmOrUpdate returns, so later
            // reads and writes use the stored object.
            draftItem = realm.copyToRealmOrUpdate(draftItem);
        });
    }

    @Override
    public void setScreenMode(ScreenMode mode) {
        this.mode = mode;
    }

    @Override
    public void setFeatureIndex(int featureIndex) {
        // The index is only accepted in FEATURE mode, so setScreenMode has to be called first when
        // restoring state.
        if (mode == ScreenMode.FEATURE) {
            this.featureIndex = featureIndex;
        }
    }

    /**
     * Starts at 0; addFeaturesComponent reads it only while no attribute is selected.
     */
    private int featureIndex;
    /**
     * Set by restoreStateByMode and by edit clicks; validateErrors reads it while editing.
     */
    private boolean isEditFeature;

    private Single<List<String>> getAllPhonesSingle() {
        // An empty cache triggers a profile fetch; if the profile has no phones, the cache stays
        // empty and the next call fetches again.
        if (phones.isEmpty()) {
            return getProfileSingle().map(Profile::getAllPhones)
                    .doOnSuccess(phones -> this.phones = phones)
                    .observeOn(getSchedulers().ui());
        }

        // Cached phones are still delivered on the UI scheduler, so callers see the same threading
        // on both paths.
        return Single.fromCallable(() -> phones).observeOn(getSchedulers().ui());
    }
}
