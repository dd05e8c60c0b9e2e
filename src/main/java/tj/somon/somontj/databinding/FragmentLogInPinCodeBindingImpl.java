/*
 * Binds a pin-code login layout to a LogInVerifyViewModel, and only the model's error LiveData
 * feeds any view: it sets the text and visibility of the error TextView. setModel and the LiveData
 * observer record each change as a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and writes the error view. The constructor maps the inflated views
 * into slots and calls invalidateAll, so the first pass always runs.
 */
package tj.somon.somontj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;

public class FragmentLogInPinCodeBindingImpl extends FragmentLogInPinCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by resource ID fill slots 2 to 5 of the mapped array. Slot 0 (the root)
        // and slot 1 (the error view) are located by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enterPinCodeText, 2);
        sViewsWithIds.put(R.id.pinCode, 3);
        sViewsWithIds.put(R.id.tvSignSmsCode, 4);
        sViewsWithIds.put(R.id.tvSignByCall, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLogInPinCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLogInPinCodeBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 1 is the count of observable slots. It matches the single LiveData, model.error,
        // that executeBindings registers in slot 0, and each cast below must match its slot
        // number.
        super(bindings, root, 1
            , (android.widget.TextView) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[1]
            , (com.poovam.pinedittextfield.CirclePinField) bindingComponents[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[4]
            );
        this.error.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test in executeBindings, so every binding reruns.
                // Assigning it, rather than OR-ing it in, also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x4L;
        }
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
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setModel((tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced. The views change on the next executeBindings,
            // not inside this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelError, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-value change, which is how a LiveData update is reported. It
            // sets bit 0x1 and returns true so that a rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Reading and zeroing the flags under one lock means a change that arrives mid-pass
            // sets new bits for another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // registered objects
        java.lang.String viewModelErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelError = null;
        int viewModelErrorBooleanIsEmptyViewGo = 0;
        tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel model = mModel;
        boolean viewModelErrorBooleanIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.error
                    viewModelError = model.getError();
                }
            // This runs even when viewModelError is null, because registering null detaches the
            // observer from an earlier model's LiveData.
            updateLiveDataRegistration(0, viewModelError);


            if (viewModelError != null) {
                // read model.error.getValue()
                viewModelErrorGetValue = viewModelError.getValue();
            }


                // A null value leaves isEmpty false, so only an empty string hides the view. For
                // example, "" gives GONE, while "Wrong code" or null gives VISIBLE, and null also
                // leaves the text empty.
                if (viewModelErrorGetValue != null) {
                    // read model.error.getValue().isEmpty()
                    viewModelErrorBooleanIsEmpty = viewModelErrorGetValue.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelErrorBooleanIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.error.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelErrorBooleanIsEmptyViewGo = ((viewModelErrorBooleanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, viewModelErrorGetValue);
            this.error.setVisibility(viewModelErrorBooleanIsEmptyViewGo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.error
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.error.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.error.getValue().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
