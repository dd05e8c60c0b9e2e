/*
 * Binds a payment row: a LinearLayout with a cancel Button and six TextViews. Both inflate
 * overloads load the layout and end in bind. bind looks up the seven children one by one in a
 * fixed order and stops at the first missing one, reporting its resource name in a
 * NullPointerException. On success every child and the root are held in final fields, so the
 * binding stays tied to that one row.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvAdId;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaySystem;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSum;

  /**
   * Private; only bind constructs instances, after every lookup has returned non-null.
   */
  private ItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView tvAdId, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPaySystem, @NonNull TextView tvStatus, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvAdId = tvAdId;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPaySystem = tvPaySystem;
    this.tvStatus = tvStatus;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Lookups run in declaration order; if btnCancel and tvSum are both missing, only btnCancel
      // is reported, so restoring one missing view can reveal the next.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvAdId;
      TextView tvAdId = ViewBindings.findChildViewById(rootView, id);
      if (tvAdId == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPaySystem;
      TextView tvPaySystem = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySystem == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemPaymentBinding((LinearLayout) rootView, btnCancel, tvAdId, tvDate, tvName,
          tvPaySystem, tvStatus, tvSum);
    }
    // id holds the last value assigned before the break, which is the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
