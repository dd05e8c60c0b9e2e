package tj.somon.somontj.ui.favorites.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import ru.terrakok.cicerone.NavigatorHolder;
import tj.somon.somontj.model.system.FlowRouter;
import tj.somon.somontj.ui.base.RouterViewModel;

/**
 * Holds the favourites flow's router and navigator holder for the activity, so the list and the
 * saved-search tabs navigate inside the flow. Both are set by FavoriteFlowFragment before use.
 */
public class FavoriteViewModel extends ViewModel implements RouterViewModel {
    private FlowRouter router;
    private NavigatorHolder navigatorHolder;

    @NonNull
    @Override
    public FlowRouter getRouter() {
        return router;
    }

    @Override
    public void setRouter(@NonNull FlowRouter aRouter) {
        router = aRouter;
    }

    public NavigatorHolder getNavigatorHolder() {
        return navigatorHolder;
    }

    public void setNavigatorHolder(NavigatorHolder aNavigatorHolder) {
        navigatorHolder = aNavigatorHolder;
    }
}
