/*
 * Binds the content_paid_rise layout, a RelativeLayout root, to thirteen views: three buttons, a
 * background image, a loader panel with a progress bar, a top panel and six text views for date,
 * interval, tax and service text. The two inflate overloads both finish in bind, which resolves
 * each view by id in declaration order. bind throws NullPointerException naming the first id it
 * cannot find, so a returned binding always has all thirteen fields set. Two of the ids come from
 * another package's resource class instead of the app's own.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ContentPaidRiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddBalance;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final LinearLayout pnlTopLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field is the camel-case form of the layout id rise_date_dash, so renaming that id changes
   * this field's name too.
   */
  @NonNull
  public final TextView riseDateDash;

  @NonNull
  public final TextView tvIncludedTax;

  @NonNull
  public final TextView tvRiseDate;

  @NonNull
  public final TextView tvRiseInterval;

  @NonNull
  public final TextView tvServiceAdded;

  @NonNull
  public final TextView tvText;

  /**
   * Private, and reached only from bind after every argument has passed its null check.
   */
  private ContentPaidRiseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddBalance,
      @NonNull Button btnFinish, @NonNull Button btnPay, @NonNull ImageView ivBackground,
      @NonNull RelativeLayout loader, @NonNull LinearLayout pnlTopLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView riseDateDash,
      @NonNull TextView tvIncludedTax, @NonNull TextView tvRiseDate,
      @NonNull TextView tvRiseInterval, @NonNull TextView tvServiceAdded, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnAddBalance = btnAddBalance;
    this.btnFinish = btnFinish;
    this.btnPay = btnPay;
    this.ivBackground = ivBackground;
    this.loader = loader;
    this.pnlTopLayout = pnlTopLayout;
    this.progressBar = progressBar;
    this.riseDateDash = riseDateDash;
    this.tvIncludedTax = tvIncludedTax;
    this.tvRiseDate = tvRiseDate;
    this.tvRiseInterval = tvRiseInterval;
    this.tvServiceAdded = tvServiceAdded;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPaidRiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPaidRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root instead of the parent because attach is false; passing parent still
    // lets it supply layout params.
    View root = inflater.inflate(R.layout.content_paid_rise, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPaidRiseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is reassigned before each lookup, so after a break it names exactly the view that
      // failed; with several views missing, the first in this sequence wins.
      id = R.id.btnAddBalance;
      Button btnAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBalance == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // loader and progressBar take their ids from a resource class in another package rather than
      // the app's R, so the layout must declare them with those ids or these lookups return null.
      id = com.syverix.pin.R.id.loader;
      // The view found under this id must really be a RelativeLayout; the unchecked cast inside
      // findChildViewById throws ClassCastException otherwise.
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.pnlTopLayout;
      LinearLayout pnlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (pnlTopLayout == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Snake-case id here versus the camel-case field riseDateDash; both refer to the same view.
      id = R.id.rise_date_dash;
      TextView riseDateDash = ViewBindings.findChildViewById(rootView, id);
      if (riseDateDash == null) {
        break missingId;
      }

      id = R.id.tvIncludedTax;
      TextView tvIncludedTax = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludedTax == null) {
        break missingId;
      }

      id = R.id.tvRiseDate;
      TextView tvRiseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseDate == null) {
        break missingId;
      }

      id = R.id.tvRiseInterval;
      TextView tvRiseInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseInterval == null) {
        break missingId;
      }

      id = R.id.tvServiceAdded;
      TextView tvServiceAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAdded == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ContentPaidRiseBinding((RelativeLayout) rootView, btnAddBalance, btnFinish, btnPay,
          ivBackground, loader, pnlTopLayout, progressBar, riseDateDash, tvIncludedTax, tvRiseDate,
          tvRiseInterval, tvServiceAdded, tvText);
    }
    // Converts the failing int id to its "package:id/name" form, for example one ending
    // ":id/tvText" when only the last text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
