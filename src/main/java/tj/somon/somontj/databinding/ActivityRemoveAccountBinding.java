/*
 * Gives typed access to the views of the account-removal layout: a confirm button, a phone field
 * with its TextInputLayout, a phone-prefix spinner and a toolbar. inflate resolves the layout and
 * passes the root to bind. bind finds each of the five views by id in a fixed order and stops at
 * the first missing one with a NullPointerException that names it. The binding stores only these
 * references and keeps no other state.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import tj.somon.somontj.R;

/**
 * Binds activity_remove_account: the phone number the user confirms before the account is removed.
 */
public final class ActivityRemoveAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final Spinner spPhonePrefix;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityRemoveAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull EditText phone, @NonNull TextInputLayout phoneLayout, @NonNull Spinner spPhonePrefix, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.spPhonePrefix = spPhonePrefix;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a view tree with no parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation the same in both cases. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_remove_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, phone, phoneLayout, spinner, toolbar, and only the first
    // missing view is reported. A layout lacking both phone and toolbar therefore reports phone.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      // phone and phoneLayout are found independently; nothing here checks that one sits inside
      // the other.
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.spPhonePrefix;
      Spinner spPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (spPhonePrefix == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRemoveAccountBinding((LinearLayout) rootView, btnConfirm, phone, phoneLayout, spPhonePrefix, toolbar);
    }
    // getResourceName turns the numeric id of the missing view into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
