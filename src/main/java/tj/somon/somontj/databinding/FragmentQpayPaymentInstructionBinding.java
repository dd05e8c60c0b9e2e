/*
 * Gives typed access to the views of the fragment_qpay_payment_instruction layout, either by
 * inflating it and passing the root to bind or by binding an existing root. bind looks up six
 * child views by id in a fixed order and stops at the first one that is absent, throwing with its
 * resource name. The seventh field, pnlContent, is not looked up; it is the root view itself.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tj.somon.somontj.R;

/**
 * A view binding for the FragmentQpayPaymentInstruction layout that provides a reference to the views
 * in the corresponding XML file.
 */
public final class FragmentQpayPaymentInstructionBinding implements ViewBinding {
  /**
   * Same object as pnlContent, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the {@code appBarLayout} view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A reference to the {@code btnRetry} view.
   */
  @NonNull
  public final Button btnRetry;

  /**
   * A reference to the {@code pnlContent} view.
   */
  @NonNull
  public final ConstraintLayout pnlContent;

  /**
   * A reference to the {@code progressBar} view.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A reference to the {@code rvBanks} view.
   */
  @NonNull
  public final RecyclerView rvBanks;

  /**
   * A reference to the {@code toolbar} view.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A reference to the {@code tvTextRetry} view.
   */
  @NonNull
  public final AppCompatTextView tvTextRetry;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentQpayPaymentInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnRetry,
      @NonNull ConstraintLayout pnlContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBanks, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvTextRetry) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRetry = btnRetry;
    this.pnlContent = pnlContent;
    this.progressBar = progressBar;
    this.rvBanks = rvBanks;
    this.toolbar = toolbar;
    this.tvTextRetry = tvTextRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQpayPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQpayPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which is what bind expects;
    // attaching is done by addView, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_qpay_payment_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQpayPaymentInstructionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Every id looked up in this layout comes from com.syverix.pin.R, none from the app's own R.
      id = com.syverix.pin.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // No lookup or null check here: pnlContent is the root cast to ConstraintLayout, so it
      // cannot trigger the missing-view path, and a root of another type throws ClassCastException
      // instead.
      ConstraintLayout pnlContent = (ConstraintLayout) rootView;

      id = com.syverix.pin.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.rvBanks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvTextRetry;
      AppCompatTextView tvTextRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRetry == null) {
        break missingId;
      }

      return new FragmentQpayPaymentInstructionBinding((ConstraintLayout) rootView, appBarLayout,
          btnRetry, pnlContent, progressBar, rvBanks, toolbar, tvTextRetry);
    }
    // Reached only by a break, with id set to the first missing view's id; for example, if both
    // rvBanks and toolbar are absent, the checks stop at rvBanks and only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
