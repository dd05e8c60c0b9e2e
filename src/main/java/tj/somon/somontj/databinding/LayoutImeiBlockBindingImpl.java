/*
 * Binds an inflated IMEI block layout to typed view fields and fills in one fixed label. The
 * public constructor has mapBindings collect the view tree into a 12-slot array. It then passes
 * the typed slots to the superclass, clears the mapping tags and schedules a first binding pass. A
 * dirty-flag word guarded by this object's lock connects the parts: invalidateAll sets bit 0x1 and
 * executeBindings clears it before writing the label, so the text is written once per
 * invalidation. No variables or observable fields feed the bindings.
 */
package tj.somon.somontj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;

public class LayoutImeiBlockBindingImpl extends LayoutImeiBlockBinding  {

    /**
     * Always null because this layout declares no included layouts that need special mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here,
        // so mapBindings finds those views some other way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCheckPhoneIcon, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.textReportTitle, 5);
        sViewsWithIds.put(R.id.textBlackListTitle, 6);
        sViewsWithIds.put(R.id.iconImeiCheck, 7);
        sViewsWithIds.put(R.id.barrier1, 8);
        sViewsWithIds.put(R.id.rvInfoFields, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.fullReport, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutImeiBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indices 0 through 11, and must exceed the highest index used in
        // sViewsWithIds and the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutImeiBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange, which reacts to no fields. Slot 2 is wrapped by
        // LayoutCheckPhoneBinding.bind when present and left null otherwise.
        super(bindingComponent, root, 0
            , bindings[2] != null ? tj.somon.somontj.databinding.LayoutCheckPhoneBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags of the two views located without ids keeps later tag lookups from
        // seeing mapping data.
        this.mboundView0.setTag(null);
        this.phoneCheckText.setTag(null);
        setRootTag(root);
        // Without this call the label text set in executeBindings would not be written until
        // something else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it stands for the whole static
                // label.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives after this
            // point sets the bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Formats phone_checked_with_s with the app_name string as its argument, both taken
            // from the TextView's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneCheckText, this.phoneCheckText.getResources().getString(R.string.phone_checked_with_s, this.phoneCheckText.getResources().getString(R.string.app_name)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
