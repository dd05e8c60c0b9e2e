/*
 * Binds the fragment_ad_imei layout, a ConstraintLayout root with sixteen required children, to
 * public final fields. The inflate overloads create the view tree and delegate to bind. bind looks
 * the children up in the same order as the constructor's parameters and stops at the first absent
 * one. A returned binding therefore has all sixteen fields set, and because they are final they
 * never change afterwards. Views that the layout holds beyond these sixteen are not reachable
 * through the binding and must be found by the caller.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import tj.somon.somontj.R;

public final class FragmentAdImeiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextAction;

  /**
   * Typed as TextView rather than plain View, so text methods can be used on it without a cast;
   * the same holds for divider2.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final ImageView iconPreview;

  /**
   * Typed as MaskedEditText rather than a plain EditText, so that class's own methods are
   * available without a cast.
   */
  @NonNull
  public final MaskedEditText inputBox;

  @NonNull
  public final AppCompatImageView ivCheckCode;

  /**
   * A NestedScrollView; the views it wraps are still found by bind because the lookup searches the
   * whole tree under the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textDescriptionFlag;

  @NonNull
  public final TextView textDescriptionReport;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textFindImeiDesc;

  @NonNull
  public final TextView textFindImeiDesc2;

  @NonNull
  public final TextView textFindImeiDesc3;

  @NonNull
  public final TextView textFindImeiTitle;

  /**
   * Typed as AppCompatTextView while most text fields here are TextView, so AppCompat-specific
   * methods need no cast.
   */
  @NonNull
  public final AppCompatTextView tvTopHint;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view6;

  /**
   * Private; each argument is non-null because bind calls this only after all sixteen lookups
   * succeeded, in this parameter order.
   */
  private FragmentAdImeiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNextAction,
      @NonNull TextView divider, @NonNull TextView divider2, @NonNull ImageView iconPreview,
      @NonNull MaskedEditText inputBox, @NonNull AppCompatImageView ivCheckCode,
      @NonNull NestedScrollView scrollView, @NonNull TextView textDescriptionFlag,
      @NonNull TextView textDescriptionReport, @NonNull TextView textError,
      @NonNull TextView textFindImeiDesc, @NonNull TextView textFindImeiDesc2,
      @NonNull TextView textFindImeiDesc3, @NonNull TextView textFindImeiTitle,
      @NonNull AppCompatTextView tvTopHint, @NonNull View view6) {
    this.rootView = rootView;
    this.btnNextAction = btnNextAction;
    this.divider = divider;
    this.divider2 = divider2;
    this.iconPreview = iconPreview;
    this.inputBox = inputBox;
    this.ivCheckCode = ivCheckCode;
    this.scrollView = scrollView;
    this.textDescriptionFlag = textDescriptionFlag;
    this.textDescriptionReport = textDescriptionReport;
    this.textError = textError;
    this.textFindImeiDesc = textFindImeiDesc;
    this.textFindImeiDesc2 = textFindImeiDesc2;
    this.textFindImeiDesc3 = textFindImeiDesc3;
    this.textFindImeiTitle = textFindImeiTitle;
    this.tvTopHint = tvTopHint;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdImeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no LayoutParams; prefer the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because true would make inflate return the parent rather than the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragment_ad_imei, parent, false);
    // A true attachToParent needs a non-null parent for addView; the view is attached before bind,
    // so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdImeiBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this block skips the return and lands on the shared error path, with id
    // naming the lookup that failed.
    missingId: {
      // btnNextAction, inputBox, ivCheckCode and textError come from com.syverix.pin.R; the other
      // ids come from the app's R.
      id = com.syverix.pin.R.id.btnNextAction;
      // findChildViewById returns whatever view has the id; if that view is not a Button, the
      // assignment throws ClassCastException instead of the missing-view error, and the same
      // applies to every typed lookup below.
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iconPreview;
      ImageView iconPreview = ViewBindings.findChildViewById(rootView, id);
      if (iconPreview == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.inputBox;
      MaskedEditText inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.ivCheckCode;
      AppCompatImageView ivCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textDescriptionFlag;
      TextView textDescriptionFlag = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionFlag == null) {
        break missingId;
      }

      id = R.id.textDescriptionReport;
      TextView textDescriptionReport = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionReport == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textFindImeiDesc;
      TextView textFindImeiDesc = ViewBindings.findChildViewById(rootView, id);
      if (textFindImeiDesc == null) {
        break missingId;
      }

      id = R.id.textFindImeiDesc2;
      TextView textFindImeiDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (textFindImeiDesc2 == null) {
        break missingId;
      }

      id = R.id.textFindImeiDesc3;
      TextView textFindImeiDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (textFindImeiDesc3 == null) {
        break missingId;
      }

      id = R.id.textFindImeiTitle;
      TextView textFindImeiTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFindImeiTitle == null) {
        break missingId;
      }

      id = R.id.tvTopHint;
      AppCompatTextView tvTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHint == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentAdImeiBinding((ConstraintLayout) rootView, btnNextAction, divider, divider2,
          iconPreview, inputBox, ivCheckCode, scrollView, textDescriptionFlag, textDescriptionReport,
          textError, textFindImeiDesc, textFindImeiDesc2, textFindImeiDesc3, textFindImeiTitle,
          tvTopHint, view6);
    }
    // For example, if divider2 is missing, btnNextAction and divider were already found, id holds
    // R.id.divider2, the message names divider2, and later views such as iconPreview are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
