/*
 * Binds the views of the activity_send_cv layout to typed final fields so callers reach them
 * without their own lookups. Both inflate overloads lead to bind, which looks up fourteen child
 * views by ID in a fixed order. It builds the object only when all fourteen are found; the first
 * one missing ends the search with a NullPointerException naming its resource. The root must be a
 * CoordinatorLayout, and every field is set once in the private constructor and then stays fixed
 * for the life of the binding.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tj.somon.somontj.R;
import tj.somon.somontj.view.EditTextComponent;

/**
 * Instances come only from bind, since the constructor is private, so every field points at a view
 * found under the same root.
 */
public final class ActivitySendCvBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot with the narrower CoordinatorLayout type so callers
   * need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btnAttachCv;

  @NonNull
  public final Button btnSendCV;

  /**
   * Typed as TextView, so the view carrying this ID in the layout must be a TextView or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivClearAttachFile;

  @NonNull
  public final NestedScrollView nsvAdvert;

  /**
   * The three EditTextComponent fields hold the app's own view class, so the layout must use that
   * class for these three IDs.
   */
  @NonNull
  public final EditTextComponent pnlEmail;

  @NonNull
  public final EditTextComponent pnlMessage;

  @NonNull
  public final EditTextComponent pnlPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttachCv;

  @NonNull
  public final TextView tvAttachCvInfo;

  @NonNull
  public final TextView tvInfoCv;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given; bind has already checked each one for null, so no check is repeated
   * here.
   */
  private ActivitySendCvBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout btnAttachCv,
      @NonNull Button btnSendCV, @NonNull TextView ivClearAttachFile,
      @NonNull NestedScrollView nsvAdvert, @NonNull EditTextComponent pnlEmail,
      @NonNull EditTextComponent pnlMessage, @NonNull EditTextComponent pnlPhone,
      @NonNull Toolbar toolbar, @NonNull TextView tvAttachCv, @NonNull TextView tvAttachCvInfo,
      @NonNull TextView tvInfoCv, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAttachCv = btnAttachCv;
    this.btnSendCV = btnSendCV;
    this.ivClearAttachFile = ivClearAttachFile;
    this.nsvAdvert = nsvAdvert;
    this.pnlEmail = pnlEmail;
    this.pnlMessage = pnlMessage;
    this.pnlPhone = pnlPhone;
    this.toolbar = toolbar;
    this.tvAttachCv = tvAttachCv;
    this.tvAttachCvInfo = tvAttachCvInfo;
    this.tvInfoCv = tvInfoCv;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySendCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params; any
    // attach is done by hand below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_send_cv, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, so for a layout missing both btnSendCV and toolbar the
   * error names btnSendCV, since it is checked first.
   */
  @NonNull
  public static ActivitySendCvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // missing view. Some IDs come from com.syverix.pin.R, and they must still exist in this
      // layout.
      id = com.syverix.pin.R.id.appBarLayout;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when no view there has the ID.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAttachCv;
      LinearLayout btnAttachCv = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachCv == null) {
        break missingId;
      }

      id = R.id.btnSendCV;
      Button btnSendCV = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCV == null) {
        break missingId;
      }

      id = R.id.ivClearAttachFile;
      TextView ivClearAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAttachFile == null) {
        break missingId;
      }

      id = R.id.nsvAdvert;
      NestedScrollView nsvAdvert = ViewBindings.findChildViewById(rootView, id);
      if (nsvAdvert == null) {
        break missingId;
      }

      id = R.id.pnlEmail;
      EditTextComponent pnlEmail = ViewBindings.findChildViewById(rootView, id);
      if (pnlEmail == null) {
        break missingId;
      }

      id = R.id.pnlMessage;
      EditTextComponent pnlMessage = ViewBindings.findChildViewById(rootView, id);
      if (pnlMessage == null) {
        break missingId;
      }

      id = R.id.pnlPhone;
      EditTextComponent pnlPhone = ViewBindings.findChildViewById(rootView, id);
      if (pnlPhone == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAttachCv;
      TextView tvAttachCv = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachCv == null) {
        break missingId;
      }

      id = R.id.tvAttachCvInfo;
      TextView tvAttachCvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachCvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoCv;
      TextView tvInfoCv = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCv == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even after all lookups succeed.
      return new ActivitySendCvBinding((CoordinatorLayout) rootView, appBarLayout, btnAttachCv,
          btnSendCV, ivClearAttachFile, nsvAdvert, pnlEmail, pnlMessage, pnlPhone, toolbar,
          tvAttachCv, tvAttachCvInfo, tvInfoCv, tvSubTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored ID into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
