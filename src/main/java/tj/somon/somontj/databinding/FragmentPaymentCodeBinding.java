/*
 * Binds the payment-code screen, whose root is a ConstraintLayout, to eight required child views.
 * These are an app bar, a toolbar, a scroll container, three text views, a button and a
 * PhoneCodeEditText. The inflate overloads build R.layout.fragment_payment_code and pass the root
 * to bind. bind finds each child by id and builds the instance only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tj.somon.somontj.R;
import tj.somon.somontj.view.text.PhoneCodeEditText;

public final class FragmentPaymentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNextAction;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed as PhoneCodeEditText, so the view found at set_code must be that class; any other type
   * fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final PhoneCodeEditText setCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReSendCode;

  @NonNull
  public final TextView tvTitle;

  private FragmentPaymentCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNextAction,
      @NonNull NestedScrollView scroll, @NonNull PhoneCodeEditText setCode,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvReSendCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNextAction = btnNextAction;
    this.scroll = scroll;
    this.setCode = setCode;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvReSendCode = tvReSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params, and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false even when attaching, so root is the layout's own root; parent is
    // passed only for layout params.
    View root = inflater.inflate(R.layout.fragment_payment_code, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // All ids here except scroll come from a second R class; scroll uses tj.somon.somontj.R. The
    // check order decides which id the message names when several are missing.
    missingId: {
      id = com.syverix.pin.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.btnNextAction;
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.set_code;
      PhoneCodeEditText setCode = ViewBindings.findChildViewById(rootView, id);
      if (setCode == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_re_send_code;
      TextView tvReSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReSendCode == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and runs only after every lookup
      // succeeds.
      return new FragmentPaymentCodeBinding((ConstraintLayout) rootView, appBarLayout,
          btnNextAction, scroll, setCode, toolbar, tvDescription, tvReSendCode, tvTitle);
    }
    // id holds the last constant assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
