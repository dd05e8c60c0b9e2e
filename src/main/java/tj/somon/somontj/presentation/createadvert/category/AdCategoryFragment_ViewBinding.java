/*
 * Ties the fragment's view fields to views in the inflated layout and wires the retry button to
 * onRetryClick; unbind undoes both. The list, loader and retry block use required lookups that
 * throw when the id is missing. The retry button is looked up optionally and gets a listener only
 * if present. The binding can be cleared only once.
 */
package tj.somon.somontj.presentation.createadvert.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class AdCategoryFragment_ViewBinding implements Unbinder {
  private AdCategoryFragment target;

  private View view7f0a010f;

  public AdCategoryFragment_ViewBinding(final AdCategoryFragment target, View source) {
    this.target = target;

    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.ad_categories, "field 'rvCategories'", RecyclerView.class);
    target.loader = Utils.findRequiredView(source, com.syverix.pin.R.id.loader, "field 'loader'");
    target.retryBlock = Utils.findRequiredView(source, R.id.retry, "field 'retryBlock'");
    View view;
    // A plain findViewById lets a layout without the button load without error and simply leaves
    // it unwired.
    view = source.findViewById(com.syverix.pin.R.id.btnRetry);
    if (view != null) {
      view7f0a010f = view;
      // The debouncing listener drops rapid repeat taps, so one burst of taps starts one reload.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRetryClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    AdCategoryFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategories = null;
    target.loader = null;
    target.retryBlock = null;

    // Removing the listener stops the button from holding a reference to the fragment after
    // unbinding.
    if (view7f0a010f != null) {
      view7f0a010f.setOnClickListener(null);
      view7f0a010f = null;
    }
  }
}
