/*
 * Binds the payment-instruction screen: a ConstraintLayout root, an app bar with a toolbar, a
 * title, three section text views and two divider views. inflate builds
 * R.layout.fragment_payment_instruction and passes the root to bind. bind looks up each child by
 * id and throws with the name of the first missing one. pnlContent is not looked up; bind reuses
 * the root for it, so pnlContent and getRoot() return the same object.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tj.somon.somontj.R;

public final class FragmentPaymentInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout pnlContent;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View section1Divider;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSection1;

  @NonNull
  public final TextView tvSection2;

  @NonNull
  public final TextView tvSection3;

  @NonNull
  public final TextView tvTitle;

  private FragmentPaymentInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout pnlContent,
      @NonNull View section1Divider, @NonNull View titleDivider, @NonNull Toolbar toolbar,
      @NonNull TextView tvSection1, @NonNull TextView tvSection2, @NonNull TextView tvSection3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.pnlContent = pnlContent;
    this.section1Divider = section1Divider;
    this.titleDivider = titleDivider;
    this.toolbar = toolbar;
    this.tvSection1 = tvSection1;
    this.tvSection2 = tvSection2;
    this.tvSection3 = tvSection3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so root is the layout's own root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_payment_instruction, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentInstructionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = com.syverix.pin.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This is a cast, not a lookup. It runs after the appBarLayout check and throws
      // ClassCastException if the root is not a ConstraintLayout, before the remaining lookups.
      // For the same reason pnlContent can never appear in the missing-id message.
      ConstraintLayout pnlContent = (ConstraintLayout) rootView;

      // The two divider ids come from tj.somon.somontj.R, while the other ids in this method come
      // from a second R class.
      id = R.id.section_1_divider;
      View section1Divider = ViewBindings.findChildViewById(rootView, id);
      if (section1Divider == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_section_1;
      TextView tvSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection1 == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_section_2;
      TextView tvSection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection2 == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_section_3;
      TextView tvSection3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection3 == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // pnlContent is passed twice, once as the root and once as the panel field, so both refer to
      // one view.
      return new FragmentPaymentInstructionBinding(pnlContent, appBarLayout, pnlContent,
          section1Divider, titleDivider, toolbar, tvSection1, tvSection2, tvSection3, tvTitle);
    }
    // id holds the constant of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
