/*
 * Fills PersonalAdViewHolder's six view fields by looking each id up in the row view. Every lookup
 * is required, so a layout missing one of these ids fails at construction instead of later. unbind
 * nulls all six fields and drops the holder reference.
 */
package tj.somon.somontj.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class PersonalAdViewHolder_ViewBinding implements Unbinder {
  private PersonalAdViewHolder target;

  public PersonalAdViewHolder_ViewBinding(PersonalAdViewHolder aTarget, View aSource) {
    target = aTarget;

    aTarget.adItemTitle = Utils.findRequiredViewAsType(aSource, R.id.adItemTitle, "field 'adItemTitle'", TextView.class);
    aTarget.adItemPrice = Utils.findRequiredViewAsType(aSource, R.id.adItemPrice, "field 'adItemPrice'", TextView.class);
    aTarget.adItemImage = Utils.findRequiredViewAsType(aSource, R.id.adItemImage, "field 'adItemImage'", ImageView.class);
    aTarget.mTvStatus = Utils.findRequiredViewAsType(aSource, R.id.tvStatus, "field 'mTvStatus'", TextView.class);
    aTarget.topView = Utils.findRequiredView(aSource, com.syverix.pin.R.id.top_label, "field 'topView'");
    aTarget.mTvViewed = Utils.findRequiredViewAsType(aSource, com.syverix.pin.R.id.tvViewed, "field 'mTvViewed'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalAdViewHolder aTarget = target;
    // Clearing twice throws, since target is null after the first unbind.
    if (aTarget == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    aTarget.adItemTitle = null;
    aTarget.adItemPrice = null;
    aTarget.adItemImage = null;
    aTarget.mTvStatus = null;
    aTarget.topView = null;
    aTarget.mTvViewed = null;
  }
}
