/*
 * A FastAdapter list row for one option of a single-choice feature, holding an option key and its
 * StringValue. It inflates item_feature_single_item and on bind writes the value's text into a
 * plain TextView. Unlike the multiple-choice row it shows no selection state, so the row looks the
 * same whether or not the adapter marks it selected.
 */
package tj.somon.somontj.model.advert;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;

public class FeatureSingleChooseItem extends AbstractItem<FeatureSingleChooseItem, FeatureSingleChooseItem.ViewHolder> {
    private final String key;
    private final StringValue value;

    public FeatureSingleChooseItem(String key,StringValue value) {
        this.key=key;
        this.value = value;
    }

    @Override
    public void bindView(final ViewHolder holder, final List<Object> aPayloads) {
        super.bindView(holder, aPayloads);
        holder.tvFeature.setText(value.getValue());

    }

    @Override
    public void unbindView(final ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public FeatureSingleChooseItem.ViewHolder getViewHolder(final View v) {
        return new ViewHolder(v);
    }

    public String getKey() {
        return key;
    }

    public StringValue getValue() {
        return value;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_feature_single_item;
    }

    @Override
    public int getType() {
        // The view type id keeps these rows apart from other item classes in the same adapter, so
        // a holder of this kind is reused only for rows of this kind.
        return R.id.ad_feature_single_choose_item_id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvFeature;

        public ViewHolder(final View itemView) {
            super(itemView);
            tvFeature = itemView.findViewById(R.id.tv_feature);

        }
    }
}
