/*
 * Binds the views of the fragment_remove_ad layout to typed fields. The root is a ConstraintLayout
 * holding four FrameLayouts, four RadioButtons and six TextViews. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated tree to bind. Both
 * paths end in bind, which finds each child by ID in a fixed order and hands all of them to the
 * private constructor. A binding is only built when every field is non-null; otherwise bind throws
 * a NullPointerException that names the first child it could not find.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

/**
 * All fields are final and set once by the constructor, so one binding stays tied to the single
 * view tree that bind was given.
 */
public final class FragmentRemoveAdBinding implements ViewBinding {
  /**
   * The layout's top-level view, read back through getRoot; bind fills it by casting the view it
   * was passed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnAnotherVariant;

  @NonNull
  public final FrameLayout btnChangedMindSell;

  @NonNull
  public final FrameLayout btnSell;

  @NonNull
  public final FrameLayout btnSellOther;

  /**
   * The four radio buttons are bound as separate fields; nothing in this class groups them or
   * tracks which one is checked.
   */
  @NonNull
  public final RadioButton cbSell1;

  @NonNull
  public final RadioButton cbSell2;

  @NonNull
  public final RadioButton cbSell3;

  @NonNull
  public final RadioButton cbSell4;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvReasonInfo;

  @NonNull
  public final TextView tvTariff1;

  @NonNull
  public final TextView tvTariff2;

  @NonNull
  public final TextView tvTariff3;

  private FragmentRemoveAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnAnotherVariant, @NonNull FrameLayout btnChangedMindSell,
      @NonNull FrameLayout btnSell, @NonNull FrameLayout btnSellOther,
      @NonNull RadioButton cbSell1, @NonNull RadioButton cbSell2, @NonNull RadioButton cbSell3,
      @NonNull RadioButton cbSell4, @NonNull TextView tv4, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvReasonInfo, @NonNull TextView tvTariff1, @NonNull TextView tvTariff2,
      @NonNull TextView tvTariff3) {
    this.rootView = rootView;
    this.btnAnotherVariant = btnAnotherVariant;
    this.btnChangedMindSell = btnChangedMindSell;
    this.btnSell = btnSell;
    this.btnSellOther = btnSellOther;
    this.cbSell1 = cbSell1;
    this.cbSell2 = cbSell2;
    this.cbSell3 = cbSell3;
    this.cbSell4 = cbSell4;
    this.tv4 = tv4;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvReasonInfo = tvReasonInfo;
    this.tvTariff1 = tvTariff1;
    this.tvTariff2 = tvTariff2;
    this.tvTariff3 = tvTariff3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, and bind needs that root; the parent is still passed so its layout params are
    // applied to the root.
    View root = inflater.inflate(R.layout.fragment_remove_ad, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it;
    // the root is then added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveAdBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btnAnotherVariant;
      FrameLayout btnAnotherVariant = ViewBindings.findChildViewById(rootView, id);
      if (btnAnotherVariant == null) {
        break missingId;
      }

      id = R.id.btnChangedMindSell;
      FrameLayout btnChangedMindSell = ViewBindings.findChildViewById(rootView, id);
      if (btnChangedMindSell == null) {
        break missingId;
      }

      id = R.id.btnSell;
      FrameLayout btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.btnSellOther;
      FrameLayout btnSellOther = ViewBindings.findChildViewById(rootView, id);
      if (btnSellOther == null) {
        break missingId;
      }

      id = R.id.cbSell1;
      RadioButton cbSell1 = ViewBindings.findChildViewById(rootView, id);
      if (cbSell1 == null) {
        break missingId;
      }

      id = R.id.cbSell2;
      RadioButton cbSell2 = ViewBindings.findChildViewById(rootView, id);
      if (cbSell2 == null) {
        break missingId;
      }

      id = R.id.cbSell3;
      RadioButton cbSell3 = ViewBindings.findChildViewById(rootView, id);
      if (cbSell3 == null) {
        break missingId;
      }

      id = R.id.cbSell4;
      RadioButton cbSell4 = ViewBindings.findChildViewById(rootView, id);
      if (cbSell4 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvReasonInfo;
      TextView tvReasonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonInfo == null) {
        break missingId;
      }

      id = R.id.tvTariff1;
      TextView tvTariff1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTariff1 == null) {
        break missingId;
      }

      id = R.id.tvTariff2;
      TextView tvTariff2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTariff2 == null) {
        break missingId;
      }

      id = R.id.tvTariff3;
      TextView tvTariff3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTariff3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even after
      // every child was found.
      return new FragmentRemoveAdBinding((ConstraintLayout) rootView, btnAnotherVariant,
          btnChangedMindSell, btnSell, btnSellOther, cbSell1, cbSell2, cbSell3, cbSell4, tv4,
          tvAdditionalInfo, tvReasonInfo, tvTariff1, tvTariff2, tvTariff3);
    }
    // id still holds the last ID tried, which is the first absent view in lookup order; e.g. if
    // btnSell is absent, the first three lookups pass, id is R.id.btnSell, and getResourceName
    // returns its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view ends in the same exception type, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
