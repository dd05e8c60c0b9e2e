/*
 * Keeps the call-code verification screen in step with two view models. The first is a
 * LogInVerifyViewModel whose seven LiveData fields drive the code text, the error, the continue
 * button, the call-again link, the countdown and the check icon. The second is a LogInViewModel
 * whose support-phone LiveData shows or hides the hint. Each setter or LiveData change sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings then takes the bits, re-reads only
 * the values whose masks they hit, re-registers those observers and writes only the affected
 * views. The code field also binds the other way: a text watcher, installed on a full pass, copies
 * typed text back into model.code.
 */
package tj.somon.somontj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;

public class FragmentLogInVerifyCallCodeBindingImpl extends FragmentLogInVerifyCallCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by resource ID take slots 8 to 12. Slots 0 to 7 (the root and the seven
        // bound views) are located by mapBindings without this table.
        sViewsWithIds.put(R.id.tvCallYouHint, 8);
        sViewsWithIds.put(R.id.tvTopHint, 9);
        sViewsWithIds.put(R.id.view6, 10);
        sViewsWithIds.put(R.id.ivHand, 11);
        sViewsWithIds.put(R.id.tvSignSmsCode, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLogInVerifyCallCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // Thirteen slots in all: the root, seven bound views and five ID-only views.
        this(bindings, root, mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLogInVerifyCallCodeBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 8 is the number of LiveData slots, 0 to 7, that executeBindings registers and
        // onFieldChange dispatches. The casts follow the slot numbers; for example, slot 11 is
        // ivHand from the table above and slot 1 is ivCheckNumber.
        super(bindings, root, 8
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[11]
            , (androidx.appcompat.widget.AppCompatButton) bindingComponents[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[9]
            , (android.view.View) bindingComponents[10]
            );
        // Tags are cleared on the root and on the seven views located without the ID table. The
        // five ID-only views keep their tags.
        this.codeInput.setTag(null);
        this.error.setTag(null);
        this.ivCheckNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.tvCallAgain.setTag(null);
        this.tvHint.setTag(null);
        this.tvTimeCallAgain.setTag(null);
        setRootTag(root);
        // The first pass therefore runs every block, including the one that installs the code text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x400 (flag 10), so this reruns every
                // block. It is also the only bit that reaches the setTextWatcher step, which
                // therefore runs only after invalidateAll.
                mDirtyFlags = 0x400L;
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
        // Id 3 sets the verify model and id 1 sets the activity model; any other id returns false.
        if (3 == variableId) {
            setModel((tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel) variable);
        }
        else if (1 == variableId) {
            setActivityViewModel((tj.somon.somontj.ui.login.viewmodel.LogInViewModel) variable);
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
            // Bit 0x100 appears in every verify-model mask (0x501 to 0x540). A new model therefore
            // re-reads all seven LiveData fields and moves their observers to the new instances,
            // while the support-phone block stays untouched.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable tj.somon.somontj.ui.login.viewmodel.LogInViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x200 is only in the 0x680 mask, so a new activity model refreshes just the
            // support-phone LiveData and tvHint's visibility.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the first argument of each updateLiveDataRegistration call
        // in executeBindings. Slot n sets bit 1 << n; for example, slot 5 (counterShow) sets 0x20.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCounterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelBtnContinueState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelAgainEnableState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelCounterShow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelCodeInputState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeActivityViewModelAuthSupportPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelError, int fieldId) {
        // Only field id 0, the whole-value change that LiveData reports, marks the bit and returns
        // true. The seven handlers below follow the same rule, and each of the eight owns one bit
        // from 0x1 to 0x80.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCounterText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCounterText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelBtnContinueState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelBtnContinueState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelAgainEnableState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAgainEnableState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCounterShow(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCounterShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCodeInputState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCodeInputState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityViewModelAuthSupportPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelAuthSupportPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // This is the only handler fed by the activity model. Its bit 0x80 falls
                        // outside 0x57f and is matched only by the 0x680 mask.
                        mDirtyFlags |= 0x80L;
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
            // Reading and zeroing the flags under one lock means a change arriving mid-pass sets
            // new bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // registered objects
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelError = null;
        java.lang.String viewModelErrorGetValue = null;
        boolean viewModelErrorBooleanIsEmpty = false;
        int viewModelErrorBooleanIsEmptyViewGo = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCounterText = null;
        java.lang.String viewModelCounterText1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelBtnContinueState = null;
        java.lang.Boolean viewModelBtnContinueState = null;
        boolean modelBtnContinueStateViewModelBtnContinueStateGetValueBoolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgainEnableState = null;
        java.lang.Boolean viewModelAgainEnableState1Getter = null;
        boolean viewModelAgainEnableStateBooleanIsVo = false;
        int viewModelAgainEnableStateTvCallAgainColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCounterShow = null;
        java.lang.Integer modelCounterShowGet = null;
        int modelCounterShowGetBoxingUnboxInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCodeInputState = null;
        java.lang.Boolean modelCodeInputStateGetValue = null;
        boolean codeInputModelCodeInputStateGetValueBoolean0 = false;
        android.graphics.drawable.Drawable ivCheckNumberDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> activityViewModelAuthSupportPhone = null;
        java.lang.String activityViewModelAuthSupportPhoneGetValue = null;
        boolean activityViewModelAuthSupportPhoneGetValueIsEmpty = false;
        int activityViewModelAuthSupportPhoneViewModelIsEmptyViewGone = 0;
        // Both models are read once into locals, so every block in this pass works on the same two
        // instances.
        tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel model = mModel;
        tj.somon.somontj.ui.login.viewmodel.LogInViewModel activityViewModel = mActivityViewModel;

        // 0x57f is bits 0–6, 8 and 10: any verify-model LiveData change, a new verify model, or a
        // full invalidation. Each nested mask adds 0x500 (bits 8 and 10) to one LiveData bit. For
        // example, a new counterText value sets only 0x2, so only the 0x502 block runs.
        if ((dirtyFlags & 0x57fL) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    if (model != null) {
                        // read model.error
                        viewModelError = model.getError();
                    }
                // Registering even a null LiveData matters, because it drops the observer left
                // from an earlier model; otherwise a new LiveData takes over slot 0.
                updateLiveDataRegistration(0, viewModelError);


                if (viewModelError != null) {
                    // read model.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }


                // A null error keeps isEmpty false, so the error view is shown with empty text;
                // only "" hides it.
                if (viewModelErrorGetValue != null) {
                    // read model.error.getValue().isEmpty()
                    viewModelErrorBooleanIsEmpty = viewModelErrorGetValue.isEmpty();
                }
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModelErrorBooleanIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read model.error.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelErrorBooleanIsEmptyViewGo = ((viewModelErrorBooleanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (model != null) {
                        // read model.counterText
                        viewModelCounterText = model.getCounterText();
                    }
                updateLiveDataRegistration(1, viewModelCounterText);


                // counterText is passed through unchanged, so a null value clears
                // tvTimeCallAgain's text.
                if (viewModelCounterText != null) {
                    // read model.counterText.getValue()
                    viewModelCounterText1GetValue = viewModelCounterText.getValue();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (model != null) {
                        // read model.code
                        viewModelCode = model.getCode();
                    }
                updateLiveDataRegistration(2, viewModelCode);


                if (viewModelCode != null) {
                    // read model.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
            }
            // safeUnbox turns a missing value into false, so next stays disabled until
            // btnContinueState holds true.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (model != null) {
                        // read model.btnContinueState
                        modelBtnContinueState = model.getBtnContinueState();
                    }
                updateLiveDataRegistration(3, modelBtnContinueState);


                if (modelBtnContinueState != null) {
                    // read model.btnContinueState.getValue()
                    viewModelBtnContinueState = modelBtnContinueState.getValue();
                }


                    // read safeUnbox(model.btnContinueState.getValue())
                    modelBtnContinueStateViewModelBtnContinueStateGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnContinueState);
            }
            // A null or false againEnableState disables tvCallAgain and colors it
            // colorPrimaryInactive. True enables it with colorPrimary, and both colors are
            // resolved through tvCallAgain's context.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (model != null) {
                        // read model.againEnableState
                        viewModelAgainEnableState = model.getAgainEnableState();
                    }
                updateLiveDataRegistration(4, viewModelAgainEnableState);


                if (viewModelAgainEnableState != null) {
                    // read model.againEnableState.getValue()
                    viewModelAgainEnableState1Getter = viewModelAgainEnableState.getValue();
                }


                    // read safeUnbox(model.againEnableState.getValue())
                    viewModelAgainEnableStateBooleanIsVo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgainEnableState1Getter);
                if((dirtyFlags & 0x510L) != 0) {
                    if(viewModelAgainEnableStateBooleanIsVo) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(model.againEnableState.getValue()) ? @color/colorPrimary : @color/colorPrimaryInactive
                    viewModelAgainEnableStateTvCallAgainColor = ((viewModelAgainEnableStateBooleanIsVo) ? (getColorFromResource(tvCallAgain, R.color.colorPrimary)) : (getColorFromResource(tvCallAgain, R.color.colorPrimaryInactive)));
            }
            // counterShow goes straight into setVisibility, so it is expected to hold
            // View.VISIBLE, INVISIBLE or GONE. A null value unboxes to 0, which is View.VISIBLE,
            // so the countdown is shown.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (model != null) {
                        // read model.counterShow
                        viewModelCounterShow = model.getCounterShow();
                    }
                updateLiveDataRegistration(5, viewModelCounterShow);


                if (viewModelCounterShow != null) {
                    // read model.counterShow.getValue()
                    modelCounterShowGet = viewModelCounterShow.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.counterShow.getValue())
                    modelCounterShowGetBoxingUnboxInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelCounterShowGet);
            }
            // True shows ic_checked_green_20dp, while false or null shows ic_check_gray_20dp. Each
            // drawable is loaded through AppCompatResources with ivCheckNumber's context.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (model != null) {
                        // read model.codeInputState
                        viewModelCodeInputState = model.getCodeInputState();
                    }
                updateLiveDataRegistration(6, viewModelCodeInputState);


                if (viewModelCodeInputState != null) {
                    // read model.codeInputState.getValue()
                    modelCodeInputStateGetValue = viewModelCodeInputState.getValue();
                }


                    // read safeUnbox(model.codeInputState.getValue())
                    codeInputModelCodeInputStateGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(modelCodeInputStateGetValue);
                if((dirtyFlags & 0x540L) != 0) {
                    if(codeInputModelCodeInputStateGetValueBoolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (safeUnbox(model.codeInputState.getValue())) ? @drawable/ic_checked_green_20dp : @drawable/ic_check_gray_20dp
                    ivCheckNumberDrawable = ((codeInputModelCodeInputStateGetValueBoolean0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckNumber.getContext(), R.drawable.ic_checked_green_20dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckNumber.getContext(), R.drawable.ic_check_gray_20dp)));
            }
        }
        // 0x680 is bits 7, 9 and 10, so this block depends only on the activity model and sits
        // outside the verify-model branch. An empty support phone hides tvHint, while null or any
        // non-empty value shows it.
        if ((dirtyFlags & 0x680L) != 0) {

                if (activityViewModel != null) {
                    // read activityViewModel.authSupportPhone
                    activityViewModelAuthSupportPhone = activityViewModel.getAuthSupportPhone();
                }
            updateLiveDataRegistration(7, activityViewModelAuthSupportPhone);


            if (activityViewModelAuthSupportPhone != null) {
                // read activityViewModel.authSupportPhone.getValue()
                activityViewModelAuthSupportPhoneGetValue = activityViewModelAuthSupportPhone.getValue();
            }


            if (activityViewModelAuthSupportPhoneGetValue != null) {
                // read activityViewModel.authSupportPhone.getValue().isEmpty()
                activityViewModelAuthSupportPhoneGetValueIsEmpty = activityViewModelAuthSupportPhoneGetValue.isEmpty();
            }
            if((dirtyFlags & 0x680L) != 0) {
                if(activityViewModelAuthSupportPhoneGetValueIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read activityViewModel.authSupportPhone.getValue().isEmpty() ? View.GONE : View.VISIBLE
                activityViewModelAuthSupportPhoneViewModelIsEmptyViewGone = ((activityViewModelAuthSupportPhoneGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes model.code into the field. When the value came from the text watcher below, the
        // text already matches and TextViewBindingAdapter.setText leaves the view alone, which
        // keeps edits from looping.
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only under bit 0x400, so changing the model does not re-install the watcher.
            // The three null callbacks leave codeInputandroidTextAttrChanged as the only reaction
            // to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, viewModelErrorGetValue);
            // Text and visibility come from the same error value read in this pass, so they always
            // change together.
            this.error.setVisibility(viewModelErrorBooleanIsEmptyViewGo);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckNumber, ivCheckNumberDrawable);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.next.setEnabled(modelBtnContinueStateViewModelBtnContinueStateGetValueBoolean0);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            this.tvCallAgain.setEnabled(viewModelAgainEnableStateBooleanIsVo);
            this.tvCallAgain.setTextColor(viewModelAgainEnableStateTvCallAgainColor);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.tvHint.setVisibility(activityViewModelAuthSupportPhoneViewModelIsEmptyViewGone);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeCallAgain, viewModelCounterText1GetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.tvTimeCallAgain.setVisibility(modelCounterShowGetBoxingUnboxInt0);
        }
    }
    /**
     * Runs on each edit of codeInput: it reads the current text as a String and stores it in
     * model.code. If there is no model or no code LiveData, the edit is dropped. It reads mModel
     * at call time, so after setModel, edits go to the new model even before the next binding
     * pass.
     */
    private androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code
            //         is model.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel model = mModel;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;
            // model.code
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCode = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCode = model.getCode();

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    // setValue must run on the main thread, where text edits arrive. It also fires
                    // the slot 2 observer, which sets bit 0x4 and schedules a pass that runs the
                    // 0x504 block.
                    modelCode.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.error
        flag 1 (0x2L): model.counterText
        flag 2 (0x4L): model.code
        flag 3 (0x8L): model.btnContinueState
        flag 4 (0x10L): model.againEnableState
        flag 5 (0x20L): model.counterShow
        flag 6 (0x40L): model.codeInputState
        flag 7 (0x80L): activityViewModel.authSupportPhone
        flag 8 (0x100L): model
        flag 9 (0x200L): activityViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): (safeUnbox(model.codeInputState.getValue())) ? @drawable/ic_checked_green_20dp : @drawable/ic_check_gray_20dp
        flag 12 (0x1000L): (safeUnbox(model.codeInputState.getValue())) ? @drawable/ic_checked_green_20dp : @drawable/ic_check_gray_20dp
        flag 13 (0x2000L): safeUnbox(model.againEnableState.getValue()) ? @color/colorPrimary : @color/colorPrimaryInactive
        flag 14 (0x4000L): safeUnbox(model.againEnableState.getValue()) ? @color/colorPrimary : @color/colorPrimaryInactive
        flag 15 (0x8000L): activityViewModel.authSupportPhone.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): activityViewModel.authSupportPhone.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): model.error.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): model.error.getValue().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
