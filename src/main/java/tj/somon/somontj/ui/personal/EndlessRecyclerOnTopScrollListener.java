/*
 * Drives paging for a RecyclerView with a LinearLayoutManager. Each scroll event compares the
 * adapter's item count and the last visible position with the threshold and calls onLoadMore with
 * a page number counted from 1. mLoading blocks repeat calls until the item count grows past
 * mPreviousTotal, and setNetworkLoading blocks them independently.
 */
package tj.somon.somontj.ui.personal;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;

/**
 * Asks for the next page once the list is scrolled within visibleThreshold rows of its end, unless
 * a request is still running or all totalItems rows are already shown.
 */
public abstract class EndlessRecyclerOnTopScrollListener extends RecyclerView.OnScrollListener {
    private final FastAdapter<?> mAdapter;
    private final int mVisibleThreshold;
    private int mPreviousTotal;
    private boolean mLoading;
    private boolean mNetworkLoading;
    private int mCurrentPage;
    /**
     * -1 means the total is not known, which turns the end check below off.
     */
    private int mTotalItems = -1;

    public EndlessRecyclerOnTopScrollListener(final FastAdapter<?> aAdapter, final int aVisibleThreshold) {
        mAdapter = aAdapter;
        mVisibleThreshold = aVisibleThreshold;
    }

    public abstract void onLoadMore(int page);

    public abstract void onNothingToLoad();

    @Override
    public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        final int totalItemCount = mAdapter.getItemCount();
        // New rows have arrived, so the pending request counts as done.
        if (mLoading && totalItemCount > mPreviousTotal) {
            mLoading = false;
            mPreviousTotal = totalItemCount;
        }
        if (mLoading || mNetworkLoading) {
            return;
        }
        // Checked on every scroll event, so onNothingToLoad can be called many times.
        if (mTotalItems >= 0 && totalItemCount >= mTotalItems) {
            onNothingToLoad();
            return;
        }
        final int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Example: 20 items, threshold 5 and last visible 14 give 14 + 5 >= 19, so the next page
        // is asked for.
        if (lastVisible + mVisibleThreshold >= totalItemCount - 1) {
            mCurrentPage++;
            mLoading = true;
            onLoadMore(mCurrentPage);
        }
    }

    /**
     * Also clears mLoading, so a reset list can page again from the given count.
     */
    public void setPreviousTotal(final int aPreviousTotal) {
        mPreviousTotal = aPreviousTotal;
        mLoading = false;
    }

    public void setNetworkLoading(final boolean aNetworkLoading) {
        mNetworkLoading = aNetworkLoading;
    }

    public void setTotalItems(final int aTotalItems) {
        mTotalItems = aTotalItems;
    }
}
