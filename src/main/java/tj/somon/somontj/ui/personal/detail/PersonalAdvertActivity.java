/*
 * Hosts the detail screen for one of the user's own adverts in a single GeneralAdDetailFragment
 * placed in R.id.frame. Callers build the launch Intent with one of the getStartIntent overloads,
 * and each one stores the ad id under the same literal key, plus optional extras. onCreate reads
 * the tariff, history flag and slug back out and passes them, together with getAdId(), to the
 * fragment's factory. The fragment kept in mFragment is reused after recreation and receives every
 * back press.
 */
package tj.somon.somontj.ui.personal.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import tj.somon.somontj.R;
import tj.somon.somontj.domain.entity.TariffEntity;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.AdvertBaseActivity;

public class PersonalAdvertActivity extends AdvertBaseActivity {
    public static final int REQUEST_ADVERT_CHANGE = 1234;

    /**
     * Keys for the optional extras; onCreate reads the tariff, history and slug keys back into the
     * fragment's arguments.
     */
    public static final String EXTRA_TARIFF = "com.syverix.pin.EXTRA_TARIFF";
    public static final String EXTRA_HISTORY = "com.syverix.pin.EXTRA_HISTORY";
    public static final String EXTRA_SLUG = "com.syverix.pin.EXTRA_SLUG";
    public static final String EXTRA_FROM_PUSH_KEY = "extra_from_push_key";
    /**
     * Set once in onCreate, either found again after recreation or freshly created; onBackPressed
     * dereferences it, so it must be non-null by then.
     */
    private GeneralAdDetailFragment mFragment;

    /**
     * Variant for launches that carry a push marker string under EXTRA_FROM_PUSH_KEY next to the
     * ad id.
     */
    public static Intent getStartIntent(Context context, int advertIdOlx, String fromPush) {
        return new Intent(context, PersonalAdvertActivity.class)
                .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", advertIdOlx)
                .putExtra(EXTRA_FROM_PUSH_KEY, fromPush);
    }

    public static Intent getStartIntent(Context context, int advertIdOlx) {
        return new Intent(context, PersonalAdvertActivity.class)
                .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", advertIdOlx);
    }

    /**
     * Adds tariff and slug only when present: a null tariff or a null or empty alias leaves that
     * extra out, so onCreate sees no tariff and getStringExtra(EXTRA_SLUG) returns null.
     */
    public static Intent getStartIntent(
            Context context,
            int advertIdOlx,
            TariffEntity tariffEntity,
            String alias
    ) {
        final Intent intent = new Intent(context, PersonalAdvertActivity.class);
        if (tariffEntity != null) {
            intent.putExtra(EXTRA_TARIFF, tariffEntity);
        }
        if (!TextUtils.isEmpty(alias)) {
            intent.putExtra(EXTRA_SLUG, alias);
        }
        return intent.putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", advertIdOlx);
    }

    /**
     * Stores the history flag; onCreate defaults it to false when the launch used another
     * overload.
     */
    public static Intent getStartIntent(Context context, int advertIdOlx, boolean open) {
        return new Intent(context, PersonalAdvertActivity.class)
                .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", advertIdOlx)
                .putExtra(EXTRA_HISTORY, open);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_advert);
        ButterKnife.bind(this);

        final TariffEntity tariffEntity;
        // The tariff travels as a Serializable, so it is cast back; when the extra is absent, the
        // fragment gets null.
        if (getIntent().hasExtra(EXTRA_TARIFF)) {
            tariffEntity = (TariffEntity) getIntent().getSerializableExtra(EXTRA_TARIFF);
        } else {
            tariffEntity = null;
        }
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment in R.id.frame,
        // so it is looked up rather than added twice; if the lookup finds nothing, the block below
        // creates a new one.
        if (savedInstanceState != null) {
            mFragment = (GeneralAdDetailFragment) supportFragmentManager.findFragmentById(R.id.frame);
        }
        if (mFragment == null) {
            mFragment = GeneralAdDetailFragment.newInstance(getAdId(),
                    getIntent().getBooleanExtra(EXTRA_HISTORY, false), tariffEntity, getIntent().getStringExtra(EXTRA_SLUG));

            final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // commitNow attaches the fragment synchronously, so it is in place before onCreate
            // returns.
            transaction.replace(R.id.frame, mFragment).commitNow();
        }

        EventLogger.logEvent("MyAdScreenView", 2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for every item, which reports it unhandled and lets the framework offer it
        // to the fragments.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables touch input on the window in case FLAG_NOT_TOUCHABLE was set while the screen
        // was away; onStop clears the same flag.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back is handed entirely to the fragment; the activity's default back handling is not
        // invoked here.
        mFragment.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
