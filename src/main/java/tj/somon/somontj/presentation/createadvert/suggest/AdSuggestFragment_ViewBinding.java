/*
 * Wires the other-categories view to the fragment's onClick through a debouncing listener, on top
 * of the bindings the base class makes. unbind releases this listener and its references first,
 * then the base bindings.
 */
package tj.somon.somontj.presentation.createadvert.suggest;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment_ViewBinding;

public class AdSuggestFragment_ViewBinding extends BaseAdFragment_ViewBinding {
  private AdSuggestFragment target;

  private View view7f0a05f9;

  @UiThread
  public AdSuggestFragment_ViewBinding(final AdSuggestFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and it names the onClick method in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_other_categories, "method 'onClick'");
    view7f0a05f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first unbind, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a05f9.setOnClickListener(null);
    view7f0a05f9 = null;

    super.unbind();
  }
}
