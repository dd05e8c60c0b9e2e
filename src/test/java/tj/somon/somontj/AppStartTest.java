/*
 * Starts the app against a local backend and checks the start path: the launcher reaches the main
 * flow, a system message from it becomes a toast, the periodic upload and search work is enqueued,
 * and leaving the splash while the device check fails raises no RxJava error. Each start records
 * its controller so the after-hook can tear the screens down before the backend stops.
 */
package tj.somon.somontj;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import backend.BackendServer;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ru.terrakok.gitlabclient.model.system.message.SystemMessage;
import ru.terrakok.gitlabclient.model.system.message.SystemMessageType;

import tj.somon.somontj.favorite.FavoritesUploadWorker;
import tj.somon.somontj.favorite.SavedSearchWorker;
import tj.somon.somontj.statistic.EventStatsUploadWorker;
import tj.somon.somontj.ui.main.MainFlowFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final BackendServer backend = new BackendServer();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    public void stopBackend() {
        // Reversing closes the most recently started screen first.
        Collections.reverse(screens);
        screens.forEach(ActivityController::close);
        backend.stop();
    }

    private Activity start() throws IOException {
        // Each call starts the backend and points the app at its base URL before launching.
        ActivityController<? extends Activity> launcher = StartApp.launcher(backend.start().baseUrl());
        screens.add(launcher);
        return launcher.get();
    }

    @Test
    public void launcherLeadsToTheMainFlowWithTheStandInsCategories() throws IOException {
        Activity activity = start();

        // Waits up to 20 seconds, idling the main looper, for the category text to be on screen.
        assertTrue(StartApp.waitFor(activity, a -> StartApp.visibleTexts(a).contains("Transport"), 20_000));
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainFlowFragment));
    }

    @Test
    public void aMessageSentFromTheMainFlowIsShownByTheActivity() throws IOException {
        Activity activity = start();
        assertTrue(StartApp.waitFor(activity, a -> mainFlow(a) != null, 20_000));

        // The toast is expected right after send, with no looper idling in between.
        mainFlow(activity).systemMessageNotifier.send(new SystemMessage("Saved", SystemMessageType.TOAST));

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStartSchedulesThePeriodicWork() throws Exception {
        WorkManager work = TestWork.INSTANCE.holdWork();

        start();

        // Each unique work name must have at least one entry, since get(0) throws on an empty
        // list, and that entry must be ENQUEUED.
        for (String name : new String[] {FavoritesUploadWorker.SCHEDULED, SavedSearchWorker.SCHEDULED, EventStatsUploadWorker.SCHEDULED}) {
            assertEquals(name, WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork(name).get().get(0).getState());
        }
    }

    @Test
    public void leavingTheSplashBeforeTheDeviceCheckFailsCrashesNothing() throws IOException {
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // No server answers, so the device check fails after its retries, once the user has left.
            String server = backend.start().baseUrl();
            // Stopping right after starting leaves a URL with nothing listening.
            backend.stop();
            ActivityController<? extends Activity> launcher = StartApp.launcher(server);
            // The activity is destroyed at once, before the failing check can deliver its result.
            launcher.pause().stop().destroy();

            // The wait's result is ignored; it only gives the retries up to 15 seconds to surface
            // an error.
            StartApp.waitFor(launcher.get(), a -> !crashes.isEmpty(), 15_000);

            assertEquals(Collections.emptyList(), crashes);
        } finally {
            // Restores RxJava's default handler so later tests are unaffected.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    private static MainFlowFragment mainFlow(Activity activity) {
        return (MainFlowFragment) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainFlowFragment).findFirst().orElse(null);
    }
}
