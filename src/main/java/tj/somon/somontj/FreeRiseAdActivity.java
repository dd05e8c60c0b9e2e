/*
 * Screen for raising one stored ad for free. onCreate reads the ad id from the intent and loads
 * the ad from Realm, closing at once if it is absent. Otherwise it shows either a raise button,
 * when no next lifting time is set, or the days and hours left until the next one. The button is
 * enabled only for profiles that are not banned. Pressing it calls riseMyAdItem, which sends the
 * request through Retrofit and, on status 0, swaps the raise panel for the after-raise panel and
 * stores the returned ad. Settings fetched separately fill both description texts with the free-up
 * period.
 */
package tj.somon.somontj;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.sentry.event.Breadcrumb;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.realm.Advertises;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.retrofit.response.ApiSetting;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.utils.ServerTimeProvider;

public class FreeRiseAdActivity extends BaseActivity {

  @Inject ProfileInteractor profileInteractor;
  @Inject SettingsInteractor settingsInteractor;
  Button applyButton;
  View loader;
  /**
   * The ad on screen. It is first loaded from Realm, then replaced by the object
   * Advertises.createOrUpdateAd returns after a successful raise.
   */
  AdItem adItem;
  RelativeLayout riseLayout;
  RelativeLayout afterRiseLayout;
  private TextView mTvRaiseAdDescription;
  private TextView mTvRiseAd;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rise_my_ad_item);
    // Injection fills the two interactor fields, so it must come before the subscriptions further
    // down use them.
    Application.getInstance()
        .getComponentHolder()
        .getAppComponent()
        .inject(FreeRiseAdActivity.this);

    Toolbar toolbar = findViewById(com.syverix.pin.R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    Intent i = getIntent();
    // getIntExtra returns -1 when the extra is absent. The query then finds nothing unless an ad
    // has id -1, and the screen closes.
    int adItemId = i.getIntExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", -1);
    adItem = mRealm.where(AdItem.class).equalTo("id", adItemId).findFirst();

    // Returning right after finish() skips all later setup, so for a missing ad none of the views
    // below are wired.
    if (adItem == null) {
      ErrorHandling.addBreadcrumb("Can find ad: " + adItemId, Breadcrumb.Type.NAVIGATION);
      Toast.makeText(this, getString(R.string.ad_not_found), Toast.LENGTH_SHORT).show();
      finish();
      return;
    }
    TextView adTitle = findViewById(R.id.adTitle);
    mTvRaiseAdDescription = findViewById(R.id.tvRaiseAdDescription);
    adTitle.setText(adItem.getTitle());

    String riseDate;

    applyButton = findViewById(R.id.applyButton);
    // An empty or null following-lifting value means the ad can be raised now. Otherwise the
    // button is hidden (INVISIBLE keeps its space) and the remaining time is shown in its place.
    if (TextUtils.isEmpty(adItem.getFollowingLifting())) {
      riseDate = getString(R.string.riseNow);
      applyButton.setVisibility(View.VISIBLE);
    } else {
      applyButton.setVisibility(View.INVISIBLE);
      // Milliseconds left until the next lifting, measured against ServerTimeProvider.now().
      long millis =
          adItem.getLongFollowingLifting() - ServerTimeProvider.now();

      // Integer division truncates. For 106,200,000 ms (1 day, 5.5 hours), days = 1 and hours = 29
      // % 24 = 5, and the half hour is dropped. If the time has already passed, millis is negative
      // and both values come out zero or negative.
      int days = (int) (millis / (1000 * 60 * 60 * 24));
      int hours = (int) ((millis / (1000 * 60 * 60)) % 24);
      Resources resources = getResources();
      // With a nonzero day count, the hours text is appended after a space only when hours are
      // positive. With zero days, the hours text is used alone, even for 0 hours.
      if (days != 0) {
        riseDate =
            resources.getQuantityString(
                R.plurals.numberOfDaysToRiseInRiseActivity, days, days);
        if (hours > 0) {
          riseDate =
              String.format(
                  "%s %s",
                  riseDate, resources.getQuantityString(R.plurals.numberOfHours, hours, hours));
        }
      } else {
        riseDate =
            resources.getQuantityString(R.plurals.numberOfHoursToRiseInRiseActivity, hours, hours);
      }
    }

    riseLayout = findViewById(R.id.riseLayout);
    afterRiseLayout = findViewById(R.id.afterRiseLayout);

    loader = findViewById(com.syverix.pin.R.id.loader);
    disposeOnStop(
        profileInteractor
            .getProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                (Profile profile) -> {
                  // A banned profile gets a disabled button. The listener is attached either way,
                  // but a disabled button does not deliver clicks.
                  applyButton.setEnabled(!profile.isBanned());
                  applyButton.setOnClickListener(
                      v -> {
                        // Made unclickable at once so repeated taps cannot send several raise
                        // requests. Nothing in this class makes it clickable again.
                        applyButton.setClickable(false);
                        riseMyAdItem(adItem.getId());
                      });
                },
                ErrorHandling::handleWarningException));

    Button doneButton = findViewById(R.id.doneButton);
    mTvRiseAd = findViewById(R.id.tvRiseAd);
    doneButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            setResult(RESULT_OK);
            finish();
          }
        });
    TextView riseDateView = findViewById(R.id.riseDate);

    riseDateView.setText(riseDate);
    // On success, both texts show the free-up period from the API settings. If the call fails,
    // they are still set, with 0 as the period, and the error is logged.
    disposeOnDestroy(
        settingsInteractor
            .apiSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<ApiSetting>() {
                  @Override
                  public void accept(ApiSetting apiSetting) throws Exception {
                    int freeUpPeriod = apiSetting.getFree_up_period();
                    mTvRaiseAdDescription.setText(
                        getString(R.string.raiseDescriptionTitle, freeUpPeriod));
                    mTvRiseAd.setText(getString(R.string.nextDateUp, freeUpPeriod));
                  }
                },
                throwable -> {
                  mTvRaiseAdDescription.setText(getString(R.string.raiseDescriptionTitle, 0));
                  mTvRiseAd.setText(getString(R.string.nextDateUp, 0));
                  Timber.e(throwable, "request api settings is fail");
                }));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home, the up arrow enabled in onCreate, closes the screen and consumes the event. Any other
    // item goes to the superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  /**
   * Shows the loader, then enqueues the raise request. On Android, Retrofit's enqueue delivers
   * callbacks on the main thread, which the view updates below depend on.
   */
  void riseMyAdItem(final int adId) {
    loader.setVisibility(View.VISIBLE);
    Requests.riseMyAdvertise(adId)
        .enqueue(
            new Callback<ResponseBody>() {
              @Override
              public void onResponse(
                  final Call<ResponseBody> call, final Response<ResponseBody> response) {
                // A 2xx reply still carries its own status field. 0 means raised and 1 shows an
                // error dialog. Any other value only hides the loader.
                if (response.isSuccessful()) {
                  try {
                    // body().string() reads the whole body once. A read or parse error is reported
                    // through ErrorHandling, and control then falls through to hiding the loader.
                    JSONObject data = new JSONObject(response.body().string());
                    switch (data.getInt("status")) {
                      case 0:
                        EventLogger.logEvent("UpdateAdFree", null);
                        riseLayout.setVisibility(View.INVISIBLE);
                        afterRiseLayout.setVisibility(View.VISIBLE);
                        // The returned advert JSON is saved and becomes the current ad, so any
                        // later use of adItem sees its updated state.
                        adItem = Advertises.createOrUpdateAd(data.getJSONObject("advert"));
                        break;
                      case 1:
                        AlertDialogFactory.createDialog(
                            FreeRiseAdActivity.this,
                            getString(R.string.raiseError),
                            getString(R.string.alertOKButton),
                            null);
                        break;
                    }
                  } catch (JSONException | IOException e) {
                    ErrorHandling.handleResponseProcessingError(call, response, HttpURLConnection.HTTP_OK);
                  }
                  loader.setVisibility(View.INVISIBLE);
                } else {
                  // On an HTTP error, the dialog's button sets RESULT_OK before finishOrLogout, so
                  // the caller still receives OK after a failed raise.
                  ErrorHandling.handleResponseProcessingError(call, response, HttpURLConnection.HTTP_OK);
                  loader.setVisibility(View.INVISIBLE);
                  AlertDialogFactory.createDialog(
                      FreeRiseAdActivity.this,
                      getString(R.string.raiseError),
                      getString(R.string.alertOKButton),
                      (dialog, which) -> {
                        setResult(RESULT_OK);
                        finishOrLogout();
                      },
                      null,
                      null,
                      null);
                }
              }

              @Override
              public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                // A network or conversion failure ends the same way as the HTTP-error branch:
                // RESULT_OK, then finishOrLogout when the dialog's button is pressed.
                ErrorHandling.handleRetrofitFailure(call, t);
                AlertDialogFactory.createDialog(
                    FreeRiseAdActivity.this,
                    getString(R.string.raiseError),
                    getString(R.string.alertOKButton),
                    (dialog, which) -> {
                      setResult(RESULT_OK);
                      finishOrLogout();
                    },
                    null,
                    null,
                    null);
              }
            });
  }
}
