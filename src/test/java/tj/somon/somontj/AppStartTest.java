package tj.somon.somontj;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.terrakok.gitlabclient.model.system.message.SystemMessage;
import ru.terrakok.gitlabclient.model.system.message.SystemMessageType;

import tj.somon.somontj.ui.main.MainFlowFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final BackendServer backend = new BackendServer();

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void launcherLeadsToTheMainFlowWithTheStandInsCategories() throws IOException {
        Activity activity = StartApp.launch(backend.start().baseUrl());

        assertTrue(StartApp.waitFor(activity, a -> StartApp.visibleTexts(a).contains("Transport"), 20_000));
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainFlowFragment));
    }

    @Test
    public void aMessageSentFromTheMainFlowIsShownByTheActivity() throws IOException {
        Activity activity = StartApp.launch(backend.start().baseUrl());
        assertTrue(StartApp.waitFor(activity, a -> mainFlow(a) != null, 20_000));

        mainFlow(activity).systemMessageNotifier.send(new SystemMessage("Saved", SystemMessageType.TOAST));

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    private static MainFlowFragment mainFlow(Activity activity) {
        return (MainFlowFragment) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainFlowFragment).findFirst().orElse(null);
    }
}
