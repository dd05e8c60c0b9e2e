/*
 * Common base for the app's activities. It wraps the context for language, opens one Realm per
 * activity, and offers two disposable bins that are cleared in onStop and onDestroy. Lifecycle
 * steps are recorded as breadcrumbs. While the activity is resumed, local broadcasts for an
 * expired token and for a server update become alert dialogs. A logout flag in default
 * SharedPreferences makes the logout alert reappear on every onStart until a button answers it. On
 * each start an empty City table triggers a network load that is reissued after every failed
 * attempt.
 */
package tj.somon.somontj.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmResults;
import io.sentry.event.Breadcrumb;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

import timber.log.Timber;

import tj.somon.somontj.AlertDialogFactory;
import tj.somon.somontj.Application;
import tj.somon.somontj.R;
import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.AppState;
import tj.somon.somontj.model.City;
import tj.somon.somontj.realm.Cities;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.ui.login.ChangeNameDialogFragment;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.utils.Networks;
import tj.somon.somontj.utils.ResourceWrapper;
import tj.somon.somontj.utils.ServerTimeProvider;

public class BaseActivity extends AppCompatActivity  {

    public static final int REQUEST_CODE_GOOGLE_PLAY_SERVICES = 2404;
    protected Toolbar mToolbar;
    /**
     * Holds subscriptions added through disposeOnStop. clear in onStop disposes them but keeps the
     * container usable for the next start.
     */
    protected CompositeDisposable mDisposablesClearOnStop;
    /**
     * Holds subscriptions added through disposeOnDestroy, which live until onDestroy.
     */
    protected CompositeDisposable mDisposablesClearOnDestroy;
    /**
     * Opened in onCreate, reopened in onStart if it was closed, and closed in onDestroy.
     * Subclasses query through it on the main thread.
     */
    protected Realm mRealm;
    /**
     * True between onStart and onStop.
     */
    protected boolean mStarted;
    /**
     * Built lazily by getResources and then reused for the life of the activity.
     */
    private Resources mResources;
    /**
     * Always the latest cities request attempt, kept so that onStop can cancel it.
     */
    private Call<ResponseBody> mCitiesCall;
    /**
     * Kept so that repeated triggers do not stack a second dialog, and so that onStop can dismiss
     * it.
     */
    private AlertDialog mLogoutAlertDialog;
    private AlertDialog mServerUpdateAlertDialog;

    /**
     * Both bins exist from construction, so disposeOnStop and disposeOnDestroy work even before
     * onCreate.
     */
    public BaseActivity() {
        mDisposablesClearOnStop = new CompositeDisposable();
        mDisposablesClearOnDestroy = new CompositeDisposable();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup of the activity goes through the context returned by
        // Application.setupLanguage.
        super.attachBaseContext(Application.setupLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title from the activity's own manifest label before subclasses fill in their
        // layout.
        resetTitle();
        Timber.v("%s@%d onCreate: state %s", getClass().getSimpleName(), hashCode(), savedInstanceState != null);
        mRealm = SafeRealm.get().realm();
        ErrorHandling.addBreadcrumb("onCreate: " + getClass().getSimpleName() + " state: " + (savedInstanceState != null),
                Breadcrumb.Type.NAVIGATION);
        // The push token is fetched on every create. The listener is tied to this activity, so it
        // is dropped once the activity stops. Only a successful result is passed to
        // PushTokenUploadWorker.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        PushTokenUploadWorker.sendTokenIfNeed(task.getResult());
                    }
                });
    }

    private void resetTitle() {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            // A zero labelRes means the activity has no own label, so the current title is kept. A
            // missing component is silently ignored.
            if (info.labelRes != 0) {
                setTitle(info.labelRes);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    @Override
    protected void onStart() {
        Timber.v("%s@%d onStart", getClass().getSimpleName(), hashCode());
        super.onStart();
        mStarted = true;

        ErrorHandling.addBreadcrumb(getBreadCrumbsMessage("onStart: "), Breadcrumb.Type.NAVIGATION);

        // A logout left unanswered in another screen or an earlier run is shown again here.
        if (isPendingLogoutActive()) {
            showLogoutAlert();
        }

        // Ensures the query below runs on an open instance when the Realm was closed after
        // onCreate.
        if(mRealm != null && mRealm.isClosed()){
            mRealm = SafeRealm.get().realm();
            Timber.v("Realm %s", mRealm.hashCode());
        }

        // Cities are fetched only when none are stored; a non-empty table skips the network.
        RealmResults<City> allCities = mRealm.where(City.class).findAll();
        if(allCities.size() == 0){
            loadCitiesFromNetwork();
        }
    }

    @Override
    protected void onStop() {
        Timber.v("%s@%d onStop", getClass().getSimpleName(), hashCode());
        ErrorHandling.addBreadcrumb(getBreadCrumbsMessage("onStop: "), Breadcrumb.Type.NAVIGATION);
        mStarted = false;
        // Cancelling ends the retry chain, because onFailure reloads only for calls that were not
        // cancelled.
        if(mCitiesCall != null){
            mCitiesCall.cancel();
        }

        mDisposablesClearOnStop.clear();
        // Only the dialog is dropped; the pending flag stays set, so the next onStart shows it
        // again.
        hideLogoutAlert();
        super.onStop();
        if(mServerUpdateAlertDialog != null){
            mServerUpdateAlertDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        Timber.v("%s@%d onDestroy", getClass().getSimpleName(), hashCode());
        ErrorHandling.addBreadcrumb(getBreadCrumbsMessage("onDestroy: "), Breadcrumb.Type.NAVIGATION);
        super.onDestroy();
        // Subscriptions are disposed before the Realm closes, so none of them delivers into a
        // closed instance.
        mDisposablesClearOnDestroy.clear();
        // Only an instance that is still open is closed.
        if(!mRealm.isClosed()) {
            mRealm.close();
        }
    }

    @Override
    public Resources getResources() {
        // Wraps once and caches, so every later call returns the same ResourceWrapper.
        if (mResources == null) {
            final Resources resources = super.getResources();
            mResources = new ResourceWrapper(resources);
        }
        return mResources;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow just finishes this activity rather than navigating to a declared
        // parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Receivers are active only between onResume and onPause, so broadcasts sent while this
        // activity is in the background never reach it.
        localBroadcastManager.unregisterReceiver(mLogoutReceiver);
        localBroadcastManager.unregisterReceiver(mServerUpdateReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Each resumed activity listens for the token-expired and server-update actions.
        localBroadcastManager.registerReceiver(mLogoutReceiver, new IntentFilter("com.syverix.pin.ACTION_TOKEN_EXPIRED"));
        localBroadcastManager.registerReceiver(mServerUpdateReceiver, new IntentFilter("com.syverix.pin.ACTION_SERVER_UPDATE"));
    }


    /**
     * Call after setContentView, since the toolbar is looked up in the current layout. The
     * returned ActionBar may be null.
     */
    public ActionBar enableToolbarWithHomeAsUp() {

        mToolbar = findViewById(com.syverix.pin.R.id.toolbar);
        setSupportActionBar(mToolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        return ab;
    }

    public void showToolbar(boolean aShow) {

        // Does nothing when the activity has no support action bar.
        if (getSupportActionBar() == null) {
            return;
        }

        if (aShow) {
            this.getSupportActionBar().show();
        } else {
            this.getSupportActionBar().hide();
        }
    }

    /**
     * Leaving a screen through here shows a pending logout alert instead of finishing.
     */
    public void finishOrLogout() {
        if(isPendingLogoutActive()) {
            showLogoutAlert();
        } else {
            finish();
        }
    }

    protected void disposeOnStop(@NonNull Disposable aDisposable) {
        mDisposablesClearOnStop.add(aDisposable);
    }

    protected void disposeOnDestroy(@NonNull Disposable aDisposable) {
        mDisposablesClearOnDestroy.add(aDisposable);
    }

    /**
     * The tag lookup keeps repeated calls from adding a second dialog while one is already
     * present.
     */
    protected void showChangeNameDialog() {
        FragmentManager fm = getSupportFragmentManager();
        final String tag = "change_name";
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            new ChangeNameDialogFragment()
                    .show(fm, tag);
        }
    }

    /**
     * Example: stopping MapActivity yields "onStop: MapActivity " followed by the subclass extra,
     * which is empty by default.
     */
    private String getBreadCrumbsMessage(String aStep) {
        return aStep + getClass().getSimpleName() + " " + getAdditionalInfoForBreadCrumbs();
    }

    /**
     * Subclasses override this to add context to every lifecycle breadcrumb.
     */
    protected String getAdditionalInfoForBreadCrumbs() {
        return "";
    }

    /**
     * Each attempt replaces mCitiesCall, so onStop always cancels the newest request.
     */
    private void loadCitiesFromNetwork() {
        mCitiesCall = Requests.cities();
        mCitiesCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                // Only a response that actually came from the network, not from cache, updates
                // ServerTimeProvider from its Date header.
                final okhttp3.Response rawResponse = response.raw().networkResponse();
                if (rawResponse != null) {
                    ServerTimeProvider.setFromDateHeader(rawResponse);
                }
                // errorMessage acts as a retry flag. It is set on a non-success status or when
                // processing throws, and any non-null value starts a new request.
                String errorMessage = null;
                Exception errorProcessException = null;
                try {
                    if (response.isSuccessful()) {
                        Cities.processCityResponse(response);
                    } else {
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            errorMessage = responseBody.string();
                        } else {
                            errorMessage = getResources().getString(R.string.unable_connect_error);
                        }
                    }
                } catch (Exception e) {
                    // A processing failure is both reported through ErrorHandling and retried.
                    errorProcessException = e;
                    errorMessage = getResources().getString(R.string.unable_connect_error);
                }
                if (errorProcessException != null) {
                    ErrorHandling.handleResponseProcessingError(call, response);
                }
                if(errorMessage != null){
                    loadCitiesFromNetwork();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
                // A cancelled call, as after onStop, ends the chain. Any other failure starts a
                // new request at once, with no delay.
                if (!call.isCanceled()) {
                    loadCitiesFromNetwork();
                }
            }
        });
    }

    /**
     * The flag lives in default SharedPreferences, so it survives across activities and process
     * restarts until a dialog button clears it.
     */
    private boolean isPendingLogoutActive() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
        return p.getBoolean("pending.logout", false);
    }

    private void setPendingLogoutActive(boolean aActive) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
        p.edit().putBoolean("pending.logout", aActive).apply();
    }

    private void logout() {
        // The flag is set before AppState.logout and the alert, so the alert returns on later
        // starts even if onStop dismisses this one.
        setPendingLogoutActive(true);
        AppState.logout(this);
        showLogoutAlert();
    }

    private void showLogoutAlert() {
        Timber.v("%s:showLogoutAlert %s", getClass().getSimpleName(), mLogoutAlertDialog);
        // Returns early while a dialog is showing, so repeated broadcasts or starts produce one
        // dialog. Both buttons clear the pending flag before acting.
        if (mLogoutAlertDialog != null && mLogoutAlertDialog.isShowing()) {
            Timber.v("%s:showLogoutAlert: already showing - nothing to do", getClass().getSimpleName());
            return; // already showing
        }

        mLogoutAlertDialog = AlertDialogFactory.createDialog(this,
                getString(R.string.error_401),
                getString(R.string.btn_enter_401),
                (dialog, which) -> {
                    setPendingLogoutActive(false);
                    dialog.dismiss();
                    login();
                },
                getString(R.string.btn_skip_401),
                (dialog, which) -> {
                    setPendingLogoutActive(false);
                    dialog.dismiss();
                    navigateToCategories();
                },
                null);
    }

    private void hideLogoutAlert() {
        Timber.v("%s:hideLogoutAlert %s", getClass().getSimpleName(), mLogoutAlertDialog);
        if (mLogoutAlertDialog != null) {
            mLogoutAlertDialog.dismiss();
            mLogoutAlertDialog = null;
        }
    }

    protected void handleError(Throwable aThrowable) {
        // Connection exceptions get the socket-timeout text, and every other error gets a single
        // fixed string. No dialog is created once the activity is finishing.
        String message = getString(Networks.isConnectionException(aThrowable)
                ? R.string.error_message_socket_timeout
                : R.string.activity_remove_account_error);

        if (!isFinishing()) {
            AlertDialogFactory.createDialog(this, message, "ok", null);
        }
    }

    private final BroadcastReceiver mLogoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Timber.v("Unauthorized in %s: receiver", getClass().getSimpleName());
            // Another expiry broadcast after logout is ignored, because the user is no longer
            // logged in.
            if (AppSettings.isLogged()) {
                logout();
            } else {
                Timber.v("Skip logout broadcast in %s: already did logout", getClass().getSimpleName());
            }
        }
    };

    private final BroadcastReceiver mServerUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Timber.v("%s:showServerUpdateAlert %s", getClass().getSimpleName(), mServerUpdateAlertDialog);
            // Same single-dialog guard as the logout alert. This dialog's only button just
            // dismisses it, and onStop also dismisses it.
            if (mServerUpdateAlertDialog != null && mServerUpdateAlertDialog.isShowing()) {
                Timber.v("%s:showServerUpdateAlert: already showing - nothing to do", getClass().getSimpleName());
                return; // already showing
            }

            mServerUpdateAlertDialog = AlertDialogFactory.createDialog(BaseActivity.this,
                    getString(R.string.error_504),
                    getString(R.string.btn_enter_504),
                    (dialog, which) -> {
                        dialog.dismiss();
                    },
                    null,
                    null,
                    null);
        }
    };

    private void login(){
    }

    private void navigateToCategories(){
    }
}
