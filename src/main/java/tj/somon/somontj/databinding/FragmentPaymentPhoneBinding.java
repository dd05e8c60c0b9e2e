/*
 * Gives typed access to the views of the phone-entry payment layout, so callers reach each view
 * without repeated lookups. Callers either call inflate, which builds the layout and hands its new
 * root to bind, or pass an existing root straight to bind. bind resolves all seven child views in
 * a fixed order. It builds the object only when every view is present; otherwise it throws, naming
 * the first id it could not find.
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
import tj.somon.somontj.view.util.SomonPhoneView;

/**
 * A view binding for the FragmentPaymentPhone layout that provides a reference to the views
 * in the corresponding XML file.
 */
public final class FragmentPaymentPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind gets it by casting the view it
   * is given, so a root that is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the {@code appBarLayout} view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A reference to the {@code btnNextAction} view.
   */
  @NonNull
  public final Button btnNextAction;

  /**
   * A reference to the {@code phone_view} view.
   */
  @NonNull
  public final SomonPhoneView phoneView;

  /**
   * A reference to the {@code scroll} view.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * A reference to the {@code toolbar} view.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A reference to the {@code tv_description} view.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * A reference to the {@code tvTitle} view.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentPaymentPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNextAction,
      @NonNull SomonPhoneView phoneView, @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNextAction = btnNextAction;
    this.phoneView = phoneView;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout parameters from, so the
    // root gets none from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent, while the parent still supplies layout parameters; calling
    // with attachToParent true and a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentPhoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Of the seven ids, only scroll's is taken from the app's own R; the rest come from
      // com.syverix.pin.R.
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

      id = com.syverix.pin.R.id.phone_view;
      SomonPhoneView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      id = com.syverix.pin.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPaymentPhoneBinding((ConstraintLayout) rootView, appBarLayout,
          btnNextAction, phoneView, scroll, toolbar, tvDescription, tvTitle);
    }
    // Reached only through a break, with id holding the first view found missing; for example, if
    // phone_view is absent, the lookups for scroll and everything after it never run, and the
    // message names phone_view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
