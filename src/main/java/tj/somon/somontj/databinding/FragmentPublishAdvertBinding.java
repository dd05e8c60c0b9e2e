/*
 * Holds typed references to the views of the fragment_publish_advert layout, so callers do not
 * need repeated id lookups. A caller can use either inflate overload, both of which end in bind,
 * or pass an already inflated root straight to bind. bind looks up each listed child view by id in
 * a fixed order and creates an instance only when every lookup succeeds. If a view is absent, bind
 * stops and throws an exception naming that resource. All references are final and set once in the
 * private constructor, so an instance always describes the one view tree it was bound to.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tj.somon.somontj.R;
import tj.somon.somontj.view.SuccessPreviewPremiumAdView;
import tj.somon.somontj.view.SuccessPreviewTopAdView;
import tj.somon.somontj.view.SuccessPreviewVacancyAdView;
import tj.somon.somontj.view.util.TariffPriceView;

public final class FragmentPublishAdvertBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot. bind casts whatever view it
     * receives to ConstraintLayout, so a layout with a different root type fails at that cast, and
     * only after all child lookups have succeeded.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The public view fields are final and assigned only in the constructor. bind never passes
     * null for any of them, which is what makes these NonNull annotations hold for the lifetime of
     * the instance.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The publish buttons are plain Button references. Nothing in this class sets listeners on
     * them, so the owner of the binding must attach click handling after bind returns.
     */
    @NonNull
    public final Button btnPublishContinue;

    @NonNull
    public final Button btnPublishPremium;

    @NonNull
    public final Button btnPublishRegular;

    @NonNull
    public final Button btnPublishTop;

    /**
     * The card containers are FrameLayouts. The binding keeps only the container and does not
     * reference or check anything placed inside them unless it has its own id below.
     */
    @NonNull
    public final FrameLayout cardPremium;

    @NonNull
    public final FrameLayout cardRegular;

    @NonNull
    public final FrameLayout cardTop;

    @NonNull
    public final View continueBg;

    @NonNull
    public final View continueBottomDivider;

    /**
     * A ConstraintLayout Group is a helper and is not drawn itself. Setting its visibility or
     * elevation applies to every view it references, so hiding this Group hides all its members
     * together. The layout decides which views those are.
     */
    @NonNull
    public final Group continueGroup;

    @NonNull
    public final View continueTopDivider;

    /**
     * Like the other Group fields, toggling this one affects every view it references. A change to
     * that membership in the layout changes what a single visibility call hides, with no edit
     * here.
     */
    @NonNull
    public final Group discountGroup;

    @NonNull
    public final View divider;

    /**
     * Guidelines are never drawn. They are invisible anchors that constrained siblings position
     * against, so moving one shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    /**
     * A LinearLayout container. Children added at runtime stack in its orientation, and the
     * binding holds only the container, never those dynamic children.
     */
    @NonNull
    public final LinearLayout llDiscountPoints;

    /**
     * Custom view types are matched by id only. findChildViewById is generic, so the declared type
     * here must match the class the layout inflates at that id. Otherwise the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final SuccessPreviewPremiumAdView premiumAdView;

    @NonNull
    public final View premiumBottomDivider;

    @NonNull
    public final Group premiumGroup;

    @NonNull
    public final View premiumTopDivider;

    @NonNull
    public final SuccessPreviewVacancyAdView premiumVacancy;

    /**
     * Declared with the same class as topAdView, so this regular slot and the top slot expose the
     * same API. Only their ids tell them apart.
     */
    @NonNull
    public final SuccessPreviewTopAdView regularAdView;

    @NonNull
    public final View regularBottomDivider;

    @NonNull
    public final View regularDivider;

    @NonNull
    public final Group regularGroup;

    @NonNull
    public final View regularTopDivider;

    @NonNull
    public final SuccessPreviewVacancyAdView regularVacancy;

    /**
     * All three price fields share the TariffPriceView type. Only the id looked up in bind decides
     * which on-screen view each field points at.
     */
    @NonNull
    public final TariffPriceView spPaymentPrice;

    @NonNull
    public final TariffPriceView spPremiumPrice;

    @NonNull
    public final TariffPriceView spTopPrice;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout must use the
     * appcompat class at this id, or the typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SuccessPreviewTopAdView topAdView;

    @NonNull
    public final View topBottomDivider;

    @NonNull
    public final View topDivider;

    @NonNull
    public final Group topGroup;

    @NonNull
    public final View topTopDivider;

    @NonNull
    public final SuccessPreviewVacancyAdView topVacancy;

    /**
     * TextView fields hold the label views directly. Setting text or visibility on them changes
     * the live views in the tree this binding was created from.
     */
    @NonNull
    public final TextView tvBreadcrumbs;

    @NonNull
    public final TextView tvContinuePaymentDesc;

    @NonNull
    public final TextView tvContinuePremiumDesc;

    @NonNull
    public final TextView tvContinueTitle;

    @NonNull
    public final TextView tvContinueTopDesc;

    @NonNull
    public final TextView tvDiscountLabel;

    @NonNull
    public final TextView tvPaymentWalletLabel;

    @NonNull
    public final TextView tvPremiumDesc;

    @NonNull
    public final TextView tvPremiumPaymentWalletLabel;

    @NonNull
    public final TextView tvPremiumTitle;

    @NonNull
    public final TextView tvRegularDesc;

    @NonNull
    public final TextView tvRegularServiceStatus;

    @NonNull
    public final TextView tvRegularTitle;

    @NonNull
    public final TextView tvServiceStatus;

    @NonNull
    public final TextView tvTopDesc;

    @NonNull
    public final TextView tvTopPaymentWalletLabel;

    @NonNull
    public final TextView tvTopServiceStatus;

    @NonNull
    public final TextView tvTopTitle;

    /**
     * These three are held only as plain View, so only the base View API is available on them
     * without a cast.
     */
    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    /**
     * Private, so instances exist only through bind or the inflate overloads that end in it. The
     * parameters come in the same order as the lookups in bind, and each one was already checked
     * for null there.
     */
    private FragmentPublishAdvertBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull Button btnPublishContinue,
            @NonNull Button btnPublishPremium,
            @NonNull Button btnPublishRegular,
            @NonNull Button btnPublishTop,
            @NonNull FrameLayout cardPremium,
            @NonNull FrameLayout cardRegular,
            @NonNull FrameLayout cardTop,
            @NonNull View continueBg,
            @NonNull View continueBottomDivider,
            @NonNull Group continueGroup,
            @NonNull View continueTopDivider,
            @NonNull Group discountGroup,
            @NonNull View divider,
            @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight,
            @NonNull LinearLayout llDiscountPoints,
            @NonNull SuccessPreviewPremiumAdView premiumAdView,
            @NonNull View premiumBottomDivider,
            @NonNull Group premiumGroup,
            @NonNull View premiumTopDivider,
            @NonNull SuccessPreviewVacancyAdView premiumVacancy,
            @NonNull SuccessPreviewTopAdView regularAdView,
            @NonNull View regularBottomDivider,
            @NonNull View regularDivider,
            @NonNull Group regularGroup,
            @NonNull View regularTopDivider,
            @NonNull SuccessPreviewVacancyAdView regularVacancy,
            @NonNull TariffPriceView spPaymentPrice,
            @NonNull TariffPriceView spPremiumPrice,
            @NonNull TariffPriceView spTopPrice,
            @NonNull Toolbar toolbar,
            @NonNull SuccessPreviewTopAdView topAdView,
            @NonNull View topBottomDivider,
            @NonNull View topDivider,
            @NonNull Group topGroup,
            @NonNull View topTopDivider,
            @NonNull SuccessPreviewVacancyAdView topVacancy,
            @NonNull TextView tvBreadcrumbs,
            @NonNull TextView tvContinuePaymentDesc,
            @NonNull TextView tvContinuePremiumDesc,
            @NonNull TextView tvContinueTitle,
            @NonNull TextView tvContinueTopDesc,
            @NonNull TextView tvDiscountLabel,
            @NonNull TextView tvPaymentWalletLabel,
            @NonNull TextView tvPremiumDesc,
            @NonNull TextView tvPremiumPaymentWalletLabel,
            @NonNull TextView tvPremiumTitle,
            @NonNull TextView tvRegularDesc,
            @NonNull TextView tvRegularServiceStatus,
            @NonNull TextView tvRegularTitle,
            @NonNull TextView tvServiceStatus,
            @NonNull TextView tvTopDesc,
            @NonNull TextView tvTopPaymentWalletLabel,
            @NonNull TextView tvTopServiceStatus,
            @NonNull TextView tvTopTitle,
            @NonNull View view3,
            @NonNull View view4,
            @NonNull View view5) {
        // Plain assignments with no checks. A null here would flow straight into a NonNull field,
        // so bind's null checks are what keep the fields valid.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnPublishContinue = btnPublishContinue;
        this.btnPublishPremium = btnPublishPremium;
        this.btnPublishRegular = btnPublishRegular;
        this.btnPublishTop = btnPublishTop;
        this.cardPremium = cardPremium;
        this.cardRegular = cardRegular;
        this.cardTop = cardTop;
        this.continueBg = continueBg;
        this.continueBottomDivider = continueBottomDivider;
        this.continueGroup = continueGroup;
        this.continueTopDivider = continueTopDivider;
        this.discountGroup = discountGroup;
        this.divider = divider;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.llDiscountPoints = llDiscountPoints;
        this.premiumAdView = premiumAdView;
        this.premiumBottomDivider = premiumBottomDivider;
        this.premiumGroup = premiumGroup;
        this.premiumTopDivider = premiumTopDivider;
        this.premiumVacancy = premiumVacancy;
        this.regularAdView = regularAdView;
        this.regularBottomDivider = regularBottomDivider;
        this.regularDivider = regularDivider;
        this.regularGroup = regularGroup;
        this.regularTopDivider = regularTopDivider;
        this.regularVacancy = regularVacancy;
        this.spPaymentPrice = spPaymentPrice;
        this.spPremiumPrice = spPremiumPrice;
        this.spTopPrice = spTopPrice;
        this.toolbar = toolbar;
        this.topAdView = topAdView;
        this.topBottomDivider = topBottomDivider;
        this.topDivider = topDivider;
        this.topGroup = topGroup;
        this.topTopDivider = topTopDivider;
        this.topVacancy = topVacancy;
        this.tvBreadcrumbs = tvBreadcrumbs;
        this.tvContinuePaymentDesc = tvContinuePaymentDesc;
        this.tvContinuePremiumDesc = tvContinuePremiumDesc;
        this.tvContinueTitle = tvContinueTitle;
        this.tvContinueTopDesc = tvContinueTopDesc;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvPaymentWalletLabel = tvPaymentWalletLabel;
        this.tvPremiumDesc = tvPremiumDesc;
        this.tvPremiumPaymentWalletLabel = tvPremiumPaymentWalletLabel;
        this.tvPremiumTitle = tvPremiumTitle;
        this.tvRegularDesc = tvRegularDesc;
        this.tvRegularServiceStatus = tvRegularServiceStatus;
        this.tvRegularTitle = tvRegularTitle;
        this.tvServiceStatus = tvServiceStatus;
        this.tvTopDesc = tvTopDesc;
        this.tvTopPaymentWalletLabel = tvTopPaymentWalletLabel;
        this.tvTopServiceStatus = tvTopServiceStatus;
        this.tvTopTitle = tvTopTitle;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Implements ViewBinding. It returns the same root object given to bind, typed as
     * ConstraintLayout, and repeated calls always return that one instance.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes therefore have no container to build
     * LayoutParams from and are ignored until the root is added to a parent later.
     */
    @androidx.annotation.NonNull
    public static FragmentPublishAdvertBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true. Otherwise parent.addView
     * throws a NullPointerException after inflation.
     */
    @androidx.annotation.NonNull
    public static FragmentPublishAdvertBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's LayoutParams from parent
        // without adding it. Attaching is done by hand below because inflating with attach set to
        // true returns the parent rather than the new root, and bind needs the root itself.
        android.view.View root = inflater.inflate(R.layout.fragment_publish_advert, parent, false);
        if (attachToParent) {
            // addView without an index appends the root after any children parent already has.
            parent.addView(root);
        }
        // Both the attached and detached paths bind the freshly inflated root, so both overloads
        // share the same missing-view checks.
        return bind(root);
    }

    /**
     * Works on any already inflated view whose subtree contains every id listed below. rootView
     * must also be a ConstraintLayout, because the constructor call casts it.
     */
    @androidx.annotation.NonNull
    public static FragmentPublishAdvertBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Stops at the first missing child view; its id is reported below.
        int id;
        // A labeled block replaces deeply nested ifs. Each step stores its id in the outer
        // variable before searching, so a break leaves exactly the failing id. Because the block
        // ends with a return, the code after it runs only on failure.
        missingId: {
            id = com.syverix.pin.R.id.appBarLayout;
            // findChildViewById searches rootView's children and their subtrees, not rootView
            // itself. A match is cast to the declared local type, so a view of the wrong class at
            // this id throws ClassCastException rather than being reported as missing.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.btnPublishContinue;
            Button btnPublishContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnPublishContinue == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.btnPublishPremium;
            Button btnPublishPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnPublishPremium == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.btnPublishRegular;
            Button btnPublishRegular = ViewBindings.findChildViewById(rootView, id);
            if (btnPublishRegular == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.btnPublishTop;
            Button btnPublishTop = ViewBindings.findChildViewById(rootView, id);
            if (btnPublishTop == null) {
                break missingId;
            }

            // From here on, some ids come from this module's R class and some from
            // com.syverix.pin.R. The lookup uses only the integer value, so the constant must
            // equal the id the inflated layout actually gave the view. Otherwise the search
            // returns null and bind() throws, even when a view with that name is on screen.
            id = R.id.cardPremium;
            FrameLayout cardPremium = ViewBindings.findChildViewById(rootView, id);
            // Worked case: if appBarLayout and the four buttons are found but cardPremium is
            // absent, id still holds R.id.cardPremium when this break runs. The thrown message
            // then names the cardPremium resource.
            if (cardPremium == null) {
                break missingId;
            }

            id = R.id.cardRegular;
            FrameLayout cardRegular = ViewBindings.findChildViewById(rootView, id);
            if (cardRegular == null) {
                break missingId;
            }

            id = R.id.cardTop;
            FrameLayout cardTop = ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) {
                break missingId;
            }

            id = R.id.continue_bg;
            View continueBg = ViewBindings.findChildViewById(rootView, id);
            if (continueBg == null) {
                break missingId;
            }

            id = R.id.continue_bottom_divider;
            View continueBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (continueBottomDivider == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.continueGroup;
            // A Group found here is the helper object itself. ConstraintLayout resolves the views
            // it references separately, so finding the Group does not show that those members
            // exist.
            Group continueGroup = ViewBindings.findChildViewById(rootView, id);
            if (continueGroup == null) {
                break missingId;
            }

            id = R.id.continue_top_divider;
            View continueTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (continueTopDivider == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.discountGroup;
            Group discountGroup = ViewBindings.findChildViewById(rootView, id);
            if (discountGroup == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guidelineLeft;
            // Guidelines are Views with ids like any other, so they are found the same way even
            // though they draw nothing.
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.llDiscountPoints;
            LinearLayout llDiscountPoints = ViewBindings.findChildViewById(rootView, id);
            if (llDiscountPoints == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.premiumAdView;
            SuccessPreviewPremiumAdView premiumAdView = ViewBindings.findChildViewById(rootView, id);
            if (premiumAdView == null) {
                break missingId;
            }

            id = R.id.premiumBottomDivider;
            View premiumBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (premiumBottomDivider == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.premiumGroup;
            Group premiumGroup = ViewBindings.findChildViewById(rootView, id);
            if (premiumGroup == null) {
                break missingId;
            }

            id = R.id.premiumTopDivider;
            View premiumTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (premiumTopDivider == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.premiumVacancy;
            // premiumVacancy, regularVacancy and topVacancy share one class. A mistaken id swap in
            // the layout would still bind without error and simply point the fields at different
            // slots.
            SuccessPreviewVacancyAdView premiumVacancy = ViewBindings.findChildViewById(rootView, id);
            if (premiumVacancy == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.regularAdView;
            SuccessPreviewTopAdView regularAdView = ViewBindings.findChildViewById(rootView, id);
            if (regularAdView == null) {
                break missingId;
            }

            id = R.id.regularBottomDivider;
            View regularBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (regularBottomDivider == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.regularDivider;
            View regularDivider = ViewBindings.findChildViewById(rootView, id);
            if (regularDivider == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.regularGroup;
            Group regularGroup = ViewBindings.findChildViewById(rootView, id);
            if (regularGroup == null) {
                break missingId;
            }

            id = R.id.regularTopDivider;
            View regularTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (regularTopDivider == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.regularVacancy;
            SuccessPreviewVacancyAdView regularVacancy = ViewBindings.findChildViewById(rootView, id);
            if (regularVacancy == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.spPaymentPrice;
            TariffPriceView spPaymentPrice = ViewBindings.findChildViewById(rootView, id);
            if (spPaymentPrice == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.spPremiumPrice;
            TariffPriceView spPremiumPrice = ViewBindings.findChildViewById(rootView, id);
            if (spPremiumPrice == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.spTopPrice;
            TariffPriceView spTopPrice = ViewBindings.findChildViewById(rootView, id);
            if (spTopPrice == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.toolbar;
            // The order of checks is fixed. A layout missing both appBarLayout and the toolbar
            // reports only appBarLayout, because that lookup comes first and the break skips the
            // rest.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.topAdView;
            SuccessPreviewTopAdView topAdView = ViewBindings.findChildViewById(rootView, id);
            if (topAdView == null) {
                break missingId;
            }

            id = R.id.topBottomDivider;
            View topBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (topBottomDivider == null) {
                break missingId;
            }

            id = R.id.top_divider;
            // The id is top_divider while the field is topDivider, so searching the layout for the
            // field name will not find this view.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.topGroup;
            Group topGroup = ViewBindings.findChildViewById(rootView, id);
            if (topGroup == null) {
                break missingId;
            }

            id = R.id.topTopDivider;
            View topTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (topTopDivider == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.topVacancy;
            SuccessPreviewVacancyAdView topVacancy = ViewBindings.findChildViewById(rootView, id);
            if (topVacancy == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.tvBreadcrumbs;
            TextView tvBreadcrumbs = ViewBindings.findChildViewById(rootView, id);
            if (tvBreadcrumbs == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.tvContinuePaymentDesc;
            TextView tvContinuePaymentDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvContinuePaymentDesc == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.tvContinuePremiumDesc;
            TextView tvContinuePremiumDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvContinuePremiumDesc == null) {
                break missingId;
            }

            id = R.id.tvContinueTitle;
            TextView tvContinueTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueTitle == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.tvContinueTopDesc;
            TextView tvContinueTopDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueTopDesc == null) {
                break missingId;
            }

            id = R.id.tvDiscountLabel;
            TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountLabel == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.tvPaymentWalletLabel;
            TextView tvPaymentWalletLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentWalletLabel == null) {
                break missingId;
            }

            id = R.id.tvPremiumDesc;
            TextView tvPremiumDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumDesc == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.tvPremiumPaymentWalletLabel;
            TextView tvPremiumPaymentWalletLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumPaymentWalletLabel == null) {
                break missingId;
            }

            id = R.id.tvPremiumTitle;
            TextView tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumTitle == null) {
                break missingId;
            }

            id = R.id.tvRegularDesc;
            TextView tvRegularDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRegularDesc == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.tvRegularServiceStatus;
            TextView tvRegularServiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRegularServiceStatus == null) {
                break missingId;
            }

            id = R.id.tvRegularTitle;
            TextView tvRegularTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRegularTitle == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.tvServiceStatus;
            TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceStatus == null) {
                break missingId;
            }

            id = R.id.tvTopDesc;
            TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTopDesc == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.tvTopPaymentWalletLabel;
            TextView tvTopPaymentWalletLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTopPaymentWalletLabel == null) {
                break missingId;
            }

            id = com.syverix.pin.R.id.tvTopServiceStatus;
            TextView tvTopServiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTopServiceStatus == null) {
                break missingId;
            }

            id = R.id.tvTopTitle;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.view3;
            // These plain View ids are checked last. The error names one of them only when every
            // earlier lookup succeeded.
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast of rootView happens here,
            // after all lookups, so a wrong root type surfaces as ClassCastException rather than
            // the missing-view error.
            return new FragmentPublishAdvertBinding((ConstraintLayout) rootView, appBarLayout,
                    btnPublishContinue, btnPublishPremium, btnPublishRegular, btnPublishTop,
                    cardPremium, cardRegular, cardTop, continueBg, continueBottomDivider,
                    continueGroup, continueTopDivider, discountGroup, divider, guidelineLeft,
                    guidelineRight, llDiscountPoints, premiumAdView, premiumBottomDivider,
                    premiumGroup, premiumTopDivider, premiumVacancy, regularAdView,
                    regularBottomDivider, regularDivider, regularGroup, regularTopDivider,
                    regularVacancy, spPaymentPrice, spPremiumPrice, spTopPrice, toolbar, topAdView,
                    topBottomDivider, topDivider, topGroup, topTopDivider, topVacancy,
                    tvBreadcrumbs, tvContinuePaymentDesc, tvContinuePremiumDesc, tvContinueTitle,
                    tvContinueTopDesc, tvDiscountLabel, tvPaymentWalletLabel, tvPremiumDesc,
                    tvPremiumPaymentWalletLabel, tvPremiumTitle, tvRegularDesc, tvRegularServiceStatus,
                    tvRegularTitle, tvServiceStatus, tvTopDesc, tvTopPaymentWalletLabel,
                    tvTopServiceStatus, tvTopTitle, view3, view4, view5);
        }
        // Runs only after a break. getResourceName turns the integer id into its
        // package:type/entry form, and it throws Resources.NotFoundException itself if the id has
        // no entry in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException with the resource name appended, so a missing
        // toolbar gives a message ending in id/toolbar. Callers hit it at bind or inflate time,
        // not at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
