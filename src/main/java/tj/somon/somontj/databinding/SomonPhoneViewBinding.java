/*
 * Binds somon_phone_view, a RelativeLayout that holds a phone input: a prefix Spinner, a
 * PrefixEditText inside a TextInputLayout, a state ImageView and the pnlp FrameLayout. inflate
 * creates the tree and calls bind. bind fetches each child by ID in a fixed order and reuses the
 * root as phoneRelativeLayout. The first ID that is not found stops the lookup and is reported in
 * a NullPointerException, so a binding is never built with only some of its views.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import tj.somon.somontj.R;
import tj.somon.somontj.view.PrefixEditText;

public final class SomonPhoneViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final PrefixEditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Same object as getRoot(); bind sets it from the root cast.
   */
  @NonNull
  public final RelativeLayout phoneRelativeLayout;

  @NonNull
  public final FrameLayout pnlp;

  @NonNull
  public final Spinner spPrefix;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private SomonPhoneViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivState,
      @NonNull PrefixEditText phone, @NonNull TextInputLayout phoneLayout,
      @NonNull RelativeLayout phoneRelativeLayout, @NonNull FrameLayout pnlp,
      @NonNull Spinner spPrefix) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.phoneRelativeLayout = phoneRelativeLayout;
    this.pnlp = pnlp;
    this.spPrefix = spPrefix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SomonPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomonPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.somon_phone_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomonPhoneViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs here come from com.syverix.pin.R, except pnlp, which uses this app's R. Each view in
      // the layout must carry the ID from the class read for it.
      id = com.syverix.pin.R.id.ivState;
      // The lookup order decides which ID gets reported. ivState is tried first, so a layout
      // missing both ivState and phone is reported as missing ivState.
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.phone;
      // The lookup's result is cast to the declared type, so the view carrying this ID must be a
      // PrefixEditText or this assignment throws ClassCastException.
      PrefixEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException before pnlp
      // and spPrefix are tried.
      RelativeLayout phoneRelativeLayout = (RelativeLayout) rootView;

      id = R.id.pnlp;
      FrameLayout pnlp = ViewBindings.findChildViewById(rootView, id);
      if (pnlp == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.sp_prefix;
      Spinner spPrefix = ViewBindings.findChildViewById(rootView, id);
      if (spPrefix == null) {
        break missingId;
      }

      return new SomonPhoneViewBinding((RelativeLayout) rootView, ivState, phone, phoneLayout,
          phoneRelativeLayout, pnlp, spPrefix);
    }
    // getResourceName throws Resources.NotFoundException instead if these resources cannot resolve
    // the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
