/*
 * Shows ad photos in a RecyclerView that the user can reorder. The items come from a list the
 * adapter keeps itself, filled by add or swapItems, not from the list its ListAdapter base
 * manages. Holders are built from the photo_item layout and share one listener. That listener gets
 * clicks and removals, the long press that starts a drag, and the new order after each move.
 */
package tj.somon.somontj.presentation.createadvert.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.model.AdImage;
import tj.somon.somontj.utils.ItemTouchHelperAdapter;

public class AdImageAdapter extends ListAdapter<AdImage, ImageHolder> implements ItemTouchHelperAdapter {
    private final List<AdImage> items = new ArrayList<>();
    private final ImageAdapterListening listening;

    public AdImageAdapter(ImageAdapterListening listening) {
        super(new ImageDiffUtilsCallback());
        this.listening = listening;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_item, parent, false);
        return new ImageHolder(view, listening);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // Positions are read from the adapter's own items list, the same list getItemCount counts.
        AdImage advertImage = items.get(position);
        holder.bind(advertImage);

        // A long press hands this holder to the listener to start a drag; returning true consumes
        // the press.
        holder.itemView.setOnLongClickListener(v -> {
            listening.onStartDrag(holder);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // ignore
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Items between the two positions shift by one instead of the ends being swapped: moving 0
        // to 3 in [A,B,C,D] swaps 0-1, 1-2, 2-3 and gives [B,C,D,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // The listener receives the adapter's own list object, already in the new order.
        listening.onItemMoved(items);
        return true;
    }

    public void add(AdImage item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void swapItems(final List<AdImage> images) {
        // The contents are replaced in place, so the list object handed out by onItemMove stays
        // the same.
        items.clear();
        items.addAll(images);
        notifyDataSetChanged();
    }
}
