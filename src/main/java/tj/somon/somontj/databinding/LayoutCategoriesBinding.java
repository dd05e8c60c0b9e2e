/*
 * Inflates or wraps the layout_categories view tree, whose root is a RelativeLayout. bind finds
 * the required children under it, and one of them is handed to RetryBlockLayoutBinding.bind so its
 * own children are bound as a nested binding. Lookups run in a fixed order and stop at the first
 * missing ID with a NullPointerException that names it. An exception from the nested bind is not
 * caught here and passes straight to the caller.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class LayoutCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearFilters;

  @NonNull
  public final LinearLayout emptyArea;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RetryBlockLayoutBinding retryBlockLayoout;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvStatusAdditional;

  /**
   * Private, so instances come only from bind, which has already built the nested retry-block
   * binding.
   */
  private LayoutCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClearFilters, @NonNull LinearLayout emptyArea,
      @NonNull ProgressBar loader, @NonNull RetryBlockLayoutBinding retryBlockLayoout,
      @NonNull RecyclerView rvCategories, @NonNull TextView tvStatusAdditional) {
    this.rootView = rootView;
    this.btnClearFilters = btnClearFilters;
    this.emptyArea = emptyArea;
    this.loader = loader;
    this.retryBlockLayoout = retryBlockLayoout;
    this.rvCategories = rvCategories;
    this.tvStatusAdditional = tvStatusAdditional;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and when attachToParent is true the view is added to parent
    // separately, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.syverix.pin.R.id.btnClearFilters;
      Button btnClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.emptyArea;
      LinearLayout emptyArea = ViewBindings.findChildViewById(rootView, id);
      if (emptyArea == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.retryBlockLayoout;
      // This lookup is typed as a plain View because it is only handed on to
      // RetryBlockLayoutBinding.bind below. The typed references inside it come from that nested
      // binding.
      View retryBlockLayoout = ViewBindings.findChildViewById(rootView, id);
      if (retryBlockLayoout == null) {
        break missingId;
      }
      // The nested bind sits outside the break path. If it fails, its exception propagates from
      // this method as-is rather than through the missing-ID message below.
      RetryBlockLayoutBinding binding_retryBlockLayoout = RetryBlockLayoutBinding.bind(retryBlockLayoout);

      id = com.syverix.pin.R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // This is the only ID here taken from the app's R. The rest come from com.syverix.pin.R.
      id = R.id.tvStatusAdditional;
      TextView tvStatusAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAdditional == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups and the nested bind have
      // succeeded.
      return new LayoutCategoriesBinding((RelativeLayout) rootView, btnClearFilters, emptyArea,
          loader, binding_retryBlockLayoout, rvCategories, tvStatusAdditional);
    }
    // Only a break reaches this point. id then holds the ID of the single lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
