/*
 * Binds the fragment_remove_sale_ad layout: a ConstraintLayout root with a confirm Button, an
 * EditText, a LinearLayout panel, a Material TextInputLayout and two TextViews. inflate builds the
 * tree and passes the root to bind. bind finds the six children in declaration order and builds
 * the binding through the private constructor. If a lookup comes back empty, bind throws a
 * NullPointerException whose message carries that view's resource name.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import tj.somon.somontj.R;

public final class FragmentRemoveSaleAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etSaleHistory;

  /**
   * pnlSaleHistory and etSaleHistory are each searched for from the root, so both are bound
   * whether or not the edit text sits inside the panel.
   */
  @NonNull
  public final LinearLayout pnlSaleHistory;

  @NonNull
  public final TextInputLayout tilRemoveReason;

  @NonNull
  public final TextView tvSaleInfo;

  @NonNull
  public final TextView tvSaleTitle;

  private FragmentRemoveSaleAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etSaleHistory,
      @NonNull LinearLayout pnlSaleHistory, @NonNull TextInputLayout tilRemoveReason,
      @NonNull TextView tvSaleInfo, @NonNull TextView tvSaleTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSaleHistory = etSaleHistory;
    this.pnlSaleHistory = pnlSaleHistory;
    this.tilRemoveReason = tilRemoveReason;
    this.tvSaleInfo = tvSaleInfo;
    this.tvSaleTitle = tvSaleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveSaleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveSaleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout's root; the parent, if given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_remove_sale_ad, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveSaleAdBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etSaleHistory;
      EditText etSaleHistory = ViewBindings.findChildViewById(rootView, id);
      if (etSaleHistory == null) {
        break missingId;
      }

      id = R.id.pnlSaleHistory;
      LinearLayout pnlSaleHistory = ViewBindings.findChildViewById(rootView, id);
      if (pnlSaleHistory == null) {
        break missingId;
      }

      id = R.id.tilRemoveReason;
      // findChildViewById returns an unchecked generic, so a view of another class with this ID
      // fails with ClassCastException at this assignment instead of returning null.
      TextInputLayout tilRemoveReason = ViewBindings.findChildViewById(rootView, id);
      if (tilRemoveReason == null) {
        break missingId;
      }

      id = R.id.tvSaleInfo;
      TextView tvSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleInfo == null) {
        break missingId;
      }

      id = R.id.tvSaleTitle;
      TextView tvSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups have succeeded.
      return new FragmentRemoveSaleAdBinding((ConstraintLayout) rootView, btnConfirm, etSaleHistory,
          pnlSaleHistory, tilRemoveReason, tvSaleInfo, tvSaleTitle);
    }
    // Example: if only tvSaleInfo is absent, the first four lookups pass, id holds
    // R.id.tvSaleInfo, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
