/*
 * Binds the description screen's button, text field and scroll view to fields of
 * AdDescriptionFragment after the base bindings, and clears them on unbind. The button id comes
 * from the R class of another package, while the other two ids come from the app's own R, so the
 * inflated layout must contain each of those ids.
 */
package tj.somon.somontj.presentation.createadvert.description;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.syverix.pin.R;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment_ViewBinding;
import tj.somon.somontj.view.text.StatelyEditText;

public class AdDescriptionFragment_ViewBinding extends BaseAdFragment_ViewBinding {
  private AdDescriptionFragment target;

  /**
   * The base views are bound first. Each lookup throws if the id is missing from the layout or has
   * a different view type.
   */
  public AdDescriptionFragment_ViewBinding(AdDescriptionFragment target, View source) {
    super(target, source);
    this.target = target;

    target.btnNextAction = Utils.findRequiredViewAsType(source, R.id.btnNextAction, "field 'btnNextAction'", Button.class);
    target.etDesc = Utils.findRequiredViewAsType(source, tj.somon.somontj.R.id.ad_desc, "field 'etDesc'", StatelyEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, tj.somon.somontj.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AdDescriptionFragment target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNextAction = null;
    target.etDesc = null;
    target.scrollView = null;

    // The fragment's own fields are cleared before the base class clears its fields.
    super.unbind();
  }
}
