/*
 * Requests the next page of a listing when scrolling nears the end, passing 6 as the threshold to
 * the base listener. It mirrors the base enable and disable state in its own flag. While disabled,
 * or with no callback set, load-more events are only logged.
 */
package tj.somon.somontj.ui.listing;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;

import timber.log.Timber;

public class ListingEndlessScrollListener extends EndlessRecyclerOnScrollListener {

    private ListingUICallback mListingUICallback;

    /**
     * Starts enabled; kept in step by the overridden enable and disable.
     */
    private boolean mEnabled = true;

    ListingEndlessScrollListener(final RecyclerView.LayoutManager aLayoutManager,
                                 final ItemAdapter aFooterAdapter,
                                 final ListingUICallback aListingUICallback) {
        super(aLayoutManager, 6, aFooterAdapter);
        mListingUICallback = aListingUICallback;
    }

    @Override
    public EndlessRecyclerOnScrollListener enable() {
        mEnabled = true;
        return super.enable();
    }

    @Override
    public EndlessRecyclerOnScrollListener disable() {
        mEnabled = false;
        return super.disable();
    }

    @Override
    public void onLoadMore(final int currentPage) {
        Timber.v("TAG %s: onLoadMore (enabled=%s) current page %s", this.getClass().getSimpleName(), mEnabled, currentPage);
        // Both the flag and a non-null callback are required, since the callback can be replaced
        // or cleared through the setter.
        if (mEnabled && mListingUICallback != null) {
            mListingUICallback.onScrolledToEnd();
        }
    }

    public void setListingUICallback(final ListingUICallback aListingUICallback) {
        mListingUICallback = aListingUICallback;
    }
}
