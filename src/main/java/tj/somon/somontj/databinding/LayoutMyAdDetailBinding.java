/*
 * Gives typed access to the views of a detail panel for the user's own ad: nine buttons, three
 * linear panels and nine text views. The inflate methods inflate the layout detached, optionally
 * add it to the parent, and then call bind. bind resolves each child by id in declaration order,
 * and the first lookup that returns null aborts with a NullPointerException naming that id. The
 * root view also serves as pnlContent, so the binding holds one object in two fields. All view
 * fields are final and set only through the private constructor, so a binding instance always has
 * every view present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class LayoutMyAdDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnHide;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnPostponedDelete;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final Button btnView;

  /**
   * This is the root LinearLayout itself, the same object that getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final LinearLayout pnlContent;

  @NonNull
  public final LinearLayout pnlInfo;

  @NonNull
  public final LinearLayout pnlStatus;

  @NonNull
  public final TextView tvAdNumber;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatusAdditional;

  @NonNull
  public final TextView tvStatusDate;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvViewsPhone;

  private LayoutMyAdDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
      @NonNull Button btnHide, @NonNull Button btnPay, @NonNull Button btnPostponedDelete,
      @NonNull Button btnPublish, @NonNull Button btnRefresh, @NonNull Button btnRestore,
      @NonNull Button btnTop, @NonNull Button btnView, @NonNull LinearLayout pnlContent,
      @NonNull LinearLayout pnlInfo, @NonNull LinearLayout pnlStatus, @NonNull TextView tvAdNumber,
      @NonNull TextView tvCategory, @NonNull TextView tvDateTime, @NonNull TextView tvEmail,
      @NonNull TextView tvPhone, @NonNull TextView tvStatusAdditional,
      @NonNull TextView tvStatusDate, @NonNull TextView tvViews, @NonNull TextView tvViewsPhone) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnHide = btnHide;
    this.btnPay = btnPay;
    this.btnPostponedDelete = btnPostponedDelete;
    this.btnPublish = btnPublish;
    this.btnRefresh = btnRefresh;
    this.btnRestore = btnRestore;
    this.btnTop = btnTop;
    this.btnView = btnView;
    this.pnlContent = pnlContent;
    this.pnlInfo = pnlInfo;
    this.pnlStatus = pnlStatus;
    this.tvAdNumber = tvAdNumber;
    this.tvCategory = tvCategory;
    this.tvDateTime = tvDateTime;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvStatusAdditional = tvStatusAdditional;
    this.tvStatusDate = tvStatusDate;
    this.tvViews = tvViews;
    this.tvViewsPhone = tvViewsPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the returned root is the panel
    // itself. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_my_ad_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAdDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was
    // missing. For example, if btnPay is absent, the loop breaks with id equal to R.id.btnPay, and
    // the message names that resource.
    missingId: {
      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnHide;
      Button btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPostponedDelete;
      Button btnPostponedDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnPostponedDelete == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btnTop;
      Button btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btnView;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      // No lookup is needed because the panel is the root. A wrong root type fails here with
      // ClassCastException rather than with the missing-id error.
      LinearLayout pnlContent = (LinearLayout) rootView;

      id = R.id.pnlInfo;
      // findChildViewById searches only the root's descendants, so each of these ids must sit
      // beneath the root rather than on it.
      LinearLayout pnlInfo = ViewBindings.findChildViewById(rootView, id);
      if (pnlInfo == null) {
        break missingId;
      }

      id = R.id.pnlStatus;
      LinearLayout pnlStatus = ViewBindings.findChildViewById(rootView, id);
      if (pnlStatus == null) {
        break missingId;
      }

      id = R.id.tvAdNumber;
      TextView tvAdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAdNumber == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatusAdditional;
      TextView tvStatusAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAdditional == null) {
        break missingId;
      }

      id = R.id.tvStatusDate;
      TextView tvStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDate == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.tvViewsPhone;
      TextView tvViewsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsPhone == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through pnlContent, as a panel field, so both
      // fields point to the same LinearLayout.
      return new LayoutMyAdDetailBinding((LinearLayout) rootView, btnEdit, btnHide, btnPay,
          btnPostponedDelete, btnPublish, btnRefresh, btnRestore, btnTop, btnView, pnlContent,
          pnlInfo, pnlStatus, tvAdNumber, tvCategory, tvDateTime, tvEmail, tvPhone,
          tvStatusAdditional, tvStatusDate, tvViews, tvViewsPhone);
    }
    // This is reached only through a break, and the exception reports the resource name of the
    // first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
