/*
 * FastAdapter item that renders an AdType title in the item_rubric layout. The adapter inflates
 * the layout, wraps it in a ViewHolder from getViewHolder, and bindView writes the title into
 * tvRubric. getAdType returns the wrapped type for use after a selection.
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

public class AdRubricItem extends AbstractItem<AdRubricItem, AdRubricItem.ViewHolder> {

    private AdType type;

    public AdRubricItem(AdType type) {
        this.type = type;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // A null type passed to the constructor fails here with NullPointerException.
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
        return R.layout.item_rubric;
    }

    @Override
    public int getType() {
        // Must differ from AdAllRubricItem's id so RecyclerView never reuses a holder across the
        // two layouts.
        return R.id.ad_rubric_item_id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_rubric)
        public TextView tvRubric;

        public ViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife sets tvRubric here, before any bindView call.
            ButterKnife.bind(this, itemView);
        }
    }
}
