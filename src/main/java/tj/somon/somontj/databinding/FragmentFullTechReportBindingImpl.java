/*
 * Concrete binding for fragment_full_tech_report that keeps two texts in step with a
 * FullTechReportViewModel: a passed-checks line formatted from its passedCount and totalCount
 * LiveData values, and a phone-check line built from string resources alone. Each change sets a
 * bit in mDirtyFlags under a lock (0x1 passed count, 0x2 total count, 0x4 new model, 0x8 full
 * refresh), and requestRebind schedules executeBindings, which takes and clears the bits and
 * updates only the views they affect. On each pass that touches the counts, it re-registers both
 * LiveData objects, so onFieldChange can mark the right bit when either value changes.
 */
package tj.somon.somontj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syverix.pin.R;

public class FragmentFullTechReportBindingImpl extends FragmentFullTechReportBinding  {
    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id get fixed indexes in the bindings array built by mapBindings; the
     * constructor reads them back by the same numbers: 5 toolbar, 6 guidelineStart, 7 guidelineEnd
     * and 8 rvInfoFields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(tj.somon.somontj.R.id.guidelineStart, 6);
        sViewsWithIds.put(tj.somon.somontj.R.id.guidelineEnd, 7);
        sViewsWithIds.put(tj.somon.somontj.R.id.rvInfoFields, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built from the view in slot 4 through LayoutCheckPhoneBinding.bind; it stays null when that
     * slot is empty.
     */
    @Nullable
    private final LayoutCheckPhoneBinding mboundView1;

    public FragmentFullTechReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFullTechReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count and matches the two LiveData slots used in onFieldChange. The
        // casts follow the parent constructor's parameter order, so slot 7 goes to guidelineEnd
        // ahead of slot 6 for guidelineStart.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapping is done; setRootTag then marks the root so this
        // binding can be looked up from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[4] != null ? LayoutCheckPhoneBinding.bind((android.view.View) bindings[4]) : null;
        this.passedChecks.setTag(null);
        this.phoneCheckLayout.setTag(null);
        this.phoneCheckText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so both texts are filled before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone; executeBindings tests 0xf for the
                // counts text and 0x8 for the phone text, so this one bit still refreshes both.
                mDirtyFlags = 0x8L;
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
        // 4 is the variable id of viewModel, the same id given to notifyPropertyChanged in
        // setViewModel; any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setViewModel((tj.somon.somontj.ui.detail.viewmodel.FullTechReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tj.somon.somontj.ui.detail.viewmodel.FullTechReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model as replaced; the next pass reads passedCount and totalCount from
            // it and moves both LiveData registrations to the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for passedCount and 1
        // for totalCount; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPassedCount, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change a LiveData reports; a true return makes the
            // library request a rebind, with 0x1 routing it to the passed-checks text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalCount, int fieldId) {
        switch (fieldId) {
            // Same as the passed count, but sets 0x2 so the total count feeds the next pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passedChecksText = null;
        tj.somon.somontj.ui.detail.viewmodel.FullTechReportViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPassedCount = null;
        java.lang.Integer viewModelTotalCountGetValue = null;
        java.lang.Integer viewModelPassedCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalCount = null;
        java.lang.String phoneCheckTextString = null;

        // 0xf covers all four bits, so any change, including a new model or a full refresh,
        // recomputes the passed-checks text.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.passedCount
                    viewModelPassedCount = viewModel.getPassedCount();
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.getTotalCount();
                }
                // Registration runs even when the model or a LiveData is null; observing then
                // stops for that slot, and the matching value stays null.
                updateLiveDataRegistration(0, viewModelPassedCount);
                updateLiveDataRegistration(1, viewModelTotalCount);

                if (viewModelPassedCount != null) {
                    // read viewModel.passedCount.getValue()
                    viewModelPassedCountGetValue = viewModelPassedCount.getValue();
                }
                if (viewModelTotalCount != null) {
                    // read viewModel.totalCount.getValue()
                    viewModelTotalCountGetValue = viewModelTotalCount.getValue();
                }

                // Formats d_d_passed_checks with the passed count first and the total second; for
                // passedCount 7 and totalCount 10, the resource receives 7 and 10 in that order.
                // With no model, both arguments are null.
                passedChecksText = passedChecks.getResources().getString(tj.somon.somontj.R.string.d_d_passed_checks, viewModelPassedCountGetValue, viewModelTotalCountGetValue);

        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passedChecks, passedChecksText);
        }
        // This text depends on no variable, so only the full-refresh bit recomputes it, placing
        // the app_name string into phone_checked_with_s.
        if ((dirtyFlags & 0x8L) != 0) {
            phoneCheckTextString = phoneCheckText.getResources().getString(tj.somon.somontj.R.string.phone_checked_with_s, phoneCheckText.getResources().getString(tj.somon.somontj.R.string.app_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneCheckText, phoneCheckTextString);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * still covers both texts on the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
