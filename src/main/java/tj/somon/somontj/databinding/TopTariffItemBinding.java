/*
 * Wraps the top_tariff_item layout so callers get its RadioButton, a LinearLayout panel and two
 * TextViews as typed final fields. Both inflate overloads end in bind, and bind can also take a
 * root that was inflated elsewhere. bind resolves each child by id and either builds the holder or
 * throws, naming the first id it could not find.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class TopTariffItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton cbTariff;

  @NonNull
  public final LinearLayout pnlFree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTariff;

  private TopTariffItemBinding(@NonNull FrameLayout rootView, @NonNull RadioButton cbTariff,
      @NonNull LinearLayout pnlFree, @NonNull TextView tvPrice, @NonNull TextView tvTariff) {
    this.rootView = rootView;
    this.cbTariff = cbTariff;
    this.pnlFree = pnlFree;
    this.tvPrice = tvPrice;
    this.tvTariff = tvTariff;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTariffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching happens only through the explicit addView below, so bind
    // always gets the layout root itself.
    View root = inflater.inflate(R.layout.top_tariff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTariffItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. A failed lookup breaks out with id still
    // naming that view, and since the checks run in field order, only the first absent view is
    // reported.
    missingId: {
      id = R.id.cbTariff;
      RadioButton cbTariff = ViewBindings.findChildViewById(rootView, id);
      if (cbTariff == null) {
        break missingId;
      }

      id = R.id.pnlFree;
      LinearLayout pnlFree = ViewBindings.findChildViewById(rootView, id);
      if (pnlFree == null) {
        break missingId;
      }

      // This id comes from the com.syverix.pin R class, not the app's own, so the layout must use
      // that resource.
      id = com.syverix.pin.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTariff;
      TextView tvTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvTariff == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of any other type fails here with a
      // ClassCastException.
      return new TopTariffItemBinding((FrameLayout) rootView, cbTariff, pnlFree, tvPrice, tvTariff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
