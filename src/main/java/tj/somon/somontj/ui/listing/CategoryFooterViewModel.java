/*
 * Represents the footer row of a category list, which shows whether the list is expanded or
 * collapsed. The state is fixed in the constructor, which picks the arrow and the label once.
 * bindView then applies them to the holder together with a tint, and isExpanded exposes the state
 * to callers.
 */
package tj.somon.somontj.ui.listing;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;

class CategoryFooterViewModel
        extends AbstractItem<CategoryFooterViewModel, CategoryFooterViewModel.CategoryFooterViewHolder> {

    private final boolean mExpanded;
    private final int mArrowResId;
    private final int mTextResId;

    public CategoryFooterViewModel(final boolean aExpanded) {
        this.mExpanded = aExpanded;
        // Expanded shows an upward arrow with the collapse label; collapsed shows a downward arrow
        // with the show-all label.
        if (aExpanded) {
            mArrowResId = R.drawable.ic_arrow_upward_24dp;
            mTextResId = R.string.category_list_expand_collapse;
        } else {
            mArrowResId = R.drawable.ic_arrow_downward_24dp;
            mTextResId = R.string.category_list_expand_show_all;
        }
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void bindView(final CategoryFooterViewHolder aHolder, final List<Object> aPayloads) {
        super.bindView(aHolder, aPayloads);
        final Context context = aHolder.itemView.getContext();

        // Every bind sets the tint, icon and label from fixed values, so a reused holder is fully
        // overwritten even though no unbindView is defined.
        aHolder.mIvExpand.setColorFilter(ContextCompat.getColor(context, R.color.adlist_category_text_color));
        aHolder.mIvExpand.setImageResource(mArrowResId);
        aHolder.mTvExpand.setText(mTextResId);
    }

    @Override
    public CategoryFooterViewHolder getViewHolder(final View aView) {
        return new CategoryFooterViewHolder(aView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_category_footer;
    }

    @Override
    public int getType() {
        // An id resource serves as this row's view type.
        return R.id.tvExpand;
    }

    static class CategoryFooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvExpand)
        TextView mTvExpand;

        @BindView(R.id.ivExpand)
        ImageView mIvExpand;

        public CategoryFooterViewHolder(final View aItemView) {
            super(aItemView);
            ButterKnife.bind(this, aItemView);
        }
    }
}
