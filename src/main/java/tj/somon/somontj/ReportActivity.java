/*
 * Screen for sending a claim about one ad. onCreate injects dependencies, loads the ad from Realm
 * using the id in the launching intent and shows its title; if no ad matches, the screen finishes
 * at once. While the screen is started, a ban check from ProfileInteractor enables or disables the
 * send button. onReportClick posts the typed text as a Claim through Requests.claim.
 * processResponse then closes the screen on status 0 or shows the server's error strings under the
 * input field, and typing into the field clears any error shown.
 */
package tj.somon.somontj;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.retrofit.request.Claim;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.BaseActivity;

public class ReportActivity extends BaseActivity
{

    TextView titleTextView;
    EditText claimEdiText;
    TextInputLayout claimInputLayout;

    /**
     * Set in onCreate. When no ad matches the id, onCreate finishes the activity before the title
     * and action bar are set up.
     */
    AdItem adItem;

    /**
     * Filled by the inject call in onCreate through ReportActivity_MembersInjector, which assigns
     * it directly, so it must stay visible within the package.
     */
    @Inject
    ProfileInteractor profileInteractor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // Injection runs before profileInteractor is read for the ban check below; moving it after
        // that point would leave the field null when the check subscribes.
        Application.getInstance().getComponentHolder().getAppComponent().inject(this);

        Toolbar mToolbar = findViewById(com.syverix.pin.R.id.toolbar);
        setSupportActionBar(mToolbar);

        // The ban result is observed on the main thread because it toggles a view, and
        // disposeOnStop ends the subscription when the activity stops. True disables button2 and
        // false enables it; an error goes to the warning handler and leaves the button as it was.
        disposeOnStop(profileInteractor.isUserBanned()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBanned -> {

                    View button = findViewById(R.id.button2);
                    button.setEnabled(!aBanned);

                }, ErrorHandling::handleWarningException));

        claimInputLayout = findViewById(R.id.claimEditTextLayout);
        claimEdiText = findViewById(R.id.claimEdiText);
        claimEdiText.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Any edit clears the error text set by processResponse and collapses the error
                // area, so an old server message disappears as soon as the user types.
                claimInputLayout.setError("");
                claimInputLayout.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // A missing extra yields -1, which is looked up like any other id; findFirst returns null
        // when no AdItem has that id.
        int adItemId = getIntent().getIntExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", -1);
        adItem = mRealm.where(AdItem.class).equalTo("id", Integer.valueOf(adItemId)).findFirst();
        // Without an ad there is nothing to report, so the screen closes; the return skips the
        // action bar and title setup, which would dereference adItem.
        if(null == adItem) {
            finish();
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if(null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        titleTextView = findViewById(R.id.adTitle);
        titleTextView.setText(adItem.getTitle());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow closes this screen; every other item is handled by the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onReportClick(final View v)
    {
        // The view stays unclickable while the request is in flight so repeated taps cannot send
        // duplicate claims; both callbacks make it clickable again.
        v.setClickable(false);

        EventLogger.logEvent("SendReport", null);
        Claim claim = new Claim(claimEdiText.getText().toString());
        Call<ResponseBody> call = Requests.claim(adItem.getId(), claim);
        // enqueue runs the request asynchronously, and Retrofit's default Android executor
        // delivers onResponse and onFailure on the main thread, so the callbacks can touch views.
        call.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response)
            {
                if(response.isSuccessful()) {
                    try {
                        // The body is read once as a string and parsed as a JSON object; a read
                        // failure or a body that is not a JSON object goes to the error handler
                        // instead of being processed.
                        String stringResponse = response.body().string();
                        JSONObject responseJson = new JSONObject(stringResponse);
                        processResponse(responseJson);
                    } catch(IOException | JSONException e) {
                        ErrorHandling.handleResponseProcessingError(call, response, e, null);
                    }
                }
                else {
                    // A response without a success code goes to the shared error handler without
                    // its body being read.
                    ErrorHandling.handleResponseProcessingError(call, response, 200);
                }

                // Runs after both branches, including when processResponse has already finished
                // the activity.
                v.setClickable(true);
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t)
            {
                ErrorHandling.handleRetrofitFailure(call, t);
                v.setClickable(true);
            }
        });
    }

    private void processResponse(final JSONObject jsonResponse)
    {
        try {
            // Status 0 means the claim was accepted and the screen closes; any other value expects
            // an "errors" array of strings.
            int status = jsonResponse.getInt("status");
            if(status == 0) {
                finish();
            }
            else {
                JSONArray errors = jsonResponse.getJSONArray("errors");
                String errorText = "";
                // Joins the errors with newlines and no trailing newline: for ["a","b"] the loop
                // adds "a\n" and then "b", giving "a\nb". An empty array sets an empty error text.
                for (int i = 0; i < errors.length(); i++) {
                    errorText = errorText + errors.getString(i) + (i != errors.length()-1 ? "\n" : "");
                }
                claimInputLayout.setError(errorText);
            }
        } catch (JSONException e) {
            // A missing status or errors key, or a non-integer status, is only logged at debug
            // level; the screen stays open and shows no error.
            Timber.d("Json exception " + e.getMessage());
        }
    }

}
