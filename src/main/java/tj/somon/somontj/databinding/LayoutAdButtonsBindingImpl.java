/*
 * Sets the visibility of six action buttons from the set of SellerAction values held in the
 * AuthorViewModel's actionSet LiveData. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits, reads
 * the current set, and shows each button whose action is in the set while hiding the rest with
 * GONE. The LiveData is registered again on each pass, so replacing the view model moves the
 * observation to the new model's LiveData.
 */
package tj.somon.somontj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.util.Set;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel;
import tj.somon.somontj.ui.detail.viewmodel.SellerAction;
import tj.somon.somontj.view.AdDetailAction;

public class LayoutAdButtonsBindingImpl extends LayoutAdButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the barrier has an id but no binding expressions, so only it is listed here, mapped
        // to slot 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier1, 7);
    }

    /**
     * Bit 0x1 marks a change in the observed action set, 0x2 a new view model, and 0x4 a full
     * invalidation. Any of them (mask 0x7) makes executeBindings redo every button. Starting at
     * all ones keeps hasPendingBindings true before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public LayoutAdButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots from the view tree: 0 panel, 1 call, 2 CV, 3 WhatsApp, 4
        // message, 5 credit, 6 buy now, 7 barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutAdButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single local field, slot 0, which holds the actionSet LiveData.
        // The casts reorder the slots into the parent's parameter list.
        super(bindingComponent, root, 1, (Barrier) bindings[7], (AdDetailAction) bindings[6], (AdDetailAction) bindings[2], (AdDetailAction) bindings[1], (AdDetailAction) bindings[5], (AdDetailAction) bindings[4], (AdDetailAction) bindings[3], (ConstraintLayout) bindings[0]);
        // Clears the tags on each bound view once mapBindings has located it.
        btnBuyNow.setTag(null);
        btnCV.setTag(null);
        btnCall.setTag(null);
        btnCredit.setTag(null);
        btnMessage.setTag(null);
        btnWhatsapp.setTag(null);
        pnlButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets all six visibilities even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, because bit 0x4 on its own already covers every
            // binding in this layout.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the authorViewModel variable. Any other id leaves this binding untouched and
        // returns false.
        if (2 == variableId) {
            setAuthorViewModel((AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuthorViewModel(@Nullable AuthorViewModel AuthorViewModel) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new model. Null is accepted and hides every button on the next pass.
        this.mAuthorViewModel = AuthorViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports variable 2 to property observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the actionSet LiveData registered in executeBindings. Returning
            // true makes the base class schedule a rebind.
            case 0 :
                return onChangeAuthorViewModelActionSet((MutableLiveData<Set<SellerAction>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorViewModelActionSet(MutableLiveData<Set<SellerAction>> AuthorViewModelActionSet, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports when its value is set. It sets
        // bit 0x1 so the next pass reads the set again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Set<SellerAction>> viewModelActionSetLiveData = null;
        Set<SellerAction> viewModelActionSet = null;
        boolean viewModelActionSetCollectionContainsCV = false;
        boolean viewModelActionSetCollectionContainsCALL = false;
        AuthorViewModel authorViewModel = mAuthorViewModel;
        boolean viewModelActionSetCollectionContainsBUYNOW = false;
        boolean viewModelActionSetCollectionContainsMSG = false;
        boolean viewModelActionSetCollectionContainsWHATSAPP = false;
        boolean viewModelActionSetCollectionContainsCREDIT = false;
        int btnCVVisibility = 0;
        int btnCallVisibility = 0;
        int btnBuyNowVisibility = 0;
        int btnMessageVisibility = 0;
        int btnWhatsappVisibility = 0;
        int btnCreditVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Each step tolerates null: no view model gives no LiveData, and no LiveData or no
                // value gives a null set. A null set leaves every contains flag false, so all six
                // buttons end up GONE.
                if (authorViewModel != null) {
                    // read viewModel.actionSet
                    viewModelActionSetLiveData = authorViewModel.getActionSet();
                }
                // Called even with null, so the observer on a previous view model's LiveData is
                // dropped. Value changes on the registered LiveData then arrive through
                // onFieldChange slot 0.
                updateLiveDataRegistration(0, viewModelActionSetLiveData);

                if (viewModelActionSetLiveData != null) {
                    // read viewModel.actionSet.getValue()
                    viewModelActionSet = viewModelActionSetLiveData.getValue();
                }

                if (viewModelActionSet != null) {
                    // read viewModel.actionSet.getValue().contains(SellerAction.CV)
                    viewModelActionSetCollectionContainsCV = viewModelActionSet.contains(SellerAction.CV);
                    // read viewModel.actionSet.getValue().contains(SellerAction.CALL)
                    viewModelActionSetCollectionContainsCALL = viewModelActionSet.contains(SellerAction.CALL);
                    // read viewModel.actionSet.getValue().contains(SellerAction.BUYNOW)
                    viewModelActionSetCollectionContainsBUYNOW = viewModelActionSet.contains(SellerAction.BUYNOW);
                    // read viewModel.actionSet.getValue().contains(SellerAction.MSG)
                    viewModelActionSetCollectionContainsMSG = viewModelActionSet.contains(SellerAction.MSG);
                    // read viewModel.actionSet.getValue().contains(SellerAction.WHATSAPP)
                    viewModelActionSetCollectionContainsWHATSAPP = viewModelActionSet.contains(SellerAction.WHATSAPP);
                    // read viewModel.actionSet.getValue().contains(SellerAction.CREDIT)
                    viewModelActionSetCollectionContainsCREDIT = viewModelActionSet.contains(SellerAction.CREDIT);
                }
            // Each contains result sets one of a pair of bits on the local copy only. For example,
            // CV present sets 0x4000 and CV absent sets 0x2000. These bits are not written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelActionSetCollectionContainsCV) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelActionSetCollectionContainsCALL) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelActionSetCollectionContainsBUYNOW) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelActionSetCollectionContainsMSG) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelActionSetCollectionContainsWHATSAPP) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelActionSetCollectionContainsCREDIT) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Example: a set of {CALL, MSG} makes btnCall and btnMessage VISIBLE, and btnCV,
                // btnWhatsapp, btnCredit and btnBuyNow GONE. GONE also removes the space the
                // hidden buttons would take in the layout.
                btnCVVisibility = ((viewModelActionSetCollectionContainsCV) ? (View.VISIBLE) : (View.GONE));
                btnCallVisibility = ((viewModelActionSetCollectionContainsCALL) ? (View.VISIBLE) : (View.GONE));
                btnMessageVisibility = ((viewModelActionSetCollectionContainsMSG) ? (View.VISIBLE) : (View.GONE));
                btnWhatsappVisibility = ((viewModelActionSetCollectionContainsWHATSAPP) ? (View.VISIBLE) : (View.GONE));
                btnCreditVisibility = ((viewModelActionSetCollectionContainsCREDIT) ? (View.VISIBLE) : (View.GONE));
                btnBuyNowVisibility = ((viewModelActionSetCollectionContainsBUYNOW) ? (View.VISIBLE) : (View.GONE));
        }
        // The barrier and panel have no bindings, so only the six buttons are written, all of them
        // on every dirty pass.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnBuyNow.setVisibility(btnBuyNowVisibility);
            this.btnCV.setVisibility(btnCVVisibility);
            this.btnCall.setVisibility(btnCallVisibility);
            this.btnCredit.setVisibility(btnCreditVisibility);
            this.btnMessage.setVisibility(btnMessageVisibility);
            this.btnWhatsapp.setVisibility(btnWhatsappVisibility);
        }
    }
}
