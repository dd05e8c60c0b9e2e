/*
 * Serves as a base for a navigation flow. It builds a navigator over its own child fragments and
 * attaches it to the "Local" Cicerone only between onResume and onPause, so router commands reach
 * this flow only while it is in the foreground. Going back past the first screen, or back to a
 * screen that is not on the stack, calls onExit, which by default finishes the activity.
 */
package tj.somon.somontj.ui.common;

import android.content.Context;

import javax.inject.Inject;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.android.support.SupportAppNavigator;
import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.BackTo;

import tj.somon.somontj.R;
import tj.somon.somontj.di.LocalCiceroneHolder;

public abstract class FlowFragment extends BaseFragment {

    public Navigator mNavigator;
    @Inject LocalCiceroneHolder mNavigatorHolder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is created in onAttach because requireActivity throws until the fragment is
        // attached; screens go into the view with id container.
        mNavigator = new SupportAppNavigator(requireActivity(), getChildFragmentManager(), R.id.container) {
            @Override
            protected void activityBack() {
                onExit();
            }

            @Override
            protected void backTo(final BackTo command) {
                // Cicerone uses BackTo with a null screen to mean back to the root, which here
                // leaves the flow entirely.
                if (command.getScreen() == null) {
                    onExit();
                } else {
                    super.backTo(command);
                }
            }

            @Override
            protected void backToUnexisting(SupportAppScreen screen) {
                // The parent's handling runs first, and the flow then exits anyway.
                super.backToUnexisting(screen);
                onExit();
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        getCicerone().getNavigatorHolder().setNavigator(mNavigator);
    }

    @Override
    public void onPause() {
        getCicerone().getNavigatorHolder().removeNavigator();
        super.onPause();
    }

    public Router getRouter() {
        return getCicerone().getRouter();
    }

    protected Cicerone<Router> getCicerone() {
        return mNavigatorHolder.getCicerone("Local");
    }

    /**
     * Subclasses override this to leave the flow some other way than closing the activity.
     */
    protected void onExit() {
        requireActivity().finish();
    }

}
