/*
 * Looks up the final-step fragment's views in its inflated layout, stores them in the fragment's
 * fields, and clears them on unbind. The base class binds and clears the shared fields. For that
 * reason construction calls super first, and unbind clears this class's own fields before
 * delegating.
 */
package tj.somon.somontj.presentation.createadvert.finalstep;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment_ViewBinding;

public class AdFinalStepFragment_ViewBinding extends BaseAdFragment_ViewBinding {

    private AdFinalStepFragment target;

    public AdFinalStepFragment_ViewBinding(AdFinalStepFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent from the source view or the view has a different
        // type, and the quoted field name appears in the message.
        target.llEditComponents = Utils.findRequiredViewAsType(source, R.id.llEditComponents, "field 'llEditComponents'", LinearLayout.class);
        target.llActiveComponent = Utils.findRequiredViewAsType(source, R.id.llActiveComponent, "field 'llActiveComponent'", LinearLayout.class);
        target.btnNextAction = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.btnNextAction, "field 'btnNextAction'", Button.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        AdFinalStepFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the fragment's references to these views so they can be collected once the view
        // hierarchy is gone.
        target.llEditComponents = null;
        target.llActiveComponent = null;
        target.btnNextAction = null;
        target.scrollView = null;

        super.unbind();
    }
}
