package tj.somon.somontj.deeplink;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tj.somon.somontj.AppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    private Intent open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ActivityController<DeepLinkActivity> controller = Robolectric.buildActivity(DeepLinkActivity.class, intent).create();
        assertTrue(controller.get().isFinishing());
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void rulesLinkOpensInTheBrowser() {
        Intent started = open("https://classifieds.example/help/");
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://classifieds.example/help/", started.getDataString());
        assertEquals("com.android.chrome", started.getPackage());
    }

    @Test
    public void unhandledLinkOpensTheMainScreen() {
        Intent started = open("https://classifieds.example/no/such/page");
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
    }
}
