/*
 * Implements the author-card binding by observing five LiveData values on an AuthorViewModel:
 * presence, from, custom, name and verified. The model's setter and each LiveData change set bits
 * in mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits and clears
 * them, rereads and re-registers only the LiveData whose bit or the model bit is set, and then
 * updates only the matching views. Bit 0x40 forces everything, so the constructor's invalidateAll
 * fills all views on the first pass. Access to mDirtyFlags is synchronized, so bits set while a
 * pass runs survive into the next one.
 */
package tj.somon.somontj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;

public class LayoutAdAuthorBindingImpl extends LayoutAdAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no bound expression are placed into the bindings array by id;
        // ivAvatar goes to slot 6, which the constructor passes as the ivAvatar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // one bit per observed field, plus viewModel and invalidate-all
    private long mDirtyFlags = -1L;

    public LayoutAdAuthorBindingImpl(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 5 are the views with expressions, and
        // 6 is ivAvatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutAdAuthorBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // 5 is the number of observed LiveData fields, matching local field ids 0 to 4 in
        // onFieldChange; slots map as ivPresence 1, tvUserName 2, verified 3, tvAuthorFrom 4,
        // tvCustomFields 5.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // Tags on the bound views are reset to null once the views have been mapped into fields.
        this.ivPresence.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthorFrom.setTag(null);
        this.tvCustomFields.setTag(null);
        this.tvUserName.setTag(null);
        this.verified.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Must come last, after all fields are assigned, so the first pass can touch every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x40 alone already selects every section: for
                // example 0x40 & 0x61 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id this layout uses for viewModel; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (4 == variableId) {
            setViewModel((tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask in executeBindings includes 0x20, so a new model makes all five
            // LiveData be read again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of variable 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 presence, 1 from, 2
        // custom, 3 name, 4 verified; returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPresence((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFrom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCustom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId (0x1 here, up to 0x10 for verified) only when
     * fieldId is 0, the whole-value change that LiveData reports; anything else returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModelPresence(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPresence, int fieldId) {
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
    private boolean onChangeViewModelFrom(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFrom, int fieldId) {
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
    private boolean onChangeViewModelCustom(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustom, int fieldId) {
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
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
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
    private boolean onChangeViewModelVerified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVerified, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a change arriving during this pass sets
        // a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelPresenceGetValue = false;
        int viewModelPresenceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFromGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFrom = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustom = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPresence = null;
        int viewModelVerifiedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCustomGetValue = null;
        int viewModelFromJavaLangStringViewGONEViewVISIBLE = 0;
        int viewModelCustomJavaLangStringViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVerified = null;
        boolean viewModelFromGetValueJavaLangStringIsEmpty = false;
        boolean viewModelCustomGetValueJavaLangStringIsEmpty = false;
        boolean viewModelVerifiedGetValue = false;

        // 0x7f covers the five field bits, the model bit 0x20 and the invalidate-all bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is presence 0x1 plus 0x20 plus 0x40; a presence-only change, with dirtyFlags
            // 0x1, runs this section and the ivPresence update but skips the other four.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.presence
                        viewModelPresence = viewModel.getPresence();
                    }
                    // Observes the current presence LiveData at slot 0; with a null model, null is
                    // passed, which drops any earlier observation for that slot.
                    updateLiveDataRegistration(0, viewModelPresence);


                    if (viewModelPresence != null) {
                        // read viewModel.presence.getValue()
                        viewModelPresenceGetValue = viewModelPresence.getValue();
                    }
                // The 0x100 and 0x80 bits are set only in the local copy, to record which way the
                // conditional went; mDirtyFlags never receives them.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPresenceGetValue)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.presence.getValue())
                    viewModelPresenceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPresenceGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.presence.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPresenceViewVISIBLEViewGONE = ((viewModelPresenceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 selects from; an empty string hides tvAuthorFrom, but a null value leaves the
            // isEmpty flag false, so the view stays VISIBLE with null text.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.from
                        viewModelFrom = viewModel.getFrom();
                    }
                    updateLiveDataRegistration(1, viewModelFrom);


                    if (viewModelFrom != null) {
                        // read viewModel.from.getValue()
                        viewModelFromGetValue = viewModelFrom.getValue();
                    }


                    if (viewModelFromGetValue != null) {
                        // read viewModel.from.getValue().isEmpty()
                        viewModelFromGetValueJavaLangStringIsEmpty = viewModelFromGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelFromGetValueJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.from.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelFromJavaLangStringViewGONEViewVISIBLE = ((viewModelFromGetValueJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same rule for custom under mask 0x64: "" gives GONE, while null or any non-empty
            // text gives VISIBLE.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.custom
                        viewModelCustom = viewModel.getCustom();
                    }
                    updateLiveDataRegistration(2, viewModelCustom);


                    if (viewModelCustom != null) {
                        // read viewModel.custom.getValue()
                        viewModelCustomGetValue = viewModelCustom.getValue();
                    }


                    if (viewModelCustomGetValue != null) {
                        // read viewModel.custom.getValue().isEmpty()
                        viewModelCustomGetValueJavaLangStringIsEmpty = viewModelCustomGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelCustomGetValueJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.custom.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelCustomJavaLangStringViewGONEViewVISIBLE = ((viewModelCustomGetValueJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // name (mask 0x68) sets only text; tvUserName has no visibility rule.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // verified uses mask 0x70; safeUnbox turns a null value into false, so a missing value
            // hides the badge.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verified
                        viewModelVerified = viewModel.getVerified();
                    }
                    updateLiveDataRegistration(4, viewModelVerified);


                    if (viewModelVerified != null) {
                        // read viewModel.verified.getValue()
                        viewModelVerifiedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerified.getValue());
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelVerifiedGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.verified.getValue() ? View.VISIBLE : View.GONE
                    viewModelVerifiedViewVISIBLEViewGONE = ((viewModelVerifiedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The view updates repeat the section masks so that views whose inputs did not change are
        // left untouched; presence true gives VISIBLE, and false or null gives GONE.
        if ((dirtyFlags & 0x61L) != 0) {
            this.ivPresence.setVisibility(viewModelPresenceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Text and visibility are applied together, so tvAuthorFrom always reflects one
            // reading of from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorFrom, viewModelFromGetValue);
            this.tvAuthorFrom.setVisibility(viewModelFromJavaLangStringViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomFields, viewModelCustomGetValue);
            this.tvCustomFields.setVisibility(viewModelCustomJavaLangStringViewGONEViewVISIBLE);
        }
        // Only text is set here, so tvUserName stays visible even when name is null.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelNameGetValue);
        }
        // Only visibility is bound for verified; its content comes from the layout itself.
        if ((dirtyFlags & 0x70L) != 0) {
            this.verified.setVisibility(viewModelVerifiedViewVISIBLEViewGONE);
        }
    }
}
