/*
 * Binder for AdTitleDescriptionView's three @BindView fields. The constructor looks each one up as
 * a required view of the given type and assigns it to the target. unbind clears them again.
 */
package tj.somon.somontj.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.view.text.StatelyEditText;

public class AdTitleDescriptionView_ViewBinding implements Unbinder {
  private AdTitleDescriptionView target;

  public AdTitleDescriptionView_ViewBinding(AdTitleDescriptionView target) {
    // Searches for the children inside the target view itself.
    this(target, target);
  }

  public AdTitleDescriptionView_ViewBinding(AdTitleDescriptionView target, View source) {
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'etTitle'", StatelyEditText.class);
    target.tvTitleLabel = Utils.findRequiredViewAsType(source, R.id.tv_title_label, "field 'tvTitleLabel'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.ad_desc, "field 'etDesc'", StatelyEditText.class);
  }

  @Override
  public void unbind() {
    AdTitleDescriptionView target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.tvTitleLabel = null;
    target.etDesc = null;
  }
}
