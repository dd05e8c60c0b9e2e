/*
 * A FastAdapter list row for one option of a multiple-choice feature: it holds an option key and
 * its StringValue and inflates item_feature_multiple_item. On bind it shows the value's text in a
 * CheckBox whose checked state mirrors the adapter's selection flag for this item. The adapter
 * calls getViewHolder once per inflated view and bindView each time that view is reused, so
 * bindView must set both the text and the check every time.
 */
package tj.somon.somontj.model.advert;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;

public class FeatureMultipleChooseItem extends AbstractItem<FeatureMultipleChooseItem, FeatureMultipleChooseItem.ViewHolder> {
    private final String key;
    private final StringValue value;

    public FeatureMultipleChooseItem(String key,StringValue value) {
        this.key=key;
        this.value = value;
    }

    @Override
    public void bindView(final ViewHolder holder, final List<Object> aPayloads) {
        super.bindView(holder, aPayloads);
        holder.cbFeature.setText(value.getValue());
        // The check is set again on every bind because a recycled holder still carries the
        // previous row's check mark.
        holder.cbFeature.setChecked(isSelected());

    }

    @Override
    public void unbindView(final ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public FeatureMultipleChooseItem.ViewHolder getViewHolder(final View v) {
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
        return R.layout.item_feature_multiple_item;
    }

    @Override
    public int getType() {
        return R.id.ad_feature_multiple_choose_item_id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox cbFeature;

        public ViewHolder(final View itemView) {
            super(itemView);
            cbFeature = itemView.findViewById(R.id.cb_feature);

        }
    }
}
