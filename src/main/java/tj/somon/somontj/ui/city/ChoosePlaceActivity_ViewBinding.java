/*
 * Finds ChoosePlaceActivity's views by id, stores them in its fields and routes continue-button
 * clicks to proceedSelection. unbind later clears those fields and the listener. The constructor
 * must run once the layout is set, because every lookup is required and fails if its view is
 * absent.
 */
package tj.somon.somontj.ui.city;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class ChoosePlaceActivity_ViewBinding implements Unbinder {
  private ChoosePlaceActivity target;

  private View viewBtnContinue;

  public ChoosePlaceActivity_ViewBinding(ChoosePlaceActivity target) {
    // The window's decor view is the root, so views anywhere in the activity's content are
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePlaceActivity_ViewBinding(final ChoosePlaceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'mBtnContinue' and method 'proceedSelection'");
    target.mBtnContinue = Utils.castView(view, R.id.btnContinue, "field 'mBtnContinue'", Button.class);
    viewBtnContinue = view;
    // A debouncing listener ignores a click that follows another too closely, so rapid taps do not
    // call proceedSelection repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedSelection();
      }
    });
    target.mRvPlaces = Utils.findRequiredViewAsType(source, R.id.rvCities, "field 'mRvPlaces'", RecyclerView.class);
    // The toolbar and progress bar ids come from the com.syverix.pin R class, not the app's R.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSvFilter = Utils.findRequiredViewAsType(source, R.id.svFilter, "field 'mSvFilter'", SearchView.class);
    target.mProgressBar = Utils.findRequiredView(source, com.syverix.pin.R.id.progressBar, "field 'mProgressBar'");
  }

  @Override
  public void unbind() {
    ChoosePlaceActivity target = this.target;
    // Nulling target before clearing the fields makes any second unbind throw rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnContinue = null;
    target.mRvPlaces = null;
    target.mToolbar = null;
    target.mSvFilter = null;
    target.mProgressBar = null;

    // viewBtnContinue is kept only so the click listener can be detached here, which drops the
    // listener's hold on the activity.
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
