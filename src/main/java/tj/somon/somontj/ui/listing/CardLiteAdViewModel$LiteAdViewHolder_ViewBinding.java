/*
 * Connects a CardLiteAdViewModel.LiteAdViewHolder to the views of its item layout and later
 * releases them, as a ButterKnife Unbinder. The constructor looks up each view inside source by id
 * and stores it in the matching holder field. unbind then clears those fields and the stored
 * target, and it can succeed only once per binding.
 */
package tj.somon.somontj.ui.listing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class CardLiteAdViewModel$LiteAdViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; it becomes null after unbind, which is how a second
     * unbind is detected.
     */
    private CardLiteAdViewModel.LiteAdViewHolder target;

    public CardLiteAdViewModel$LiteAdViewHolder_ViewBinding(CardLiteAdViewModel.LiteAdViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class, failing
        // with the quoted field name in its message if the view is absent. Some ids come from
        // com.syverix.pin.R instead of the app's own R.
        target.cbFavorite = Utils.findRequiredViewAsType(source, R.id.chkFavorite, "field 'cbFavorite'", CheckBox.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", ViewGroup.class);
        target.pnlTopBorder = Utils.findRequiredView(source, R.id.pnlTopBorder, "field 'pnlTopBorder'");
        target.tvTitle = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
        target.tvViewed = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.tvViewed, "field 'tvViewed'", TextView.class);
        target.tvPhoneVerified = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.textPhoneVerified, "field 'tvPhoneVerified'", TextView.class);
        target.ivVerified = Utils.findRequiredViewAsType(source, R.id.ivVerified, "field 'ivVerified'", ImageView.class);
        target.textFloorPlan = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.textFloorPlan, "field 'textFloorPlan'", TextView.class);
        target.textVirtualPlan = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.textVirtualPlan, "field 'textVirtualPlan'", TextView.class);
    }

    @Override
    public void unbind() {
        CardLiteAdViewModel.LiteAdViewHolder target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbFavorite = null;
        target.rlItem = null;
        target.pnlTopBorder = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.ivThumbnail = null;
        target.tvViewed = null;
        target.tvPhoneVerified = null;
        target.ivVerified = null;
        target.textFloorPlan = null;
        target.textVirtualPlan = null;
    }
}
