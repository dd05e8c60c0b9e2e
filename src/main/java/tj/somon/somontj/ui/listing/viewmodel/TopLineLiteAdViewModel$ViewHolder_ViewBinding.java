/*
 * Finds the top_view child of a list row and stores it as the view holder's TopAdView, then drops
 * that reference when unbind() is called.
 */
package tj.somon.somontj.ui.listing.viewmodel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.view.TopAdView;

public class TopLineLiteAdViewModel$ViewHolder_ViewBinding implements Unbinder {
  private TopLineLiteAdViewModel.ViewHolder target;

  public TopLineLiteAdViewModel$ViewHolder_ViewBinding(TopLineLiteAdViewModel.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a TopAdView; the quoted field name goes into that
    // error message.
    target.topAdView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topAdView'", TopAdView.class);
  }

  @Override
  public void unbind() {
    TopLineLiteAdViewModel.ViewHolder target = this.target;
    // A second unbind() fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topAdView = null;
  }
}
