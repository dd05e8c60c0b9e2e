/*
 * Binds BaseAdFragment's loader view and, when the layout has btnNextAction, attaches a debounced
 * click listener that calls onNextBtnClick. unbind drops these references and detaches the
 * listener.
 */
package tj.somon.somontj.presentation.createadvert.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.syverix.pin.R;

public class BaseAdFragment_ViewBinding implements Unbinder {
  private BaseAdFragment target;

  private View view2131362050;

  public BaseAdFragment_ViewBinding(final BaseAdFragment target, View source) {
    this.target = target;

    View view;
    target.progressLoader = source.findViewById(R.id.loader);
    // The button is optional, so the listener and its saved reference exist only when the view is
    // found.
    view = source.findViewById(R.id.btnNextAction);
    if (view != null) {
      view2131362050 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNextBtnClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseAdFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLoader = null;

    if (view2131362050 != null) {
      view2131362050.setOnClickListener(null);
      view2131362050 = null;
    }
  }
}
