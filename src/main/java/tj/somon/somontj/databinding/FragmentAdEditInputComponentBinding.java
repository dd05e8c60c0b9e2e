/*
 * Typed holder for the fragment_ad_edit_input_component layout: a ConstraintLayout root with a
 * next-action button and a StatelyEditText input box. inflate creates the views and hands the root
 * to bind, which requires both children and throws naming whichever one is missing first.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.text.StatelyEditText;

public final class FragmentAdEditInputComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextAction;

  @NonNull
  public final StatelyEditText etInputBox;

  private FragmentAdEditInputComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextAction, @NonNull StatelyEditText etInputBox) {
    this.rootView = rootView;
    this.btnNextAction = btnNextAction;
    this.etInputBox = etInputBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdEditInputComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdEditInputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the return value for bind; attaching through addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ad_edit_input_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdEditInputComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The button is searched before the input box, so when both are absent only btnNextAction is
    // reported.
    missingId: {
      id = com.syverix.pin.R.id.btnNextAction;
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
        break missingId;
      }

      id = R.id.etInputBox;
      // The generic lookup casts on assignment, so a view with this id but a different type throws
      // ClassCastException here.
      StatelyEditText etInputBox = ViewBindings.findChildViewById(rootView, id);
      if (etInputBox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAdEditInputComponentBinding((ConstraintLayout) rootView, btnNextAction,
          etInputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
