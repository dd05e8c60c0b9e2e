/*
 * Wraps a Suggested for FastAdapter. getLayoutRes and getViewHolder build the row, and getType
 * gives the id the adapter uses to tell this item kind apart. bindView writes the suggestion's
 * name into tv_rubric. Click handlers read the wrapped value back through getSuggested.
 */
package tj.somon.somontj.model.advert;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.model.Suggested;

/**
 * One suggested category of the posting flow, shown in the rubric row layout.
 */
public class SuggestedItem extends AbstractItem<SuggestedItem, SuggestedItem.ViewHolder> {
    private final Suggested mSuggested;

    public SuggestedItem(Suggested aSuggested) {
        mSuggested = aSuggested;
    }

    public Suggested getSuggested() {
        return mSuggested;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        // The super call lets AbstractItem apply its shared state, such as selected and enabled,
        // before the text is set.
        super.bindView(holder, payloads);
        holder.tvRubric.setText(mSuggested.getName());
    }

    @Override
    public ViewHolder getViewHolder(final View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_rubric;
    }

    @Override
    public int getType() {
        return R.id.ad_suggested_item_id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvRubric;

        public ViewHolder(final View itemView) {
            super(itemView);
            tvRubric = itemView.findViewById(R.id.tv_rubric);
        }
    }
}
