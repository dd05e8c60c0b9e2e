/*
 * Keeps the SMS-code screen in step with two view models in both directions. Each observed
 * LiveData change sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under a lock, re-reads only the LiveData the bits select, re-registers
 * observers on them, and pushes text, visibility, enabled state, colour and drawables into the
 * views. Typing in codeInput travels the other way, through an inverse listener into model.code.
 * Setting either view model sets that model's own bit, which makes the next pass re-read every
 * field of that model.
 */
package tj.somon.somontj.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel;
import tj.somon.somontj.ui.login.viewmodel.LogInViewModel;

/**
 * Bit map for mDirtyFlags: 0x1 to 0x100 are LiveData slots 0 to 8 (error, counterText, phone,
 * code, btnContinueState, againEnableState, counterShow, codeInputState, authSupportPhone). 0x200
 * means a new model was set, 0x400 a new activity view model, and 0x800 a full rebind. Every read
 * and write of the flags happens under synchronized(this).
 */
public class FragmentLogInVerifySmsCodeBindingImpl extends FragmentLogInVerifySmsCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopHint, 9);
        sViewsWithIds.put(R.id.view6, 10);
        sViewsWithIds.put(R.id.tvSignByCall, 11);
    }
    /**
     * Root ConstraintLayout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // writes the text of codeInput back into model.code
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. If the model or model.code is null the text is
            // dropped, and nothing is stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // model
            tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCode = null;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelCode = model.getCode();

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {

                    modelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 12 is the size of the bindings array, matching slots 0 to 11 described above.
     */
    public FragmentLogInVerifySmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLogInVerifySmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData slots, matching ids 0 to 8 in onFieldChange. The
        // bindings indexes must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 9
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the layout tags the views were located by; setRootTag then marks the root as
        // belonging to this binding.
        this.codeInput.setTag(null);
        this.codeSendTo.setTag(null);
        this.error.setTag(null);
        this.ivCheckCode.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.next.setTag(null);
        this.tvHint.setTag(null);
        this.tvSendAgain.setTag(null);
        this.tvTimeSendAgain.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x800, and every mask in executeBindings contains 0x800, so the
        // first pass fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment because 0x800 already selects every binding; it also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. The lock matches the writers in the setters and
        // change handlers.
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

    /**
     * Every model mask (0xa01, 0xa02, 0xa08, 0xa10, 0xa20, 0xa40, 0xa80) contains 0x200. So after
     * this call the next pass re-reads and re-registers all seven of the model's LiveData fields.
     * notifyPropertyChanged uses the same id 3 as setVariable.
     */
    public void setModel(@Nullable tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * 0x400 appears in the masks 0xc04 and 0xd00, so phone, the phone prefix and authSupportPhone
     * are all re-read.
     */
    public void setActivityViewModel(@Nullable tj.somon.somontj.ui.login.viewmodel.LogInViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCounterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelBtnContinueState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelAgainEnableState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelCounterShow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelCodeInputState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeActivityViewModelAuthSupportPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group marks its bit and returns true only for fieldId 0; any other
     * fieldId returns false and marks nothing.
     */
    private boolean onChangeModelError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCounterText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCounterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCode, int fieldId) {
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
    private boolean onChangeModelAgainEnableState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAgainEnableState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCounterShow(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCounterShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCodeInputState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCodeInputState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelAuthSupportPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelAuthSupportPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives while
        // the views are updating therefore sets a fresh bit for the next pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        LogInVerifyViewModel model = mModel;
        LogInViewModel activityViewModel = mActivityViewModel;
        MutableLiveData<String> modelError = null;
        String modelErrorGetValue = null;
        boolean modelErrorGetValueIsEmpty = false;
        int errorVisibility = 0;
        MutableLiveData<String> modelCounterText = null;
        String modelCounterTextGetValue = null;
        MutableLiveData<String> modelCode = null;
        String modelCodeGetValue = null;
        MutableLiveData<Boolean> modelBtnContinueState = null;
        boolean modelBtnContinueStateGetValue = false;
        MutableLiveData<Boolean> modelAgainEnableState = null;
        boolean modelAgainEnableStateGetValue = false;
        int tvSendAgainTextColor = 0;
        MutableLiveData<Integer> modelCounterShow = null;
        int modelCounterShowGetValue = 0;
        MutableLiveData<Boolean> modelCodeInputState = null;
        boolean modelCodeInputStateGetValue = false;
        Drawable ivCheckCodeDrawable = null;
        MutableLiveData<String> activityViewModelPhone = null;
        String activityViewModelPhonePrefix = null;
        String activityViewModelPhoneGetValue = null;
        String codeSendToText = null;
        MutableLiveData<String> activityViewModelAuthSupportPhone = null;
        String activityViewModelAuthSupportPhoneGetValue = null;
        boolean activityViewModelAuthSupportPhoneGetValueIsEmpty = false;
        int tvHintVisibility = 0;

        // 0xafb is the union of the model masks: 0x800, 0x200, 0x1, 0x2, 0x8, 0x10, 0x20, 0x40 and
        // 0x80. Bit 0x4 is excluded because phone belongs to the activity view model block.
        if ((dirtyFlags & 0xafbL) != 0) {

            // This block runs when error changed (0x1), the model was replaced (0x200) or a full
            // rebind is due (0x800).
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (model != null) {
                        // read model.error
                        modelError = model.getError();
                    }
                // Registration happens even when modelError is null. That removes the observer
                // left on a replaced model's LiveData, so the old model stops causing rebinds.
                updateLiveDataRegistration(0, modelError);

                if (modelError != null) {
                    // read model.error.getValue()
                    modelErrorGetValue = modelError.getValue();
                }

                if (modelErrorGetValue != null) {
                    // read model.error.getValue().isEmpty()
                    modelErrorGetValueIsEmpty = modelErrorGetValue.isEmpty();
                }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(modelErrorGetValueIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read model.error.getValue().isEmpty() ? View.GONE : View.VISIBLE
                errorVisibility = ((modelErrorGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                if (model != null) {
                    // read model.counterText
                    modelCounterText = model.getCounterText();
                }
                updateLiveDataRegistration(1, modelCounterText);

                if (modelCounterText != null) {
                    // read model.counterText.getValue()
                    modelCounterTextGetValue = modelCounterText.getValue();
                }
            }
            // model.code feeds codeInput, and the inverse listener writes to the same LiveData. So
            // each keystroke sets 0x8 and schedules a setText with the value just typed.
            if ((dirtyFlags & 0xa08L) != 0) {

                if (model != null) {
                    // read model.code
                    modelCode = model.getCode();
                }
                updateLiveDataRegistration(3, modelCode);

                if (modelCode != null) {
                    // read model.code.getValue()
                    modelCodeGetValue = modelCode.getValue();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                if (model != null) {
                    // read model.btnContinueState
                    modelBtnContinueState = model.getBtnContinueState();
                }
                updateLiveDataRegistration(4, modelBtnContinueState);

                // read safeUnbox(model.btnContinueState.getValue())
                modelBtnContinueStateGetValue = ViewDataBinding.safeUnbox(modelBtnContinueState != null ? modelBtnContinueState.getValue() : null);
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                if (model != null) {
                    // read model.againEnableState
                    modelAgainEnableState = model.getAgainEnableState();
                }
                updateLiveDataRegistration(5, modelAgainEnableState);

                // read safeUnbox(model.againEnableState.getValue())
                modelAgainEnableStateGetValue = ViewDataBinding.safeUnbox(modelAgainEnableState != null ? modelAgainEnableState.getValue() : null);
                if((dirtyFlags & 0xa20L) != 0) {
                    if(modelAgainEnableStateGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read model.againEnableState.getValue() ? colorPrimary : colorPrimaryInactive
                tvSendAgainTextColor = ((modelAgainEnableStateGetValue) ? (getColorFromResource(tvSendAgain, R.color.colorPrimary)) : (getColorFromResource(tvSendAgain, R.color.colorPrimaryInactive)));
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                if (model != null) {
                    // read model.counterShow
                    modelCounterShow = model.getCounterShow();
                }
                updateLiveDataRegistration(6, modelCounterShow);

                // read safeUnbox(model.counterShow.getValue())
                modelCounterShowGetValue = ViewDataBinding.safeUnbox(modelCounterShow != null ? modelCounterShow.getValue() : null);
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                if (model != null) {
                    // read model.codeInputState
                    modelCodeInputState = model.getCodeInputState();
                }
                updateLiveDataRegistration(7, modelCodeInputState);

                // read safeUnbox(model.codeInputState.getValue())
                modelCodeInputStateGetValue = ViewDataBinding.safeUnbox(modelCodeInputState != null ? modelCodeInputState.getValue() : null);
                if((dirtyFlags & 0xa80L) != 0) {
                    if(modelCodeInputStateGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read model.codeInputState.getValue() ? ic_checked_green_20dp : ic_check_gray_20dp
                ivCheckCodeDrawable = ((modelCodeInputStateGetValue) ? (AppCompatResources.getDrawable(ivCheckCode.getContext(), R.drawable.ic_checked_green_20dp)) : (AppCompatResources.getDrawable(ivCheckCode.getContext(), R.drawable.ic_check_gray_20dp)));
            }
        }
        // 0xd04 joins the activity view model masks: phone (0x4), authSupportPhone (0x100), a new
        // activity view model (0x400) and 0x800.
        if ((dirtyFlags & 0xd04L) != 0) {

            if ((dirtyFlags & 0xc04L) != 0) {

                if (activityViewModel != null) {
                    // read activityViewModel.phone
                    activityViewModelPhone = activityViewModel.getPhone();
                    // read activityViewModel.getPhonePrefix()
                    activityViewModelPhonePrefix = activityViewModel.getPhonePrefix();
                }
                updateLiveDataRegistration(2, activityViewModelPhone);

                if (activityViewModelPhone != null) {
                    // read activityViewModel.phone.getValue()
                    activityViewModelPhoneGetValue = activityViewModelPhone.getValue();
                }

                // read @string/sms_code_has_been_sent_to
                codeSendToText = codeSendTo.getResources().getString(R.string.sms_code_has_been_sent_to, activityViewModelPhonePrefix, activityViewModelPhoneGetValue);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (activityViewModel != null) {
                    // read activityViewModel.authSupportPhone
                    activityViewModelAuthSupportPhone = activityViewModel.getAuthSupportPhone();
                }
                // Slot 8 is re-registered here for the same reason as slot 0, so a replaced
                // activity view model is no longer observed.
                updateLiveDataRegistration(8, activityViewModelAuthSupportPhone);

                if (activityViewModelAuthSupportPhone != null) {
                    // read activityViewModel.authSupportPhone.getValue()
                    activityViewModelAuthSupportPhoneGetValue = activityViewModelAuthSupportPhone.getValue();
                }

                if (activityViewModelAuthSupportPhoneGetValue != null) {
                    // read activityViewModel.authSupportPhone.getValue().isEmpty()
                    activityViewModelAuthSupportPhoneGetValueIsEmpty = activityViewModelAuthSupportPhoneGetValue.isEmpty();
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(activityViewModelAuthSupportPhoneGetValueIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read activityViewModel.authSupportPhone.getValue().isEmpty() ? View.GONE : View.VISIBLE
                tvHintVisibility = ((activityViewModelAuthSupportPhoneGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // is shown. That keeps the round trip from the inverse listener from looping or moving
            // the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, modelCodeGetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The watcher is installed only on the 0x800 pass. The listener reads mModel each time
            // it fires, so a later setModel needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeSendTo, codeSendToText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, modelErrorGetValue);
            this.error.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckCode, ivCheckCodeDrawable);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // The button's enabled state follows btnContinueState, so a null or missing value
            // keeps it disabled.
            this.next.setEnabled(modelBtnContinueStateGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.tvHint.setVisibility(tvHintVisibility);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            // Enabled state and colour are set together so the look matches whether the view can
            // be clicked.
            this.tvSendAgain.setEnabled(modelAgainEnableStateGetValue);
            this.tvSendAgain.setTextColor(tvSendAgainTextColor);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSendAgain, modelCounterTextGetValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            this.tvTimeSendAgain.setVisibility(modelCounterShowGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
