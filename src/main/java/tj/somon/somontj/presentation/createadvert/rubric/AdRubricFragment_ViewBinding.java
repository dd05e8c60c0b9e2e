/*
 * Binds the rubric list of AdRubricFragment and wires the close view so that a tap calls
 * target.onClick, after the base class binds its views. unbind clears the list field, detaches the
 * listener and then lets the base class clear its fields.
 */
package tj.somon.somontj.presentation.createadvert.rubric;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment_ViewBinding;

public class AdRubricFragment_ViewBinding extends BaseAdFragment_ViewBinding {
  private AdRubricFragment target;

  private View viewClose;

  /**
   * Binds the rubric list and the close button; the button view is kept so unbind can detach its
   * listener.
   */
  public AdRubricFragment_ViewBinding(final AdRubricFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rvRubrics = Utils.findRequiredViewAsType(source, R.id.rv_rubrics, "field 'rvRubrics'", RecyclerView.class);
    viewClose = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // DebouncingOnClickListener drops a tap that comes right after another, so a quick double tap
    // calls onClick once.
    viewClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdRubricFragment target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRubrics = null;
    // Without removing the listener, a later tap could still call onClick on a fragment whose
    // bindings are cleared.
    viewClose.setOnClickListener(null);
    viewClose = null;

    super.unbind();
  }
}
