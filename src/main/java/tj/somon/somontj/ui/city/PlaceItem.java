/*
 * The item's FastAdapter identifier is its place id, so selection and lookups in the adapter
 * follow the place. The with-methods return the item itself, so name, icon and the subitem flag
 * can be chained before the item is added. bindView reads the current selection each time it runs,
 * so the icon follows the selection only when the row is bound again.
 */
package tj.somon.somontj.ui.city;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.materialize.holder.StringHolder;

import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.databinding.PlaceItemBinding;

/**
 * Row of the place picker: a city or a district, by id. The selection icon, when one is given,
 * shows while the row is selected; a row without one shows no icon.
 */
public class PlaceItem extends AbstractItem<PlaceItem, PlaceItem.ViewHolder> {

    private final int mPlaceId;
    private StringHolder mName;
    private int mSelectedIcon;
    private boolean mHasSubitems;

    public PlaceItem(final int aPlaceId) {
        mPlaceId = aPlaceId;
        // Two items with the same place id count as the same item for selection.
        withIdentifier(aPlaceId);
    }

    public int getPlaceId() {
        return mPlaceId;
    }

    public PlaceItem withName(final String aName) {
        mName = new StringHolder(aName);
        return this;
    }

    public StringHolder getName() {
        return mName;
    }

    public PlaceItem withSelectedIcon(final int aSelectedIcon) {
        mSelectedIcon = aSelectedIcon;
        return this;
    }

    /** A city with districts opens their list instead of being selected. */
    public PlaceItem withHasSubitems(final boolean aHasSubitems) {
        mHasSubitems = aHasSubitems;
        return this;
    }

    public boolean hasSubitems() {
        return mHasSubitems;
    }

    @Override
    public void bindView(final ViewHolder holder, final List<Object> aPayloads) {
        super.bindView(holder, aPayloads);
        StringHolder.applyTo(mName, holder.binding.tvName);
        // 0 is the field's default and stands for no icon given, which hides the icon whatever the
        // selection.
        if (mSelectedIcon == 0) {
            holder.binding.ivIcon.setVisibility(View.GONE);
        } else {
            holder.binding.ivIcon.setVisibility(View.VISIBLE);
            // A selected row shows the given icon and an unselected one shows the plain circle.
            holder.binding.ivIcon.setImageResource(isSelected() ? mSelectedIcon : R.drawable.ic_circle_24dp);
        }
    }

    @Override
    public void unbindView(final ViewHolder aHolder) {
        super.unbindView(aHolder);
        // The name is cleared so that a recycled row never shows the previous place's name.
        aHolder.binding.tvName.setText(null);
    }

    @Override
    public ViewHolder getViewHolder(final View aView) {
        return new ViewHolder(aView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.place_item;
    }

    @Override
    public int getType() {
        // Every PlaceItem returns the same type, so all rows share one pool of view holders.
        return R.id.tvName;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PlaceItemBinding binding;

        ViewHolder(final View aItemView) {
            super(aItemView);
            // The binding is created once per holder and reused on each bind.
            binding = PlaceItemBinding.bind(aItemView);
        }
    }
}
