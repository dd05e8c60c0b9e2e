/*
 * Drives a ScrollingPagerIndicator from a horizontal RecyclerView that uses a LinearLayoutManager.
 * attachToPager registers an adapter observer, which resets the dot count and recomputes the
 * offset on any data change, and a scroll listener, which reports a fractional offset on every
 * scroll and sets the current dot when scrolling stops with an item fully inside the frame. The
 * "frame" is a slot one child wide, either centered in the RecyclerView or starting at a fixed x,
 * and every offset is measured from its left edge. The child width is read lazily from the first
 * measured child and cached until detach. An optional listener receives the current position and
 * item count.
 */
package tj.somon.somontj.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class SomonRecyclerViewAttacher implements ScrollingPagerIndicator.PagerAttacher<RecyclerView> {

    /**
     * Frame left edge in pixels, used only when not centered.
     */
    private final int currentPageLeftCornerX;
    private final boolean centered;

    private RecyclerView recyclerView;
    private ScrollingPagerIndicator indicator;
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter<?> attachedAdapter;
    private RecyclerView.AdapterDataObserver dataObserver;
    private RecyclerView.OnScrollListener scrollListener;
    private int measuredChildWidth;
    /**
     * Only the centering constructor sets it; in the fixed-x mode it stays null.
     */
    private onPageChangedListener listener;

    /**
     * Centered mode: the frame sits in the middle of the RecyclerView.
     */
    public SomonRecyclerViewAttacher(final onPageChangedListener listener) {
        this.listener = listener;
        this.currentPageLeftCornerX = 0;
        this.centered = true;
    }

    /**
     * Fixed mode: the frame starts at the given x; no page-change listener.
     */
    public SomonRecyclerViewAttacher(final int currentPageLeftCornerX) {
        this.currentPageLeftCornerX = currentPageLeftCornerX;
        this.centered = false;
    }

    @Override
    public void attachToPager(
            @Nonnull final ScrollingPagerIndicator indicator,
            final RecyclerView pager) {
        // The checks run before any field is assigned, so a failed attach registers nothing.
        if (!(pager.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalStateException("Only LinearLayoutManager is supported");
        }

        this.layoutManager = (LinearLayoutManager) pager.getLayoutManager();
        if (this.layoutManager.getOrientation() != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalStateException("Only HORIZONTAL orientation is supported");
        }

        this.recyclerView = pager;
        // The adapter is read once here; detach unregisters from this same instance.
        this.attachedAdapter = pager.getAdapter();
        this.indicator = indicator;
        // Every kind of adapter change funnels into onChanged, which resets the dot count and
        // offset.
        this.dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                indicator.setDotCount(attachedAdapter.getItemCount());
                updateCurrentOffset();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount,
                                           Object payload) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        };

        attachedAdapter.registerAdapterDataObserver(dataObserver);
        indicator.setDotCount(attachedAdapter.getItemCount());
        updateCurrentOffset();

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The dot is only set when scrolling has stopped and some child lies fully inside
                // the frame; otherwise it keeps the value from the last onPageScrolled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isInIdleState()) {
                    final int idlePosition = findCompletelyVisiblePosition();
                    if (idlePosition != RecyclerView.NO_POSITION) {
                        indicator.setDotCount(attachedAdapter.getItemCount());
                        // Guards against an adapter position beyond the current item count.
                        if (idlePosition < attachedAdapter.getItemCount()) {
                            indicator.setCurrentPosition(idlePosition);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateCurrentOffset();
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void detachFromPager() {
        // Must follow attachToPager, since these fields are set only there. The cached width is
        // reset so the next attach measures again.
        attachedAdapter.unregisterAdapterDataObserver(dataObserver);
        recyclerView.removeOnScrollListener(scrollListener);
        measuredChildWidth = 0;
    }

    private void updateCurrentOffset() {
        final View firstChild = findFirstVisibleView();
        if (firstChild == null) {
            return;
        }

        final int position = recyclerView.getChildAdapterPosition(firstChild);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        final int itemCount = attachedAdapter.getItemCount();
        // Positions past the item count are wrapped: position 7 with 5 items gives 2. With 0 items
        // the position is kept and then filtered out by the fixedPosition < itemCount check.
        final int fixedPosition = position < itemCount || itemCount == 0
                ? position
                : position % itemCount;

        // Fraction of the first visible child that has moved past the frame's left edge. Example:
        // frame left 40, child x -60, width 200 gives (40 + 60) / 200 = 0.5; values outside 0..1
        // are not reported.
        final float offset = (getCurrentFrameLeft() - firstChild.getX())
                / firstChild.getMeasuredWidth();
        if (offset >= 0 && offset <= 1f && (fixedPosition < itemCount)) {
            indicator.onPageScrolled(fixedPosition, offset);
            if (listener != null) {
                listener.onPageChnaged(fixedPosition, itemCount);
            }
        }
    }

    private int findCompletelyVisiblePosition() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            final View view = recyclerView.getChildAt(i);
            // Skips any child that sticks out of the frame on either side.
            if (view.getX() < getCurrentFrameLeft()
                    || view.getX() + view.getMeasuredWidth() > getCurrentFrameRight()) {
                continue;
            }

            final RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
            if (holder != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                return holder.getAdapterPosition();
            }
        }

        return RecyclerView.NO_POSITION;
    }

    /**
     * Only tells whether some child lies fully in the frame; the caller then searches again for
     * its position.
     */
    private boolean isInIdleState() {
        return findCompletelyVisiblePosition() != RecyclerView.NO_POSITION;
    }

    @Nullable
    private View findFirstVisibleView() {
        // Walks the children in layout order to find the one that currently covers the frame's
        // left edge.
        int itemCount = layoutManager.getChildCount();
        if (itemCount == 0) {
            return null;
        }

        int nearestDistance = Integer.MAX_VALUE;
        View closest = null;
        for (int i = 0; i < itemCount; i++) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = (int) child.getX();

            // A child qualifies when its right edge is past the frame's left edge and before the
            // left x of the last accepted child. Example: frame left 40, children at x -60 and
            // 140, both 200 wide: the first is accepted (end 140 > 40) and sets the bound to -60,
            // so the second (end 340) is rejected.
            if ((childStart + child.getMeasuredWidth()) < nearestDistance
                    && ((childStart + child.getMeasuredWidth()) > getCurrentFrameLeft())) {
                nearestDistance = childStart;
                closest = child;
            }
        }
        return closest;
    }

    /**
     * Centered example: RecyclerView 1080 wide, child 800 wide, gives (1080 - 800) / 2 = 140.
     */
    private float getCurrentFrameLeft() {
        return centered
                ? (recyclerView.getMeasuredWidth() - getChildWidth()) / 2f
                : currentPageLeftCornerX;
    }

    private float getCurrentFrameRight() {
        return centered
                ? (recyclerView.getMeasuredWidth() - getChildWidth()) / 2f + getChildWidth()
                : currentPageLeftCornerX + getChildWidth();
    }

    /**
     * Cached after the first child with a non-zero width is found; stays 0, and is retried on each
     * call, while no child has been measured.
     */
    private float getChildWidth() {
        if (measuredChildWidth == 0) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                if (recyclerView.getChildAt(i).getMeasuredWidth() != 0) {
                    measuredChildWidth = recyclerView.getChildAt(i).getMeasuredWidth();
                    break;
                }
            }
        }
        return measuredChildWidth;
    }

    /**
     * Callback receiving the current position and the adapter's item count.
     */
    public interface onPageChangedListener {
        void onPageChnaged(final int index, final int maxIndex);
    }
}
