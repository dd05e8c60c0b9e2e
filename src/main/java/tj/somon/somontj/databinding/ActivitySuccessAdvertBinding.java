/*
 * Gives typed access to the nineteen views of the activity_success_advert layout: buttons, two
 * radio buttons, panels, a progress bar and text views. bind looks each one up by ID in field
 * order, mixing IDs from this app's R, from com.syverix.pin.R and from the platform's android.R.
 * It stops at the first one absent with a NullPointerException naming it. When all nineteen are
 * found it casts the root to CoordinatorLayout and hands every view to the private constructor,
 * whose final fields then stay fixed. The inflate overloads only create the tree and route it
 * through bind.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

/**
 * Only bind creates instances, so no field is null once an object exists.
 */
public final class ActivitySuccessAdvertBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final Button btnRetry;

  /**
   * cbSkip and cbTop are typed RadioButton, so their IDs must belong to RadioButton views or
   * subclasses, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RadioButton cbSkip;

  @NonNull
  public final RadioButton cbTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout pnlFree;

  @NonNull
  public final LinearLayout pnlPaidTop;

  @NonNull
  public final LinearLayout pnlTopDescription;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the view with the platform ID android.R.id.text1, not an ID from this app's R.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPlaceTop;

  @NonNull
  public final TextView tvRubric;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopDays;

  @NonNull
  public final TextView tvTopPrice;

  @NonNull
  public final TextView tvTopPriceFree;

  /**
   * Takes the root and then nineteen views in the same order bind finds them; swapping two
   * arguments of the same type, such as two TextViews, would compile but bind the wrong views.
   */
  private ActivitySuccessAdvertBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnPublish, @NonNull Button btnRetry, @NonNull RadioButton cbSkip,
      @NonNull RadioButton cbTop, @NonNull ImageView ivTop, @NonNull LinearLayout pnlFree,
      @NonNull LinearLayout pnlPaidTop, @NonNull LinearLayout pnlTopDescription,
      @NonNull ProgressBar progress, @NonNull TextView text1, @NonNull Toolbar toolbar,
      @NonNull TextView tvPlaceTop, @NonNull TextView tvRubric, @NonNull TextView tvSecond,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTop, @NonNull TextView tvTopDays,
      @NonNull TextView tvTopPrice, @NonNull TextView tvTopPriceFree) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.btnRetry = btnRetry;
    this.cbSkip = cbSkip;
    this.cbTop = cbTop;
    this.ivTop = ivTop;
    this.pnlFree = pnlFree;
    this.pnlPaidTop = pnlPaidTop;
    this.pnlTopDescription = pnlTopDescription;
    this.progress = progress;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.tvPlaceTop = tvPlaceTop;
    this.tvRubric = tvRubric;
    this.tvSecond = tvSecond;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTop = tvTop;
    this.tvTopDays = tvTopDays;
    this.tvTopPrice = tvTopPrice;
    this.tvTopPriceFree = tvTopPriceFree;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivitySuccessAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root even when parent is set,
    // which is what bind expects; attachToParent is then honoured by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_success_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessAdvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight past the return to the error code,
    // leaving id set to the ID that was not found.
    missingId: {
      id = R.id.btnPublish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      // The IDs for btnRetry, progress and toolbar come from com.syverix.pin.R rather than this
      // package's R. They still have to be present in this layout.
      id = com.syverix.pin.R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cbSkip;
      RadioButton cbSkip = ViewBindings.findChildViewById(rootView, id);
      if (cbSkip == null) {
        break missingId;
      }

      id = R.id.cbTop;
      RadioButton cbTop = ViewBindings.findChildViewById(rootView, id);
      if (cbTop == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.pnlFree;
      LinearLayout pnlFree = ViewBindings.findChildViewById(rootView, id);
      if (pnlFree == null) {
        break missingId;
      }

      id = R.id.pnlPaidTop;
      LinearLayout pnlPaidTop = ViewBindings.findChildViewById(rootView, id);
      if (pnlPaidTop == null) {
        break missingId;
      }

      id = R.id.pnlTopDescription;
      LinearLayout pnlTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (pnlTopDescription == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // text1 is looked up with the platform ID, so the layout must give a TextView the
      // framework's text1 ID rather than an app-defined one.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPlaceTop;
      TextView tvPlaceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceTop == null) {
        break missingId;
      }

      id = R.id.tvRubric;
      TextView tvRubric = ViewBindings.findChildViewById(rootView, id);
      if (tvRubric == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvTopDays;
      TextView tvTopDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDays == null) {
        break missingId;
      }

      id = R.id.tvTopPrice;
      TextView tvTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrice == null) {
        break missingId;
      }

      id = R.id.tvTopPriceFree;
      TextView tvTopPriceFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPriceFree == null) {
        break missingId;
      }

      // Reaching here means all nineteen lookups succeeded; the cast still throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivitySuccessAdvertBinding((CoordinatorLayout) rootView, btnPublish, btnRetry,
          cbSkip, cbTop, ivTop, pnlFree, pnlPaidTop, pnlTopDescription, progress, text1, toolbar,
          tvPlaceTop, tvRubric, tvSecond, tvToolbarTitle, tvTop, tvTopDays, tvTopPrice,
          tvTopPriceFree);
    }
    // getResourceName gives the full resource name of the missing ID, for example a name ending in
    // id/tvTopPrice when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
