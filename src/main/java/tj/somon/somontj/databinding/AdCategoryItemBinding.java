/*
 * Binds the ad_category_item layout's count text, category icon, next icon and rubric title to
 * final fields under a ConstraintLayout root. inflate produces the tree and passes its root to
 * bind, which looks up the four IDs in order. It throws a NullPointerException naming the first
 * one missing, and only a complete set reaches the private constructor.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

/**
 * Each instance wraps the views under one root, so binding a different inflated item gives a
 * separate set of fields.
 */
public final class AdCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsCount;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView rubricTitle;

  private AdCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsCount,
      @NonNull ImageView categoryIcon, @NonNull ImageView nextIcon,
      @NonNull TextView rubricTitle) {
    this.rootView = rootView;
    this.adsCount = adsCount;
    this.categoryIcon = categoryIcon;
    this.nextIcon = nextIcon;
    this.rubricTitle = rubricTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the item's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Three of these IDs come from com.syverix.pin.R, while next_icon comes from this app's R.
      // Each must be present in the layout.
      id = com.syverix.pin.R.id.ads_count;
      // If adsCount is missing, the message names ads_count and none of the later IDs are checked.
      TextView adsCount = ViewBindings.findChildViewById(rootView, id);
      if (adsCount == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.rubric_title;
      TextView rubricTitle = ViewBindings.findChildViewById(rootView, id);
      if (rubricTitle == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout, and the argument order must
      // match the constructor's order of views.
      return new AdCategoryItemBinding((ConstraintLayout) rootView, adsCount, categoryIcon,
          nextIcon, rubricTitle);
    }
    // The stored ID is resolved through the root view's resources to a full name for the message,
    // for example one ending in id/rubric_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
