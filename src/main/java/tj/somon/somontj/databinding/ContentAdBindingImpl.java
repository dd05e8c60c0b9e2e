/*
 * Binds an ad detail screen's views to two view models. An AdsViewModel supplies the title, price,
 * description, info, view count and a preview flag as LiveData, and an AuthorViewModel supplies
 * the other-ads text and is also handed to two included layouts. The constructor maps the inflated
 * view tree into a 30-slot array, passes those slots to the superclass and marks everything dirty.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the values whose
 * bits are set, re-registers their observers, writes text or visibility to the matching views, and
 * then runs the three included bindings.
 */
package tj.somon.somontj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;

public class ContentAdBindingImpl extends ContentAdBinding {

    /**
     * Records where included layouts sit in the view tree. The view in slot 2 contains the IMEI
     * block, stored in slot 14. The view in slot 8 contains the author and buttons layouts, stored
     * in slots 15 and 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers so that mapBindings can find views by id. This covers slot 13
     * and slots 17 to 29, none of which are set from binding expressions here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 30 must equal the slot count passed to mapBindings in the public constructor, which
        // covers indexes 0 to 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(2, 
            new String[] {"layout_imei_block"},
            new int[] {14},
            new int[] {R.layout.layout_imei_block});
        sIncludes.setIncludes(8, 
            new String[] {"layout_ad_author", "layout_ad_buttons"},
            new int[] {15, 16},
            new int[] {R.layout.layout_ad_author,
                R.layout.layout_ad_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 is not cast like the other slots: the constructor wraps it with
        // ContentAdGeopointBinding.bind, and only when the slot is non-null.
        sViewsWithIds.put(R.id.cityContainer, 13);
        sViewsWithIds.put(R.id.ivUserLogo, 17);
        sViewsWithIds.put(R.id.imageView4, 18);
        sViewsWithIds.put(R.id.attrList, 19);
        sViewsWithIds.put(R.id.pnlVideo, 20);
        sViewsWithIds.put(R.id.ivVideo, 21);
        sViewsWithIds.put(R.id.videoPlayer, 22);
        sViewsWithIds.put(R.id.iconPlayVideo, 23);
        sViewsWithIds.put(R.id.btnVirtualTour, 24);
        sViewsWithIds.put(R.id.relativeLayout, 25);
        sViewsWithIds.put(R.id.nativeAd, 26);
        sViewsWithIds.put(R.id.adView, 27);
        sViewsWithIds.put(R.id.pnlRecommendation, 28);
        sViewsWithIds.put(R.id.rvRecommendation, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its visibility follows the preview flag read under local id 9, which sets it to GONE when
     * the flag is true.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Its text is written only on a full invalidate (bit 0x2000), from two string resources.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 30-element array from view tags, the include table and
     * the id table. The private constructor then consumes that array by slot index.
     */
    public ContentAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 is the number of local observable ids, 0 to 10, that onFieldChange dispatches on.
     * Each cast below assumes the slot holds that view type, so the slot numbers must stay in step
     * with the static tables. A slot mapBindings could not fill is null, and only slot 13 is
     * checked before use.
     */
    private ContentAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.gms.ads.AdView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (tj.somon.somontj.view.AdDetailAction) bindings[24]
            , bindings[13] != null ? tj.somon.somontj.databinding.ContentAdGeopointBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[18]
            , (tj.somon.somontj.databinding.LayoutImeiBlockBinding) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.youtube.player.YouTubeThumbnailView) bindings[21]
            , (tj.somon.somontj.databinding.LayoutAdButtonsBinding) bindings[16]
            , (tj.somon.somontj.databinding.LayoutAdAuthorBinding) bindings[15]
            , (com.yandex.mobile.ads.nativeads.template.NativeBannerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[22]
            );
        // Clears the view tags that mapBindings used to locate the bound views. The root receives
        // its own tag from setRootTag further down.
        this.adDesciption.setTag(null);
        this.adInfo.setTag(null);
        this.adPrice.setTag(null);
        this.adTitle.setTag(null);
        this.authorBlock.setTag(null);
        this.hitCount.setTag(null);
        // Links each included binding to this one as its parent, so that rebinds of the included
        // layouts are tracked with this binding.
        setContainedBinding(this.imeiBlock);
        setContainedBinding(this.layoutAdButtons);
        setContainedBinding(this.layoutAuthor);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nestedScrollView.setTag(null);
        this.report.setTag(null);
        this.rlTitleDetail.setTag(null);
        this.tvAllAuthorsAds.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches the included bindings and
        // schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000 instead of every bit. Every mask tested in executeBindings includes
     * 0x2000 (for example 0x2801, 0x36b6, 0x3002 and 0x2800), so this one bit forces every read
     * and every write. It also replaces the all-ones value the field starts with. The invalidation
     * then cascades to the three included bindings before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        imeiBlock.invalidateAll();
        layoutAuthor.invalidateAll();
        layoutAdButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any of this binding's own bits are set, or if any included binding still has
     * pending work. The lock is held only while reading this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imeiBlock.hasPendingBindings()) {
            return true;
        }
        if (layoutAuthor.hasPendingBindings()) {
            return true;
        }
        if (layoutAdButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 2 sets the author model and 4 sets the ad model. Any other id
     * returns false, telling the caller this layout does not use that variable. An object of the
     * wrong type for id 2 or 4 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Stores the model, sets bit 0x800 (flag 11), notifies property 2 and schedules a rebind. Bit
     * 0x800 is part of masks 0x2801 and 0x2800, so the next pass re-reads otherAdsText and passes
     * the new model to the buttons and author layouts. The new model's LiveData is observed only
     * once that pass runs.
     */
    @Override
    public void setAuthorViewModel(@Nullable tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel AuthorViewModel) {
        this.mAuthorViewModel = AuthorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is part of all seven ad-model masks, from 0x3002 through 0x3400. Swapping the ad
     * model therefore makes the next pass re-read every one of its LiveData fields and re-register
     * the observers for them.
     */
    @Override
    public void setViewModel(@Nullable tj.somon.somontj.ui.detail.viewmodel.AdsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The included bindings receive the same owner, so their LiveData observers follow the same
     * lifecycle as this binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imeiBlock.setLifecycleOwner(lifecycleOwner);
        layoutAuthor.setLifecycleOwner(lifecycleOwner);
        layoutAdButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under a local id changes. Ids 0, 1, 2, 4, 5, 7, 9 and 10
     * match the updateLiveDataRegistration calls in executeBindings, and ids 3, 6 and 8 belong to
     * the included bindings. Any unknown id returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorViewModelOtherAdsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeImeiBlock((tj.somon.somontj.databinding.LayoutImeiBlockBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLayoutAdButtons((tj.somon.somontj.databinding.LayoutAdButtonsBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsPreview((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLayoutAuthor((tj.somon.somontj.databinding.LayoutAdAuthorBinding) object, fieldId);
            case 9 :
                return onChangeViewModelIsPreview1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler of this shape reacts only when fieldId is 0, which is a change to the whole
     * object. It then sets its single dirty bit, here 0x1 for otherAdsText, and returns true to
     * request a rebind.
     */
    private boolean onChangeAuthorViewModelOtherAdsText(androidx.lifecycle.MutableLiveData<java.lang.String> AuthorViewModelOtherAdsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelViewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 keeps hasPendingBindings reporting pending work until the next executeBindings pass
     * clears mDirtyFlags.
     */
    private boolean onChangeImeiBlock(tj.somon.somontj.databinding.LayoutImeiBlockBinding ImeiBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAdButtons(tj.somon.somontj.databinding.LayoutAdButtonsBinding LayoutAdButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * isPreview is observed twice, under id 7 and id 9, each with its own bit (0x80 here). That
     * way either of the two visibility bindings that depend on it can be marked dirty on its own.
     */
    private boolean onChangeViewModelIsPreview(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAuthor(tj.somon.somontj.databinding.LayoutAdAuthorBinding LayoutAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreview1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. Any change that arrives during the pass then
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AuthorViewModelOtherAdsTextGetValue = null;
        java.lang.String viewModelViewCountGetValue = null;
        int viewModelIsPreviewViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPriceGetValue = null;
        java.lang.String viewModelInfoGetValue = null;
        int viewModelIsPreview1ViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel authorViewModel = mAuthorViewModel;
        tj.somon.somontj.ui.detail.viewmodel.AdsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPreview = null;
        boolean viewModelIsPreviewBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPreview1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> authorViewModelOtherAdsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelViewCount = null;
        boolean viewModelIsPreview1Boolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // Example: if only otherAdsText changed, dirtyFlags is 0x1. Since 0x1 & 0x2801 is non-zero
        // this block runs, while 0x1 & 0x36b6 is 0, so the whole ad-model section is skipped. At
        // the end only the text of tvAllAuthorsAds is rewritten.
        if ((dirtyFlags & 0x2801L) != 0) {


                if (authorViewModel != null) {
                    // read authorViewModel.otherAdsText
                    authorViewModelOtherAdsText = authorViewModel.getOtherAdsText();
                }
            // Registration runs even when the LiveData is null. Passing null releases the observer
            // under id 0, so LiveData from a replaced or cleared model no longer triggers rebinds.
            updateLiveDataRegistration(0, authorViewModelOtherAdsText);


                if (authorViewModelOtherAdsText != null) {
                    // read authorViewModel.otherAdsText.getValue()
                    AuthorViewModelOtherAdsTextGetValue = authorViewModelOtherAdsText.getValue();
                }
        }
        // 0x36b6 is the union of the seven ad-model masks below, so this single test skips all of
        // them when nothing they depend on is dirty.
        if ((dirtyFlags & 0x36b6L) != 0) {

            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewCount
                    viewModelViewCount = viewModel.getViewCount();
                }
                updateLiveDataRegistration(1, viewModelViewCount);


                if (viewModelViewCount != null) {
                    // read viewModel.viewCount.getValue()
                    viewModelViewCountGetValue = viewModelViewCount.getValue();
                }
            }
            // With isPreview under id 7, true makes report INVISIBLE, so it keeps its space in the
            // layout. false, a null value or a missing model makes it VISIBLE, because safeUnbox
            // turns null into false.
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPreview
                    viewModelIsPreview1 = viewModel.isPreview();
                }
                updateLiveDataRegistration(7, viewModelIsPreview1);


                // read viewModel.isPreview.getValue()
                viewModelIsPreview1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPreview1 != null ? viewModelIsPreview1.getValue() : null);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelIsPreview1Boolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.isPreview.getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelIsPreview1ViewINVISIBLEViewVISIBLE = ((viewModelIsPreview1Boolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The price, info, title and description blocks below all follow the same pattern.
            // Each fetches its LiveData, re-registers it under its own id and reads its value,
            // which stays null when the model or the LiveData is missing.
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                updateLiveDataRegistration(2, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceGetValue = viewModelPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                updateLiveDataRegistration(10, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.getValue()
                    viewModelInfoGetValue = viewModelInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(5, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            // With isPreview under id 9, true makes mboundView11 and tvAllAuthorsAds GONE, taking
            // them out of the layout. A null value is treated as false and leaves them VISIBLE.
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPreview
                    viewModelIsPreview = viewModel.isPreview();
                }
                updateLiveDataRegistration(9, viewModelIsPreview);


                // read viewModel.isPreview.getValue()
                viewModelIsPreviewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPreview != null ? viewModelIsPreview.getValue() : null);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelIsPreviewBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.isPreview.getValue() ? View.GONE : View.VISIBLE
                viewModelIsPreviewViewGONEViewVISIBLE = ((viewModelIsPreviewBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Each write runs only when its mask matches. A null value, from a missing model or an
        // empty LiveData, is still passed on to setText for that view.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adDesciption, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adInfo, viewModelInfoGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adPrice, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hitCount, viewModelViewCountGetValue);
        }
        // The author model itself, not a value read from it, goes to both included layouts. Only
        // setting the author model (0x800) or a full invalidate (0x2000) triggers this.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.layoutAdButtons.setAuthorViewModel(authorViewModel);
            this.layoutAuthor.setViewModel(authorViewModel);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView11.setVisibility(viewModelIsPreviewViewGONEViewVISIBLE);
            this.tvAllAuthorsAds.setVisibility(viewModelIsPreviewViewGONEViewVISIBLE);
        }
        // Bit 0x2000 is set only by invalidateAll, so this text is written once per full
        // invalidate. The app_link string is passed as the format argument to
        // tell_seller_found_on_s.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, this.mboundView9.getResources().getString(tj.somon.somontj.R.string.tell_seller_found_on_s, this.mboundView9.getResources().getString(tj.somon.somontj.R.string.app_link)));
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.report.setVisibility(viewModelIsPreview1ViewINVISIBLEViewVISIBLE);
        }
        // tvAllAuthorsAds takes its text from the author model but its visibility from the ad
        // model's preview flag, so it is updated by both paths.
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllAuthorsAds, AuthorViewModelOtherAdsTextGetValue);
        }
        // The included bindings run after this binding's own writes, each applying whatever
        // changes it has pending.
        executeBindingsOn(imeiBlock);
        executeBindingsOn(layoutAuthor);
        executeBindingsOn(layoutAdButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authorViewModel.otherAdsText
        flag 1 (0x2L): viewModel.viewCount
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): imeiBlock
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): layoutAdButtons
        flag 7 (0x80L): viewModel.isPreview
        flag 8 (0x100L): layoutAuthor
        flag 9 (0x200L): viewModel.isPreview
        flag 10 (0x400L): viewModel.info
        flag 11 (0x800L): authorViewModel
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.isPreview
        flag 15 (0x8000L): viewModel.isPreview
        flag 16 (0x10000L): viewModel.isPreview
        flag 17 (0x20000L): viewModel.isPreview
    flag mapping end*/
}
