/*
 * Connects a CategoryFooterViewHolder to its expand label and arrow icon by id, and on unbind
 * clears both fields and the stored target.
 */
package tj.somon.somontj.ui.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class CategoryFooterViewModel$CategoryFooterViewHolder_ViewBinding implements Unbinder {
    private CategoryFooterViewModel.CategoryFooterViewHolder target;

    public CategoryFooterViewModel$CategoryFooterViewHolder_ViewBinding(CategoryFooterViewModel.CategoryFooterViewHolder target,
                                                                        View source) {
        this.target = target;

        // Each required lookup fails, naming the field, if the id is not found in source.
        target.mTvExpand = Utils.findRequiredViewAsType(source, R.id.tvExpand, "field 'mTvExpand'", TextView.class);
        target.mIvExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'mIvExpand'", ImageView.class);
    }

    @Override
    public void unbind() {
        CategoryFooterViewModel.CategoryFooterViewHolder target = this.target;
        // Only the first unbind succeeds; later calls see a null target and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvExpand = null;
        target.mIvExpand = null;
    }
}
