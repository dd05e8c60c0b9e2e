/*
 * Binds the pin re-entry fragment layout, which declares no variables and no observable fields.
 * mapBindings fills a five-slot array with the root and the four views listed in sViewsWithIds,
 * and the constructor passes those four to the superclass. It then tags the root and invalidates,
 * so a binding pass is requested at once. mDirtyFlags is the only state that changes: it goes to 1
 * on invalidateAll and back to 0 in executeBindings, always inside synchronized blocks.
 */
package tj.somon.somontj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;

/**
 * The layout has no binding expressions: the four views are found by id and the root by its tag.
 */
public class FragmentLogInCreatePinCodeReenterBindingImpl extends FragmentLogInCreatePinCodeReenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is reserved for
        // the root, so the four views take indexes 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note, 1);
        sViewsWithIds.put(R.id.pageActionText, 2);
        sViewsWithIds.put(R.id.pinCode, 3);
        sViewsWithIds.put(R.id.skipPinCodeCreation, 4);
    }
    /**
     * All bits start set, so the binding counts as pending from construction until executeBindings
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLogInCreatePinCodeReenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 covers the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLogInCreatePinCodeReenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.poovam.pinedittextfield.CirclePinField) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared on the line above. The root is now tagged with this
        // binding instead.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings; with nothing to bind, that pass only
        // resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so every set request is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
