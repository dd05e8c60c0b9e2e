/*
 * Binds the content_paid_top layout, a RelativeLayout root, to two buttons, two LinearLayout
 * panels, a RecyclerView for tariffs and three text views including an error label. Both inflate
 * overloads feed bind, which looks each view up by id in field order and stops at the first miss.
 * A miss becomes a NullPointerException carrying the missing view's resource name, so a returned
 * binding always holds all eight views. The tvError id is taken from another package's resource
 * class.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ContentPaidTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIncreaseBalance;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout pnlTopBalance;

  @NonNull
  public final LinearLayout pnlTopLayout;

  /**
   * Only the RecyclerView view itself is bound here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rvTariffs;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so bind is the only way to build one, and it passes only views it found.
   */
  private ContentPaidTopBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnIncreaseBalance, @NonNull Button btnPay,
      @NonNull LinearLayout pnlTopBalance, @NonNull LinearLayout pnlTopLayout,
      @NonNull RecyclerView rvTariffs, @NonNull TextView tvCategory,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnIncreaseBalance = btnIncreaseBalance;
    this.btnPay = btnPay;
    this.pnlTopBalance = pnlTopBalance;
    this.pnlTopLayout = pnlTopLayout;
    this.rvTariffs = rvTariffs;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPaidTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPaidTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated root, not the parent, comes back for bind; when
    // attaching is requested, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.content_paid_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPaidTopBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the failed view; if
      // btnIncreaseBalance and tvError were both missing, btnIncreaseBalance is reported.
      id = R.id.btnIncreaseBalance;
      Button btnIncreaseBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseBalance == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.pnlTopBalance;
      LinearLayout pnlTopBalance = ViewBindings.findChildViewById(rootView, id);
      if (pnlTopBalance == null) {
        break missingId;
      }

      id = R.id.pnlTopLayout;
      LinearLayout pnlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (pnlTopLayout == null) {
        break missingId;
      }

      id = R.id.rvTariffs;
      // findChildViewById does not check the type, so a non-RecyclerView under this id fails here
      // with ClassCastException.
      RecyclerView rvTariffs = ViewBindings.findChildViewById(rootView, id);
      if (rvTariffs == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // Unlike the others, this id comes from a resource class in another package, so the layout
      // must use that id for the error label.
      id = com.syverix.pin.R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ContentPaidTopBinding((RelativeLayout) rootView, btnIncreaseBalance, btnPay,
          pnlTopBalance, pnlTopLayout, rvTariffs, tvCategory, tvCategoryTitle, tvError);
    }
    // The message ends with the missing name, for example ":id/rvTariffs" when only the tariff
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
