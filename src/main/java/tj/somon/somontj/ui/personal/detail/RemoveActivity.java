/*
 * Runs the remove-or-hide flow for one of the user's adverts as a Cicerone-driven stack in
 * R.id.container. getStartIntent packs the advert, its Control and the RemoveType name into
 * extras. onCreate unpacks them, builds a Dagger component keyed by the ad id and type to inject
 * the NavigatorHolder and Router, and on first creation makes RemoveFlowFragment the root screen.
 * The navigator is attached only between onResume and onPause, and back presses go to the current
 * fragment first.
 */
package tj.somon.somontj.ui.personal.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.android.support.SupportAppNavigator;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

import tj.somon.somontj.Application;
import tj.somon.somontj.R;
import tj.somon.somontj.domain.entity.Control;
import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.ui.BackButtonListener;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.ui.common.BaseFragment;

public class RemoveActivity extends BaseActivity {

    /**
     * Extra keys; RemoveFlowFragment and RemoveFragment use the same strings for their argument
     * bundles.
     */
    private static final String ARG_ADVERT = "com.syverix.pin.advert";
    private static final String ARG_TAG = "com.syverix.pin.tag";
    private static final String ARG_TYPE = "com.syverix.pin.type";

    @Inject NavigatorHolder mNavigatorHolder;
    /**
     * Package-visible so the injector can set it and RemoveFlowFragment can call finishChain on
     * it.
     */
    @Inject Router mRouter;

    /**
     * Turns router commands into fragment transactions on R.id.container; it is attached in
     * onResume and detached in onPause.
     */
    private Navigator mNavigator = new SupportAppNavigator(this, getSupportFragmentManager(), R.id.container);

    public static Intent getStartIntent(Context context, MyAdvert advert, Control tag, RemoveType remove) {
        Intent intent = new Intent(context, RemoveActivity.class);
        intent.putExtra(ARG_ADVERT, advert);
        intent.putExtra(ARG_TAG, tag);
        // The type is sent as its enum name and turned back with valueOf in onCreate.
        intent.putExtra(ARG_TYPE, remove.name());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_container);
        Intent intent = getIntent();
        final MyAdvert advert = (MyAdvert) intent.getSerializableExtra(ARG_ADVERT);
        final Control tag = (Control) intent.getSerializableExtra(ARG_TAG);
        // valueOf throws if the extra is missing or holds a name other than TYPE_REMOVE or
        // TYPE_HIDE.
        final RemoveType removeType = RemoveType.valueOf(intent.getStringExtra(ARG_TYPE));
        // Injection must happen before mRouter is used below; the component is built for this ad
        // id and remove type.
        Application.getInstance().getComponentHolder()
                .getAppComponent()
                .removeActivityComponentBuilder()
                .adId(advert.getId())
                .typeRemove(removeType)
                .build()
                .inject(this);

        // Screen factory that builds the flow fragment only when the router executes the command.
        Screen screen = new SupportAppScreen() {
            @Override
            public Fragment getFragment() {
                return RemoveFlowFragment.newInstance(advert, tag, removeType);
            }
        };
        // On recreation the fragment manager restores the stack itself, so setting the root again
        // would add a duplicate.
        if (savedInstanceState == null) {
            mRouter.newRootScreen(screen);
        }
    }

    @Override
    public void onBackPressed() {
        BaseFragment fragment = getCurrentFragment();
        // Super runs only when the current fragment is absent, lacks BackButtonListener, or
        // returns false; RemoveFlowFragment always returns true, so while it is on top, closing
        // goes through the router.
        if (fragment == null || !(fragment instanceof BackButtonListener)
                || !((BackButtonListener) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        // With no navigator set, Cicerone holds commands until onResume sets one again, so no
        // transaction runs while the activity is paused.
        mNavigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNavigatorHolder.setNavigator(mNavigator);
    }

    private BaseFragment getCurrentFragment() {
        // Casts whatever sits in the container, so that fragment must be a BaseFragment.
        return (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar Up arrow follows the same path as the back key.
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Chooses between deleting and hiding the advert; passes between screens as its name string.
     */
    public enum RemoveType {
        TYPE_REMOVE,
        TYPE_HIDE
    }
}
