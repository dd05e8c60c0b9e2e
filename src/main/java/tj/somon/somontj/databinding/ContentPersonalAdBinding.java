/*
 * Binds the content_personal_ad layout, whose root is a CoordinatorLayout, to a photo, a detail
 * container, a top panel, a progress bar, an androidx Toolbar and three text views. The inflate
 * overloads produce the view tree and pass it to bind, which resolves all eight views in
 * declaration order. bind throws NullPointerException naming the first missing id, so a returned
 * binding never has a null field. Four ids (progress, toolbar, tvPrice, tvTitle) come from another
 * package's resource class, the rest from the app's own.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ContentPersonalAdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final FrameLayout pnlAdDetail;

  @NonNull
  public final LinearLayout pnlTop;

  @NonNull
  public final ProgressBar progress;

  /**
   * The androidx appcompat Toolbar, not the platform Toolbar; the view under this id must be that
   * class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, and only called by bind after each view has been found.
   */
  private ContentPersonalAdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull FrameLayout pnlAdDetail,
      @NonNull LinearLayout pnlTop, @NonNull ProgressBar progress, @NonNull Toolbar toolbar,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.pnlAdDetail = pnlAdDetail;
    this.pnlTop = pnlTop;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPersonalAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPersonalAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the CoordinatorLayout root is returned rather than the parent,
    // while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.content_personal_ad, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPersonalAdBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is reassigned before every lookup, so a break leaves it naming the failed view;
      // ivPhoto is checked first and wins if several are missing.
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.pnlAdDetail;
      FrameLayout pnlAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (pnlAdDetail == null) {
        break missingId;
      }

      id = R.id.pnlTop;
      LinearLayout pnlTop = ViewBindings.findChildViewById(rootView, id);
      if (pnlTop == null) {
        break missingId;
      }

      // From here through tvTitle the ids come from another package's resource class, so the
      // layout must declare these views with those ids or the lookups return null.
      id = com.syverix.pin.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvToolbarTitle's id is back in the app's own R class, unlike the four ids before it.
      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ContentPersonalAdBinding((CoordinatorLayout) rootView, ivPhoto, pnlAdDetail, pnlTop,
          progress, toolbar, tvPrice, tvTitle, tvToolbarTitle);
    }
    // The readable name is used in the message, for example one ending ":id/tvToolbarTitle" when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
