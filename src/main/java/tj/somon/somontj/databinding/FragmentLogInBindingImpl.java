/*
 * Binds a LogInViewModel's five LiveData values to the login form's views, and writes the phone
 * text and the switch state back into the model. Setting the model, or a change in any observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits
 * under the lock, rereads only the matching LiveData, re-registers their observers and updates
 * only the views that depend on them. Bit layout: 0x1 error, 0x2 phone, 0x4 termsAgree, 0x8
 * phoneInputState, 0x10 btnContinueState, 0x20 the model itself, 0x40 full invalidation.
 */
package tj.somon.somontj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tj.somon.somontj.R;

public class FragmentLogInBindingImpl extends FragmentLogInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 7 to 11 in the 12-entry array that
        // mapBindings fills, and the constructor reads them back by those same indexes, so both
        // places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enterPhoneNumber, 7);
        sViewsWithIds.put(R.id.spPhonePrefix, 8);
        sViewsWithIds.put(R.id.view6, 9);
        sViewsWithIds.put(R.id.terms, 10);
        sViewsWithIds.put(R.id.tvBottomHint, 11);
    }
    /**
     * Copies phoneInput's current text into model.phone. If the model or its phone LiveData is
     * null, nothing happens. The new value comes back through the slot-1 observer as bit 0x2.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.getValue()
            String modelPhoneGetValue = TextViewBindingAdapter.getTextString(phoneInput);
            // model
            tj.somon.somontj.ui.login.viewmodel.LogInViewModel model = mModel;
            // model.phone
            androidx.lifecycle.MutableLiveData<String> modelPhone = null;

            if ((model != null)) {



                modelPhone = model.getPhone();

                if ((modelPhone != null)) {




                    modelPhone.setValue(((String) (modelPhoneGetValue)));
                }
            }
        }
    };
    /**
     * Copies sTermAgree's checked state into the model's termsAgree LiveData, boxing it to
     * Boolean. If the model or that LiveData is null, nothing happens. The change then returns as
     * bit 0x4.
     */
    private InverseBindingListener sTermAgreeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getTermsAgree().getValue()
            boolean modelGetTermsAgreeGetValue = sTermAgree.isChecked();
            // model.getTermsAgree()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelGetTermsAgree = null;
            // model
            tj.somon.somontj.ui.login.viewmodel.LogInViewModel model = mModel;
            // model.getTermsAgree() != null
            boolean modelGetTermsAgreeJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelGetTermsAgree = model.getTermsAgree();

                modelGetTermsAgreeJavaLangObjectNull = (modelGetTermsAgree) != (null);
                if (modelGetTermsAgreeJavaLangObjectNull) {




                    modelGetTermsAgree.setValue(((boolean) (modelGetTermsAgreeGetValue)));
                }
            }
        }
    };

    public FragmentLogInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and gathers the 12 views into an Object array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed-field slots, one per LiveData. These are ids 0 to 4,
        // shared by updateLiveDataRegistration and onFieldChange. Each cast relies on the view at
        // that index having the stated type, otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.Spinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the tags mapBindings used to find the bound views, then records this binding on
        // root with setRootTag.
        error.setTag(null);
        ivCheckNumber.setTag(null);
        next.setTag(null);
        note.setTag(null);
        phoneInput.setTag(null);
        this.root.setTag(null);
        sTermAgree.setTag(null);
        setRootTag(root);
        // Forces the first pass to read every value and to install the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but nothing is lost: 0x40 is part of every read
                // and write mask (0x61, 0x62, 0x64, 0x68, 0x70), so the next pass redoes all of
                // them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout has no included child
            // bindings (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model variable, the same id passed to notifyPropertyChanged in setModel. Any
        // other id is ignored and reported as false rather than rejected.
        if (3 == variableId) {
            setModel((tj.somon.somontj.ui.login.viewmodel.LogInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tj.somon.somontj.ui.login.viewmodel.LogInViewModel Model) {
        // Bit 0x20 is in every read mask, so the next pass fetches all five LiveData from the new
        // model and moves each observer slot to them. A null model leaves every slot registered to
        // null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. Returning
        // true marks a real change, so the base class schedules a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTermsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelPhoneInputState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelBtnContinueState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelError, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id leaves the flags untouched and
        // returns false, so no rebind follows. The four handlers below follow the same pattern for
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTermsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTermsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneInputState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPhoneInputState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtnContinueState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelBtnContinueState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelGetTermsAgreeGetValue = false;
        boolean modelPhoneInputStateGetValueBoolean = false;
        int modelErrorGetValueIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelGetPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelBtnContinueState = null;
        android.graphics.drawable.Drawable modelPhoneInputStateGetValueBooleanIvCheckNumberAndroidDrawableIcCheckedGreen20dpIvCheckNumberAndroidDrawableIcCheckGray20dp = null;
        java.lang.String modelErrorGetValue = null;
        boolean modelErrorGetValueIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelBtnContinueStateGetValue = false;
        java.lang.Boolean modelGetTermsAgreeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelPhoneInputState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelError = null;
        tj.somon.somontj.ui.login.viewmodel.LogInViewModel model = mModel;
        java.lang.Boolean modelBtnContinueStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTermsAgree = null;
        java.lang.Boolean modelPhoneInputStateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelGetTermsAgreeGetValueNoteColorGrayNoteColorColorTermsAgreed = 0;
        java.lang.Boolean modelErrorGetValueIsEmpty1 = null;

        // 0x7f covers all seven input bits. Bits 0x80 and above are set only in the local copy
        // while choosing branches.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means the error text or visibility must be recomputed: error changed (0x1),
            // model replaced (0x20) or full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.error
                        modelError = model.getError();
                    }
                    // Keeps slot 0 observing whichever error LiveData the current model returns.
                    // Passing null drops the observer.
                    updateLiveDataRegistration(0, modelError);


                    if (modelError != null) {
                        // read model.error.getValue()
                        modelErrorGetValue = modelError.getValue();
                    }

                    // Example: an error value of "" gives isEmpty true, so error is set to GONE.
                    // "Wrong code" gives VISIBLE with that text.
                    if (modelErrorGetValue != null) {
                        // read model.error.getValue().isEmpty()
                        modelErrorGetValueIsEmpty1 = modelErrorGetValue.isEmpty();
                        // read model.error.getValue().isEmpty()
                        modelErrorGetValueIsEmpty = modelErrorGetValueIsEmpty1.booleanValue();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelErrorGetValueIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.error.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    modelErrorGetValueIsEmptyViewGONEViewVISIBLE = ((modelErrorGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x62: the phone text is reread when the phone LiveData changes, the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    // Slot 1 matches the case 1 handler that sets bit 0x2.
                    updateLiveDataRegistration(1, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.getValue()
                        modelGetPhoneGetValue = modelPhone.getValue();
                    }
            }
            // 0x64: termsAgree feeds two views, the switch's checked state and note's text color.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.getTermsAgree()
                        modelTermsAgree = model.getTermsAgree();
                    }
                    updateLiveDataRegistration(2, modelTermsAgree);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // that into false. So the switch shows unchecked and note uses
                    // colorTermsAgreed; true gives checked and gray.
                    if (modelTermsAgree != null) {
                        // read model.getTermsAgree().getValue()
                        modelGetTermsAgreeGetValue = modelTermsAgree.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getTermsAgree().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelGetTermsAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelGetTermsAgreeGetValue);

                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelGetTermsAgreeGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(model.getTermsAgree().getValue()) ? @color/gray : @color/colorTermsAgreed
                    androidxDatabindingViewDataBindingSafeUnboxModelGetTermsAgreeGetValueNoteColorGrayNoteColorColorTermsAgreed = getColorFromResource(note, ((androidxDatabindingViewDataBindingSafeUnboxModelGetTermsAgreeGetValue) ? (R.color.gray) : (R.color.colorTermsAgreed)));
            }
            // 0x68: phoneInputState picks the icon shown in ivCheckNumber.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.getPhoneInputState()
                        modelPhoneInputState = model.getPhoneInputState();
                    }
                    updateLiveDataRegistration(3, modelPhoneInputState);


                    if (modelPhoneInputState != null) {
                        // read model.getPhoneInputState().getValue()
                        modelPhoneInputStateGetValue = modelPhoneInputState.getValue();
                    }

                    // A null value keeps the primitive false, which picks the gray icon.
                    if (modelPhoneInputStateGetValue != null) {
                        // read model.getPhoneInputState().getValue().booleanValue()
                        modelPhoneInputStateGetValueBoolean = modelPhoneInputStateGetValue.booleanValue();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelPhoneInputStateGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // true loads ic_checked_green_20dp and false loads ic_check_gray_20dp. Both come
                // through AppCompatResources with ivCheckNumber's own context.
                if(modelPhoneInputStateGetValueBoolean) {
                        modelPhoneInputStateGetValueBooleanIvCheckNumberAndroidDrawableIcCheckedGreen20dpIvCheckNumberAndroidDrawableIcCheckGray20dp = AppCompatResources.getDrawable(ivCheckNumber.getContext(), R.drawable.ic_checked_green_20dp);
                }
                else {
                        modelPhoneInputStateGetValueBooleanIvCheckNumberAndroidDrawableIcCheckedGreen20dpIvCheckNumberAndroidDrawableIcCheckGray20dp = AppCompatResources.getDrawable(ivCheckNumber.getContext(), R.drawable.ic_check_gray_20dp);
                }
            }
            // 0x70: btnContinueState decides whether next is enabled. A null model, LiveData or
            // value unboxes to false, which disables the button.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.getBtnContinueState()
                        modelBtnContinueState = model.getBtnContinueState();
                    }
                    // Slot 4 matches the case 4 handler that sets bit 0x10.
                    updateLiveDataRegistration(4, modelBtnContinueState);


                    if (modelBtnContinueState != null) {
                        // read model.getBtnContinueState().getValue()
                        modelBtnContinueStateGetValue = modelBtnContinueState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getBtnContinueState().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelBtnContinueStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBtnContinueStateGetValue);
            }
        }
        // Each view is written under the same mask its values were read under, so views whose
        // sources did not change keep their current state.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, modelErrorGetValue);
            this.error.setVisibility(modelErrorGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckNumber, modelPhoneInputStateGetValueBooleanIvCheckNumberAndroidDrawableIcCheckedGreen20dpIvCheckNumberAndroidDrawableIcCheckGray20dp);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.next.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelBtnContinueStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.note.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelGetTermsAgreeGetValueNoteColorGrayNoteColorColorTermsAgreed);
            // The adapter leaves the switch alone when it already has the requested state. So a
            // value that came from the inverse listener does not trigger a second change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sTermAgree, androidxDatabindingViewDataBindingSafeUnboxModelGetTermsAgreeGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter skips the update when the text already matches. This keeps typing that
            // passed through phoneInputandroidTextAttrChanged from resetting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, modelGetPhoneGetValue);
        }
        // The listeners are attached only on full invalidation, which the constructor triggers.
        // They read mModel when an event fires, so replacing the model through setModel does not
        // require attaching them again.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sTermAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, sTermAgreeandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
