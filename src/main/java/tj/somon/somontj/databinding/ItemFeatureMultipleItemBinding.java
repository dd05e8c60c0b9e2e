/*
 * Binds a FrameLayout row holding one CheckBox. inflate loads the layout and forwards its root to
 * bind, which resolves the checkbox by id. bind throws with the id's resource name if the checkbox
 * is absent, and otherwise returns a binding holding the root and the checkbox.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ItemFeatureMultipleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed as a public final field; the binding never changes which CheckBox it refers to.
   */
  @NonNull
  public final CheckBox cbFeature;

  private ItemFeatureMultipleItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbFeature) {
    this.rootView = rootView;
    this.cbFeature = cbFeature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feature_multiple_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureMultipleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_feature;
      CheckBox cbFeature = ViewBindings.findChildViewById(rootView, id);
      if (cbFeature == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new ItemFeatureMultipleItemBinding((FrameLayout) rootView, cbFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
