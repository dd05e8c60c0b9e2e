/*
 * Runs the app's start against a local backend that has a Vigo endpoint registered, and follows
 * the SDK session through to what it reports. The first test saves a profile with a logo in
 * settings, with one e-mail rejected and one accepted. It then answers the rating and checklist
 * popups that follow and checks two feedback posts plus a measurement report with request and
 * timeout counts. The second test restores the checklist screen from a parcelled Bundle and checks
 * that a picked answer is still sent. VigoSession.apiSession, VigoConfig.latest and
 * ServiceConfig.url are shared static state, so each test resets them before starting.
 */
package vigo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import backend.BackendServer;
import backend.VigoEndpoint;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import tj.somon.somontj.Application;
import tj.somon.somontj.StartApp;
import tj.somon.somontj.extension.VigoExtensionsKt;
import tj.somon.somontj.ui.settings.SettingsActivity;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.view.EditTextComponent;
import vigo.sdk.configs.ServiceConfig;
import vigo.sdk.scenarios.PerceptionScenario;

@RunWith(RobolectricTestRunner.class)
public class VigoSessionTest {
    /**
     * One backend per test instance, started inside each test only after its Vigo endpoint is
     * registered.
     */
    private final BackendServer server = new BackendServer();

    @After
    public void stopServer() {
        server.stop();
        VigoConfig.latest = null; // later tests in this JVM get neither this config nor its feedback popups
        config.storage.getSharedPreferences().edit().clear().commit();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times, 50 ms apart (about ten seconds), and idles the main looper each
        // round so posted callbacks run; the final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View find(View view, Predicate<View> test) {
        // Depth-first and pre-order: a matching parent wins over its children and the first match
        // in child order is returned; null when nothing matches.
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View withText(Activity activity, String text) {
        // contentEquals compares characters, so text held as a non-String CharSequence still
        // matches.
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static ActivityController<FeedbackActivity> open(Intent intent) {
        // Fails at once when the started intent targets another screen, then fully sets up the
        // feedback activity from that intent.
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup();
    }

    private static void save(SettingsActivity settings, String email) {
        ((EditTextComponent) settings.findViewById(tj.somon.somontj.R.id.pnlEmail)).setValue(email);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // past the save button's double-tap guard
        settings.findViewById(tj.somon.somontj.R.id.btnSave).performClick();
    }

    @Test
    public void theAppsSessionReportsItsRequestsAndAsksFeedbackAfterALogoIsSaved() throws Exception {
        VigoSession.apiSession = null; // the process-wide session an earlier app start in this JVM may have made
        VigoConfig.latest = null;
        VigoEndpoint endpoint = VigoEndpoint.register(server);
        server.start();
        ServiceConfig.url = server.baseUrl() + "vigo"; // the SDK's URL setting, pointed at this machine
        // The app's start asks for the device info through its client, which builds the session and reports to it.
        StartApp.launch(server.baseUrl());
        Application app = Application.getInstance();
        // The session and the config come from background requests, so the test waits for both,
        // and for the config to be enabled, before reading it.
        await(() -> VigoSession.apiSession != null && VigoConfig.latest != null && VigoConfig.latest.enabled);
        assertTrue(VigoConfig.latest.perceptionConfigs.containsKey(PerceptionScenario.PERCEPTION_1));
        assertFalse("a scenario asking 0 times a month is dropped", VigoConfig.latest.perceptionConfigs.containsKey(PerceptionScenario.PERCEPTION_2));
        while (shadowOf(app).getNextStartedActivity() != null) ;

        // The token for this phone number lets the settings screen load that user's profile, whose
        // name is awaited next.
        AppSettings.setToken(server.backend().tokenFor("+992900000001"));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        await(() -> "Alisher".equals(((EditTextComponent) settings.findViewById(tj.somon.somontj.R.id.pnlName)).getValue()));
        File logo = new File(app.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The PNG reaches the screen through onActivityResult as a result intent carrying its file
        // URI, so a logo is pending when saving.
        settings.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        save(settings, "alisher-at-mail");
        // An address without @ is refused with a message; the screen stays open and no popup is
        // started.
        await(() -> withText(settings, "Enter a valid e-mail") != null);
        assertFalse(settings.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        save(settings, "alisher@mail.example");
        // With a valid address settings finishes, and the rating popup has been started on the
        // application.
        await(settings::isFinishing);
        ActivityController<FeedbackActivity> rating = open(shadowOf(app).getNextStartedActivity());
        TextView question = rating.get().findViewById(R.id.ratingText);
        assertEquals("How fast do adverts load?", question.getText().toString());
        ((RatingBar) rating.get().findViewById(R.id.ratingBar)).setRating(2);
        // A rating of 2 followed by yes opens the second step, a checklist of three options.
        rating.get().findViewById(R.id.yesButton).performClick();

        ActivityController<FeedbackActivity> answers = open(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        LinearLayout items = answers.get().findViewById(R.id.checkItems);
        assertEquals(3, items.getChildCount());
        ((CheckBox) items.getChildAt(0)).setChecked(true);
        ((CheckBox) items.getChildAt(1)).setChecked(true);
        // Boxes 0 and 1 are checked, so the answers post lists 1 and 2 with their labels, as
        // asserted below.
        withText(answers.get(), "Send").performClick();

        // What the app's client reports for a request that timed out, before it tries once more.
        VigoExtensionsKt.handleTimeOutErrorForVigo(app.getSession(), new okhttp3.Request.Builder().url(server.baseUrl() + "items/").build());
        app.getSession().collectApiChangesOFF(); // sends the totals now rather than at the next period
        // Two feedback posts, the rating and the answers, and one measurement report.
        await(() -> endpoint.feedback.size() == 2 && endpoint.measurements.size() == 1);
        assertTrue(endpoint.feedback.get(0), endpoint.feedback.get(0).contains("rate=2&scenario=1"));
        assertTrue(endpoint.feedback.get(1), endpoint.feedback.get(1).contains("answers=1%2C2&answer_text=Photos%2CSearch&scenario=1"));
        Uri report = Uri.parse("?" + endpoint.measurements.get(0));
        // The app makes its own requests during start and settings, so only a lower bound on
        // requests holds; the one reported timeout gives timeouts=1.
        assertTrue(report.toString(), Integer.parseInt(report.getQueryParameter("requests")) >= 2);
        assertEquals("1", report.getQueryParameter("timeouts"));
        // The report carries this session's wid.
        assertEquals(app.getSession().wid, report.getQueryParameter("wid"));
    }

    @Test
    public void anAnswerPickedBeforeTheSystemEndsTheProcessIsSentWhole() throws Exception {
        // The same reset as in the first test, because both tests share one JVM and its static
        // state.
        VigoSession.apiSession = null;
        VigoConfig.latest = null;
        VigoEndpoint endpoint = VigoEndpoint.register(server);
        server.start();
        ServiceConfig.url = server.baseUrl() + "vigo";
        StartApp.launch(server.baseUrl());
        Application app = Application.getInstance();
        await(() -> VigoSession.apiSession != null && VigoConfig.latest != null && VigoConfig.latest.enabled);
        while (shadowOf(app).getNextStartedActivity() != null) ;

        // The popup as the settings screen asks it once a logo is saved.
        assertTrue(app.getSession().showFeedbackPopup(new FeedbackOptions(app).withPerceptionScenario(PerceptionScenario.PERCEPTION_1)));
        // Calling showFeedbackPopup directly starts the rating step, just as saving in settings
        // does.
        ActivityController<FeedbackActivity> rating = open(shadowOf(app).getNextStartedActivity());
        ((RatingBar) rating.get().findViewById(R.id.ratingBar)).setRating(2);
        rating.get().findViewById(R.id.yesButton).performClick();
        // The intent is kept so the rebuilt activity below can be created from the same intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<FeedbackActivity> answers = open(intent);
        ShadowLooper.idleMainLooper();
        ((CheckBox) ((LinearLayout) answers.get().findViewById(R.id.checkItems)).getChildAt(2)).setChecked(true);

        // The system ends the process while the screen is in the background; its state comes back parcelled.
        Bundle state = new Bundle();
        // Pause, stop and then save is the order in which an activity's state is saved before a
        // background process is ended.
        answers.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        // The round trip through a Parcel makes every saved value go through parcelling, as a real
        // process restart does; reusing the Bundle in memory would skip that.
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // A new activity built from the original intent and the restored bundle stands for the
        // process coming back.
        answers = Robolectric.buildActivity(FeedbackActivity.class, intent).setup(restored);
        ShadowLooper.idleMainLooper();
        withText(answers.get(), "Send").performClick();
        await(() -> endpoint.feedback.size() == 2);
        // Only box 2 was checked, so the answers are 3 and its label; the first post holds the
        // rating.
        assertTrue(endpoint.feedback.get(1), endpoint.feedback.get(1).contains("answers=3&answer_text=Everything+was+fine&scenario=1"));
    }
}
