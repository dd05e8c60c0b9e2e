/*
 * Connects the map listing fragment's bottom sheet, ad list and progress bar fields to views in
 * its layout, then clears them. The constructor fills the fields, and unbind nulls them. Unbind
 * may run once.
 */
package tj.somon.somontj.ui.listing;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

/**
 * Binds the bottom sheet, its ad list and the progress bar of ad_map_fragment; all are required.
 */
public class MapListingFragment_ViewBinding implements Unbinder {
  private MapListingFragment target;

  @UiThread
  public MapListingFragment_ViewBinding(MapListingFragment target, View source) {
    this.target = target;

    // The sheet is looked up as a plain View, so no type check is made for it.
    target.mBottomSheet = Utils.findRequiredView(source, R.id.nsvBottom, "field 'mBottomSheet'");
    target.mRvAds = Utils.findRequiredViewAsType(source, R.id.rvMapAds, "field 'mRvAds'", RecyclerView.class);
    // This id comes from the com.syverix.pin R class, while the two ids above come from this
    // module's R class.
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapListingFragment target = this.target;
    // A repeat unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomSheet = null;
    target.mRvAds = null;
    target.mProgressBar = null;
  }
}
