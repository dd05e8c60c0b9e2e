/*
 * Connects CategoryListingView's fields to views found by id under a source view. Footer and
 * switch taps go through DebouncingOnClickListener to onFooterClicked and onSubscribeFavorite. The
 * findRequired and cast helpers throw if a view is missing or of the wrong type. unbind clears the
 * fields and detaches both click listeners, and it can succeed only once.
 */
package tj.somon.somontj.ui.listing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class CategoryListingView_ViewBinding implements Unbinder {
  private CategoryListingView target;

  /**
   * Footer view, kept so unbind can remove its click listener.
   */
  private View view7f0a023a;

  /**
   * Switch view, kept so unbind can remove its click listener.
   */
  private View view7f0a04de;

  @UiThread
  public CategoryListingView_ViewBinding(CategoryListingView target) {
    // Uses the target itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public CategoryListingView_ViewBinding(final CategoryListingView target, View source) {
    this.target = target;

    View view;
    target.mLeftContainer = Utils.findRequiredViewAsType(source, R.id.pnlLeft, "field 'mLeftContainer'", LinearLayout.class);
    target.mRightContainer = Utils.findRequiredViewAsType(source, R.id.pnlRight, "field 'mRightContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.footer_layout, "field 'mFooter' and method 'onFooterClicked'");
    target.mFooter = view;
    view7f0a023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFooterClicked();
      }
    });
    target.tvFavoriteSearch = Utils.findRequiredViewAsType(source, R.id.tvFavoriteSearch, "field 'tvFavoriteSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.swFavoriteSearch, "field 'mSwFavoriteSearch' and method 'onSubscribeFavorite'");
    // Checks that the view already found is a SwitchCompat; the uncast reference is kept below for
    // unbinding.
    target.mSwFavoriteSearch = Utils.castView(view, R.id.swFavoriteSearch, "field 'mSwFavoriteSearch'", SwitchCompat.class);
    view7f0a04de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeFavorite();
      }
    });
    target.pnlContent = Utils.findRequiredViewAsType(source, R.id.pnlContent, "field 'pnlContent'", ViewGroup.class);
    target.mPnlSavedSearch = Utils.findRequiredViewAsType(source, R.id.pnlSavedSearch, "field 'mPnlSavedSearch'", ViewGroup.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tvExpand, "field 'tvExpand'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryListingView target = this.target;
    // A second unbind fails here because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftContainer = null;
    target.mRightContainer = null;
    target.mFooter = null;
    target.tvFavoriteSearch = null;
    target.mSwFavoriteSearch = null;
    target.pnlContent = null;
    target.mPnlSavedSearch = null;
    target.tvExpand = null;
    target.ivExpand = null;

    // Detaching the listeners stops them from calling into a target whose fields are now null.
    view7f0a023a.setOnClickListener(null);
    view7f0a023a = null;
    view7f0a04de.setOnClickListener(null);
    view7f0a04de = null;
  }
}
