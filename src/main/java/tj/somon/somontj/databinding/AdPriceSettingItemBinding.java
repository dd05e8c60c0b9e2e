/*
 * Binds the ad_price_setting_item layout: a ConstraintLayout root with a divider, a switch and a
 * label. inflate creates the layout and passes its root to bind. bind fetches the divider, the
 * switch and the label in that order, throwing on the first one missing. The root is also exposed
 * as the public field root, so the binding never holds a null view.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class AdPriceSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView and getRoot, set from the cast in bind rather than found by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwitchCompat swChecker;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private and only reached from bind, where both rootView and root come from the same cast view.
   */
  private AdPriceSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout root, @NonNull SwitchCompat swChecker, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.root = root;
    this.swChecker = swChecker;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPriceSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPriceSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added to parent afterwards only when attachToParent is true,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.ad_price_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPriceSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The divider is typed as a plain View, so any view class with this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup is made here, so this step has no null check. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the divider is found but
      // before the switch and label are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The sw_checker and tv_label ids come from the com.syverix.pin R class rather than this
      // app's R.
      id = com.syverix.pin.R.id.sw_checker;
      SwitchCompat swChecker = ViewBindings.findChildViewById(rootView, id);
      if (swChecker == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new AdPriceSettingItemBinding((ConstraintLayout) rootView, divider, root, swChecker,
          tvLabel);
    }
    // Reached only by a break, with id holding the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
