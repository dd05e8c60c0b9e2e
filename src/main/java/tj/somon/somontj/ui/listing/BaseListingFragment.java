/*
 * Base fragment for listing screens that hold a ListingUICallback and receive display calls from
 * outside. The callback comes from the host context on attach when the host implements the
 * interface, or from setListingUICallback. It is cleared on detach, and attach and detach are both
 * logged as navigation breadcrumbs. The display methods here are empty or only log, so subclasses
 * override the ones they need and must implement saving and restoring ListingViewState.
 */
package tj.somon.somontj.ui.listing;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.sentry.event.Breadcrumb;

import java.util.List;

import timber.log.Timber;

import tj.somon.somontj.domain.favorites.searches.SavedSearchModel;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.LiteAdOrderType;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.ui.base.AdChanges;
import tj.somon.somontj.ui.filter.AdFilter;

public abstract class BaseListingFragment extends Fragment {

    protected ListingUICallback mListingUICallback;

    @Override
    public void onAttach(final Context context) {
        ErrorHandling.addBreadcrumb("onAttach: " + getClass().getName(), Breadcrumb.Type.NAVIGATION);
        super.onAttach(context);
        // A host that does not implement the interface leaves in place any callback set earlier
        // through the setter.
        if (context instanceof ListingUICallback) {
            mListingUICallback = (ListingUICallback) context;
        }
    }

    public void setListingUICallback(ListingUICallback aListingUICallback) {
        mListingUICallback = aListingUICallback;
    }

    @Override
    public void onDetach() {
        ErrorHandling.addBreadcrumb("onDetach: " + getClass().getName(), Breadcrumb.Type.NAVIGATION);
        // Cleared so the fragment does not keep its detached host. Code using mListingUICallback
        // must null-check it.
        mListingUICallback = null;
        super.onDetach();
    }

    protected abstract void restoreState(final ListingViewState aViewState);

    protected abstract void saveState(final ListingViewState aViewState);

    public void showExpandedCategories(final List<CategoryCounterViewModel> aCategories,
                                       final boolean aExpand, boolean aShowExpandbleControls, SavedSearchModel aSubscribed, AdFilter aFilter) {

    }

    public void showCollapsedCategories(final List<CategoryCounterViewModel> aCategories,
                                        final boolean aExpand, boolean aShowExpandbleControls, SavedSearchModel aSubscribed, AdFilter aFilter) {

    }

    public void hideCategories(SavedSearchModel aSubscribed, AdFilter aFilter) {

    }

    public void show(AdChanges aItems, final ListingViewState aViewState, final String aTimeZone, final Category aAdCategory) {

    }

    /**
     * The default only logs, using the concrete subclass name. Subclasses decide what progress UI
     * to show.
     */
    public void showLoadingProgress() {
        Timber.v("%s showLoadingProgress", getClass().getSimpleName());
    }

    public void hideLoadingProgress(boolean showClearFilter, boolean hasError, LiteAdOrderType adOrderType) {
        Timber.v("%s hideLoadingProgress", getClass().getSimpleName());
    }

    public void showProgress(boolean show) {

    }
}
