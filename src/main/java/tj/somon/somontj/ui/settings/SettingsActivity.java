/*
 * Loads the signed-in user's profile and notification settings together, fills the editable fields
 * and builds one switch per notification item. On save it gathers the field values, the ids of
 * unchecked switches and an optional picked logo file into one settings request. A successful save
 * reloads the profile and closes the screen; an HTTP failure is parsed into per-field error
 * messages. The screen also handles logging out, opening account removal and the banned chat users
 * list, and picking a logo image from storage. Dependencies are injected in onCreate before the
 * first load is built, and the loader view is shown and hidden around each request.
 */
package tj.somon.somontj.ui.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import timber.log.Timber;

import tj.somon.somontj.AppActivity;
import tj.somon.somontj.Application;
import tj.somon.somontj.R;
import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.AppState;
import tj.somon.somontj.model.advert.StringValue;
import tj.somon.somontj.model.interactor.ExtensionsKt;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.retrofit.request.Settings;
import tj.somon.somontj.retrofit.response.UserSettings;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.ui.ClearFilterAfterLogout;
import tj.somon.somontj.ui.chat.BannedChatUsersActivity;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.utils.FileUtil;
import tj.somon.somontj.view.EditTextComponent;
import tj.somon.somontj.view.PickerComponent;

import vigo.sdk.FeedbackOptions;
import vigo.sdk.VigoSession;
import vigo.sdk.scenarios.LocationScenario;
import vigo.sdk.scenarios.PerceptionScenario;

public class SettingsActivity extends BaseActivity {

    private static final String IMAGE_DATA_TYPE = "image/*";
    /**
     * Request code for the picker started in loadImageFromStorage; onActivityResult matches it to
     * recognise that picker's result.
     */
    private static int PICK_IMAGE = 1;

    @Inject
    ProfileInteractor profileInteractor;

    @BindView(R.id.tvToolbarTitle) TextView mTvToolbarTitle;
    @BindView(R.id.nsvAdvert) NestedScrollView mNsvAdvert;
    @BindView(R.id.pnlSelectPhone) EditTextComponent mPnlSelectPhone;
    @BindView(R.id.pnlSelectCity) PickerComponent mPnlSelectCity;
    @BindView(R.id.pnlName) EditTextComponent mPnlName;
    @BindView(R.id.pnlEmail) EditTextComponent mPnlEmail;
    @BindView(R.id.btnSave) Button mBtnSave;
    @BindView(R.id.tvLeaveAccount) TextView mTvLeaveAccount;
    @BindView(R.id.tvDeleteAccount) TextView mTvDeleteAccount;
    @BindView(R.id.pnlPhones) LinearLayout mPnlPhones;
    @BindView(R.id.pnlEmailSettings) LinearLayout mPnlEmailSettings;
    @BindView(R.id.pnlMessengerSettings) LinearLayout mPnlMessengerSettings;
    @BindView(R.id.pnlPushSettings) LinearLayout mPnlPushSettings;

    @BindView(R.id.pnlWhatsapp) EditTextComponent mPnlWhatsapp;
    @BindView(R.id.pnlInstagram) EditTextComponent mPnlInstagram;
    @BindView(R.id.pnlLegalName) EditTextComponent mPnlLegalName;
    @BindView(R.id.pnlViber) EditTextComponent mPnlViber;
    @BindView(R.id.pnlBlockedChatUsers) PickerComponent<StringValue> mPnlBlockedChatUsers;

    @BindView(R.id.pnlFacebook)
    EditTextComponent mPnlFacebook;
    @BindView(R.id.pnlOk)
    EditTextComponent mPnlOk;
    @BindView(R.id.pnlWebsite)
    EditTextComponent mPnlWebsite;
    @BindView(R.id.pnlTelegram)
    EditTextComponent mPnlTelegram;
    @BindView(R.id.pnlCompanyName)
    EditTextComponent mPnlCompanyName;
    @BindView(R.id.pnlContactPhone)
    EditTextComponent mPnlContactPhone;

    @BindView(R.id.ivLogo)
    ImageView mIvLogo;
    @BindView(R.id.pnlPhoto)
    View mPnlLogo;

    @BindView(com.syverix.pin.R.id.loader)
    View mLoader;

    /**
     * Every phone number from the profile; processUserData never leaves it null, using an empty
     * list when the profile has none.
     */
    private List<String> mPhones;
    /**
     * Built in onCreate for this activity and used only to ask for storage read permission before
     * the logo picker opens.
     */
    private RxPermissions mRxPermissions;
    @Inject
    SavedSearchInteractor savedSearchInteractor;

    public static Intent getStartIntent(final Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        enableToolbarWithHomeAsUp();
        ButterKnife.bind(this);
        EventLogger.logEvent("MySettingsScreenView");

        mRxPermissions = new RxPermissions(this);
        mTvToolbarTitle.setText(R.string.settings_activity_title);
        mPnlSelectPhone.setClearButtonEnabled(false);
        mPnlSelectPhone.setEnabled(false);
        mPnlBlockedChatUsers.setHint(null);
        mPnlBlockedChatUsers.setValue(new StringValue(getString(R.string.settings_blocked_chat_users)));
        mPnlBlockedChatUsers.setActionListener(() -> startActivity(BannedChatUsersActivity.getStartIntent(this)));
        mPnlName.setInputType(InputType.TYPE_CLASS_TEXT);
        mPnlName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mPnlName.setClearButtonEnabled(false);
        mPnlEmail.setInputType(InputType.TYPE_CLASS_TEXT);
        mPnlEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mPnlEmail.setClearButtonEnabled(false);

        // Must run before the zip below, because building that Single already calls
        // profileInteractor.getProfile, so the field has to be set by then.
        Application.getInstance().getComponentHolder().getAppComponent().inject(this);

        // Both requests run together and zip emits only when both succeed, with settings as first
        // and profile as second. If either fails, the error is only logged and the form stays
        // unfilled. doFinally hides the loader after success or failure, and the subscription is
        // disposed with the activity.
        disposeOnDestroy(Single.zip(Requests.userSettings(), profileInteractor.getProfile(true), Pair::create)
                .doOnSubscribe(disposable -> showProgress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgress)
                .subscribe(pair -> {
                    // Profile fields are filled first, then the notification switches are appended
                    // to their panels.
                    processUserData(pair.second);
                    processUserSettings(pair.first);

                }, e -> Timber.e(e, "SettingsActivity")));

        // Each listener lambda must return a value, so null is returned after the action runs.
        ExtensionsKt.setSingleOnClickListener(mBtnSave, view -> {
            onSaveClicked();
            return null;
        });
        ExtensionsKt.setSingleOnClickListener(mTvDeleteAccount, view -> {
            onDeleteAccountClicked();
            return null;
        });
        // The leave-account text logs the user out through onViewClicked.
        ExtensionsKt.setSingleOnClickListener(mTvLeaveAccount, view -> {
            onViewClicked();
            return null;
        });
        ExtensionsKt.setSingleOnClickListener(findViewById(R.id.btnLogo), view -> {
            loadImageFromStorage();
            return null;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Path of the scaled temporary copy of the picked logo. It is set only after the preview
     * loads; null or empty means no new logo is sent on save.
     */
    String mCurrentPhotoPath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only successful picks that carry data are handled; a cancelled pick is ignored without a
        // message.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && resultData != null) {
            try {
                Uri imageUri = resultData.getData();
                // FileUtil copies and scales the picked image into a temporary jpg file. A null
                // uri or a null result takes the error toast below.
                final String image = imageUri == null ? null : FileUtil.copyAndScaleToTmpFile(this, imageUri, 666, "jpg");
                if (image == null) {
                    Timber.d("Image data is null");
                    Toast.makeText(SettingsActivity.this, getString(R.string.create_ad_pick_image_error), Toast.LENGTH_LONG).show();
                    return;
                }
                // The preview is loaded from the same local path that is then stored, so save
                // uploads exactly the image shown.
                loadLogo(image);
                mCurrentPhotoPath = image;
            } catch (IOException e) {
                Timber.e(e);
                Toast.makeText(SettingsActivity.this, getString(R.string.create_ad_pick_image_error), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Values are read from every field, whether visible or hidden, so hidden business fields still
     * send whatever they hold.
     */
    private void onSaveClicked() {
        EventLogger.logEvent("SettingsChangeRequest");
        final Settings settings = new Settings();
        settings.setEmail(mPnlEmail.getValue());
        settings.setName(mPnlName.getValue());
        settings.setWhatsapp(mPnlWhatsapp.getValue());
        settings.setInstagram(mPnlInstagram.getValue());
        settings.setLegal_name(mPnlLegalName.getValue());
        settings.setViber(mPnlViber.getValue());
        settings.setFacebook(mPnlFacebook.getValue());
        settings.setCompany_name(mPnlCompanyName.getValue());
        settings.setOk(mPnlOk.getValue());
        settings.setWebsite(mPnlWebsite.getValue());
        settings.setTelegram(mPnlTelegram.getValue());
        settings.setContact_phone(mPnlContactPhone.getValue());

        // Without a picked logo the file is null, and the request carries no image.
        final File imageFile = TextUtils.isEmpty(mCurrentPhotoPath) ? null : new File(mCurrentPhotoPath);


        // Starts from an empty array, and each panel appends the tags of its unchecked switches in
        // the order email, messenger, push. Example: with an unchecked mail switch tagged 3 and an
        // unchecked push switch tagged 7, the result is [3, 7].
        int[] disabledNotifications = new int[0];
        disabledNotifications = addDisabledNotification(disabledNotifications, mPnlEmailSettings);
        disabledNotifications = addDisabledNotification(disabledNotifications, mPnlMessengerSettings);
        disabledNotifications = addDisabledNotification(disabledNotifications, mPnlPushSettings);
        settings.setDisabled_notifications(disabledNotifications);

        // Bound to onStop, so leaving the screen cancels the save. A non-successful response is
        // turned into an HttpException so it reaches the error consumer. On success the profile is
        // reloaded with getProfile(true) before the toast is shown.
        disposeOnStop(Requests.saveSettings(settings, imageFile)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        return profileInteractor.getProfile(true);
                    } else {
                        return Single.error(new HttpException(response));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(profile -> {
                    Toast.makeText(this, R.string.settings_activity_save_success, Toast.LENGTH_SHORT).show();
                    EventLogger.logEvent("SettingsChangeSuccess");
                    // The feedback popup is offered only when a logo file was uploaded and the
                    // application has a session.
                    if (imageFile != null) {
                        final VigoSession session = Application.getInstance().getSession();
                        if (session != null) {
                            session.showFeedbackPopup(new FeedbackOptions(getApplicationContext())
                                    .withLocationScenario(LocationScenario.LOCATION_1)
                                    .withPerceptionScenario(PerceptionScenario.PERCEPTION_1));
                        }
                    }
                    // Closes settings after a successful save. Because of this, hideProgress then
                    // sees isFinishing and leaves the loader alone.
                    finish();
                }, e -> {
                    EventLogger.logEvent("SettingsChangeFail");
                    // An HTTP error body is parsed as a map from field name to a list of messages
                    // and routed to the fields. An empty body or any other kind of failure shows
                    // the generic error toast.
                    if (e instanceof HttpException) {
                        ResponseBody responseBody = ((HttpException) e).response().errorBody();
                        if (responseBody != null) {
                            HashMap<String, List<String>> errorList = new Gson().fromJson(responseBody.string(), HashMap.class);
                            checkErrors(errorList);
                        } else {
                            Toast.makeText(this, R.string.activity_settings_save_error, Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, R.string.activity_settings_save_error, Toast.LENGTH_SHORT).show();
                    }

                }));
    }

    /**
     * Marks filters to be cleared and clears the stored login, then starts AppActivity.
     * finishAffinity closes this activity and the ones below it in the task, so back cannot return
     * to signed-in screens.
     */
    private void onViewClicked() {
        ClearFilterAfterLogout.Companion.setClearFilterAfterLogout(this, true);
        clearPrefAndLogout();
        startActivity(new Intent(this, AppActivity.class));
        finishAffinity();
    }

    private void onDeleteAccountClicked() {
        startActivity(RemoveAccountActivity.getStartIntent(this));
    }

    /**
     * In onCreate's chain doOnSubscribe sits above subscribeOn, so this can run on an io thread;
     * the visibility change is therefore posted to the UI thread.
     */
    void showProgress() {
        runOnUiThread(() -> mLoader.setVisibility(View.VISIBLE));
    }

    /**
     * Called from doFinally after observeOn, so it runs on the main thread. It is skipped once the
     * activity is finishing, such as after a successful save.
     */
    void hideProgress() {
        if (!isFinishing()) {
            mLoader.setVisibility(View.GONE);
        }
    }

    /**
     * The loop starts at index 1, so the child at index 0 of each panel is never read. Only
     * unchecked Switch children count, each adding its Integer tag, and the array is copied one
     * element longer for each. Example: input [3] and children [index 0, on with tag 2, off with
     * tag 5] give [3, 5].
     */
    private int[] addDisabledNotification(int[] disabledNotifications, final LinearLayout linearLayout) {
        for (int i = 1, n = linearLayout.getChildCount(); i < n; i++) {
            final View childAt = linearLayout.getChildAt(i);
            if (childAt instanceof Switch) {
                final Switch aSwitch = (Switch) childAt;
                if (!aSwitch.isChecked()) {
                    final Integer tag = (Integer) aSwitch.getTag();

                    disabledNotifications = Arrays.copyOf(disabledNotifications, disabledNotifications.length + 1);
                    disabledNotifications[disabledNotifications.length - 1] = tag;
                }
            }
        }
        return disabledNotifications;
    }

    /**
     * Expects getNotificationSettings to return a non-null object; each of its three arrays then
     * fills the matching panel.
     */
    private void processUserSettings(final UserSettings userSettings) {
        final UserSettings.NotificationSettings notificationSettings =
                userSettings.getNotificationSettings();
        addSettings(notificationSettings.getMail(), mPnlEmailSettings);
        addSettings(notificationSettings.getPush(), mPnlPushSettings);
        addSettings(notificationSettings.getMessenger(), mPnlMessengerSettings);
    }

    /**
     * A null array hides the panel, while an empty array shows it with no switches. Switches are
     * appended, so each call adds to whatever the panel already holds; only the initial load calls
     * this.
     */
    private void addSettings(final UserSettings.SettingItem[] mail, final LinearLayout linearLayout) {
        if (mail != null) {
            linearLayout.setVisibility(View.VISIBLE);
            for (final UserSettings.SettingItem settingItem : mail) {
                addSwitcher(settingItem, linearLayout);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Checked means the notification is enabled. The Integer tag carries the item id, which
     * addDisabledNotification reads back on save.
     */
    private void addSwitcher(final UserSettings.SettingItem settingItem, final LinearLayout parent) {
        final Switch aSwitch = new Switch(this);
        aSwitch.setText(settingItem.getTitle());
        aSwitch.setChecked(!settingItem.isDisabled());
        aSwitch.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.size_12x));
        aSwitch.setTag(Integer.valueOf(settingItem.getId()));
        parent.addView(aSwitch);
    }

    /**
     * The main phone goes into the disabled selector, and each other phone gets its own read-only
     * field. Business-only fields are shown just for business users. mPnlOk is always hidden and
     * never filled here.
     */
    private void processUserData(Profile profile) {
        mPnlName.setValue(profile.getName());
        mPnlEmail.setValue(profile.getEmail());
        mPhones = profile.getAllPhones() != null ? profile.getAllPhones() : Collections.<String>emptyList();
        String mainPhone = profile.getPhone();
        mPnlSelectPhone.setValue(mainPhone);

        for (String phone : mPhones) {
            // The main phone already appears in mPnlSelectPhone, so it is not repeated.
            if (phone.equals(mainPhone)) continue;
            final EditTextComponent pnlPhone = new EditTextComponent(this, null);
            pnlPhone.setClearButtonEnabled(false);
            pnlPhone.setStatusViewEnabled(true);
            pnlPhone.setStatusViewVisible(false);
            pnlPhone.setHint(getString(R.string.yourPhone));
            pnlPhone.setValue(phone);
            pnlPhone.setEnabled(false);
            mPnlPhones.addView(pnlPhone);
        }

        loadLogo(profile.getLogo());
        mPnlLogo.setVisibility(profile.isBusinessUser() ? View.VISIBLE : View.GONE);

        mPnlWhatsapp.setValue(profile.getWhatsapp());
        mPnlWhatsapp.setVisibility(profile.isBusinessUser() ? View.VISIBLE : View.GONE);

        mPnlInstagram.setValue(profile.getInstagram());
        mPnlInstagram.setVisibility(profile.isBusinessUser() ? View.VISIBLE : View.GONE);

        mPnlLegalName.setValue(profile.getLegalName());
        mPnlLegalName.setVisibility(profile.isBusinessUser() ? View.VISIBLE : View.GONE);

        mPnlViber.setValue(profile.getViber());
        mPnlViber.setVisibility(profile.isBusinessUser() ? View.VISIBLE : View.GONE);
        mPnlFacebook.setValue(profile.getFacebook());
        mPnlFacebook.setVisibility(profile.isBusinessUser() ? View.VISIBLE : View.GONE);
        mPnlCompanyName.setValue(profile.getCompanyName());
        mPnlCompanyName.setVisibility(profile.isBusinessUser() ? View.VISIBLE : View.GONE);
        mPnlOk.setVisibility(View.GONE);
        mPnlWebsite.setValue(profile.getWebsite());
        mPnlWebsite.setVisibility(profile.isBusinessUser() ? View.VISIBLE : View.GONE);
        mPnlTelegram.setValue(profile.getTelegram());
        mPnlTelegram.setVisibility(profile.isBusinessUser() ? View.VISIBLE : View.GONE);

        mPnlContactPhone.setValue(profile.getContactPhone());
        mPnlContactPhone.setVisibility(profile.isBusinessUser() ? View.VISIBLE : View.GONE);
    }

    /**
     * A null or empty value leaves the current image in place. The value can be a remote address
     * or a local file path. With memory and disk caching off, every call loads the image again.
     */
    private void loadLogo(String logo) {
        if (!TextUtils.isEmpty(logo)) {
            RequestOptions options;
            options = RequestOptions.centerCropTransform();
            options = options.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this)
                    .load(logo)
                    .apply(options)
                    .into(mIvLogo);
        }
    }

    /**
     * The picker opens only when permission is granted; a denial does nothing. The chosen image
     * comes back in onActivityResult under PICK_IMAGE.
     */
    private void loadImageFromStorage() {
        disposeOnDestroy(mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                final Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
                pickIntent.setType(IMAGE_DATA_TYPE);
                pickIntent.addCategory(Intent.CATEGORY_OPENABLE);

                startActivityForResult(pickIntent, PICK_IMAGE);
            }


        }));
    }

    /**
     * The token deletion request is built with the current token before AppState.logout runs, and
     * saved searches are cleared after that.
     */
    private void clearPrefAndLogout() {
        requestDeletePushToken(AppSettings.getPushToken(this));
        AppState.logout(this);
        savedSearchInteractor.clearSavedSearch();
    }

    /**
     * The subscription is not tied to the activity's lifecycle, so it can finish after the screen
     * closes; its errors are only logged.
     */
    private void requestDeletePushToken(final String pushToken) {
        Requests.deleteToken(pushToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(response -> { }, e -> Timber.e(e, "SettingsActivity"));
    }

    /**
     * Each known key sends its messages, joined by newlines, to the matching field. The "logo" key
     * shows only its first message as a toast, and unknown keys are ignored. Every matched field
     * scrolls the view, so the last one reached decides the final scroll position, and HashMap
     * order is unspecified.
     */
    private void checkErrors(HashMap<String, List<String>> errorList) {
        for (Map.Entry<String, List<String>> item : errorList.entrySet()) {
            if ("name".equalsIgnoreCase(item.getKey())) {
                checkOnErrors(Joiner.on("\n").join(item.getValue()), mPnlName);
                continue;
            }
            if ("email".equalsIgnoreCase(item.getKey())) {
                checkOnErrors(Joiner.on("\n").join(item.getValue()), mPnlEmail);
                continue;
            }
            if ("whatsapp".equalsIgnoreCase(item.getKey())) {
                checkOnErrors(Joiner.on("\n").join(item.getValue()), mPnlWhatsapp);
                continue;
            }
            if ("instagram".equalsIgnoreCase(item.getKey())) {
                checkOnErrors(Joiner.on("\n").join(item.getValue()), mPnlInstagram);
                continue;
            }
            if ("legal_name".equalsIgnoreCase(item.getKey())) {
                checkOnErrors(Joiner.on("\n").join(item.getValue()), mPnlLegalName);
                continue;
            }
            if ("viber".equalsIgnoreCase(item.getKey())) {
                checkOnErrors(Joiner.on("\n").join(item.getValue()), mPnlViber);
                continue;
            }
            if ("logo".equalsIgnoreCase(item.getKey())) {
                if (!item.getValue().isEmpty()) {
                    Toast.makeText(this, item.getValue().get(0), Toast.LENGTH_LONG).show();
                }
                continue;
            }
            if ("facebook".equalsIgnoreCase(item.getKey())) {
                checkOnErrors(Joiner.on("\n").join(item.getValue()), mPnlFacebook);
                continue;
            }
            if ("ok".equalsIgnoreCase(item.getKey())) {
                checkOnErrors(Joiner.on("\n").join(item.getValue()), mPnlOk);
                continue;
            }
            if ("website".equalsIgnoreCase(item.getKey())) {
                checkOnErrors(Joiner.on("\n").join(item.getValue()), mPnlWebsite);
                continue;
            }
            if ("telegram".equalsIgnoreCase(item.getKey())) {
                checkOnErrors(Joiner.on("\n").join(item.getValue()), mPnlTelegram);
                continue;
            }
            if ("company_name".equalsIgnoreCase(item.getKey())) {
                checkOnErrors(Joiner.on("\n").join(item.getValue()), mPnlCompanyName);
            }
        }
    }

    /**
     * setError always runs, and a non-null message also scrolls to the field.
     */
    private void checkOnErrors(String error, EditTextComponent field) {
        field.setError(error);
        if (error != null) {
            mNsvAdvert.scrollTo(0, getPosition(field));
        }
    }

    /**
     * Uses the view's top within its parent, minus 40 pixels, and gives 0 for null. Example: a top
     * of 300 scrolls to 260.
     */
    private int getPosition(View view) {
        if (view == null) {
            return 0;
        }
        return view.getTop() - 40;
    }
}
