/*
 * Edits one advert through a local working copy. On a fresh start it fetches the advert from the
 * server and gives the copy a new negative local id, keeping the server id as originalId. The
 * copy, its photos and the form stay in step through Realm: picked photos go through the cropper
 * into AdImage rows tied to the draft id, and bindDraftFromUI writes the form back into the draft.
 * Sending uploads new photos one at a time, posts the edited advert under its server id, then
 * deletes the local copy and its images. The chosen category decides which attribute views,
 * contact options, price options, floor-plan block and video block appear. Editing stays locked
 * through the ENABLED setter and the clickable flag until the draft and profile have loaded.
 */
package tj.somon.somontj;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloudinary.android.MediaManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.HashMultimap;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.sentry.event.Breadcrumb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.extension.CommonExtensionsKt;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.AdAttributeDescription;
import tj.somon.somontj.model.AdImage;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.model.Author;
import tj.somon.somontj.model.City;
import tj.somon.somontj.model.Coordinates;
import tj.somon.somontj.model.District;
import tj.somon.somontj.model.PhoneType;
import tj.somon.somontj.model.advert.AddImageItem;
import tj.somon.somontj.model.advert.CategoryValue;
import tj.somon.somontj.model.advert.CityEditableItem;
import tj.somon.somontj.model.advert.CloudinaryVideo;
import tj.somon.somontj.model.advert.ImageItem;
import tj.somon.somontj.model.advert.MultiChoice;
import tj.somon.somontj.model.advert.Phone;
import tj.somon.somontj.model.advert.Price;
import tj.somon.somontj.model.advert.StringValue;
import tj.somon.somontj.model.helpers.AdItemHelper;
import tj.somon.somontj.model.interactor.ExtensionsKt;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.createadvert.photo.picker.PhotoChooseSourceListener;
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceChooserFragment;
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceItem;
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceType;
import tj.somon.somontj.presentation.global.MediaPermissionCallback;
import tj.somon.somontj.presentation.global.error.TooLargeSizeException;
import tj.somon.somontj.presentation.pay.PublishAdvertActivity;
import tj.somon.somontj.presentation.pay.PublishScreenOpenSource;
import tj.somon.somontj.realm.Advertises;
import tj.somon.somontj.realm.Categories;
import tj.somon.somontj.realm.Cities;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.realm.States;
import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.retrofit.RetrofitApiClient;
import tj.somon.somontj.retrofit.response.ApiSetting;
import tj.somon.somontj.retrofit.response.UploadedImage;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity;
import tj.somon.somontj.ui.city.ChoosePlaceActivity;
import tj.somon.somontj.ui.detail.AdActivity;
import tj.somon.somontj.ui.geopoint.GeoPoint;
import tj.somon.somontj.ui.geopoint.GeoPointMapActivity;
import tj.somon.somontj.util.CustomFormats;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.utils.FileUtil;
import tj.somon.somontj.utils.Networks;
import tj.somon.somontj.utils.ServerTimeProvider;
import tj.somon.somontj.utils.Strings;
import tj.somon.somontj.utils.Views;
import tj.somon.somontj.view.EditTextComponent;
import tj.somon.somontj.view.Editable;
import tj.somon.somontj.view.PickerComponent;
import tj.somon.somontj.view.text.StatelyPicker;
import tj.somon.somontj.view.util.AddMediaView;

public class EditAdActivity extends BaseActivity implements PhotoChooseSourceListener {

    /**
     * Request code for the preview screen. A RESULT_OK coming back under it leads straight to
     * sendAd in onActivityResult.
     */
    public static        int    PREVIEW           = 4;
    /**
     * Bundle key for the camera target URI. The URI has to survive recreation because the capture
     * callbacks read it back after the camera app returns.
     */
    private static final String EXTRA_MEDIA_URI   = "EXTRA_MEDIA_URI";
    /**
     * Bundle key for the draft's local id. onSaveInstanceState writes the draft to Realm first, so
     * restoreState can look the draft up by this id.
     */
    private static final String EXTRA_TEMP_ID     = "EXTRA_TEMP_ID";
    /**
     * Photo cap used when user settings report 0 images, and the starting value of maxPhotoCount.
     */
    static final         int    MAX_IMAGE_COUNT   = 8;

    /**
     * ButterKnife setter that enables or disables every view in mViews in one call. onCreate
     * switches them off and enableEditing switches them back on.
     */
    static final Setter<View, Boolean> ENABLED = (view, value, i) -> view.setEnabled(value);
    @Inject
    SchedulersProvider  schedulers;
    @Inject
    ProfileInteractor   profileInteractor;
    @Inject
    SettingsInteractor         settingsInteractor;
    @Inject
    CategoryInteractor         mCategoryInteractor;
    @Inject
    AdvertInteractor advertInteractor;

    @BindView(R.id.addVideoView)
    AddMediaView addVideoMediaView;

    @BindView(R.id.ivPhotoCheckMark)
    ImageView photoCheck;
    @BindView(R.id.iconVideoStatus)
    ImageView iconVideoStatus;
    @BindView(R.id.iconStatus)
    ImageView iconFloorPlanStatus;

    @BindView(R.id.pnlEmail)
    EditTextComponent mPnlEmail;
    @BindView(R.id.pnlDescription)
    EditTextComponent mPnlDescription;
    @BindView(R.id.pnlAdTittle)
    EditTextComponent mPnlAdTittle;
    @BindView(R.id.pnlCompanyName)
    EditTextComponent mPnlCompanyName;

    @BindView(R.id.pnlSelectPrice)
    PickerComponent<Price>         mPnlSelectPrice;
    @BindView(R.id.pnlSelectCategory)
    PickerComponent<CategoryValue> mPnlSelectCategory;
    @BindView(R.id.pnlSelectGeoPoint)
    PickerComponent<GeoPoint>      mPnlSelectGeoPoint;
    @BindView(R.id.pnlSelectCity)
    PickerComponent<CityEditableItem>      mPnlSelectCity;
    @BindView(R.id.pnlSelectPhone)
    PickerComponent<Phone>      mPnlSelectPhone;
    @BindView(R.id.pickerWhatsApp)
    StatelyPicker<StringValue> pickerWhatsApp;

    @BindView(R.id.attributesContainer)
    LinearLayout mAttributesContainer;

    @BindView(R.id.ivLogo)
    ImageView mIvLogo;
    @BindView(R.id.tvInfo)
    TextView  mTvInfo;
    @BindView(R.id.adInfoText1)
    TextView  adInfoText1;
    @BindView(R.id.adInfoText2)
    TextView  adInfoText2;
    @BindView(R.id.nsvAdvert)
    NestedScrollView mSvContent;

    @BindView(R.id.btnSend)
    Button mSendButton;
    @BindView(R.id.pnlUserName)
    EditTextComponent mPnlUserName;
    @BindView(R.id.rvFloorPlanImages)
    RecyclerView rvFloorPlanImages;
    @BindView(R.id.textFloorPlanDescription)
    TextView textFloorPlanDescription;
    @BindView(R.id.pnlEditAd)
    LinearLayout mPnlEditAd;
    @BindView(R.id.cbWhatsapp)
    CheckBox cbWhatsapp;
    @BindView(R.id.llEditors)
    LinearLayout mLlEditors;
    @BindView(R.id.groupMessenger)
    View containerMessenger;
    @BindView(R.id.buttonPhoneChat)
    RadioButton buttonPhoneChat;
    @BindView(R.id.buttonOnlyPhone)
    RadioButton buttonOnlyPhone;
    @BindView(R.id.buttonOnlyChat)
    RadioButton buttonOnlyChat;
    @BindView(R.id.buttonPhoneEmail)
    RadioButton buttonPhoneEmail;
    @BindView(R.id.buttonOnlyEmail)
    RadioButton buttonOnlyEmail;
    @BindView(R.id.pnlVideo)
    EditTextComponent pnlVideo;
    @BindView(R.id.pnlArticle)
    EditTextComponent pnlArticle;
    @BindView(R.id.pnlItemLink)
    EditTextComponent pnlItemLink;
    @BindView(R.id.pnlImei)
    EditTextComponent pnlImei;
    @BindView(R.id.pnlVirtualTour)
    EditTextComponent pnlVirtualTour;
    @BindView(R.id.containerVideo)
    View containerVideo;
    @BindView(R.id.btnDeleteVideo)
    View btnDeleteVideo;
    @BindView(R.id.iconVideoPreview)
    ImageView iconVideoPreview;
    @BindView(R.id.videoPreviewGroup)
    View videoPreviewGroup;
    @BindView(R.id.containerFloorPlan)
    View containerFloorPlan;

    /**
     * Detached working copy of the advert. Its id is local, and getOriginalId holds the id the
     * server knows. bindDraftFromUI replaces it with a fresh detached copy after every save, so a
     * reference taken earlier keeps the older object.
     */
    AdItem draftItem;

    /**
     * Builder of the single field-error dialog allowed at a time. It is non-null while that dialog
     * is up, and the dialog's OK and cancel handlers reset it to null.
     */
    private AlertDialog.Builder dlgAlert;

    /**
     * Main photo row. It holds ImageItem entries followed by at most one trailing AddImageItem
     * button, which addToAdapter relies on when it inserts before the last item.
     */
    private FastItemAdapter<AbstractItem> mAdapter;
    /**
     * Floor-plan row. It holds either a single floor-plan ImageItem or just the AddImageItem
     * button.
     */
    private FastItemAdapter<AbstractItem> floorPlanAdapter;

    /**
     * Pending cities request, kept so that onStop can cancel it.
     */
    private Call<ResponseBody>    mCitiesCall;
    /**
     * File URI handed to the camera apps. The capture launchers read it back only on a true
     * result.
     */
    private Uri selectedMediaUri;

    /**
     * Set by checkImagePermissions to mark which row the next cropped photo belongs to. The crop
     * result reads it and then resets it to false.
     */
    private boolean isFloorPlanSelected = false;

    /**
     * Gate for the photo rows' click and delete handlers. It stays false until enableEditing, so
     * no photo can be added or removed before the draft exists.
     */
    AtomicBoolean clickable = new AtomicBoolean(false);
    /**
     * Used by bindVideoBlock to build the preview image of an uploaded video.
     */
    private final MediaManager mediaManager = MediaManager.get();
    /**
     * Panels that stay disabled until the draft has loaded; enableEditing re-enables all of them
     * together.
     */
    @BindViews({com.syverix.pin.R.id.rvImages, R.id.btnSend, R.id.pnlSelectCity, R.id.pnlSelectPhone, R.id.pnlSelectCategory,
            R.id.pnlSelectPrice, R.id.pnlSelectGeoPoint})
    List<View>         mViews;
    @BindView(com.syverix.pin.R.id.rvImages)
    RecyclerView       mRvImages;
    @BindView(com.syverix.pin.R.id.loader)
    View               mLoader;
    /**
     * Holds the settings, video upload and video delete subscriptions. A disposed
     * CompositeDisposable disposes anything added to it at once, so onStart replaces it after
     * onStop has disposed it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * These value holders are the models behind the picker panels. Code mutates them in place and
     * then calls setValue on the panel again to refresh what it shows.
     */
    private GeoPoint mGeoPoint = new GeoPoint();
    private Price        mPrice             = new Price();
    private CategoryValue mCategory          = new CategoryValue();
    private CityEditableItem mCityEditableItem  = new CityEditableItem();
    private Phone mPhone = new Phone();

    /**
     * Attribute descriptions of the current category, keyed by attribute name. checkErrors,
     * fillAttributes and addAttributes use them to match keys to the generated views.
     */
    private Map<String, AdAttributeDescription> mAvailableAttributes = new HashMap<>();

    /**
     * Current category id; -1 means no category is chosen.
     */
    private int mCategoryId = -1;
    /**
     * Category loaded most recently from the interactor. Several methods reload it, and later code
     * reads whichever category was loaded last.
     */
    private Category category;

    /**
     * Profile of the signed-in user. It stays null until a profile load succeeds, and
     * isBusinessAccount treats null as a private account.
     */
    private Profile profile;
    /**
     * Photo cap for the main row. loadUserSettings may replace this starting value of 8 once user
     * settings arrive.
     */
    private int maxPhotoCount = 8;

    /**
     * Launchers are fields because registerForActivityResult must run before the activity is
     * started. This one opens the source chooser for images once the media permissions are
     * granted.
     */
    private final ActivityResultLauncher<String[]> imagePermissionLauncher =
            registerForActivityResult(new MediaPermissionCallback(), granted -> {
                if (granted) {
                    pickSource(SourceType.IMAGE);
                }
            });


    /**
     * Same as the image launcher, but opens the chooser for videos.
     */
    private final ActivityResultLauncher<String[]> videoPermissionLauncher =
            registerForActivityResult(new MediaPermissionCallback(), granted -> {
                if (granted) {
                    pickSource(SourceType.VIDEO);
                }
            });

    /**
     * A gallery image goes straight to the cropper, whose result returns through onActivityResult.
     */
    private final ActivityResultLauncher<String> imageLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::startCrop);

    /**
     * The camera writes its photo to selectedMediaUri, and only a true result sends that file on
     * to the cropper.
     */
    private final ActivityResultLauncher<Uri> imageCaptureLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(),
            result -> {
                if (Boolean.TRUE.equals(result)) {
                    startCrop(selectedMediaUri);
                }
            }
    );

    /**
     * Gallery and camera videos skip cropping and go straight to uploadVideo.
     */
    private final ActivityResultLauncher<String> videoLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::uploadVideo);

    private final ActivityResultLauncher<Uri> videoCaptureLauncher = registerForActivityResult(
            new ActivityResultContracts.CaptureVideo(), result -> {
                if (Boolean.TRUE.equals(result)) {
                    uploadVideo(selectedMediaUri);
                }
            });

    /**
     * Builds the form and starts loading. Injection comes before the login check, and the check
     * comes before setContentView, so a logged-out user leaves without the layout being inflated.
     * Both photo adapters are created before createDraft, because processAdvertise and
     * restoreState add items to them. The stored city selection is shown first and is replaced
     * when fillAdData applies the advert's own place.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application.getInstance().getComponentHolder().getAppComponent().inject(this);

        if (!AppSettings.isLogged()) {
            finishOrLogout();
            return;
        }
        setContentView(R.layout.activity_create_ad);
        ButterKnife.bind(this);

        // Every main panel starts disabled, so nothing can be edited until enableEditing runs
        // after the draft has loaded.
        ViewCollections.set(mViews, ENABLED, false);

        mRvImages.setClickable(false);

        // 70 is only the starting title limit; loadUserSettings replaces it with the server's
        // advertTitleMaxLength.
        mPnlAdTittle.setMaxLength(70);
        mPnlAdTittle.setRawInputType(InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);
        mPnlAdTittle.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mPnlDescription.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        linkify(mTvInfo, R.string.bottomText1);
        linkify(adInfoText1, R.string.adInfoText1);
        linkify(adInfoText2, R.string.adInfoText2);

        mPnlSelectGeoPoint.setValue(mGeoPoint);
        mPnlSelectGeoPoint.setActionListener(this::onGeoPointClick);
        mPnlSelectCategory.setValue(mCategory);
        mPnlSelectCategory.setActionListener(this::onCategoryClick);
        // Clearing the category drops the generated attribute views. With a null category,
        // processAutoTitle shows the title field again and enables it.
        mPnlSelectCategory.setOnClearActionListener(() -> {
            clearAttributes();
            processAutoTitle(null,
                    draftItem);
        });
        mPnlSelectPrice.setValue(mPrice);
        mPnlSelectPrice.setActionListener(this::onPriceClick);
        mPnlSelectCity.setValue(mCityEditableItem);
        mPnlSelectCity.setActionListener(this::requestCityAndDistricts);
        mPnlSelectPhone.setValue(mPhone);
        mPnlSelectPhone.setRequired(true);
        mPnlSelectPhone.setActionListener(() -> showPhonePicker(PhoneType.PHONE));
        pickerWhatsApp.setActionListener(() -> showPhonePicker(PhoneType.WHATSAPP));
        btnDeleteVideo.setOnClickListener(view -> handleDeleteVideo());
        addVideoMediaView.setOnClickListener(view -> checkVideoPermissions());
        loadStoredCities();
        loadCitiesFromNetwork();
        initImageAdapter();
        initFloorPlanImageAdapter();
        enableToolbarWithHomeAsUp();
        createDraft(savedInstanceState);
        updateEditorsInputType();
        loadUserSettings();

        // Preview and send both validate the email and city first. Preview saves the draft and
        // opens it by id; send saves it and then uploads and posts it.
        ExtensionsKt.setSingleOnClickListener(findViewById(R.id.btnPreview), v -> {
            onAdPreviewClick();
            return null;
        });

        ExtensionsKt.setSingleOnClickListener(mSendButton, v -> {
            sendAd();
            return null;
        });
    }

    /**
     * Fetches API settings, which also update States, and user settings in parallel, then applies
     * both on the main thread. The title limit comes from the API settings. An image count of 0
     * means "use the default", so 0 gives a cap of 8 and 12 gives 12. Errors are swallowed and the
     * defaults stay.
     */
    private void loadUserSettings() {
        compositeDisposable.add(getApiSettings()
                .subscribeOn(Schedulers.io())
                .zipWith(settingsInteractor.userSettings()
                                .subscribeOn(Schedulers.io()),
                        Pair::new
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    mPnlAdTittle.setMaxLength(pair.first.getAdvertTitleMaxLength());
                    maxPhotoCount = pair.second.getAdvertImagesCount() != 0 ? pair.second.getAdvertImagesCount() : MAX_IMAGE_COUNT;
                }, t -> {
                }));
    }

    private Single<ApiSetting> getApiSettings() {
        return settingsInteractor.settings()
                .doOnSuccess(States::updateFrom);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recreates compositeDisposable if an earlier onStop disposed it.
        initCompositeDisposableIfDispose();
    }

    /**
     * Cancels the cities request, hides the loader and disposes compositeDisposable. Any video
     * upload or removal still running is cut off here.
     */
    @Override
    protected void onStop() {
        cancelNetworkCall();
        hideLoadingProgress();
        compositeDisposable.dispose();
        super.onStop();
    }

    /**
     * The home arrow discards the local draft, all stored images and the temp upload files, then
     * finishes with RESULT_CANCELED.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ErrorHandling.addBreadcrumb("onOptionsItemSelected: " + getClass().getSimpleName() + " (home)",
                        Breadcrumb.Type.NAVIGATION
                );
                cleanUp();
                cancel();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saving state also writes the current form into Realm via bindDraftFromUI, so after process
     * death restoreState can find the draft by the stored id. The media URI is saved even when it
     * is null.
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(EXTRA_MEDIA_URI, selectedMediaUri);
        if (draftItem != null) {
            AdItem draft = bindDraftFromUI();
            outState.putInt(EXTRA_TEMP_ID, draft.getId());
        }
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        selectedMediaUri = savedInstanceState.getParcelable(EXTRA_MEDIA_URI);
    }

    /**
     * Handles results of the startActivityForResult flows: the cropper, the category chooser (3),
     * preview (PREVIEW), the place chooser (464) and the map point picker (898). Each block tests
     * its own request code and result code, so for any one result at most one block acts.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int aRequestCode, int aResultCode, Intent aObject) {
        super.onActivityResult(aRequestCode, aResultCode, aObject);
        if (aRequestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && aResultCode == RESULT_OK) {
            // The cropped file is copied into a temp file in the draft's folder and stored as a
            // new local, not yet uploaded AdImage with id -1. processUploadedImage later replaces
            // the -1 with the server's image id.
            Uri uri = CropImage.getActivityResult(aObject).getUri();
            if (uri != null) {
                try {
                    File storetTmpFile = FileUtil.createTmpFile(this, draftItem.getId(), ".jpeg");
                    String filename = FileUtil.copy(this, uri, storetTmpFile);
                    addImage(-1, draftItem.getId(), filename, true, false, isFloorPlanSelected);
                    EventLogger.logEvent("EditAdViewPhotoAdded");
                    isFloorPlanSelected = false;
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, getString(R.string.create_ad_pick_image_error), Toast.LENGTH_LONG)
                            .show();
                }
            } else {
                Toast.makeText(this, getString(R.string.create_ad_pick_image_error), Toast.LENGTH_LONG)
                        .show();
            }
        }
        if (aRequestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && aResultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = CropImage.getActivityResult(aObject).getError();
            if (error != null) {
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, R.string.create_ad_pick_image_error, Toast.LENGTH_SHORT).show();
            }
        }
        if (3 == aRequestCode && aResultCode == RESULT_OK) {
            //open choose category
            if (aObject == null) {
                Timber.d("Category data is null");
                return;
            }
            // Passing true clears the free-stuff price flag, so it does not carry over into the
            // newly chosen category.
            mCategoryId = aObject.getIntExtra("id", -1);
            if (draftItem == null) {
                ErrorHandling.handleHttpError(new Throwable("Some thing went wrong, draft ad is missed."));
            } else {
                selectCategory(mCategoryId, draftItem, true);
            }
        }
        if (PREVIEW == aRequestCode && aResultCode == RESULT_OK) {
            sendAd();
        }
        if (aRequestCode == 464 && aResultCode == RESULT_OK) {
            if (aObject != null) {
                // The place chooser returns a city→district multimap in which district -1 stands
                // for the whole city, the same form that verifyCity and bindDraftFromUI expect.
                HashMultimap<Integer, Integer> places = (HashMultimap<Integer, Integer>) aObject.getSerializableExtra(
                        "result.selected.places");
                mCityEditableItem.setCitiesWithDistricts(places);
                mPnlSelectCity.setValue(mCityEditableItem);
            }
        }
        if (aRequestCode == 898 && aResultCode == RESULT_OK) {
            if (aObject != null) {
                // The map picker returns the chosen point and a place title, and both go into
                // mGeoPoint.
                LatLng latLng = aObject.getParcelableExtra("EXTRA_LAT_LNG");
                String place = aObject.getStringExtra("EXTRA_PLACE");
                mGeoPoint.setTitle(place);
                mGeoPoint.setLatLng(latLng);
                mPnlSelectGeoPoint.setValue(mGeoPoint);
            }
        }
    }

    /**
     * Back behaves like the home arrow: it deletes the local draft, every stored image row and the
     * temp upload files before leaving with RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        ErrorHandling.addBreadcrumb("onBackPressed: " + getClass().getSimpleName(), Breadcrumb.Type.NAVIGATION);
        cleanUp();
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Opens the cropper with flipping off and no initial padding. Output is scaled to fit inside
     * 1200×1200 at quality 100, so a 3000×2000 picture becomes 1200×800. The result arrives in
     * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void startCrop(final Uri aData) {
        CropImage.activity(aData).setAllowFlipping(false).
                setActivityTitle(this.getString(R.string.activity_edit_photo))
                .setCropMenuCropButtonTitle(this.getString(R.string.activity_edit_crop_action)).setInitialCropWindowPaddingRatio(0)
                .setRequestedSize(1200, 1200, CropImageView.RequestSizeOptions.RESIZE_INSIDE).setOutputCompressQuality(100)
                .start(this);
    }

    /**
     * Rebuilds the attribute views for mCategoryId, discarding the old views and whatever was
     * typed in them. Single-choice types become pickers, and integer, float and string types
     * become text fields. Any other type goes through spawnMultipleChoice, which adds its view to
     * the container itself. fillAttributes must run afterwards to show stored values.
     */
    public void loadAttributesViews() {
        //first clear
        clearAttributes();
        if (mCategoryId == -1) {
            Timber.v("No category");
            return;
        }

        // blockingGet waits for the attribute map on the calling thread, which here is the main
        // thread.
        mAvailableAttributes = mCategoryInteractor.getMapAttributesByCategoryId(mCategoryId).blockingGet();
        for (AdAttributeDescription description : mAvailableAttributes.values()) {
            switch (description.getValueType()) {
                case SINGLE_CHOICE:
                case SINGLE_INTEGER_CHOICE:
                    PickerComponent<StringValue> picker = Views.spawnSingleChoice(this, description);
                    mAttributesContainer.addView(picker);
                    break;
                case INTEGER:
                case FLOAT:
                case STRING:
                    EditTextComponent editComponent = Views.spawnEditTextView(this, description);
                    mAttributesContainer.addView(editComponent);
                    break;
                case MULTIPLE_CHOICE:
                case MULTIPLE_INTEGER_CHOICE:
                default:
                    Views.spawnMultipleChoice(this, mAttributesContainer, description);
                    break;
            }
        }
        // Layout and redraw are requested for the panel, the container and each child, so the
        // freshly added views are measured and drawn.
        mPnlEditAd.requestLayout();
        mAttributesContainer.requestLayout();
        mAttributesContainer.postInvalidate();
        mAttributesContainer.invalidate();

        if (mAttributesContainer.getChildCount() > 0) {
            for (int i = 0; i < mAttributesContainer.getChildCount(); i++) {
                mAttributesContainer.getChildAt(i).postInvalidate();
            }
        }
    }

    public void removeAttributesViews() {
        // Empties the attribute container; with no children there is nothing to remove.
        if (mAttributesContainer.getChildCount() > 0) {
            mAttributesContainer.removeAllViews();
        }
    }

    /**
     * The loader is shown before validation. validateData returns true when something is wrong,
     * and then the loader is hidden and nothing is sent. Otherwise the send button stops taking
     * clicks until updateAd's doFinally restores it, and the form is saved into the draft and
     * sent.
     */
    public void sendAd() {
        showLoadingProgress();
        if (validateData()) {
            hideLoadingProgress();
            return;
        }
        mSendButton.setClickable(false);
        AdItem draft = bindDraftFromUI();
        sendCreatedAd(draft);
    }

    /**
     * The ids of already uploaded images must be on the draft before updateAd appends the ids of
     * newly uploaded ones.
     */
    public void sendCreatedAd(final AdItem myAdItem) {
        addAlreadyUploadedImages();
        updateAd(myAdItem);
    }

    /**
     * Maps a server validation error object onto the form. Each field key holds an array of
     * messages, for example {"title": ["Too short"], "user": {"email": ["Invalid"]}}. Fixed fields
     * are checked first, then the nested user object, then each generated attribute. Every field
     * with an error scrolls the form to itself, so the last one checked decides the final
     * position. Messages under "non_field_errors" are joined into one dialog.
     */
    public void checkErrors(JSONObject aO) {
        checkOnErrors(aO, "title", mPnlAdTittle);
        checkOnErrors(aO, "description", mPnlDescription);
        checkOnErrors(aO, "geometry", mPnlSelectGeoPoint);
        checkOnErrors(aO, "rubric", mPnlSelectCategory);
        checkOnErrors(aO, "imei", pnlImei);
        checkOnErrors(aO, "price", mPnlSelectPrice);
        checkOnErrors(aO, "virtual_tour_link", pnlVirtualTour);
        checkOnErrors(aO, "video_link", pnlVideo);
        checkOnErrors(aO, "item_link", pnlItemLink);


        try {
            if (!aO.isNull("user")) {
                JSONObject object = aO.getJSONObject("user");
                checkOnErrors(object, "email", mPnlEmail);
                checkOnErrors(object, "name", mPnlUserName);
            }

            for (AdAttributeDescription item : mAvailableAttributes.values()) {
                String key = item.getName();
                Editable editable = findComponent(key);
                if (editable == null) {
                    continue;
                }

                // An attribute error also opens showErrorDialog, which shows only the first
                // message while its dialog is open.
                if (!aO.isNull(key)) {
                    String errorString = getErrorString(key, aO);
                    if (TextUtils.isEmpty(errorString)) {
                        editable.setError(null);
                    } else {
                        editable.setError(errorString);
                        showErrorDialog(errorString);

                        mSvContent.scrollTo(0, getPosition((View) editable));
                    }
                } else {
                    editable.setError(null);
                }
            }
            if (!aO.isNull("non_field_errors")) {
                try {
                    StringBuilder builder = new StringBuilder();
                    JSONArray errorTextArray = aO.getJSONArray("non_field_errors");
                    for (int i = 0; i < errorTextArray.length(); i++) {
                        builder.append(errorTextArray.getString(i));
                        builder.append(i == errorTextArray.length() - 1 ? "" : "\n");
                    }
                    AlertDialogFactory.createDialog(this, builder.toString(), "ok", null);

                } catch (JSONException e) {
                    Timber.e(e);
                }
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    /**
     * Preview needs the draft saved to Realm first, because AdActivity receives only the draft id
     * and the preview flag.
     */
    private void onAdPreviewClick() {
        if (validateData()) {
            return;
        }
        AdItem item = bindDraftFromUI();
        Intent intent = new Intent(this, AdActivity.class);
        intent.putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", item.getId());
        intent.putExtra("isPreview", true);
        startActivityForResult(intent, PREVIEW);
    }

    /**
     * The map opens around a location derived from the chosen city or district and marks the
     * current point, if one is set. Its result comes back under 898.
     */
    public void onGeoPointClick() {
        startActivityForResult(
                GeoPointMapActivity.getStartIntent(this, tryToDefineDefaultLocation(),
                        getString(R.string.activity_geo_point_title), "",
                        mGeoPoint.getLatLng()
                ),
                898
                              );
    }

    /**
     * Job categories get the job variant of the price dialog. With no category chosen, the plain
     * variant is shown.
     */
    public void onPriceClick() {

        if (mCategoryId != -1) {
            category = mCategoryInteractor.getCategory(mCategoryId).blockingGet();
            showPriceDialog(category.isJobRubric());
        } else {
            showPriceDialog(false);
        }
    }

    /**
     * Turns typed text into a price with at most two decimals, or returns null for empty input or
     * any parse failure. A trailing decimal separator is dropped first. With "." as the separator,
     * "1500." becomes 1500 and "12.345" rounds half-even to 12.34. toPlainString avoids exponent
     * form: 1500.00 strips to 1.5E+3, which prints as "1500".
     */
    @Nullable
    BigDecimal parsePrice(String priceStr) {
        try {
            BigDecimal price = null;
            if (!TextUtils.isEmpty(priceStr)) {
                if (priceStr.endsWith(Character.toString(CustomFormats.getDecimalSeparator()))) {
                    priceStr = priceStr.substring(0, priceStr.length() - 1);
                }
                Number priceParsed = CustomFormats.parse(priceStr);
                BigDecimal priceBigDec = new BigDecimal(priceParsed.toString());
                String outPriceStr = priceBigDec.setScale(2, RoundingMode.HALF_EVEN)
                        .stripTrailingZeros()
                        .toPlainString();
                price = new BigDecimal(outPriceStr);
            }
            return price;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Job categories offer "phone and email" or "email only". Other categories offer "phone and
     * chat", "phone only", and "chat only" only when the category allows hiding the phone.
     */
    private void setRadioButtonsVisibility(boolean isJobStep, boolean isCanPhoneHide) {
        buttonPhoneChat.setVisibility(isJobStep ? View.GONE : View.VISIBLE);
        buttonOnlyPhone.setVisibility(isJobStep ? View.GONE : View.VISIBLE);
        buttonOnlyChat.setVisibility(isJobStep || !isCanPhoneHide ? View.GONE : View.VISIBLE);
        buttonOnlyEmail.setVisibility(isJobStep ? View.VISIBLE : View.GONE);
        buttonPhoneEmail.setVisibility(isJobStep ? View.VISIBLE : View.GONE);
    }

    /**
     * Detaching the listeners lets bindSwitcherBlock call setChecked without the old listeners
     * writing into the draft.
     */
    private void clearRadioButtonsListener() {
        buttonPhoneChat.setOnCheckedChangeListener(null);
        buttonOnlyPhone.setOnCheckedChangeListener(null);
        buttonOnlyChat.setOnCheckedChangeListener(null);
        buttonOnlyEmail.setOnCheckedChangeListener(null);
        buttonPhoneEmail.setOnCheckedChangeListener(null);
    }

    /**
     * Used when no valid category is chosen, so no contact option is offered.
     */
    public void hideAllSwitcherBlock() {
        buttonPhoneChat.setVisibility(View.GONE);
        buttonOnlyPhone.setVisibility(View.GONE);
        buttonOnlyChat.setVisibility(View.GONE);
        buttonOnlyEmail.setVisibility(View.GONE);
        buttonPhoneEmail.setVisibility(View.GONE);
    }

    /**
     * Shows the video block only if the category enables videos. The status icon turns checked for
     * any video object, while the preview needs a video with a non-empty id. With no video, the
     * "add video" view is shown and the preview group is hidden.
     */
    public void bindVideoBlock(Category category, CloudinaryVideo cloudinaryVideo) {
        boolean videoEnable = category.isCloudinaryVideoEnabled();
        containerVideo.setVisibility(videoEnable ? View.VISIBLE : View.GONE);
        boolean isVideoExists = cloudinaryVideo != null && !cloudinaryVideo.getId().isEmpty();
        if (videoEnable) {
            iconVideoStatus.setImageResource(
                    cloudinaryVideo != null ? R.drawable.ic_check_circle_24dp : R.drawable.ic_circle_24dp);
            if (isVideoExists) {
                Glide.with(getBaseContext())
                        .load(CommonExtensionsKt.getVideoPreview(cloudinaryVideo, mediaManager))
                        .into(iconVideoPreview);
                addVideoMediaView.setVisibility(View.INVISIBLE);
                videoPreviewGroup.setVisibility(View.VISIBLE);
            } else {
                addVideoMediaView.bind(R.string.ad_video_add_video, R.drawable.ic_add_video);
                addVideoMediaView.setVisibility(View.VISIBLE);
                videoPreviewGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The floor-plan block is shown only for categories that enable floor plans.
     */
    public void bindFloorPlanBlock(Category category) {
        containerFloorPlan.setVisibility(category.isFloorPlanEnable() ? View.VISIBLE : View.GONE);
    }

    /**
     * The listeners are cleared before setChecked because setChecked fires the change listener,
     * which would write the old choice into the draft. Each listener acts only when its button
     * becomes checked. For a non-job category, hidePhone true with disallowChat false checks "only
     * chat", and both false checks "phone and chat".
     */
    public void bindSwitcherBlock(
            boolean isJobStep, boolean isHidePhone, boolean isDisallowChat, boolean isCanPhoneHide) {
        clearRadioButtonsListener();
        setRadioButtonsVisibility(isJobStep, isCanPhoneHide);
        if (isJobStep) {
            buttonPhoneEmail.setChecked(!isHidePhone);
            buttonPhoneEmail.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checked) {
                    mRealm.executeTransaction(realm -> {
                        draftItem.setHidePhone(false);
                    });
                }
            });
            buttonOnlyEmail.setChecked(isHidePhone);
            buttonOnlyEmail.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checked) {
                    mRealm.executeTransaction(realm -> {
                        draftItem.setHidePhone(true);
                    });
                }
            });
        } else {
            buttonPhoneChat.setChecked(!isHidePhone && !isDisallowChat);
            buttonPhoneChat.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checked) {
                    mRealm.executeTransaction(realm -> {
                        draftItem.setHidePhone(false);
                        draftItem.setDisallowChat(false);
                    });
                }
            });
            buttonOnlyPhone.setChecked(!isHidePhone && isDisallowChat);
            buttonOnlyPhone.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checked) {
                    mRealm.executeTransaction(realm -> {
                        draftItem.setHidePhone(false);
                        draftItem.setDisallowChat(true);
                    });
                }
            });
            buttonOnlyChat.setChecked(isHidePhone && !isDisallowChat);
            buttonOnlyChat.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checked) {
                    mRealm.executeTransaction(realm -> {
                        draftItem.setHidePhone(true);
                        draftItem.setDisallowChat(false);
                    });
                }
            });
        }
    }

    /**
     * Fills every panel from the advert and its category, which is loaded with blockingGet. IMEI
     * is shown read-only. Then the contact, floor-plan, video, link and place blocks are set, the
     * category is applied, the author and phone are filled, and stored attribute values are
     * restored.
     */
    void fillAdData(final AdItem aItem) {
        mPnlAdTittle.setValue(aItem.getTitle());
        mPnlDescription.setValue(aItem.getDescription());
        category = mCategoryInteractor.getCategory(aItem.getCategory()).blockingGet();

        pnlImei.setValue(aItem.getImei());
        pnlImei.setEnabled(false);
        pnlImei.setClearButtonVisible(false);
        pnlImei.setVisibility(category.isImeiCheckEnabled() ? View.VISIBLE : View.GONE);

        mPrice.setPrice(aItem.getPrice());
        mPrice.setExchange(aItem.isExchange());
        mPrice.setFreeStuffRubric(aItem.isFreeStuffRubric());
        mPrice.setNegotiable(aItem.isNegotiablePrice());
        mPrice.setCategory(category);
        mPnlSelectPrice.setValue(mPrice);

        bindSwitcherBlock(category.isJobRubric(), aItem.isHidePhone(), aItem.isDisallowChat(),
                category.isCanPhoneHide()
        );
        bindFloorPlanBlock(category);
        bindVideoBlock(category, aItem.getCloudinaryVideo());
        if (category.isVirtualTourRubric()) {
            pnlVirtualTour.setValue(aItem.getVirtualTourLink());
            pnlVirtualTour.setVisibility(View.VISIBLE);
        } else {
            pnlVirtualTour.setVisibility(View.GONE);
        }
        pnlVideo.setValue(aItem.getVideoLink());

        if (isBusinessAccount()) {
            pnlArticle.setValue(aItem.getArticle());
            pnlArticle.setVisibility(View.VISIBLE);
            if (category.hasItemLinkRubric()) {
                pnlItemLink.setValue(aItem.getItemLink());
                pnlItemLink.setVisibility(View.VISIBLE);
            }
        } else {
            pnlArticle.setVisibility(View.GONE);
            pnlItemLink.setVisibility(View.GONE);
        }

        // The advert's city and districts become the multimap the city panel uses. City 12 with
        // districts [3, 4] becomes {12→3, 12→4}, and city 12 with none becomes {12→-1}.
        mCityEditableItem.clear();
        int cityId = aItem.getCity();
        int[] districtsIds = aItem.getDistricts();

        HashMultimap<Integer, Integer> citiesWithDistricts = mCityEditableItem.getCitiesWithDistricts();
        if (districtsIds != null && districtsIds.length > 0) {
            for (int districtId : districtsIds) {
                citiesWithDistricts.put(cityId, districtId);
            }
        } else {
            citiesWithDistricts.put(cityId, -1);
        }

        mPnlSelectCity.setValue(mCityEditableItem);

        Coordinates coordinates = aItem.getCoordinates();
        if (coordinates != null) {
            mGeoPoint.setLatLng(new LatLng(coordinates.getLatitude(), coordinates.getLongitude()));
        } else {
            mGeoPoint.setLatLng(null);
        }
        mPnlSelectGeoPoint.setValue(mGeoPoint);

        // selectCategory must run before fillAttributes, because fillAttributes only fills
        // attribute views that already exist in the container.
        if (category != null) {
            selectCategory(aItem.getCategory(), aItem);
        } else {
            clearAttributes();
            mCategory.clear();
            mPnlSelectCategory.setValue(mCategory);
        }

        mPnlUserName.setValue(aItem.getAuthor()
                .getTitle());
        mPnlEmail.setValue(aItem.getAuthor()
                .getEmail());
        mPhone.setPhone(aItem.getPhone());
        mPnlSelectPhone.setValue(mPhone);
        setCategoryPanelState(aItem);
        fillAttributes(aItem);

        bindWhatsappBlock(aItem);
    }

    /**
     * Job categories leave this block as it is. A business account gets a picker showing the
     * stored messenger number or the "empty" label. A private account gets a checkbox that is
     * checked when the advert has a number; when it is checked, bindDraftFromUI sends the main
     * phone.
     */
    private void bindWhatsappBlock(AdItem aItem) {
        if (category.isJobRubric()) {
            return;
        }
        containerMessenger.setVisibility(isBusinessAccount() ? View.GONE : View.VISIBLE);
        pickerWhatsApp.setVisibility(isBusinessAccount() ? View.VISIBLE : View.GONE);
        String defaultStringWhatsapp =
                aItem.getWhatsapp()
                        .isEmpty() ?
                        isBusinessAccount() ?
                        getString(R.string.create_new_advert_whatsapp_empty) : null
                        : aItem.getWhatsapp();

        if (isBusinessAccount()) {
            pickerWhatsApp.setValue(new StringValue(defaultStringWhatsapp));
        } else {
            cbWhatsapp.setChecked(defaultStringWhatsapp != null);
        }
    }

    /**
     * Applies a category without resetting the free-stuff flag, as fillAdData does for the
     * advert's own category.
     */
    void selectCategory(final int aId, final AdItem aDraftItem) {
        selectCategory(aId, aDraftItem, false);
    }

    /**
     * Applies a category to the form: title mode, contact options, floor-plan and video blocks,
     * then fresh attribute views. An id of -1 or an unknown category clears the category and hides
     * the contact options. The contact flags and video come from the draftItem field, not from the
     * aDraftItem parameter. The price model always gets the new category.
     */
    void selectCategory(final int aId, final AdItem aDraftItem, boolean needResetFreeStaff) {
        EventLogger.logEvent("EditAdViewCategoryChoosen");
        mCategoryId = aId;
        if (aId == -1) {
            clearAttributes();
            mCategory.clear();

            hideAllSwitcherBlock();
        } else {
            category = mCategoryInteractor.getCategory(aId).blockingGet();
            if (category != null) {
                mCategory.setRubricId(mCategoryId);
                mCategory.setTitle(category.getName());
                processAutoTitle(category, aDraftItem);

                bindSwitcherBlock(
                        category.isJobRubric(), draftItem.isHidePhone(), draftItem.isDisallowChat(),
                        category.isCanPhoneHide());
                bindFloorPlanBlock(category);
                bindVideoBlock(category, draftItem.getCloudinaryVideo());
            } else {
                mCategory.clear();

                hideAllSwitcherBlock();
            }
            loadAttributesViews();
        }
        mPnlSelectCategory.setValue(mCategory);
        mPrice.setCategory(category);
        if (needResetFreeStaff) {
            mPrice.setFreeStuffRubric(false);
        }
        mPnlSelectPrice.setValue(mPrice);
    }

    /**
     * Reloads the category and opens the price dialog with the current flags and amount. Free
     * stuff is offered only when the category allows it. The callback is ignored if the activity
     * is finishing.
     */
    private void showPriceDialog(boolean aIsJob) {
        category = mCategoryInteractor.getCategory(mCategoryId).blockingGet();
        AlertDialogFactory.createPriceDialog(this, mAttributesContainer, aIsJob, mPrice.isExchange(), mPrice.isNegotiable(),
                mPrice.isFreeStuffRubric(),
                category != null && category.getAllowFreeStuff(),
                mPrice.getPrice(), (aIsExchange, aIsNegotiable, freeStuff, aPrice) -> {
                    if (isFinishing()) {
                        return;
                    }
                    mPrice.setExchange(aIsExchange);
                    mPrice.setNegotiable(aIsNegotiable);
                    mPrice.setFreeStuffRubric(freeStuff);
                    // a negotiable job price and free stuff carry no amount
                    BigDecimal parsedPrice = !freeStuff && (!aIsJob || !aIsNegotiable) ? parsePrice(aPrice) : null;
                    mPrice.setPrice(parsedPrice);
                    mPrice.setCategory(category);

                    mPnlSelectPrice.setValue(mPrice);
                });
    }

    /**
     * A new advert can change category freely. An existing one is locked while any paid posting,
     * top or paid remains (as text or a date) or premium status is present.
     */
    private void setCategoryPanelState(final AdItem aAdItem) {
        if (aAdItem.isNewAd()) {
            mPnlSelectCategory.setEnabled(true);
        } else {
            boolean disableCategoryPanel =
                    aAdItem.isInPaidPosing() || !TextUtils.isEmpty(aAdItem.getTopRemains()) ||
                    !TextUtils.isEmpty(aAdItem.getPaidRemains()) || aAdItem.getTopRemainsDateTime() != null ||
                    aAdItem.getPaidRemainsDateTime() != null || aAdItem.isPremium();
            mPnlSelectCategory.setEnabled(!disableCategoryPanel);
        }
    }

    /**
     * Auto-title categories hide the title for a new advert and show it disabled for an existing
     * one. Every other case, null included, shows the title and enables it.
     */
    private void processAutoTitle(final Category aAdCategory, final AdItem aDraftItem) {
        if ((aAdCategory != null) && aAdCategory.isAutoTitle()) {
            if (aDraftItem.isNewAd()) {
                mPnlAdTittle.setVisibility(View.GONE);
            } else {
                mPnlAdTittle.setVisibility(View.VISIBLE);
                mPnlAdTittle.setEnabled(false);
            }
        } else {
            mPnlAdTittle.setVisibility(View.VISIBLE);
            mPnlAdTittle.setEnabled(true);
        }
    }

    /**
     * Retry runs sendAd from the start again, so validation and the form save are repeated before
     * the upload.
     */
    private void showError500RetryDialog() {
        AlertDialogFactory.createDialog(this,
                getString(R.string.dialog_server_error_title, getString(R.string.app_name)),
                getString(R.string.dialog_server_error_description),
                getString(R.string.retry),
                (dialog1, which) -> {
                    sendAd();
                    try {
                        dialog1.dismiss();
                    } catch (Exception e) {
                        // ignore
                    }
                }, getString(R.string.cancel), (dialog12, which) -> {
                    try {
                        dialog12.dismiss();
                    } catch (Exception e) {
                        // ignore
                    }
                }, dialog13 -> {
                }
        );
    }

    /**
     * Same retry flow as the server-error dialog, but with the caller's message under the
     * image-upload error title.
     */
    private void showRetryDialog(final Activity aActivity, final String message) {
        AlertDialogFactory.createDialog(aActivity,
                aActivity.getString(R.string.imageUploadError), message,
                aActivity.getString(R.string.retry),
                (dialog1, which) -> {
                    sendAd();
                    try {
                        dialog1.dismiss();
                    } catch (Exception e) {
                        // ignore
                    }
                }, aActivity.getString(R.string.cancel), (dialog12, which) -> {
                    try {
                        dialog12.dismiss();
                    } catch (Exception e) {
                        // ignore
                    }
                }, dialog13 -> {
                }
        );
    }

    /**
     * Drops both the views and their descriptions, so checkErrors and addAttributes see no
     * attributes afterwards.
     */
    private void clearAttributes() {
        removeAttributesViews();
        mAvailableAttributes.clear();
    }

    /**
     * Restores stored attribute values into views that already exist; keys without a view are
     * skipped. Multi-choice values are stored as a JSON array of choice keys and mapped to their
     * labels. "[1,3]" with choices {"1":"Red","2":"Blue"} keeps only 1→Red, because key 3 has no
     * label. Single choices are looked up through Views.getAvailableValuesByKey.
     */
    private void fillAttributes(final AdItem aAdItem) {
        Map<String, String> availableAttributes = AdItem.getAttributesMap(aAdItem.getAttributes());

        for (Map.Entry<String, String> entry : availableAttributes.entrySet()) {
            Editable editable = findComponent(entry.getKey());
            if (editable == null) {
                continue;
            }

            if (editable instanceof EditTextComponent) {
                EditTextComponent editView = (EditTextComponent) editable;
                editView.setValue(entry.getValue());
            } else if (editable instanceof PickerComponent) {
                AdAttributeDescription description = mAvailableAttributes.get(entry.getKey());
                if (description == null) {
                    continue;
                }

                switch (description.getValueType()) {
                    case MULTIPLE_INTEGER_CHOICE:
                    case MULTIPLE_CHOICE:
                        PickerComponent<MultiChoice> picker = (PickerComponent<MultiChoice>) editable;
                        MultiChoice multiChoice = new MultiChoice();
                        Map<String, String> choicesMap = description.getFilterChoices();

                        JSONArray values;
                        try {
                            values = new JSONArray(entry.getValue());
                            for (int i = 0; i < values.length(); i++) {
                                String currentKey = String.valueOf(values.get(i));
                                String currentValue = choicesMap.get(currentKey);
                                if (!TextUtils.isEmpty(currentValue)) {
                                    multiChoice.getValue()
                                            .put(currentKey, currentValue);
                                }
                            }
                            picker.setValue(multiChoice);
                        } catch (JSONException e) {
                            Timber.d(e, "Attributes json array error");
                        }
                        break;

                    case SINGLE_CHOICE:
                    case SINGLE_INTEGER_CHOICE:
                        PickerComponent<StringValue> singlePicker = (PickerComponent<StringValue>) editable;
                        StringValue stringValue = Views.getAvailableValuesByKey(description, entry.getValue());
                        singlePicker.setValue(stringValue);
                        break;

                    default:
                        // do nothing
                        break;
                }
            }
        }
    }

    /**
     * The text-field version always sets the error, so null clears it, and scrolls only when an
     * error exists. Unlike the picker version, an empty string counts as an error here.
     */
    private void checkOnErrors(final JSONObject aObject, final String aErrorKey, final EditTextComponent aTextComponent) {
        String errorString = getErrorString(aErrorKey, aObject);
        aTextComponent.setError(errorString);
        if (errorString != null) {
            mSvContent.scrollTo(0, getPosition(aTextComponent));
        }
    }

    /**
     * Returns true when the form is invalid. The email check runs first and short-circuits, so
     * when both fail only the email error is shown.
     */
    private boolean validateData() {
        return validateEmail() || verifyCity();
    }

    /**
     * Requires exactly one place entry whose city is not -1. {12→-1} and {12→5} pass, while {12→5,
     * 12→6} or an empty map fails and marks the city panel.
     */
    private boolean verifyCity() {
        HashMultimap<Integer, Integer> citiesWithDistricts = mCityEditableItem.getCitiesWithDistricts();
        if (citiesWithDistricts.size() != 1 || citiesWithDistricts.containsKey(-1)) {
            mPnlSelectCity.setError(getString(R.string.not_empy_field));
            mSvContent.scrollTo(0, getPosition(mPnlSelectCity));
            mPnlSelectCity.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the draft's uploaded-id list from this draft's image rows already marked uploaded.
     * That covers the server photos stored by bindPhotoBlock and photos uploaded during an earlier
     * send attempt.
     */
    private void addAlreadyUploadedImages() {
        RealmResults<AdImage> adImages = mRealm.where(AdImage.class)
                .equalTo("mAdvertId", Integer.valueOf(draftItem.getId()))
                .equalTo("mUploaded", Boolean.TRUE)
                .findAll();
        mRealm.beginTransaction();
        draftItem.setUpdloadedImages("");
        for (AdImage realmImage : adImages) {
            draftItem.addUploadedImageId(realmImage.getImageId());
        }
        mRealm.commitTransaction();
    }

    /**
     * Sets status 1 on the draft before serializing it, then posts the JSON for originalId on the
     * IO scheduler. A failure goes through processError, which marks the fields, and then turns
     * into "". updateAd filters that "" out.
     */
    private Single<String> editAd(final AdItem draftAdItem) {
        draftAdItem.setStatus(1);
        return Single.just(draftAdItem)
                .map((AdItem myAdItem) -> {
                    JSONObject adJsonObject = AdItemHelper.toJsonObject(myAdItem);
                    return Pair.create(adJsonObject.toString(), myAdItem.getOriginalId());
                })
                .observeOn(Schedulers.io())
                .flatMap(jsonObjectIntegerPair -> Requests.editAdvert(jsonObjectIntegerPair.second, jsonObjectIntegerPair.first))
                .doAfterSuccess(responseBody -> {
                    EventLogger.logEvent("EditAd", category != null ? Integer.toString(category.getId()) : null);
                })
                .map(ResponseBody::string)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(e -> {
                    processError(e, "EditAdFail");
                    return "";
                });
    }

    /**
     * Linear scan of the attribute container for the Editable child whose key matches; returns
     * null if none does.
     */
    private Editable findComponent(final String aKey) {
        int childCount = mAttributesContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = mAttributesContainer.getChildAt(i);
            if (!(v instanceof Editable)) {
                continue;
            }
            Editable editable = (Editable) v;
            if (editable.getKey()
                    .equals(aKey)) {
                return editable;
            }
        }
        return null;
    }

    /**
     * The dlgAlert guard allows a single dialog at a time; further messages are dropped until it
     * is confirmed or cancelled. An empty message opens nothing.
     */
    private void showErrorDialog(final String aErrorMessage) {
        if (!TextUtils.isEmpty(aErrorMessage) && (dlgAlert == null)) {
            dlgAlert = new AlertDialog.Builder(this);
            dlgAlert.setMessage(aErrorMessage);
            dlgAlert.setPositiveButton("OK", (dialog, which) -> {
                if ((dlgAlert != null)) {
                    dlgAlert = null;
                }
            });
            dlgAlert.setCancelable(true);
            dlgAlert.setOnCancelListener(dialog -> {
                if ((dlgAlert != null)) {
                    dlgAlert = null;
                }
            });
            dlgAlert.show();
        }
    }

    /**
     * A tap on any floor-plan item, gated by clickable, opens the image picker with the floor-plan
     * target. The delete button, bound through the event hook, removes the image and puts the add
     * button back.
     */
    private void initFloorPlanImageAdapter() {
        floorPlanAdapter = new FastItemAdapter<>();
        floorPlanAdapter.add(new AddImageItem());
        floorPlanAdapter.withOnClickListener((view, adapter, item, position) -> {
            if (!clickable.get()) {
                return false;
            }
            checkImagePermissions(true);
            return false;
        });

        floorPlanAdapter.withEventHook(new ClickEventHook<AbstractItem>() {
            @Override
            public void onClick(final View aView, final int aPosition, final FastAdapter<AbstractItem> aFastAdapter,
                                final AbstractItem aFastItem) {
                if (!clickable.get()) {
                    return;
                }
                if (aFastItem instanceof ImageItem) {
                    AdImage adImage = ((ImageItem) floorPlanAdapter.getItem(aPosition)).getAdImage();
                    // Only local files are deleted from disk. If deletion fails right away, the
                    // file is scheduled for removal at exit.
                    if (adImage.isValid() && adImage.isLocal()) {
                        String uriString = adImage.getUrl();

                        File file = new File(FileUtil.convertFilePathToPath(uriString));
                        if (!file.delete()) {
                            file.deleteOnExit();
                        }
                    }
                    floorPlanAdapter.remove(aPosition);
                    mRealm.executeTransaction(realm -> {
                        if (adImage.isValid()) {
                            adImage.deleteFromRealm();
                        }
                    });
                    bindFloorPlanDescription(false);
                    floorPlanAdapter.add(new AddImageItem());
                    invalidateFloorPlanStatus();
                }
            }

            @Override
            public View onBind(final RecyclerView.ViewHolder aViewHolder) {
                if (aViewHolder instanceof ImageItem.ViewHolder) {
                    return ((ImageItem.ViewHolder) aViewHolder).mBtnDelete;
                }
                return null;
            }
        });
        rvFloorPlanImages.setAdapter(floorPlanAdapter);
    }

    /**
     * Horizontal photo row. A tap on the add button starts the main-row image picker, and a
     * photo's delete button removes its file, row item and Realm row.
     */
    private void initImageAdapter() {
        mRvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new FastItemAdapter<>();

        addAddImageButtonIfNeed();
        mAdapter.withOnClickListener((view, adapter, item, position) -> {
            if (!clickable.get()) {
                return false;
            }
            if (item instanceof AddImageItem) {
                checkImagePermissions(false);
            }
            return false;
        });

        mAdapter.withEventHook(new ClickEventHook<AbstractItem>() {
            @Override
            public void onClick(final View aView, final int aPosition, final FastAdapter<AbstractItem> aFastAdapter,
                                final AbstractItem aFastItem) {
                if (!clickable.get()) {
                    return;
                }
                if (aFastItem instanceof ImageItem) {
                    AdImage adImage = ((ImageItem) mAdapter.getItem(aPosition)).getAdImage();
                    if (adImage.isValid() && adImage.isLocal()) {
                        String uriString = adImage.getUrl();

                        File file = new File(FileUtil.convertFilePathToPath(uriString));
                        if (!file.delete()) {
                            file.deleteOnExit();
                        }
                    }
                    mAdapter.remove(aPosition);
                    mRealm.executeTransaction(realm -> {
                        if (adImage.isValid()) {
                            adImage.deleteFromRealm();
                        }
                    });
                    addAddImageButtonIfNeed();
                    invalidatePhotoIndicator(isHaveImages());
                }
            }

            @Override
            public View onBind(final RecyclerView.ViewHolder aViewHolder) {
                if (aViewHolder instanceof ImageItem.ViewHolder) {
                    return ((ImageItem.ViewHolder) aViewHolder).mBtnDelete;
                }
                return null;
            }
        });
        mRvImages.setAdapter(mAdapter);
    }

    /**
     * Adds the trailing button unless the row already has one or holds more than maxPhotoCount
     * items. After one of 8 capped photos is deleted, 7 remain with no button, so the button comes
     * back.
     */
    private void addAddImageButtonIfNeed() {
        if (mAdapter.getItemCount() > maxPhotoCount) {
            return;
        }
        for (AbstractItem fastItem : mAdapter.getAdapterItems()) {
            if (fastItem instanceof AddImageItem) {
                return;
            }
        }
        mAdapter.add(new AddImageItem());
    }

    /**
     * True when the row holds more than the button alone. At the cap the button is removed, and
     * the count equals the cap.
     */
    private boolean isHaveImages() {
        return mAdapter.getItemCount() > 1;
    }

    private void invalidatePhotoIndicator(boolean isHaveImages) {
        photoCheck.setImageResource(isHaveImages ? R.drawable.ic_check_circle_24dp : R.drawable.ic_circle_24dp);
    }

    /**
     * The floor plan counts as present when the first item is an image rather than the add button.
     */
    private void  invalidateFloorPlanStatus() {
        boolean isExists = floorPlanAdapter.getItemCount() > 0 && floorPlanAdapter.getItem(0) instanceof ImageItem;
        iconFloorPlanStatus.setImageResource(isExists ? R.drawable.ic_check_circle_24dp : R.drawable.ic_circle_24dp);
    }

    /**
     * Runs in one Realm transaction. A floor plan first clears the previous one, so at most one
     * exists per draft. The timestamp is the key processUploadedImage later uses to find this row
     * again. The managed copy returned by copyToRealm is what the row item holds.
     */
    private void addImage(final int imageId, int draftId, final String uriString, final boolean aIsLocal, final boolean aIsUploaded
            , boolean isFloorPlan) {
        mRealm.executeTransaction(realm -> {
            if (isFloorPlan) {
                clearFloorPlanImages();
            }
            AdImage adImage = new AdImage(uriString, aIsLocal, draftId);
            adImage.setUploaded(aIsUploaded);
            adImage.setImageId(imageId);
            adImage.setFloorPlan(isFloorPlan);
            adImage.setTimestamp(System.currentTimeMillis());
            AdImage freshImage = realm.copyToRealm(adImage);
            if (isFloorPlan) {
                addToFloorPlanAdapter(freshImage);
            } else {
                addToAdapter(freshImage);
            }
        });
    }

    /**
     * Has to run inside a Realm transaction, as it does from addImage.
     */
    private void clearFloorPlanImages() {
        floorPlanAdapter.clear();
        getImages(true).deleteAllFromRealm();
    }

    private void addToFloorPlanAdapter(final AdImage aImage) {
        floorPlanAdapter.add(new ImageItem(aImage));
        this.bindFloorPlanDescription(floorPlanAdapter.getItemCount() > 0);
        invalidateFloorPlanStatus();
    }

    /**
     * The new photo goes just before the last item, the button. With a cap of 8, seven photos and
     * the button make 8 items; the new photo lands at index 7, giving 9 items, so index 8, the
     * button, is removed.
     */
    private void addToAdapter(final AdImage aImage) {
        int adapterItemCount = mAdapter.getAdapterItemCount();
        mAdapter.add(adapterItemCount - 1, new ImageItem(aImage));
        if (adapterItemCount == 1) {
            // The row keeps its first laid-out item, the button, in view, so a first photo put in
            // before it would lie off the row's start.
            mRvImages.scrollToPosition(0);
        }
        if (mAdapter.getAdapterItemCount() > maxPhotoCount) {
            mAdapter.remove(maxPhotoCount);
        }
        invalidatePhotoIndicator(isHaveImages());
    }

    /**
     * Creates a temp .jpg or .mp4 file in the draft's folder and wraps it in a content URI for the
     * camera app. The authority string has to match a FileProvider declared in the manifest.
     */
    private Uri getUriForFile(SourceType pickType) {
        String fileExt = pickType == SourceType.IMAGE ? "jpg" : "mp4";
        File file = FileUtil.createTmpFile(this, draftItem.getId(), fileExt);
        return FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".fileprovider", file);
    }

    /**
     * Lists the profile's phones in a dialog. For the messenger number, the "empty" label is put
     * at index 0, so the dialog's which index still points straight into phones. Choosing that
     * label is later saved as "".
     */
    private void showPhonePicker(PhoneType phoneType) {
        disposeOnStop(profileInteractor.getProfile(false)
                .observeOn(schedulers.ui())
                .subscribe(
                        profile -> {
                            List<String> phones = new ArrayList<>(profile.getAllPhones());
                            if (phoneType == PhoneType.WHATSAPP) {
                                phones.add(0, getString(R.string.create_new_advert_whatsapp_empty));
                            }
                            String[] itemsPhone = phones.toArray(new String[0]);
                            AlertDialogFactory.createListDialog(this, getString(R.string.edit_ad_choose_phone_dialog_title),
                                    itemsPhone, (dialog, which) -> {
                                        String phone = phones.get(which);
                                        switch (phoneType) {
                                            case PHONE:
                                                mPhone.setPhone(phone);
                                                mPnlSelectPhone.setValue(mPhone);
                                                break;
                                            case WHATSAPP:
                                                pickerWhatsApp.setValue(new StringValue(phone));
                                                break;
                                        }
                                        try {
                                            dialog.dismiss();
                                        } catch (Exception ignored) {
                                        }
                                    });
                        },
                        ErrorHandling::handleWarningException
                )
        );
    }

    /**
     * A null profile counts as a private account.
     */
    private boolean isBusinessAccount() {
        return profile != null && profile.isBusinessUser();
    }

    /**
     * Copies the whole form into draftItem, saves it to Realm, reads it back and returns a fresh
     * detached copy, which also becomes draftItem. A new advert in an auto-title category gets the
     * title "AutoTitle" in place of the typed text.
     */
    private AdItem bindDraftFromUI() {
        draftItem.setCategory(mCategory.getRubricId());
        category = mCategoryInteractor.getCategory(mCategory.getRubricId()).blockingGet();
        String adTitle;
        if (category != null && draftItem.isNewAd() && category.isAutoTitle()) {
            adTitle = "AutoTitle";
        } else {
            adTitle = mPnlAdTittle.getValue()
                    .trim();
        }
        draftItem.setTitle(adTitle);
        draftItem.setDescription(mPnlDescription.getValue());
        if (mGeoPoint.getLatLng() != null) {
            Coordinates coordinates = new Coordinates();
            coordinates.setLatitude(mGeoPoint.getLatLng().latitude);
            coordinates.setLongitude(mGeoPoint.getLatLng().longitude);
            draftItem.setCoordinates(coordinates);
        } else {
            draftItem.setCoordinates(null);
        }

        HashMultimap<Integer, Integer> citiesWithDistricts = mCityEditableItem.getCitiesWithDistricts();
        // Every entry overwrites the city, so only the last one counts; verifyCity makes sure
        // exactly one entry is present before sending. A district of -1 means "city only" and
        // clears the stored districts. For example, {12 → -1} sets city 12 with no district, and
        // {12 → 5} sets city 12 and district "5".
        for (Map.Entry<Integer, Integer> entry : citiesWithDistricts.entries()) {
            int city = entry.getKey();
            int district = entry.getValue();
            draftItem.setCity(city);
            draftItem.setCityDistricts(district != -1 ? String.valueOf(district) : null);
        }

        draftItem.setExchange(mPrice.isExchange());
        draftItem.setFreeStuffRubric(mPrice.isFreeStuffRubric());
        BigDecimal priceValue = mPrice.getPrice();
        draftItem.setPrice(priceValue == null ? null : priceValue.toString());
        draftItem.setNegotiablePrice(mPrice.isNegotiable());

        if (category != null && category.isImeiCheckEnabled()) {
            draftItem.setImei(pnlImei.getValue());
        }

        if (isBusinessAccount()) {
            draftItem.setArticle(pnlArticle.getValue());
            if (category != null && category.hasItemLinkRubric()) {
                draftItem.setItemLink(pnlItemLink.getValue());
            }
        }

        draftItem.setVirtualTourLink(pnlVirtualTour.getValue());
        // The contact choice is read from the radios. If no radio is checked, the draft keeps its
        // current flags.
        if (category != null) {
            if (category.isJobRubric()) {
                draftItem.setHidePhone(buttonOnlyEmail.isChecked());
            } else {
                if (buttonPhoneChat.isChecked()) {
                    draftItem.setHidePhone(false);
                    draftItem.setDisallowChat(false);
                } else if (buttonOnlyPhone.isChecked()) {
                    draftItem.setHidePhone(false);
                    draftItem.setDisallowChat(true);
                } else if (buttonOnlyChat.isChecked()) {
                    draftItem.setHidePhone(true);
                    draftItem.setDisallowChat(false);
                }
            }
        } else {

            hideAllSwitcherBlock();
        }
        // For non-job categories, a business account sends the picker value, with the "empty"
        // label saved as "". A private account sends the main phone when the checkbox is checked,
        // and "" otherwise.
        if (category != null && !category.isJobRubric()) {
            if (isBusinessAccount()) {
                String result = pickerWhatsApp.getValue() != null ? pickerWhatsApp.getValue()
                        .getValue() : null;
                if (!getString(R.string.create_new_advert_whatsapp_empty).equals(result)) {
                    draftItem.setWhatsapp(result);
                } else {
                    draftItem.setWhatsapp("");
                }
            } else {
                draftItem.setWhatsapp(cbWhatsapp.isChecked() ? mPhone.getPhone() : "");
            }
        }
        draftItem.setPhone(mPhone.getPhone());
        String userEmail = mPnlEmail.getValue();

        draftItem.setVideoLink(pnlVideo.getValue());
        if (category != null && category.isVirtualTourRubric()) {
            draftItem.setVirtualTourLink(pnlVirtualTour.getValue());
        }
        Author author = draftItem.getAuthor();
        author.setEmail(userEmail);
        author.setName(mPnlUserName.getValue());
        author.setPhone(mPhone.getPhone());

        addAttributes(draftItem);

        ErrorHandling.addBreadcrumb("bindDraftFromUI: (before save)" + draftItem.getId(), Breadcrumb.Type.NAVIGATION);

        // Reopens Realm if it is closed, so the save below has a live instance.
        isRealmLive();

        mRealm.executeTransaction(realm -> mRealm.copyToRealmOrUpdate(draftItem));

        // The saved row is read back by id, and its detached copy replaces draftItem.
        mRealm.refresh();
        AdItem item = findAdItemById(draftItem.getId(), mRealm);
        ErrorHandling.addBreadcrumb(
                "bindDraftFromUI (after ->found): " + (item == null ? "Not found!!!" : item.getId()),
                Breadcrumb.Type.NAVIGATION
        );
        return draftItem = mRealm.copyFromRealm(item);
    }

    private void isRealmLive() {

        if ((mRealm == null) || mRealm.isClosed()) {
            mRealm = SafeRealm.get()
                    .getRealm();
        }
    }

    /**
     * Serializes the attribute views into the draft's attributes JSON. Every child is treated as
     * an Editable. Empty text and unchosen pickers are left out. A text "2005" under "year" and a
     * multi choice of keys 1 and 3 under "colors" give {"year":"2005","colors":["1","3"]}. With no
     * children the draft keeps its previous attributes.
     */
    private void addAttributes(final AdItem aMyAdItem) {
        try {
            int count = mAttributesContainer.getChildCount();
            if (count > 0) {
                JSONObject attributes = new JSONObject();
                for (int i = 0; i < count; i++) {
                    Editable editable = (Editable) mAttributesContainer.getChildAt(i);
                    String key = editable.getKey();
                    AdAttributeDescription description = mAvailableAttributes.get(key);
                    if (editable instanceof EditTextComponent) {

                        EditTextComponent editTextView = (EditTextComponent) editable;
                        String value = editTextView.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            attributes.put(key, value);
                        }
                    } else if (editable instanceof PickerComponent) {
                        PickerComponent.EditableItem editableItem = ((PickerComponent) editable).getValue();
                        JSONArray values;
                        switch (description.getValueType()) {
                            case MULTIPLE_CHOICE:
                            case MULTIPLE_INTEGER_CHOICE:
                                if (editableItem != null && editableItem.isValid()) {
                                    values = new JSONArray(((MultiChoice) editableItem).getValue()
                                            .keySet());
                                    attributes.put(key, values);
                                }
                                break;
                            case SINGLE_CHOICE:
                            case SINGLE_INTEGER_CHOICE:
                                if (editableItem != null && editableItem.isValid()) {
                                    attributes.put(key, ((StringValue) editableItem).getKey());
                                }
                                break;
                            default:
                                // do nothing
                                break;
                        }
                    }
                }
                aMyAdItem.setAttributes(attributes.toString());
            }
        } catch (JSONException e) {
            Timber.d("Create Ad Json exception %s", e.getMessage());
        }
    }

    /**
     * A valid email is required only for a job advert whose phone is hidden, that is, with email
     * as the only contact. The hidden flag comes from draftItem, which the radio listeners update.
     */
    private boolean validateEmail() {
        String userEmail = mPnlEmail.getValue();
        boolean isEmailOrJobEmpty =
                (userEmail == null || userEmail.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(userEmail).matches());
        if (category != null && category.isJobRubric() && draftItem.isHidePhone() && isEmailOrJobEmpty) {
            AlertDialogFactory.createDialog(this, getString(R.string.not_found_email), getString(R.string.alertOKButton), null);

            mPnlEmail.setError(getString(R.string.ad_contact_empty_email));
            mPnlEmail.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * The chosen category comes back under request code 3.
     */
    private void onCategoryClick() {
        final Intent i = SelectCategoryActivity.Companion.getStartIntent(this, true, false);
        startActivityForResult(i, 3);
    }

    /**
     * The picker version treats an empty message as no error and clears it.
     */
    private void checkOnErrors(final JSONObject aObject, final String aErrorKey, final PickerComponent aPnlSelect) {
        String errorString = getErrorString(aErrorKey, aObject);
        if (!TextUtils.isEmpty(errorString)) {
            aPnlSelect.setError(errorString);

            mSvContent.scrollTo(0, getPosition(aPnlSelect));
        } else {
            aPnlSelect.setError(null);
        }
    }

    /**
     * Joins a field's message array with newlines, so ["a","b"] gives "a\nb". A missing key, a
     * null value or a value that isn't an array gives null.
     */
    private String getErrorString(final String aKey, final JSONObject aObject) {
        StringBuilder builder = new StringBuilder();
        if (!aObject.isNull(aKey)) {
            try {
                JSONArray errorTextArray = aObject.getJSONArray(aKey);
                for (int i = 0; i < errorTextArray.length(); i++) {
                    builder.append(errorTextArray.getString(i));
                    builder.append(i == errorTextArray.length() - 1 ? "" : "\n");
                }
                return builder.toString();
            } catch (JSONException e) {
                Timber.e(e);
            }
        }

        return null;
    }

    /**
     * The string resource is rendered as HTML, and its links are made clickable in the link
     * colour.
     */
    private void linkify(final TextView aTv, final int aResId) {
        aTv.setText(Strings.fromHtml(getString(aResId)));
        Views.linkify(aTv, true, ContextCompat.getColor(this, R.color.urlspan_color));
    }

    /**
     * A fresh start loads the advert from the server, while recreation restores the local draft
     * that was saved in Realm.
     */
    private void createDraft(final Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            processAdvertise();
        } else {
            restoreState(savedInstanceState);
        }
    }

    /**
     * Reads the draft id, which is 0 if the key is missing, then reloads the profile and the draft
     * from Realm and rebuilds both photo rows from this draft's image rows. Only then does it
     * unlock and fill the form. A failure shows the error dialog, which ends the screen.
     */
    private void restoreState(final Bundle aSavedInstanceState) {
        int tempId = aSavedInstanceState.getInt(EXTRA_TEMP_ID);
        disposeOnDestroy(profileInteractor
                .getProfile()
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> showLoadingProgress())
                .doFinally(this::hideLoadingProgress)
                .subscribe(
                        profile -> {
                            this.profile = profile;
                            draftItem = restoreDraft(mRealm, tempId, profile);
                            ErrorHandling.addBreadcrumb(
                                    "restoreState: Ad: " + (draftItem != null),
                                    Breadcrumb.Type.NAVIGATION
                            );
                            invalidatePhotoIndicator(!draftItem.getImagesIds()
                                    .isEmpty());
                            for (AdImage adImage : getImages(false)) {
                                addToAdapter(adImage);
                            }
                            RealmResults<AdImage> floorPlanPhotos = getImages(true);
                            if (floorPlanPhotos.isEmpty()) {
                                floorPlanAdapter.add(new AddImageItem());
                            } else {
                                for (AdImage image : floorPlanPhotos) {
                                    floorPlanAdapter.add(new ImageItem(image));
                                }
                            }
                            enableEditing();
                            fillAdData(draftItem);
                            fillUserData(profile, draftItem);
                        },
                        t -> {
                            ErrorHandling.handleHttpError(t);
                            proceedAdUpdateError(R.string.error_message_socket_timeout);
                        }
                ));
    }

    /**
     * With no draft, the query uses advert id -1.
     */
    private RealmResults<AdImage> getImages(boolean isFloorPlan) {
        return mRealm.where(AdImage.class)
                .equalTo("mAdvertId", draftItem == null ? -1 : draftItem.getId())
                .equalTo("isFloorPlan", isFloorPlan)
                .findAll();
    }

    /**
     * Fetches the advert whose id came in the intent, stores it via createOrUpdateAd and pairs it
     * with the profile. It then turns the advert into a draft with a new local id and puts its
     * server photos into the rows. Only after that does it unlock and fill the form. A failure
     * shows a dialog that ends the screen, with a read-only message for FinishException and a
     * timeout message for anything else.
     */
    private void processAdvertise() {
        mPnlSelectCategory.setEnabled(false);
        EventLogger.logEvent("EditAdView");
        showLoadingProgress();

        Single<Profile> getProfileSingle = profileInteractor
                .getProfile(true)
                .doOnSuccess(profile -> this.profile = profile)
                .subscribeOn(Schedulers.io());

        int realAdId = getIntent()
                .getIntExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", -1);
        ErrorHandling.addBreadcrumb("processAdvertise: real Ad: " + realAdId, Breadcrumb.Type.NAVIGATION);

        disposeOnDestroy(
                Single.just(realAdId)
                        .flatMap(integer -> Requests.myAdvertiseRx(integer)
                                .subscribeOn(Schedulers.io())
                        )
                        .map(responseBody -> Advertises.createOrUpdateAd(responseBody.string()))
                        .zipWith(getProfileSingle, Pair::create)
                        .flatMap(pair -> {
                            AdItem existingAd = pair.first;
                            // если открываем существующее обьявление на модерации, но оно не Editable - показываем пользователю алерт
                            // (не ошибку) и захлопываем быстро экран редактора
                            if (existingAd.getAdStatus() == 1 && !existingAd.is_editable()) {
                                Timber.w("Объявление %s на модерации и не редактируемое - ВЫХОД из редактора", realAdId);
                                return Single.error(new FinishException());
                            }
                            Profile prof = pair.second;
                            return Single.just(Pair.create(createDraftForExistsAd(existingAd, prof), prof));
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(adItemProfilePair -> {
                            bindPhotoBlock(adItemProfilePair.first);
                            return adItemProfilePair;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::hideLoadingProgress)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                data -> {
                                    draftItem = data.first;
                                    ErrorHandling.addBreadcrumb(
                                            "processAdvertise: created " + draftItem.getId(),
                                            Breadcrumb.Type.NAVIGATION
                                    );
                                    enableEditing();
                                    fillAdData(data.first);
                                    fillUserData(data.second, data.first);
                                },
                                throwable -> {
                                    ErrorHandling.addBreadcrumb(
                                            "processAdvertise: http error " + throwable.getMessage(),
                                            Breadcrumb.Type.NAVIGATION
                                    );

                                    if (throwable instanceof FinishException) {
                                        proceedAdUpdateError(R.string.error_message_edit_readonly_moderating_ad_failed);
                                    } else {
                                        ErrorHandling.handleHttpError(throwable);
                                        proceedAdUpdateError(R.string.error_message_socket_timeout);
                                    }
                                }
                        )
        );
    }

    /**
     * Server photos are stored as uploaded, non-local rows with their server ids, so sending does
     * not upload them again. Each addImage runs its own transaction.
     */
    private void bindPhotoBlock(AdItem adItem) {
        boolean floorPlanImageAdded = false;
        for (AdImage adImage : adItem.getImages()) {
            if (adImage.isFloorPlan()) {
                floorPlanImageAdded = true;
            }
            addImage(
                    adImage.getImageId(), adItem.getId(), adImage.getUrl(), false, true
                    , adImage.isFloorPlan()
            );
        }
        bindFloorPlanDescription(floorPlanImageAdded);
        invalidatePhotoIndicator(isHaveImages());
        invalidateFloorPlanStatus();
    }

    /**
     * Switches the floor-plan caption between the "has plan" and "empty" text.
     */
    private void bindFloorPlanDescription(boolean haveFloorPlan) {
        textFloorPlanDescription.setText(
                haveFloorPlan ? R.string.floor_plan_description : R.string.floor_plan_empty_description
                                        );
    }

    /**
     * Unlocks the main panels and the photo rows' handlers together.
     */
    private void enableEditing() {
        ViewCollections.set(mViews, ENABLED, true);
        clickable.set(true);
    }

    /**
     * Returns a detached copy of the stored draft. If no row has that id, it returns a new empty
     * draft under the same id.
     */
    private AdItem restoreDraft(final Realm aRealm, final int aId, Profile aProfile) {
        final AdItem itemFromRealm = findAdItemById(aId, aRealm);
        if (itemFromRealm == null) {
            AdItem item = createNewDraftAd(aId, aProfile);
            ErrorHandling.addBreadcrumb("restoreDraft: createNew " + item, Breadcrumb.Type.NAVIGATION);
            return item;
        }
        final AdItem detachedItem = aRealm.copyFromRealm(itemFromRealm);
        ErrorHandling.addBreadcrumb("restoreDraft: detached " + detachedItem, Breadcrumb.Type.NAVIGATION);
        return detachedItem;
    }

    /**
     * A random 123 becomes -123 here. The server id lives on in originalId, so editAd still
     * targets the right advert.
     */
    private int generateLocalId() {
        SecureRandom random = new SecureRandom();
        // id should be always negative
        return Math.abs(random.nextInt()) * (-1);
    }

    /**
     * Moves the server id into originalId and gives the advert the new local id. With no advert, a
     * blank draft uses the local id as both ids.
     */
    private AdItem createDraftForExistsAd(AdItem aEditedAdItem, Profile aUser) {

        int draftId = generateLocalId();
        if (aEditedAdItem == null) {
            return createNewDraftAd(draftId, aUser);
        }
        int originalId = aEditedAdItem.getId();
        aEditedAdItem.setId(draftId);
        aEditedAdItem.setOriginalId(originalId);

        return aEditedAdItem;
    }

    private AdItem findAdItemById(final int aId, final Realm aRealm) {
        return aRealm.where(AdItem.class)
                .equalTo("id", aId)
                .findFirst();
    }

    /**
     * A blank draft points originalId at its own local id, and its author is copied from the
     * profile.
     */
    private AdItem createNewDraftAd(final int aLocalId, Profile aProfile) {
        AdItem item = new AdItem(aLocalId);
        item.setOriginalId(aLocalId);

        Author author = new Author();
        author.setId(aProfile.getId());
        author.setName(aProfile.getName());
        author.setEmail(aProfile.getEmail());
        author.setPhone(aProfile.getPhone());
        item.setAuthor(author);

        return item;
    }

    /**
     * Picks a map starting point from the selected place. A district's coordinates are preferred;
     * failing that, the city's coordinates are used. If neither is found, the country centre is
     * read from float dimension resources.
     */
    private Coordinates tryToDefineDefaultLocation() {
        Coordinates coordinates = null;
        HashMultimap<Integer, Integer> citiesWithDistricts = mCityEditableItem.getCitiesWithDistricts();

        for (Map.Entry<Integer, Integer> entry : citiesWithDistricts.entries()) {
            int cityId = entry.getKey();
            int districtId = entry.getValue();
            if (districtId != -1) {
                District district = mRealm.where(District.class)
                        .equalTo("id", districtId)
                        .findFirst();
                if (district != null) {
                    coordinates = district.getCoordinates();
                }
            }

            if (coordinates == null) {
                City city = mRealm.where(City.class)
                        .equalTo("id", cityId)
                        .findFirst();
                if (city != null) {
                    coordinates = city.getCoordinates();
                }
            }
        }

        if (coordinates == null) {
            // fall back to the country center

            coordinates = new Coordinates();
            TypedValue value = new TypedValue();

            getResources().getValue(R.dimen.country_center_lat, value, true);
            coordinates.setLatitude(value.getFloat());
            getResources().getValue(R.dimen.country_center_lng, value, true);
            coordinates.setLongitude(value.getFloat());
        }

        return coordinates;
    }

    /**
     * Shows the message. The final callback passed here calls cancel, which finishes the screen
     * with RESULT_CANCELED.
     */
    private void proceedAdUpdateError(final int aErrorMessageResId) {
        AlertDialogFactory.createDialog(this, getString(aErrorMessageResId), getString(R.string.alertOKButton),
                (dialog, which) -> dialog.dismiss(), null, null,
                dialog -> cancel()
        );
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Runs only while the activity is alive, since it is called from async callbacks. Business
     * accounts see the company name read-only, plus the logo if one is set. The phone is kept if
     * it is one of the profile's phones. Otherwise it falls back to the author's phone, then the
     * saved login phone, then the first profile phone. With a foreign advert phone, an empty
     * author phone and a saved login phone, the login phone wins.
     */
    private void fillUserData(Profile pofile, AdItem aAdItem) {

        if (!isFinishing() && getLifecycle().getCurrentState()
                .isAtLeast(Lifecycle.State.CREATED)) {
            mPnlUserName.setValue(pofile.getName());
            if (pofile.isBusinessUser()) {
                mPnlCompanyName.setVisibility(View.VISIBLE);
                mPnlCompanyName.setValue(pofile.getCompanyName());
                mPnlCompanyName.setEnabled(false);
                if (TextUtils.isEmpty(pofile.getLogo())) {
                    mIvLogo.setVisibility(View.GONE);
                } else {
                    mIvLogo.setVisibility(View.VISIBLE);
                    mIvLogo.setBackground(null);
                    RequestOptions options = RequestOptions.centerInsideTransform();

                    Glide.with(this)
                            .load(pofile.getLogo())
                            .apply(options)
                            .into(mIvLogo);
                }
            } else {
                mPnlCompanyName.setVisibility(View.GONE);
                mIvLogo.setVisibility(View.GONE);
            }
            mPnlEmail.setValue(pofile.getEmail());

            String realPhone = aAdItem == null ? null : aAdItem.getPhone();
            List<String> userPhones = pofile.getAllPhones() == null ? Collections.emptyList() : pofile.getAllPhones();
            if (userPhones.contains(realPhone)) {
                return;
            }
            String savedPhone = AppSettings.getLoginPhone(this);

            if (aAdItem != null && !TextUtils.isEmpty(
                    aAdItem.getAuthor()
                            .getPhone()
                                                     )) {
                mPhone.setPhone(
                        aAdItem.getAuthor()
                                .getPhone()
                               );
            } else if (!TextUtils.isEmpty(savedPhone)) {
                mPhone.setPhone(savedPhone);
            } else if (userPhones.size() > 0) {
                mPhone.setPhone(userPhones.get(0));
            }
            mPnlSelectPhone.setValue(mPhone);
        }
    }

    /**
     * Signals success to the caller and frees the send button before finishing.
     */
    private void closeActivity() {
        setResult(RESULT_OK, new Intent());
        if (mSendButton != null) {
            mSendButton.setClickable(true);
        }
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Deletes the temp upload folder, every AdImage row in Realm (not only this draft's) and the
     * draft row. It uses its own Realm instance, closed by try-with-resources.
     */
    private void cleanUp() {
        FileUtil.clearUploadDir(this);
        try (Realm realm = SafeRealm.get().realm()) {
            RealmResults<AdImage> allImages = realm
                    .where(AdImage.class)
                    .findAll();

            realm.executeTransaction(transactionRealm -> {
                allImages.deleteAllFromRealm();
            });

            if (draftItem != null) {
                final int id = draftItem.getId();
                realm.executeTransaction(transactionRealm -> {
                    AdItem item = findAdItemById(id, transactionRealm);
                    if (item != null) {
                        item.deleteFromRealm();
                    }
                });
            }
        }
    }

    /**
     * Scroll target that leaves 40 px above the view's top; a null view gives 0.
     */
    private int getPosition(final View aView) {
        if (aView == null) {
            return 0;
        }

        return aView.getTop() - 40;
    }

    /**
     * Starts the city panel from the selection saved in app settings.
     */
    private void loadStoredCities() {
        mCityEditableItem.setCitiesWithDistricts(AppSettings.getSelectedCity(this));
        mPnlSelectCity.setValue(mCityEditableItem);
    }

    /**
     * Build-config flags decide whether districts and an "all districts" choice are offered. The
     * result comes back under 464.
     */
    private void requestCityAndDistricts() {
        boolean secondGeoLevel = BuildConfig.CREATE_AD_SECOND_GEO_LEVEL;
        boolean allSelection = BuildConfig.CREATE_AD_ALLOW_ALL_DISTRICTS_SELECTION;
        Intent intent = ChoosePlaceActivity.getStartIntent(this, false,
                true, secondGeoLevel, allSelection, false, false, true,
                mCityEditableItem.getCitiesWithDistricts(), true, true
        );
        startActivityForResult(intent, 464);
    }

    /**
     * Logs the error. For an HTTP error with a body, it parses the body as JSON and marks the
     * failing fields through checkErrors. If reading or parsing fails, it shows the HTTP message
     * in a dialog. Every error is reported under the given event name.
     */
    private void processError(final Throwable aThrowable, final String aFailEventReason) {
        Timber.e(aThrowable);
        if (aThrowable instanceof HttpException) {
            try {
                ResponseBody errorBody = ((HttpException) aThrowable).response()
                        .errorBody();
                String errorBodyString = errorBody != null ? errorBody.string() : null;

                if (errorBodyString != null) {
                    JSONObject jObjError = new JSONObject(errorBodyString);
                    checkErrors(jObjError);
                }
            } catch (Exception e) {
                Timber.d("Json parse error");

                if (!isFinishing()) {
                    AlertDialogFactory.createDialog(this, ((HttpException) aThrowable).message(), "ok", null);
                }
            }
        }

        EventLogger.logEvent(aFailEventReason, null, 4);
    }

    private void handleLoadCitiesNetworkError(String aError) {
        Timber.d(aError);
    }

    /**
     * Refreshes the stored cities from the network. Any response with a network part updates the
     * server clock from its Date header. A successful body is handed to
     * Cities.processCityResponse. Error bodies and failures are only logged, and a processing
     * exception is also reported.
     */
    private void loadCitiesFromNetwork() {
        mCitiesCall = Requests.cities();
        mCitiesCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull final Call<ResponseBody> call, @NonNull final Response<ResponseBody> response) {
                String error = null;
                Exception ex = null;
                okhttp3.Response networkResponse = response.raw()
                        .networkResponse();
                if (networkResponse != null) {
                    ServerTimeProvider.setFromDateHeader(networkResponse);
                }
                try {
                    if (response.isSuccessful()) {
                        Cities.processCityResponse(response);
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        error = errorBody != null ? errorBody.string() : getResources().getString(R.string.unable_connect_error);
                    }
                } catch (Exception e) {
                    ex = e;
                    error = getResources().getString(R.string.unable_connect_error);
                }
                if (ex != null) {
                    ErrorHandling.handleResponseProcessingError(call, response);
                }
                if (error != null) {
                    handleLoadCitiesNetworkError(error);
                }
            }

            @Override
            public void onFailure(@NonNull final Call<ResponseBody> call, @NonNull final Throwable t) {
                handleLoadCitiesNetworkError(Strings.errorText(t));
            }
        });
    }

    /**
     * The field is cleared only after a cancel, so a call that has already been cancelled keeps
     * its reference.
     */
    private void cancelNetworkCall() {
        if (mCitiesCall != null && !mCitiesCall.isCanceled()) {
            mCitiesCall.cancel();
            mCitiesCall = null;
        }
    }

    /**
     * Sends the draft. New photos upload one by one in timestamp order, and each server id is
     * recorded as it arrives. Then the advert is posted. If the intent asks for activation and the
     * returned status is 2, the advert is also activated. On success the local copy is deleted, an
     * unpaid advert opens the publish screen, and the screen closes with RESULT_OK.
     */
    private void updateAd(final AdItem myAdItem) {
        showLoadingProgress();
        EventLogger.logEvent("EditAdRequest", category != null ? Integer.toString(category.getId()) : null, 4);
        EventLogger.logYandexEvent("EditAdRequest", Categories.findTopLevelCategory(category));
        disposeOnStop(Observable.fromIterable(getDetachedImages())
                .concatMap(image -> uploadImage(AppSettings.getToken(), image,
                        new File(FileUtil.convertFilePathToPath(image.getUrl()))
                ).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::processUploadedImage)
                .toList()
                .ignoreElement()
                .andThen(editAd(myAdItem))
                .filter(res -> !TextUtils.isEmpty(res))
                .map(Advertises::createOrUpdateAd)
                .flatMapSingle(item -> {
                    if (getIntent().getBooleanExtra("com.syverix.pin.EXTRA_ACTIVATE_AD", false) &&
                        item.getStatus() == 2) {
                        return Requests.activateRx(item.getId(),
                                        null,
                                        null
                                )
                                .map(responseBody -> Advertises.createOrUpdateAd(responseBody.string()));
                    } else {
                        return Single.just(item);
                    }
                })
                .doOnSuccess(value -> {
                    ErrorHandling.addBreadcrumb(
                            "sendAd: " + getClass().getSimpleName() + " (onSuccess)",
                            Breadcrumb.Type.NAVIGATION
                    );
                    cleanUp();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mSendButton.setClickable(true);
                    hideLoadingProgress();

                })
                .subscribe(item -> {
                            if (item.isNotPaid()) {
                                startPublishAdvertActivity(item);
                            }
                            closeActivity();
                        },
                        throwable -> {
                            // When editAd fails it returns "", which the filter drops;
                            // flatMapSingle on the empty result then signals
                            // NoSuchElementException. processError has already reported that
                            // failure, so it ends here silently. FileNotFoundException is dropped
                            // silently too. A 500 offers a retry, a 504 gets only the warning
                            // report, and any other error gets the generic retry dialog.
                            if (throwable instanceof NoSuchElementException ||
                                throwable instanceof FileNotFoundException) {
                                return;
                            }
                            ErrorHandling.handleWarningException(throwable);
                            if (ErrorHandling.isHttpError500(throwable)) {
                                showError500RetryDialog();
                            } else if (!ErrorHandling.isHttpError504(throwable)) {
                                showRetryDialog(this, getString(R.string.unable_connect_error));

                            }
                        }
                )
        );
    }

    /**
     * Unuploaded images of this draft, oldest first, as detached copies that the upload chain can
     * use off the Realm thread.
     */
    private List<AdImage> getDetachedImages() {
        RealmResults<AdImage> adImages = mRealm
                .where(AdImage.class)
                .equalTo("mAdvertId", draftItem.getId())
                .equalTo("mUploaded", Boolean.FALSE)
                .sort("timestamp")
                .findAll();
        return mRealm.copyFromRealm(adImages);
    }

    /**
     * Opens the publish screen for the saved advert, marked as coming from advert creation.
     */
    private void startPublishAdvertActivity(AdItem adItem) {
        startActivity(PublishAdvertActivity.Companion.createIntent(this, adItem.getId(), PublishScreenOpenSource.CREATE_NEW_AD));
    }

    /**
     * Runs on the main thread, after observeOn in updateAd. The detached image is matched back to
     * its Realm row by timestamp, draft id and the not-uploaded flag. That row gets the server id
     * and is marked uploaded, so a retry won't upload it again. The id is also appended to the
     * draft.
     */
    private Pair<AdImage, UploadedImage> processUploadedImage(final Pair<AdImage, UploadedImage> aResult) {
        final int imageId = aResult.second.getId();
        final AdImage aDetachedAdImage = aResult.first;
        final long timestamp = aDetachedAdImage
                .getTimestamp();
        mRealm.executeTransaction(realm -> {
            AdImage adImageInRealm = mRealm.where(AdImage.class)
                    .equalTo("timestamp", timestamp)
                    .equalTo("mAdvertId", draftItem.getId())
                    .equalTo("mUploaded", Boolean.FALSE)
                    .findFirst();

            if (adImageInRealm != null) {
                adImageInRealm.setImageId(imageId);
                adImageInRealm.setUploaded(true);

            } else {
                Timber.wtf(
                        "processUploadedImage: Missing stored image!!! %s, timestamp %s, id %s ",
                        aDetachedAdImage.getUrl(),
                        timestamp, imageId
                          );
            }
        });
        draftItem.addUploadedImageId(imageId);
        Timber.v("processUploadedImage: %s, timestamp %s, id %s ", aDetachedAdImage.getUrl(), timestamp, imageId);
        return aResult;
    }

    /**
     * Builds an API client carrying the token for each upload, and sends the file through the
     * floor-plan endpoint or the ordinary image endpoint. The result is paired with the detached
     * image so processUploadedImage can find its row.
     */
    private Single<Pair<AdImage, UploadedImage>> uploadImage(final String aToken, final AdImage aAdImage, final File aBitmapData) {
        ApiService service = new RetrofitApiClient().createService(ApiService.class, () -> aToken);


        RequestBody fileBody = RequestBody.create(MediaType.parse("text/plain"), aBitmapData);
        Single<UploadedImage> uploadImageSingle;
        if (aAdImage.isFloorPlan()) {
            uploadImageSingle = service.uploadFloorPlanImage(fileBody, true);
        } else {
            uploadImageSingle = service.uploadImageRx(fileBody);
        }
        return uploadImageSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .zipWith(Single.just(aAdImage), (uploadedImage, adImage) -> Pair.create(adImage, uploadedImage));
    }

    private void showLoadingProgress() {
        mLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Skipped while finishing, since the view may already be going away.
     */
    private void hideLoadingProgress() {
        if (!isFinishing()) {
            mLoader.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the keyboard action to "next" on each text editor directly inside both form containers.
     */
    private void updateEditorsInputType() {
        for (int i = 0; i < mLlEditors.getChildCount(); i++) {
            View view = mLlEditors.getChildAt(i);

            if (view instanceof EditTextComponent) {
                ((EditTextComponent) view).setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
        }

        for (int i = 0; i < mPnlEditAd.getChildCount(); i++) {
            View view = mPnlEditAd.getChildAt(i);

            if (view instanceof EditTextComponent) {
                ((EditTextComponent) view).setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
        }
    }

    /**
     * Asks only for the media permissions not yet granted; when none are missing, it goes straight
     * to the chooser.
     */
    private void checkVideoPermissions() {
        String[] permissions = getNotGrantedPermissions(Environment.mediaPermissions);
        if (permissions.length == 0) {
            pickSource(SourceType.VIDEO);
        } else {
            videoPermissionLauncher.launch(permissions);
        }
    }

    /**
     * Returns the subset of the given permissions not yet granted; an empty array means all are
     * granted.
     */
    private String[] getNotGrantedPermissions(List<String> permissions) {
        List<String> notGrantedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            int check = ContextCompat.checkSelfPermission(this, permission);
            if (check != PackageManager.PERMISSION_GRANTED) {
                notGrantedPermissions.add(permission);
            }
        }
        return notGrantedPermissions.toArray(new String[0]);
    }

    /**
     * Offers camera and gallery for the given media type. The choice comes back through
     * photoSourceSelected.
     */
    private void pickSource(SourceType pickType) {
        List<SourceItem> sourceItems = Arrays.asList(SourceItem.CAMERA, SourceItem.GALLERY);
        SourceChooserFragment.Companion.newInstance(pickType, sourceItems).show(getSupportFragmentManager());
    }

    /**
     * Callback from the source chooser that routes to the camera or the gallery for the same media
     * type.
     */
    @Override
    public void photoSourceSelected(SourceType pickType, SourceItem item) {
        switch (item) {
            case CAMERA:
                startCamera(pickType);
                break;
            case GALLERY:
                openGallery(pickType);
                break;
        }
    }

    /**
     * The target row is stored before any async step, so the crop result later knows whether the
     * photo is a floor plan.
     */
    private void checkImagePermissions(boolean isFloorPlanSelected) {
        this.isFloorPlanSelected = isFloorPlanSelected;
        String[] permissions = getNotGrantedPermissions(Environment.mediaPermissions);
        if (permissions.length == 0) {
            pickSource(SourceType.IMAGE);
        } else {
            imagePermissionLauncher.launch(permissions);
        }
    }

    /**
     * The file URI is created and stored before launching the camera, because the capture callback
     * reads it back from the field.
     */
    private void startCamera(SourceType pickType) {
        selectedMediaUri = getUriForFile(pickType);
        switch (pickType) {
            case IMAGE:
                imageCaptureLauncher.launch(selectedMediaUri);
                break;
            case VIDEO:
                videoCaptureLauncher.launch(selectedMediaUri);
                break;
        }
    }

    private void openGallery(SourceType pickType) {
        switch (pickType) {
            case IMAGE:
                imageLauncher.launch("image/*");
                break;
            case VIDEO:
                videoLauncher.launch("video/*");
                break;
        }
    }

    /**
     * Removes the uploaded video on the server by its id, then clears it from the draft and
     * redraws the video block. Errors go to the Throwable variant of showErrorDialog.
     */
    private void handleDeleteVideo() {
        compositeDisposable.add(advertInteractor.removeCloudinaryVideo(draftItem.getCloudinaryVideo().getId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> showLoadingProgress())
                .doFinally(this::hideLoadingProgress)
                .subscribe(ignored -> {
                    draftItem.setCloudinaryVideo(null);
                    bindVideoBlock(category, null);
                }, this::showErrorDialog));
    }

    /**
     * Checks the size on the IO scheduler, refreshes the profile and loads settings for the upload
     * key. It then uploads under the public id "profileId-seconds", so profile 42 uploading at t
     * seconds gets "42-t". Success stores the video on the draft and redraws the block; both
     * branches hide the loader.
     */
    private void uploadVideo(Uri uri) {
        long timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        compositeDisposable.add(getCheckSizeSingle(uri)
                .subscribeOn(schedulers.io())
                .flatMap(ignored -> profileInteractor.getProfile()
                        .doOnSuccess(profile -> this.profile = profile))
                .flatMap(profile -> settingsInteractor.settings())
                .observeOn(schedulers.io())
                .flatMap(settings -> {
                    String publicId = String.format(Locale.getDefault(),"%s-%d", profile.getId(), timestamp);
                    return advertInteractor.uploadVideoToCloudinary(uri, settings.getCloudinaryApiKey(), publicId, timestamp);
                })
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> showLoadingProgress())
                .subscribe(cloudinaryVideo -> {
                    draftItem.setCloudinaryVideo(cloudinaryVideo);
                    bindVideoBlock(category, cloudinaryVideo);
                    hideLoadingProgress();
                }, throwable -> {
                    showErrorDialog(throwable);
                    hideLoadingProgress();
                })
        );
    }

    /**
     * Reads the picked video's stream, closing it afterwards. The thrown TooLargeSizeException is
     * what showErrorDialog turns into the size message.
     */
    private Single<Boolean> getCheckSizeSingle(Uri uri) {
        return Single.fromCallable(() -> {
            try (InputStream stream = getContentResolver().openInputStream(uri)) {
                // videos larger than 25 MB are rejected
                if (FileUtil.isLargerThan(stream, 25L * 1024 * 1024)) {
                    throw new TooLargeSizeException();
                }
            }
            return true;
        });
    }

    /**
     * A connection problem gets the timeout message and an oversized video gets the size message;
     * every other error shares one generic message.
     */
    private void showErrorDialog(Throwable throwable) {
        if (!isFinishing()) {
            AlertDialogFactory.createDialog(this,
                    Networks.isConnectionException(throwable) ?
                            getString(R.string.error_message_socket_timeout) :
                            throwable instanceof TooLargeSizeException ?
                                    getString(R.string.ad_video_too_large_error) :
                                    getString(R.string.activity_remove_account_error),
                    "ok",
                    null);
        }
    }

    /**
     * Creates a new container only when the old one has been disposed, so live subscriptions are
     * kept.
     */
    private void initCompositeDisposableIfDispose() {
        if (compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }
}
