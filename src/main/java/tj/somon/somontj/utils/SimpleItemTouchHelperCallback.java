/*
 * Sets up ItemTouchHelper for drag-only reordering. getMovementFlags allows all four drag
 * directions and no swipe, and onMove passes each step's adapter positions to
 * ItemTouchHelperAdapter.onItemMove. The selection callbacks tell a holder that implements
 * ItemTouchHelperViewHolder when a drag starts and when it has ended.
 */
package tj.somon.somontj.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag in any direction to reorder, started by the adapter (no long press, no swipe); the moves go
 * to the adapter and the dragged holder hears when it is picked up and dropped.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter aAdapter) {
        mAdapter = aAdapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long press off, a drag starts only when code calls ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView aRecyclerView, @NonNull RecyclerView.ViewHolder aViewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView aRecyclerView, @NonNull RecyclerView.ViewHolder aSource,
                          @NonNull RecyclerView.ViewHolder aTarget) {
        // The adapter's boolean is returned unchanged; true tells ItemTouchHelper that the move
        // was done.
        return mAdapter.onItemMove(aSource.getAdapterPosition(), aTarget.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder aViewHolder, int aDirection) {
        mAdapter.onItemDismiss(aViewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder aViewHolder, int aActionState) {
        // At the idle state ItemTouchHelper passes a null holder, so the end of a drag is reported
        // from clearView instead.
        if (aActionState != ItemTouchHelper.ACTION_STATE_IDLE && aViewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) aViewHolder).onItemSelected();
        }
        super.onSelectedChanged(aViewHolder, aActionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView aRecyclerView, @NonNull RecyclerView.ViewHolder aViewHolder) {
        // super runs first, so the view's drag translation is reset before the holder's
        // onItemClear.
        super.clearView(aRecyclerView, aViewHolder);
        if (aViewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) aViewHolder).onItemClear();
        }
    }
}
