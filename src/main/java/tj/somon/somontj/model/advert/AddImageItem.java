/*
 * FastAdapter item with no data that shows the add_photo_button layout; its ViewHolder holds no
 * views, so nothing gets bound, and its type id keeps its holders apart from other items.
 */
package tj.somon.somontj.model.advert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import tj.somon.somontj.R;

public class AddImageItem extends AbstractItem<AddImageItem, AddImageItem.ViewHolder> {

    @Override
    public AddImageItem.ViewHolder getViewHolder(final View v) {
        return new AddImageItem.ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.add_photo_button;
    }

    @Override
    public int getType() {
        return R.id.ad_add_image_item_id;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
