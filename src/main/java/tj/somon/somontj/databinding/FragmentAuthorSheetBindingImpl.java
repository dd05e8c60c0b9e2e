/*
 * Concrete author sheet binding: it maps the inflated views, wires the two included bindings and
 * tracks changes with a dirty-flag bitmask. Setters and child-field callbacks set bits under a
 * lock and request a rebind. executeBindings then snapshots and clears the bits, pushes the view
 * model into both includes, sets the footer text when the constant flag is set, and runs the
 * included bindings. invalidateAll and setLifecycleOwner forward to the included bindings as well.
 */
package tj.somon.somontj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;

public class FragmentAuthorSheetBindingImpl extends FragmentAuthorSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots. Under the root (index 0), layout_ad_author fills slot
        // 2 and layout_ad_buttons fills slot 3, leaving slot 1 for the TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ad_author", "layout_ad_buttons"},
            new int[] {2, 3},
            new int[] {R.layout.layout_ad_author,
                R.layout.layout_ad_buttons});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentAuthorSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding. Slot 3 goes to
        // the buttons parameter and slot 2 to the author parameter, matching the superclass's
        // parameter order.
        super(bindingComponent, root, 2
            , (tj.somon.somontj.databinding.LayoutAdButtonsBinding) bindings[3]
            , (tj.somon.somontj.databinding.LayoutAdAuthorBinding) bindings[2]
            );
        // Registers each included binding as contained in this one, so the data-binding runtime
        // drives their updates through this parent.
        setContainedBinding(this.layoutAdButtons);
        setContainedBinding(this.layoutAuthor);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were placed only to let mapBindings find the views and are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so that all fields exist before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, leaving only bit 0x8. The field's all-ones initial
                // value is therefore replaced here during construction.
                mDirtyFlags = 0x8L;
        }
        layoutAuthor.invalidateAll();
        layoutAdButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAuthor.hasPendingBindings()) {
            return true;
        }
        if (layoutAdButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and changes nothing; a
        // non-AuthorViewModel value for id 2 throws ClassCastException.
        if (2 == variableId) {
            setAuthorViewModel((tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorViewModel(@Nullable tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel AuthorViewModel) {
        this.mAuthorViewModel = AuthorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Fires the same property id that setVariable accepts, so observers of this binding learn
        // the model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAuthor.setLifecycleOwner(lifecycleOwner);
        layoutAdButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the buttons include and 1 is the author include, matching bits 0x1 and
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAdButtons((tj.somon.somontj.databinding.LayoutAdButtonsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAuthor((tj.somon.somontj.databinding.LayoutAdAuthorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAdButtons(tj.somon.somontj.databinding.LayoutAdButtonsBinding LayoutAdButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 sets the bit. These bits are outside the masks tested in
                    // executeBindings, so they keep hasPendingBindings true until the next pass
                    // clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAuthor(tj.somon.somontj.databinding.LayoutAdAuthorBinding LayoutAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock as the setters means a change made during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel authorViewModel = mAuthorViewModel;

        // 0xc covers the model bit 0x4 and the constant bit 0x8. After construction the flags are
        // 0x8, so the model, possibly null, is pushed, and the text is also set. A later
        // setAuthorViewModel leaves 0x4, which pushes the model but skips the text.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutAdButtons.setAuthorViewModel(authorViewModel);
            this.layoutAuthor.setViewModel(authorViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Formats one string resource with another as its argument. This runs only when bit
            // 0x8 is set, so after construction or after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.tell_seller_found_on_s, mboundView1.getResources().getString(R.string.app_link)));
        }
        // Runs on every pass, even with no own flags set, so pending changes inside the includes
        // still get applied.
        executeBindingsOn(layoutAuthor);
        executeBindingsOn(layoutAdButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAdButtons
        flag 1 (0x2L): layoutAuthor
        flag 2 (0x4L): authorViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
