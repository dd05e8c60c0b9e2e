/*
 * Binds the single text view of a CategoryCounterViewHolder to android.R.id.text1 in the given
 * view and clears it on unbind.
 */
package tj.somon.somontj.ui.listing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoryCounterViewModel$CategoryCounterViewHolder_ViewBinding implements Unbinder {
  private CategoryCounterViewModel.CategoryCounterViewHolder target;

  public CategoryCounterViewModel$CategoryCounterViewHolder_ViewBinding(CategoryCounterViewModel.CategoryCounterViewHolder target,
      View source) {
    this.target = target;

    target.mTvText = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'mTvText'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryCounterViewModel.CategoryCounterViewHolder target = this.target;
    // target is null after the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
  }
}
