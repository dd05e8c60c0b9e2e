/*
 * Maps the inflated layout into 13 binding slots, hands them to the base class and registers the
 * two included bindings as children. Setting either view model raises a dirty bit and schedules a
 * rebind. executeBindings takes and clears the bits under the lock, forwards whichever models
 * changed to the children, then runs the children's bindings. invalidateAll sets the top bit,
 * which forces both models to be forwarded, and it also invalidates both children.
 */
package tj.somon.somontj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;

/**
 * Binds the advert screen: its own views carry only ids; the two view models go on to the included
 * content (both of them) and to the floating buttons (the author model).
 */
public class ActivityAdBindingImpl extends ActivityAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count: the root is 0, the includes are 1 and 2, and the views with ids
        // are 3 to 12. A new view therefore needs a new slot, a larger count here and the same
        // count in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root (slot 0) holds both includes: content_ad in slot 1, layout_ad_buttons_float in 2.
        sIncludes.setIncludes(0, 
            new String[] {"content_ad", "layout_ad_buttons_float"},
            new int[] {1, 2},
            new int[] {R.layout.content_ad,
                R.layout.layout_ad_buttons_float});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indexes cast in the private constructor;
        // changing one side alone casts the wrong view.
        sViewsWithIds.put(R.id.adTitleContainer, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.collapseToolbar, 6);
        sViewsWithIds.put(R.id.imageTabs, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.photosHeader, 9);
        sViewsWithIds.put(R.id.postAd, 10);
        sViewsWithIds.put(R.id.previewPanel, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching cases 0 and 1 in onFieldChange
        // for the two included bindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (tj.somon.somontj.databinding.ContentAdBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (tj.somon.somontj.databinding.LayoutAdButtonsFloatBinding) bindings[2]
            , (tj.somon.somontj.view.ViewPagerFixed) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        setContainedBinding(this.contentAdLayout);
        setContainedBinding(this.layoutAdButtons);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's lookup tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. 0x10 alone is enough
                // because both masks in executeBindings, 0x14 and 0x18, include it, so both models
                // get forwarded.
                mDirtyFlags = 0x10L;
        }
        contentAdLayout.invalidateAll();
        layoutAdButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentAdLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutAdButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable is not part of this layout.
        if (2 == variableId) {
            setAuthorViewModel((tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((tj.somon.somontj.ui.detail.viewmodel.AdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorViewModel(@Nullable tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel AuthorViewModel) {
        this.mAuthorViewModel = AuthorViewModel;
        synchronized(this) {
            // The bit is raised under the lock because executeBindings reads and clears
            // mDirtyFlags in one synchronized step; an unsynchronized update could be lost.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tj.somon.somontj.ui.detail.viewmodel.AdsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentAdLayout.setLifecycleOwner(lifecycleOwner);
        layoutAdButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentAdLayout((tj.somon.somontj.databinding.ContentAdBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAdButtons((tj.somon.somontj.databinding.LayoutAdButtonsFloatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentAdLayout(tj.somon.somontj.databinding.ContentAdBinding ContentAdLayout, int fieldId) {
        // Only fieldId 0 marks the child dirty, as bit 0x1 here or 0x2 for the buttons.
        // executeBindings never tests those bits; the child's own executeBindingsOn run handles
        // its changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAdButtons(tj.somon.somontj.databinding.LayoutAdButtonsFloatBinding LayoutAdButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock lets a setter that runs during
            // this pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel authorViewModel = mAuthorViewModel;
        tj.somon.somontj.ui.detail.viewmodel.AdsViewModel viewModel = mViewModel;
        // Example: after only setAuthorViewModel, the flags are 0x4. 0x4 & 0x14 is nonzero and 0x4
        // & 0x18 is zero, so only the author model goes to both children.
        if ((dirtyFlags & 0x14L) != 0) {

            this.contentAdLayout.setAuthorViewModel(authorViewModel);
            this.layoutAdButtons.setAuthorViewModel(authorViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.contentAdLayout.setViewModel(viewModel);
        }
        // Both children run even when none of this binding's bits were set, because they may have
        // pending changes of their own.
        executeBindingsOn(contentAdLayout);
        executeBindingsOn(layoutAdButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentAdLayout
        flag 1 (0x2L): layoutAdButtons
        flag 2 (0x4L): authorViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
