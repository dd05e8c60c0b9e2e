/*
 * FastAdapter list item that shows one AdType's title in the item_all_rubric layout. The adapter
 * inflates getLayoutRes, builds a holder through getViewHolder, and calls bindView to set the
 * text. The AdType is kept so callers can read it back with getAdType.
 */
package tj.somon.somontj.model.advert;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;

public class AdAllRubricItem extends AbstractItem<AdAllRubricItem, AdAllRubricItem.ViewHolder> {

    private AdType type;

    public AdAllRubricItem(AdType type) {
        this.type = type;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // type must be non-null by bind time, or this throws NullPointerException.
        holder.tvRubric.setText(type.getTitle());
    }

    @Override
    public ViewHolder getViewHolder(final View v) {
        return new ViewHolder(v);
    }

    public AdType getAdType() {
        return type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_all_rubric;
    }

    @Override
    public int getType() {
        // This id keeps the item's view type apart from AdRubricItem, which also uses tv_rubric
        // but a different layout.
        return R.id.ad_all_rubric_item_id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_rubric)
        public TextView tvRubric;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Fills tvRubric from itemView once at construction, so bindView can use it directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
