/*
 * Binds a category footer row: a RelativeLayout holding a divider view, an expand icon and an
 * expand label. Both inflate overloads end in bind. bind looks up the three children in order,
 * imageDivider, ivExpand, tvExpand, and stops at the first absent one, throwing with that id's
 * name. On success the root and all three children are kept in final public fields.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ItemCategoryFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View imageDivider;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvExpand;

  private ItemCategoryFooterBinding(@NonNull RelativeLayout rootView, @NonNull View imageDivider,
      @NonNull ImageView ivExpand, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.imageDivider = imageDivider;
    this.ivExpand = ivExpand;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without parent layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the caller's flag is applied by the addView below, after params
    // come from parent.
    View root = inflater.inflate(R.layout.item_category_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageDivider;
      // Order matters only for the error: if both the divider and the label are missing, the
      // message names imageDivider.
      View imageDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageDivider == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root.
      return new ItemCategoryFooterBinding((RelativeLayout) rootView, imageDivider, ivExpand,
          tvExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
