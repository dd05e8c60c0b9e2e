/*
 * Connects GeoPointMapActivity's annotated view fields and two click handlers to views found under
 * a root view, and undoes this in unbind. Required lookups fail at construction if a view id is
 * missing or has the wrong type. The choose and close buttons get debouncing listeners that call
 * onPointSelected and onCloseNote. unbind nulls the fields and listeners and may run only once.
 */
package tj.somon.somontj.ui.geopoint;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class GeoPointMapActivity_ViewBinding implements Unbinder {
  private GeoPointMapActivity target;

  /**
   * The button views are kept so that unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View chooseGeoPointView;

  private View closeNoteView;

  @UiThread
  public GeoPointMapActivity_ViewBinding(GeoPointMapActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeoPointMapActivity_ViewBinding(final GeoPointMapActivity target, View source) {
    this.target = target;

    target.mEtSearchAddress = Utils.findRequiredViewAsType(source, R.id.etSearchAddress, "field 'mEtSearchAddress'", AutoCompleteTextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'mTvNote'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnChooseGeoPoint, "field 'mBtnChooseGeoPoint' and method 'onPointSelected'");
    target.mBtnChooseGeoPoint = Utils.castView(view, R.id.btnChooseGeoPoint, "field 'mBtnChooseGeoPoint'", TextView.class);
    chooseGeoPointView = view;
    // The debouncing listener suppresses clicks that come in quick succession, so a double tap
    // does not return a result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPointSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseNote, "field 'mBtnCloseNote' and method 'onCloseNote'");
    target.mBtnCloseNote = Utils.castView(view, R.id.btnCloseNote, "field 'mBtnCloseNote'", ImageButton.class);
    closeNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseNote();
      }
    });
    target.mPnlNote = Utils.findRequiredViewAsType(source, R.id.pnlNote, "field 'mPnlNote'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeoPointMapActivity target = this.target;
    // target is nulled first, so a second call throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchAddress = null;
    target.mTvNote = null;
    target.mBtnChooseGeoPoint = null;
    target.mBtnCloseNote = null;
    target.mPnlNote = null;

    chooseGeoPointView.setOnClickListener(null);
    chooseGeoPointView = null;
    closeNoteView.setOnClickListener(null);
    closeNoteView = null;
  }
}
