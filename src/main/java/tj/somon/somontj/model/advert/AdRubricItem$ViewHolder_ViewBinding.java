/*
 * Links the tv_rubric TextView to an AdRubricItem.ViewHolder when built and clears it on unbind,
 * using the same bind-once, clear-once rule as the all-rubric holder binding.
 */
package tj.somon.somontj.model.advert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class AdRubricItem$ViewHolder_ViewBinding implements Unbinder {

    private AdRubricItem.ViewHolder target;

    public AdRubricItem$ViewHolder_ViewBinding(AdRubricItem.ViewHolder target, View source) {
        this.target = target;
        // Throws if tv_rubric is missing from the source view or is not a TextView.
        target.tvRubric = Utils.findRequiredViewAsType(source, R.id.tv_rubric, "field 'tvRubric'",
                TextView.class);
    }

    @Override
    public void unbind() {
        AdRubricItem.ViewHolder target = this.target;
        // Calling unbind twice throws, since the target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRubric = null;
    }
}
