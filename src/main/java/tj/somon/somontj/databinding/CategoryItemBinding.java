/*
 * Gives typed access to a category_item row: two text views for the title and the ads count, and
 * two icons, under a RelativeLayout root. Inflation delegates to bind, which resolves the four
 * children in a fixed order and fails fast on the first absent ID.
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

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adsCount;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView rubricTitle;

  private CategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView adsCount,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added to parent only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ads_count, category_icon, next_icon, rubric_title. The first null
    // leaves the block with id still set to that entry, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      // The layout IDs are snake_case while the fields are camelCase, for example ads_count is
      // stored in adsCount.
      id = R.id.ads_count;
      TextView adsCount = ViewBindings.findChildViewById(rootView, id);
      if (adsCount == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.rubric_title;
      TextView rubricTitle = ViewBindings.findChildViewById(rootView, id);
      if (rubricTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new CategoryItemBinding((RelativeLayout) rootView, adsCount, categoryIcon, nextIcon,
          rubricTitle);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
