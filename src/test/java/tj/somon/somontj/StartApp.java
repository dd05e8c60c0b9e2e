package tj.somon.somontj;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import tj.somon.somontj.ui.main.MainFlowFragment;
import tj.somon.somontj.utils.AppSettings;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would: Robolectric creates the Application from the manifest (onCreate
 * runs), then the manifest's launcher activity is started. The app's server setting points at the
 * backend stand-in (stubs/server), started here on a free loopback port, or at the server the
 * system property app.server names. Once the main flow shows its first tab's list, writes what the
 * screen shows to target/start/screen.png and prints the visible texts.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        String server = System.getProperty("app.server");
        BackendServer backend = server == null ? new BackendServer().start() : null;
        Activity activity = launch(server == null ? backend.baseUrl() : server);
        // The splash hands over to the main flow; its first tab is shown once its list has rows.
        waitFor(activity, a -> hasMainFlow(a) && hasListRows(a.getWindow().getDecorView()), 30_000);
        File png = screenshot(activity, new File("target/start/screen.png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
        System.out.println("Visible texts:");
        for (String text : visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Points the app at the stand-in and starts the activity the manifest names as launcher, after
     * the manifest's Firebase start-up provider (Robolectric does not start providers itself).
     */
    public static Activity launch(String server) {
        return launchScreen(server).get();
    }

    /** As launch, handing back the screen's controller, for a test that closes its screens. */
    public static ActivityController<? extends Activity> launchScreen(String server) {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        AppSettings.storeServer(app, server, null);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> launcher =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(launcher, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and lets background requests finish) until the condition holds. */
    public static <A extends Activity> boolean waitFor(A activity, Predicate<A> condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.test(activity)) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    static boolean hasMainFlow(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainFlowFragment);
    }

    private static boolean hasListRows(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getChildCount() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasListRows(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
