/*
 * Binds the fragment's category list and loader fields to views found in the inflated layout, and
 * clears them again. The constructor looks up both views as required views under the given root.
 * unbind sets both fields and the stored target to null.
 */
package tj.somon.somontj.presentation.createadvert.category.subcategory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class AdSubCategoryFragment_ViewBinding implements Unbinder {
  private AdSubCategoryFragment target;

  public AdSubCategoryFragment_ViewBinding(AdSubCategoryFragment target, View source) {
    this.target = target;

    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.ad_categories, "field 'rvCategories'", RecyclerView.class);
    target.loader = Utils.findRequiredView(source, com.syverix.pin.R.id.loader, "field 'loader'");
  }

  @Override
  public void unbind() {
    AdSubCategoryFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategories = null;
    target.loader = null;
  }
}
