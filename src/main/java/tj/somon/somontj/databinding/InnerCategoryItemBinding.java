/*
 * Wraps one inflated category row, a RelativeLayout holding two TextViews and an ImageView, so
 * callers get typed handles instead of repeated lookups. Either inflate overload loads the layout
 * and hands the root to bind, which resolves each child by id and builds the binding. bind can
 * also be called directly on a view inflated elsewhere. All four references are fixed at
 * construction and never change.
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

public final class InnerCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adsCount;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView rubricTitle;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * views is null.
   */
  private InnerCategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView adsCount,
      @NonNull ImageView nextIcon, @NonNull TextView rubricTitle) {
    this.rootView = rootView;
    this.adsCount = adsCount;
    this.nextIcon = nextIcon;
    this.rubricTitle = rubricTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent; the view is added separately below, so bind always receives the row's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.inner_category_item, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerCategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Two of the three ids come from com.syverix.pin.R rather than the app's R. Only the first
      // id not found is reported.
      id = com.syverix.pin.R.id.ads_count;
      TextView adsCount = ViewBindings.findChildViewById(rootView, id);
      if (adsCount == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new InnerCategoryItemBinding((RelativeLayout) rootView, adsCount, nextIcon,
          rubricTitle);
    }
    // Reached only after a break; id then holds the first id whose lookup failed, e.g. next_icon
    // when ads_count was found but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
