package vigo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import backend.VigoEndpoint;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import tj.somon.somontj.extension.VigoExtensionsKt;
import vigo.sdk.scenarios.PerceptionScenario;

@RunWith(RobolectricTestRunner.class)
public class VigoSessionTest {
    private final BackendServer server = new BackendServer();

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    private static ActivityController<FeedbackActivity> open(Intent intent) {
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup();
    }

    private static boolean clickButton(android.view.View view, String text) {
        if (view instanceof android.widget.Button && text.contentEquals(((android.widget.Button) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (clickButton(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void sessionFetchesConfigAsksFeedbackAndReportsMeasurements() throws Exception {
        VigoSession.apiSession = null; // the process-wide session an earlier app start in this JVM may have made
        VigoEndpoint endpoint = VigoEndpoint.register(server);
        server.start();
        Application app = ApplicationProvider.getApplicationContext();
        VigoBootstrapBuilder builder = VigoBootstrapBuilder.getInstance(app, "user-7").withStars()
                .withDebug(server.baseUrl() + "vigo");

        Map<String, String> tooLong = new HashMap<>();
        tooLong.put("screen", new String(new char[config.CUSTOM_FIELDS_MAX_SYMBOLS + 1]).replace('\0', 'x'));
        assertThrows(IllegalArgumentException.class, () -> builder.getApiSession("api", tooLong));

        VigoSession session = builder.getApiSession("api");
        await(() -> VigoConfig.latest != null && VigoConfig.latest.enabled);

        assertTrue(session.showFeedbackPopup(new FeedbackOptions(app).withPerceptionScenario(PerceptionScenario.PERCEPTION_1)));
        ActivityController<FeedbackActivity> rating = open(shadowOf(app).getNextStartedActivity());
        TextView question = rating.get().findViewById(R.id.ratingText);
        assertEquals("How fast do adverts load?", question.getText().toString());
        ((RatingBar) rating.get().findViewById(R.id.ratingBar)).setRating(2);
        rating.get().findViewById(R.id.yesButton).performClick();

        ActivityController<FeedbackActivity> answers = open(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        LinearLayout items = answers.get().findViewById(R.id.checkItems);
        assertEquals(3, items.getChildCount());
        ((CheckBox) items.getChildAt(0)).setChecked(true);
        ((CheckBox) items.getChildAt(1)).setChecked(true);
        clickButton(answers.get().findViewById(android.R.id.content), "Send");

        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + "items/").build();
        long startedAt = android.os.SystemClock.elapsedRealtime();
        for (int code : new int[] {200, 502}) {
            VigoExtensionsKt.handleResponse(session, new okhttp3.Response.Builder().request(request)
                    .protocol(okhttp3.Protocol.HTTP_1_1).code(code).message("").build(), startedAt);
        }
        VigoExtensionsKt.handleTimeOutErrorForVigo(session, request);
        session.collectApiChangesOFF();

        await(() -> endpoint.feedback.size() == 2 && endpoint.measurements.size() == 1);
        assertTrue(endpoint.feedback.get(0), endpoint.feedback.get(0).contains("rate=2&scenario=1"));
        assertTrue(endpoint.feedback.get(1), endpoint.feedback.get(1).contains("answers=2%2C3&answer_text=Search%2CPhotos&scenario=1"));
        String report = endpoint.measurements.get(0);
        assertTrue(report, report.contains("requests=3") && report.contains("errors=1") && report.contains("timeouts=1"));
        assertNotNull(session.wid);
    }
}
