/*
 * Drives DeepLinkActivity with VIEW intents and checks where each link leads. A help link goes to
 * a browser package, advert links under both prefixes carry the advert id to the advert screen,
 * and an unmatched link falls back to the main activity. The open helper creates the routing
 * activity, expects it to finish at once, takes the intent it started and destroys it. The advert
 * test adds a copy of a seeded advert to the local backend's table, so the advert screen loads a
 * title the test knows.
 */
package tj.somon.somontj.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tj.somon.somontj.AppActivity;
import tj.somon.somontj.R;
import tj.somon.somontj.TestWork;
import tj.somon.somontj.Ui;
import tj.somon.somontj.ui.detail.AdActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    /**
     * Advert screens built during a test, kept so the after hook can close them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private BackendServer server;

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    public void stop() {
        // Reversing closes the newest screen first.
        Collections.reverse(screens);
        screens.forEach(ActivityController::close);
        if (server != null) {
            server.stop();
        }
    }

    private Intent open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ActivityController<DeepLinkActivity> controller = Robolectric.buildActivity(DeepLinkActivity.class, intent).create();
        // Finishing during create shows the activity only routes the link and never stays on
        // screen.
        assertTrue(controller.get().isFinishing());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        controller.destroy();
        return next;
    }

    @Test
    public void rulesLinkOpensInTheBrowser() {
        Intent started = open("https://classifieds.example/help/");
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://classifieds.example/help/", started.getDataString());
        assertEquals("com.android.chrome", started.getPackage());
    }

    @Test
    public void advertLinksOfBothHostsOpenTheAdvert() {
        TestWork.INSTANCE.firebase();
        server = TestWork.INSTANCE.backend(null);
        Map<Integer, JsonObject> ads = TestWork.INSTANCE.table(server, "ads");
        // deepCopy leaves seeded advert 1005 unchanged while the copy takes id 1357 and a new
        // title.
        JsonObject advert = ads.get(1005).deepCopy();
        advert.addProperty("id", 1357);
        advert.addProperty("title", "Loft by the river");
        ads.put(1357, advert);

        Intent web = open(DeepLinksPin.DEEP_LINK_PREFIX + "/adv/1357_apartments/");
        assertEquals("1357", web.getStringExtra("id"));
        // The intent routed from the m-prefixed link is itself used to build AdActivity, so the id
        // travels the whole path from link to loaded screen.
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class, open(DeepLinksPin.DEEP_LINK_M_PREFIX + "/adv/1357_apartments/")).setup();
        screens.add(ad);
        TextView title = ad.get().findViewById(R.id.adTitle);
        // The title arrives only after the backend answers, so it is polled until it matches.
        Ui.INSTANCE.until("the linked advert", () -> title.getText().toString().equals("Loft by the river"));
    }

    @Test
    public void unhandledLinkOpensTheMainScreen() {
        Intent started = open("https://classifieds.example/no/such/page");
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
    }
}
