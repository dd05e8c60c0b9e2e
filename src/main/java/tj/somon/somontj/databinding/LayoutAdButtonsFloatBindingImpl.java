/*
 * Sets the visibility of seven action buttons, including a contact-seller button, from the
 * SellerAction set held in the AuthorViewModel's quickActionSet LiveData. Changes to the view
 * model, or to the LiveData's value, only set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, registers the LiveData again, and makes each
 * button VISIBLE when its action is in the set and GONE otherwise. Unlike the layout_ad_buttons
 * binding, this one reads quickActionSet rather than actionSet.
 */
package tj.somon.somontj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Set;

import tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel;
import tj.somon.somontj.ui.detail.viewmodel.SellerAction;
import tj.somon.somontj.view.AdDetailAction;

public class LayoutAdButtonsFloatBindingImpl extends LayoutAdButtonsFloatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view here has an id without a binding expression, so there is no extra id map.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the quickActionSet value changed, 0x2 a new view model, and 0x4 a full
     * invalidation. The mask 0x7 in executeBindings tests for any of them. The initial all-ones
     * value keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public LayoutAdButtonsFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 panel, 1 contact seller, 2 call, 3 CV, 4 WhatsApp, 5 message, 6 credit, 7 buy
        // now.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutAdButtonsFloatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the quickActionSet LiveData. The casts reorder the slots
        // into the parent's parameter list.
        super(bindingComponent, root, 1, (AdDetailAction) bindings[7], (AdDetailAction) bindings[3], (AdDetailAction) bindings[2], (AdDetailAction) bindings[1], (AdDetailAction) bindings[6], (AdDetailAction) bindings[5], (AdDetailAction) bindings[4], (LinearLayout) bindings[0]);
        btnBuyNow.setTag(null);
        btnCV.setTag(null);
        btnCall.setTag(null);
        btnContactSeller.setTag(null);
        btnCredit.setTag(null);
        btnMessage.setTag(null);
        btnWhatsapp.setTag(null);
        // All eight mapped views, the panel included, have their tags cleared once located.
        pnlButton.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets all seven visibilities, each GONE while no view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, because bit 0x4 on its own reruns every binding.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is authorViewModel. Other ids return false, so a caller can tell the
        // variable does not belong to this layout.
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
        // Null is accepted. The next pass then stops observing the old LiveData and hides every
        // button.
        this.mAuthorViewModel = AuthorViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports variable 2 to property observers before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the quickActionSet LiveData registered in executeBindings. A true result
            // makes the base class request a rebind.
            case 0 :
                return onChangeAuthorViewModelQuickActionSet((LiveData<Set<SellerAction>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorViewModelQuickActionSet(LiveData<Set<SellerAction>> AuthorViewModelQuickActionSet, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, is acted on. Other ids return
        // false and cause no rebind.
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
        // The flags are read and zeroed under one lock, so a change during this pass sets new bits
        // and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Set<SellerAction>> viewModelQuickActionSetLiveData = null;
        Set<SellerAction> viewModelQuickActionSet = null;
        boolean viewModelQuickActionSetCollectionContainsMSG = false;
        boolean viewModelQuickActionSetCollectionContainsCREDIT = false;
        boolean viewModelQuickActionSetCollectionContainsCONTACT_SELLER = false;
        boolean viewModelQuickActionSetCollectionContainsWHATSAPP = false;
        boolean viewModelQuickActionSetCollectionContainsBUYNOW = false;
        boolean viewModelQuickActionSetCollectionContainsCV = false;
        AuthorViewModel authorViewModel = mAuthorViewModel;
        boolean viewModelQuickActionSetCollectionContainsCALL = false;
        int btnMessageVisibility = 0;
        int btnCreditVisibility = 0;
        int btnContactSellerVisibility = 0;
        int btnWhatsappVisibility = 0;
        int btnCallVisibility = 0;
        int btnBuyNowVisibility = 0;
        int btnCVVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // A missing view model, a missing LiveData or an unset value each leave the set
                // null, and a null set leaves all seven contains flags false.
                if (authorViewModel != null) {
                    // read viewModel.quickActionSet
                    viewModelQuickActionSetLiveData = authorViewModel.getQuickActionSet();
                }
                // Runs even with null, so a previous LiveData is no longer observed after the view
                // model changes.
                updateLiveDataRegistration(0, viewModelQuickActionSetLiveData);

                if (viewModelQuickActionSetLiveData != null) {
                    // read viewModel.quickActionSet.getValue()
                    viewModelQuickActionSet = viewModelQuickActionSetLiveData.getValue();
                }

                if (viewModelQuickActionSet != null) {
                    // read viewModel.quickActionSet.getValue().contains(SellerAction.BUYNOW)
                    viewModelQuickActionSetCollectionContainsBUYNOW = viewModelQuickActionSet.contains(SellerAction.BUYNOW);
                    // read viewModel.quickActionSet.getValue().contains(SellerAction.MSG)
                    viewModelQuickActionSetCollectionContainsMSG = viewModelQuickActionSet.contains(SellerAction.MSG);
                    // read viewModel.quickActionSet.getValue().contains(SellerAction.CREDIT)
                    viewModelQuickActionSetCollectionContainsCREDIT = viewModelQuickActionSet.contains(SellerAction.CREDIT);
                    // read viewModel.quickActionSet.getValue().contains(SellerAction.CONTACT_SELLER)
                    viewModelQuickActionSetCollectionContainsCONTACT_SELLER = viewModelQuickActionSet.contains(SellerAction.CONTACT_SELLER);
                    // read viewModel.quickActionSet.getValue().contains(SellerAction.WHATSAPP)
                    viewModelQuickActionSetCollectionContainsWHATSAPP = viewModelQuickActionSet.contains(SellerAction.WHATSAPP);
                    // read viewModel.quickActionSet.getValue().contains(SellerAction.CV)
                    viewModelQuickActionSetCollectionContainsCV = viewModelQuickActionSet.contains(SellerAction.CV);
                    // read viewModel.quickActionSet.getValue().contains(SellerAction.CALL)
                    viewModelQuickActionSetCollectionContainsCALL = viewModelQuickActionSet.contains(SellerAction.CALL);
                }
            // Each contains result sets one of a pair of bits on the local copy only. For example,
            // BUYNOW present sets 0x100 and absent sets 0x80, and CALL present sets 0x10000 and
            // absent sets 0x8000. mDirtyFlags is not touched here.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelQuickActionSetCollectionContainsBUYNOW) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelQuickActionSetCollectionContainsMSG) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelQuickActionSetCollectionContainsCREDIT) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelQuickActionSetCollectionContainsCONTACT_SELLER) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelQuickActionSetCollectionContainsWHATSAPP) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelQuickActionSetCollectionContainsCV) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelQuickActionSetCollectionContainsCALL) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // Example: a set of {CONTACT_SELLER} shows only btnContactSeller. The other six
                // buttons get GONE, which also removes the space they would take in the
                // LinearLayout.
                btnMessageVisibility = ((viewModelQuickActionSetCollectionContainsMSG) ? (View.VISIBLE) : (View.GONE));
                btnCreditVisibility = ((viewModelQuickActionSetCollectionContainsCREDIT) ? (View.VISIBLE) : (View.GONE));
                btnContactSellerVisibility = ((viewModelQuickActionSetCollectionContainsCONTACT_SELLER) ? (View.VISIBLE) : (View.GONE));
                btnWhatsappVisibility = ((viewModelQuickActionSetCollectionContainsWHATSAPP) ? (View.VISIBLE) : (View.GONE));
                btnCallVisibility = ((viewModelQuickActionSetCollectionContainsCALL) ? (View.VISIBLE) : (View.GONE));
                btnBuyNowVisibility = ((viewModelQuickActionSetCollectionContainsBUYNOW) ? (View.VISIBLE) : (View.GONE));
                btnCVVisibility = ((viewModelQuickActionSetCollectionContainsCV) ? (View.VISIBLE) : (View.GONE));
        }
        // Every pass with a dirty bit rewrites all seven buttons. The panel has no binding.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnBuyNow.setVisibility(btnBuyNowVisibility);
            this.btnCV.setVisibility(btnCVVisibility);
            this.btnCall.setVisibility(btnCallVisibility);
            this.btnContactSeller.setVisibility(btnContactSellerVisibility);
            this.btnCredit.setVisibility(btnCreditVisibility);
            this.btnMessage.setVisibility(btnMessageVisibility);
            this.btnWhatsapp.setVisibility(btnWhatsappVisibility);
        }
    }
}
