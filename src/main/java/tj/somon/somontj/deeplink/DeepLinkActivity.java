/*
 * Receives an incoming link intent, routes it and then finishes, so the activity never stays on
 * screen. A link whose full string matches one of a fixed set of page addresses opens in a
 * browser. A link the dispatch delegate recognises is handed to it, and anything else, including
 * an intent with no data, starts the main app activity.
 */
package tj.somon.somontj.deeplink;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import tj.somon.somontj.AppActivity;

public class DeepLinkActivity extends Activity {
    /**
     * Matching uses exact string equality, so a trailing slash, added query or different fragment
     * makes a link miss the set.
     */
    private static final Set<String> termsUrls = new HashSet<>();

    static {
        termsUrls.add("https://classifieds.example/about/rules/");
        termsUrls.add("https://classifieds.example/about/rules/#2");
        termsUrls.add("https://classifieds.example/help/#9");
        termsUrls.add("https://classifieds.example/get_cv/");
        termsUrls.add("https://classifieds.example/help/");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeepLinkDelegate delegate = new DeepLinkDelegate(new AppDeepLinkModuleRegistry());
        Uri data = getIntent().getData();
        if (data != null) {
            if (termsUrls.contains(data.toString())) {
                // Prefer Chrome, fall back to any browser
                Intent cvServiceIntent = new Intent(Intent.ACTION_VIEW, data);
                cvServiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cvServiceIntent.setPackage("com.android.chrome");
                try {
                    startActivity(cvServiceIntent);
                } catch (ActivityNotFoundException ex) {
                    // Clearing the package lets the system choose any activity that handles the
                    // view intent.
                    cvServiceIntent.setPackage(null);
                    startActivity(cvServiceIntent);
                }
            } else if (delegate.supportsUri(data.toString())) {
                delegate.dispatchFrom(this, getIntent());
            } else {
                startActivity(AppActivity.startIntent(this));
            }
        }else {
            startActivity(AppActivity.startIntent(this));
        }
        finish();
    }
}
