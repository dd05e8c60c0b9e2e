/*
 * Connects a list item's views to the fields of its view holder by looking each one up by id in
 * the inflated item view, and later releases them. The constructor must run before unbind, and
 * unbind can succeed only once per binding.
 */
package tj.somon.somontj.ui.listing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class LineLiteAdViewModel$LiteAdViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks the binding as already cleared.
   */
  private LineLiteAdViewModel.LiteAdViewHolder target;

  public LineLiteAdViewModel$LiteAdViewHolder_ViewBinding(LineLiteAdViewModel.LiteAdViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when the id is absent from the layout or the view has another type,
    // so every layout used with this holder must contain these views.
    target.cbFavorite = Utils.findRequiredViewAsType(source, R.id.chkFavorite, "field 'cbFavorite'", CheckBox.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", ViewGroup.class);
    target.adItemTitle = Utils.findRequiredViewAsType(source, R.id.tvAdTitle, "field 'adItemTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCityAndDate = Utils.findRequiredViewAsType(source, R.id.tvCityAndDate, "field 'tvCityAndDate'", TextView.class);
    // Optional lookups leave the field null instead of failing, so layouts without a thumbnail or
    // an image list still bind; callers must null-check these two fields.
    target.ivThumbnail = Utils.findOptionalViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.rvImages = Utils.findOptionalViewAsType(source, com.syverix.pin.R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", TextView.class);
    target.ivPhotoCount = Utils.findRequiredViewAsType(source, R.id.ivPhotoCount, "field 'ivPhotoCount'", ImageView.class);
    target.ivVerified = Utils.findRequiredViewAsType(source, R.id.ivVerified, "field 'ivVerified'", ImageView.class);
    target.tvViewed = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.tvViewed, "field 'tvViewed'", TextView.class);
  }

  @Override
  public void unbind() {
    LineLiteAdViewModel.LiteAdViewHolder target = this.target;
    // A second call to unbind fails here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a later unbind hits the check above, even though the
    // holder's fields are reset afterwards.
    this.target = null;

    target.cbFavorite = null;
    target.rlItem = null;
    target.adItemTitle = null;
    target.tvPrice = null;
    target.tvCityAndDate = null;
    target.ivThumbnail = null;
    target.rvImages = null;
    target.tvPhotoCount = null;
    target.ivPhotoCount = null;
    target.ivVerified = null;
    target.tvViewed = null;
  }
}
