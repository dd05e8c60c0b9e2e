/*
 * Attaches and releases the rubric TextView of an AdAllRubricItem.ViewHolder: the constructor
 * finds R.id.tv_rubric in the source view and assigns it, and unbind drops that reference.
 */
package tj.somon.somontj.model.advert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class AdAllRubricItem$ViewHolder_ViewBinding implements Unbinder {

    private AdAllRubricItem.ViewHolder target;

    public AdAllRubricItem$ViewHolder_ViewBinding(AdAllRubricItem.ViewHolder target, View source) {
        this.target = target;
        // Throws if the layout lacks tv_rubric or it is not a TextView.
        target.tvRubric = Utils.findRequiredViewAsType(source, R.id.tv_rubric, "field 'tvRubric'",
                TextView.class);
    }

    @Override
    public void unbind() {
        AdAllRubricItem.ViewHolder target = this.target;
        // A second unbind throws, because the first one already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRubric = null;
    }
}
