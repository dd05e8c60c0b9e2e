// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_publish_advert:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_publish_advert

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

/**
 * Every getter in this package runs requireView().findViewById afresh and keeps no reference.
 * Reads throw IllegalStateException outside the fragment's view lifetime, and !! throws
 * NullPointerException when the inflated layout lacks the id. Code that touches many of these
 * views in one pass repeats one tree search per read.
 */
val Fragment.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBarLayout)!!
/**
 * btnPublishContinue, btnPublishPremium, btnPublishRegular and btnPublishTop each read a distinct
 * id and are typed Button, so changing any of those views to another widget class fails with
 * ClassCastException on read.
 */
val Fragment.btnPublishContinue: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnPublishContinue)!!
val Fragment.btnPublishPremium: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnPublishPremium)!!
val Fragment.btnPublishRegular: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnPublishRegular)!!
val Fragment.btnPublishTop: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnPublishTop)!!
/**
 * cardPremium, cardRegular and cardTop are FrameLayout containers, each read by its own id.
 */
val Fragment.cardPremium: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.cardPremium)!!
val Fragment.cardRegular: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.cardRegular)!!
val Fragment.cardTop: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.cardTop)!!
/**
 * continueBg reads R.id.continue_bg, the same id as continue_bg further down, so both names return
 * one View. The same pairing holds for continueBottomDivider with continue_bottom_divider and
 * continueTopDivider with continue_top_divider.
 */
val Fragment.continueBg: android.view.View get() = requireView().findViewById<android.view.View>(R.id.continue_bg)!!
val Fragment.continueBottomDivider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.continue_bottom_divider)!!
/**
 * continueGroup, like discountGroup, premiumGroup, regularGroup and topGroup, is a
 * ConstraintLayout Group. Visibility and elevation set on a Group apply to the views it
 * references, not only to itself.
 */
val Fragment.continueGroup: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.continueGroup)!!
val Fragment.continueTopDivider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.continue_top_divider)!!
val Fragment.continue_bg: android.view.View get() = requireView().findViewById<android.view.View>(R.id.continue_bg)!!
val Fragment.continue_bottom_divider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.continue_bottom_divider)!!
val Fragment.continue_top_divider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.continue_top_divider)!!
val Fragment.discountGroup: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.discountGroup)!!
/**
 * divider reads R.id.divider, a different id from topDivider and top_divider, which both read
 * R.id.top_divider.
 */
val Fragment.divider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.divider)!!
/**
 * guidelineLeft and guidelineRight are ConstraintLayout Guideline helpers that take no space
 * themselves. guidelineLeft reads the same R.id.guidelineLeft as the View accessor in
 * layout_premium_ad.
 */
val Fragment.guidelineLeft: androidx.constraintlayout.widget.Guideline get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(R.id.guidelineLeft)!!
val Fragment.guidelineRight: androidx.constraintlayout.widget.Guideline get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(R.id.guidelineRight)!!
val Fragment.llDiscountPoints: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llDiscountPoints)!!
/**
 * loader is a FrameLayout and progressBar a separate ProgressBar, the same split as in
 * fragment_payment_code.
 */
val Fragment.loader: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.loader)!!
/**
 * premiumAdView is declared as SuccessPreviewPremiumAdView, while premiumVacancy, regularVacancy
 * and topVacancy are SuccessPreviewVacancyAdView. The declared class of each getter must match the
 * inflated view or the read throws ClassCastException.
 */
val Fragment.premiumAdView: tj.somon.somontj.view.SuccessPreviewPremiumAdView get() = requireView().findViewById<tj.somon.somontj.view.SuccessPreviewPremiumAdView>(R.id.premiumAdView)!!
val Fragment.premiumBottomDivider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.premiumBottomDivider)!!
val Fragment.premiumGroup: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.premiumGroup)!!
val Fragment.premiumTopDivider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.premiumTopDivider)!!
val Fragment.premiumVacancy: tj.somon.somontj.view.SuccessPreviewVacancyAdView get() = requireView().findViewById<tj.somon.somontj.view.SuccessPreviewVacancyAdView>(R.id.premiumVacancy)!!
val Fragment.progressBar: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.progressBar)!!
/**
 * regularAdView is declared SuccessPreviewTopAdView, the same class as topAdView, so the two are
 * interchangeable as types even though they read different ids.
 */
val Fragment.regularAdView: tj.somon.somontj.view.SuccessPreviewTopAdView get() = requireView().findViewById<tj.somon.somontj.view.SuccessPreviewTopAdView>(R.id.regularAdView)!!
val Fragment.regularBottomDivider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.regularBottomDivider)!!
/**
 * regularDivider reads its own id, separate from regularTopDivider and regularBottomDivider.
 */
val Fragment.regularDivider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.regularDivider)!!
val Fragment.regularGroup: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.regularGroup)!!
val Fragment.regularTopDivider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.regularTopDivider)!!
val Fragment.regularVacancy: tj.somon.somontj.view.SuccessPreviewVacancyAdView get() = requireView().findViewById<tj.somon.somontj.view.SuccessPreviewVacancyAdView>(R.id.regularVacancy)!!
/**
 * spPaymentPrice, spPremiumPrice and spTopPrice are all the app's TariffPriceView, each read by
 * its own id.
 */
val Fragment.spPaymentPrice: tj.somon.somontj.view.util.TariffPriceView get() = requireView().findViewById<tj.somon.somontj.view.util.TariffPriceView>(R.id.spPaymentPrice)!!
val Fragment.spPremiumPrice: tj.somon.somontj.view.util.TariffPriceView get() = requireView().findViewById<tj.somon.somontj.view.util.TariffPriceView>(R.id.spPremiumPrice)!!
val Fragment.spTopPrice: tj.somon.somontj.view.util.TariffPriceView get() = requireView().findViewById<tj.somon.somontj.view.util.TariffPriceView>(R.id.spTopPrice)!!
/**
 * toolbar reads R.id.toolbar with the same Toolbar type as the toolbar getters of fragment_listing
 * and the payment packages.
 */
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
val Fragment.topAdView: tj.somon.somontj.view.SuccessPreviewTopAdView get() = requireView().findViewById<tj.somon.somontj.view.SuccessPreviewTopAdView>(R.id.topAdView)!!
val Fragment.topBottomDivider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.topBottomDivider)!!
/**
 * topDivider and top_divider both resolve R.id.top_divider, so they return the same View.
 */
val Fragment.topDivider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.top_divider)!!
val Fragment.topGroup: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.topGroup)!!
val Fragment.topTopDivider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.topTopDivider)!!
val Fragment.topVacancy: tj.somon.somontj.view.SuccessPreviewVacancyAdView get() = requireView().findViewById<tj.somon.somontj.view.SuccessPreviewVacancyAdView>(R.id.topVacancy)!!
val Fragment.top_divider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.top_divider)!!
/**
 * The tv getters from here down are all TextView, one id per name, with no alias pairs among them.
 */
val Fragment.tvBreadcrumbs: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvBreadcrumbs)!!
val Fragment.tvContinuePaymentDesc: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvContinuePaymentDesc)!!
/**
 * tvContinuePaymentDesc, tvContinuePremiumDesc and tvContinueTopDesc read ids distinct from those
 * of tvPremiumDesc, tvRegularDesc and tvTopDesc.
 */
val Fragment.tvContinuePremiumDesc: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvContinuePremiumDesc)!!
val Fragment.tvContinueTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvContinueTitle)!!
val Fragment.tvContinueTopDesc: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvContinueTopDesc)!!
val Fragment.tvDiscountLabel: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvDiscountLabel)!!
/**
 * tvPaymentWalletLabel, tvPremiumPaymentWalletLabel and tvTopPaymentWalletLabel read three
 * separate ids.
 */
val Fragment.tvPaymentWalletLabel: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvPaymentWalletLabel)!!
val Fragment.tvPremiumDesc: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvPremiumDesc)!!
val Fragment.tvPremiumPaymentWalletLabel: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvPremiumPaymentWalletLabel)!!
val Fragment.tvPremiumTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvPremiumTitle)!!
val Fragment.tvRegularDesc: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvRegularDesc)!!
/**
 * tvRegularServiceStatus, tvServiceStatus and tvTopServiceStatus read three distinct ids, so
 * setting one leaves the others untouched.
 */
val Fragment.tvRegularServiceStatus: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvRegularServiceStatus)!!
val Fragment.tvRegularTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvRegularTitle)!!
val Fragment.tvServiceStatus: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvServiceStatus)!!
val Fragment.tvTopDesc: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTopDesc)!!
val Fragment.tvTopPaymentWalletLabel: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTopPaymentWalletLabel)!!
val Fragment.tvTopServiceStatus: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTopServiceStatus)!!
val Fragment.tvTopTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTopTitle)!!
/**
 * view3, view4 and view5 are plain View, so only View members are reachable without a cast.
 */
val Fragment.view3: android.view.View get() = requireView().findViewById<android.view.View>(R.id.view3)!!
val Fragment.view4: android.view.View get() = requireView().findViewById<android.view.View>(R.id.view4)!!
val Fragment.view5: android.view.View get() = requireView().findViewById<android.view.View>(R.id.view5)!!
