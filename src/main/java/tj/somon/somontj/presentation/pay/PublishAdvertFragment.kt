/*
 * Shows the screen where an advert is published or promoted, with premium, top and regular blocks
 * plus a block for services already running. The fragment forwards clicks to
 * PublishAdvertPresenter and draws whatever the presenter pushes back through the
 * PublishAdvertView methods. When a price spinner is tapped, the presenter answers by calling a
 * show...PriceDialog method, and the chosen tariff comes back through discountListener. The advert
 * id and open source come from the arguments, and providePresenter copies them into the injected
 * presenter before Moxy binds it. Paying opens NewPaymentActivity, and a successful result
 * finishes the host activity.
 */
package tj.somon.somontj.presentation.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_publish_advert.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.extension.BundleExtractorDelegate
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District
import tj.somon.somontj.model.advert.PublishBlock
import tj.somon.somontj.model.advert.PublishDisplayType
import tj.somon.somontj.model.interactor.setSingleOnClickListener
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.ui.payment.BasePaymentFragment
import tj.somon.somontj.ui.payment.NewPaymentActivity
import tj.somon.somontj.view.util.DiscountView

class PublishAdvertFragment : BasePaymentFragment(), PublishAdvertView {

    // Required arguments: a missing value fails on the non-null cast, a value of another type fails the type check
    private val advertId: Int by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(EXTRA_AD_ITEM_ID)
        if (value != null && value !is Int) {
            throw ClassCastException("Property $EXTRA_AD_ITEM_ID has different class type")
        }
        value as Int
    }
    private val screenOpenSource: PublishScreenOpenSource by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(EXTRA_AD_AFTER_CREATING)
        if (value != null && value !is PublishScreenOpenSource) {
            throw ClassCastException("Property $EXTRA_AD_AFTER_CREATING has different class type")
        }
        value as PublishScreenOpenSource
    }

    /**
     * Dagger fills this in onCreate, and providePresenter is the only place that reads it; the
     * fragment itself talks to the Moxy-bound field below.
     */
    @Inject
    lateinit var ignoredPresenter: PublishAdvertPresenter

    @InjectPresenter
    lateinit var presenter: PublishAdvertPresenter

    override val layoutRes: Int = R.layout.fragment_publish_advert

    /**
     * Hands the Dagger-built presenter to Moxy after seeding it with the arguments, so reading the
     * argument delegates here throws if the fragment was created without them.
     */
    @ProvidePresenter
    fun providePresenter(): PublishAdvertPresenter {
        ignoredPresenter.apply {
            saveAdvertId(advertId)
            saveScreenOpenSource(screenOpenSource)
        }
        return ignoredPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that ignoredPresenter is set by the time
        // providePresenter can be called; reading a lateinit field before it is injected throws.
        Application.getInstance().componentHolder.appComponent
            .paymentComponentBuilder()
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // A tariff dialog restored with this screen gets its block's listener again.
        (childFragmentManager.findFragmentByTag(SelectDiscountDialog::class.java.simpleName) as? SelectDiscountDialog)
            ?.let { it.listener = discountListener(it.requestKey) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = getString(R.string.publish_screen_title)
        toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { lifecycleActivity?.onBackPressed() }
        // The premium and top buttons do nothing until their spinner holds a tariff, while the
        // regular button passes the spinner's tariff on as it is and leaves the decision to the
        // presenter.
        btnPublishPremium.setSingleOnClickListener {
            spPremiumPrice.tariff?.let { presenter.btnPremiumPublishClicked(it) }
        }
        // Tapping a price spinner opens no dialog here; the presenter decides and calls back the
        // matching show...PriceDialog method.
        spPremiumPrice.setSingleOnClickListener {
            presenter.premiumPriceClicked()
        }
        btnPublishTop.setSingleOnClickListener {
            spTopPrice.tariff?.let { presenter.btnTopPublishClicked(it) }
        }
        spTopPrice.setSingleOnClickListener {
            presenter.topPriceClicked()
        }
        spPaymentPrice.setSingleOnClickListener {
            presenter.regularPriceClicked()
        }
        btnPublishRegular.setSingleOnClickListener {
            presenter.btnRegularPublishClicked(spPaymentPrice.tariff)
        }
        btnPublishContinue.setSingleOnClickListener { presenter.btnPublishContinueClicked() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the blocks are also reloaded when the user comes back from the
        // payment screen without paying.
        presenter.loadContent()
    }

    override fun showPaymentPriceDialog(payments: List<TariffEntity>, regularPrice: TariffEntity?) {
        // The same key goes to the listener and to the dialog, whose requestKey onCreate reads to
        // rebuild the listener after the dialog is recreated.
        SelectDiscountDialog
            .create(
                payments,
                regularPrice,
                discountListener(TARIFF_REGULAR),
                TARIFF_REGULAR
            )
            .show(childFragmentManager)
    }

    override fun showPremiumPriceDialog(premiums: List<TariffEntity>, selected: TariffEntity?) {
        SelectDiscountDialog
            .create(premiums, selected, discountListener(TARIFF_PREMIUM), TARIFF_PREMIUM).show(childFragmentManager)
    }

    /**
     * The tariff dialog's listener for the block that the key names; any other key is the regular
     * block's.
     */
    private fun discountListener(requestKey: String?) = object : SelectDiscountDialog.OnDiscountSelectListener {
        override fun discountSelected(tariffEntity: TariffEntity) {
            // Example: a dialog opened by showTopPriceDialog carries "top", so a pick calls
            // topTariffChanged; a null key falls through to the regular branch.
            when (requestKey) {
                TARIFF_PREMIUM -> presenter.premiumTariffChanged(tariffEntity)
                TARIFF_TOP -> presenter.topTariffChanged(tariffEntity)
                else -> presenter.regularTariffChanged(tariffEntity)
            }
        }
    }

    override fun hidePremiumBlock() {
        tvPremiumPaymentWalletLabel.visible(false)
        tvServiceStatus.visible(false)
        premiumGroup.visible(false)
    }

    override fun showTopPriceDialog(tops: List<TariffEntity>, topPrice: TariffEntity?) {
        SelectDiscountDialog
            .create(tops, topPrice, discountListener(TARIFF_TOP), TARIFF_TOP).show(childFragmentManager)
    }

    override fun hideTopBlock() {
        tvTopServiceStatus.visible(false)
        topGroup.visible(false)
    }

    override fun bindDiscounts(show: Boolean, discounts: List<String>) {
        // Old points are removed first so that repeated binds don't stack rows; the group's
        // visibility follows show alone, so show=true with an empty list displays an empty group.
        discountGroup.visible(show)
        llDiscountPoints.removeAllViews()
        discounts.forEach { point ->
            llDiscountPoints.addView(
                DiscountView(requireContext())
                    .apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setDiscount(point)
                    }
            )
        }
    }

    override fun bindBreadcrumbs(breadCrumbs: String) {
        tvBreadcrumbs.text = breadCrumbs
    }

    override fun bindPremiumAdvert(
        advert: MyAdvert,
        city: City,
        districts: List<District>,
        isJobRubric: Boolean,
        block: PublishBlock?
    ) {
        // Both the advert card and the vacancy card are bound, but only one is visible: the
        // vacancy card for job rubrics and the advert card otherwise.
        premiumGroup.visible(true)
        premiumAdView.visible(isJobRubric.not())
        premiumAdView.bind(advert, city, districts)
        premiumVacancy.visible(isJobRubric)
        premiumVacancy.bind(advert, city, districts, true)
        bindExtendStatus(tvServiceStatus, block)
    }

    private fun bindExtendStatus(serviceStatus: TextView, publishBlock: PublishBlock?) {
        // A null block leaves the status view untouched; otherwise the view is shown only for the
        // EXTEND display type, though its text with block.remain is set in every case.
        publishBlock?.let { block ->
            serviceStatus.visible(block.displayType() == PublishDisplayType.EXTEND)
            serviceStatus.text = getString(R.string.publish_service_on_without_date, block.remain)
        }
    }

    override fun bindPremiumPublishBtn(toPay: String) {
        // Making the button visible and filling in its text happen together; toPay is inserted as
        // it is into the format string.
        btnPublishPremium.visible(true)
        btnPublishPremium.text = getString(R.string.publish_premium_btn, toPay)
    }

    override fun setPremiumDefaultTariff(tariff: TariffEntity) {
        spPremiumPrice.bind(tariff)
    }

    override fun moneyEnoughToPremium(enough: Boolean) {
        // The label's visibility follows the enough flag the presenter reports for the premium
        // price.
        tvPremiumPaymentWalletLabel.visible(enough)
    }

    override fun bindTopAdvert(
        advert: MyAdvert,
        city: City,
        districts: List<District>,
        isJobRubric: Boolean,
        block: PublishBlock?
    ) {
        topGroup.visible(true)
        topAdView.visible(isJobRubric.not())
        topAdView.bind(advert, city, districts)
        topVacancy.visible(isJobRubric)
        topVacancy.bind(advert, city, districts, isTop = true)
        bindExtendStatus(tvTopServiceStatus, block)
    }

    override fun setTopDefaultTariff(tariff: TariffEntity) {
        spTopPrice.bind(tariff)
    }

    override fun bindTopPublishBtn(toPay: String) {
        btnPublishTop.visible(true)
        btnPublishTop.text = getString(R.string.publish_top_btn, toPay)
    }

    override fun moneyEnoughToTop(enough: Boolean) {
        tvTopPaymentWalletLabel.visible(enough)
    }

    override fun bindRegularAdvert(
        advert: MyAdvert,
        city: City,
        districts: List<District>,
        isJobRubric: Boolean,
        block: PublishBlock?
    ) {
        // Uses the same card choice as the premium block, with the advert card bound with false as
        // its fourth argument; the spinner is shown again in case hideRegularPrice or
        // bindFreeAdvert hid it earlier.
        regularAdView.bind(advert, city, districts, false)
        regularAdView.visible(isJobRubric.not())
        regularVacancy.bind(advert, city, districts)
        regularVacancy.visible(isJobRubric)
        bindExtendStatus(tvRegularServiceStatus, block)
        regularGroup.visible(true)
        spPaymentPrice.visible(true)
    }

    override fun bindRegularPublishBtn(toPay: String) {
        // Only the text changes here; the regular button's visibility stays as it was.
        btnPublishRegular.text = getString(R.string.publish_regular_with_tariff_btn, toPay)
    }

    /**
     * The free variant hides the price spinner, its "Paid from your wallet" label and the divider, so a regular tariff cannot be picked
     * for this advert.
     */
    override fun bindFreeAdvert(advert: MyAdvert, city: City, districts: List<District>, isJobRubric: Boolean) {
        regularAdView.bind(advert, city, districts, false)
        regularAdView.visible(isJobRubric.not())
        regularVacancy.bind(advert, city, districts)
        regularVacancy.visible(isJobRubric)
        // Unlike bindRegularAdvert, this method binds no service status.
        regularGroup.visible(true)
        spPaymentPrice.visible(false)
        tvPaymentWalletLabel.visible(false)
        regularDivider.visible(false)
    }

    override fun hideRegularPrice() {
        // The wallet label is left alone here; moneyEnoughToPayment controls it.
        spPaymentPrice.visible(false)
        regularDivider.visible(false)
    }

    override fun bindContinueBlock(advert: MyAdvert) {
        // Each line is shown only when its service is active, and addPostingBefore counts as
        // active when it is non-null and non-empty; the texts are set even for hidden lines.
        continueGroup.visible(true)
        tvContinuePremiumDesc.visible(advert.isInPremium)
        tvContinuePremiumDesc.text = getString(R.string.premium_advert_activated_without_date, advert.premiumPostingBefore)
        tvContinueTopDesc.visible(advert.isInTop)
        tvContinueTopDesc.text = getString(R.string.top_advert_activated_without_date, advert.topPostingBefore)
        tvContinuePaymentDesc.visible(advert.addPostingBefore.isNullOrEmpty().not())
        tvContinuePaymentDesc.text = getString(R.string.remains_advert_activated_without_date, advert.addPostingBefore)
    }

    override fun setPaymentDefaultTariff(tariff: TariffEntity) {
        spPaymentPrice.bind(tariff)
    }

    override fun moneyEnoughToPayment(enough: Boolean) {
        tvPaymentWalletLabel.visible(enough)
    }

    override fun showProgress(show: Boolean) {
        loader.visible(show)
    }

    override fun openPaymentScreen(advertId: Int, tariff: TariffEntity?, slug: String?) {
        // The result comes back to onActivityResult under REQUEST_CODE_NEW_PAYMENT.
        val intent = NewPaymentActivity.getIntent(
            requireContext(),
            advertId,
            tariff,
            slug
        )
        startActivityForResult(intent, REQUEST_CODE_NEW_PAYMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = lifecycleActivity
        // Only a successful payment finishes the host activity; a cancelled or other result leaves
        // this screen open, and onStart then reloads it.
        when {
            requestCode == REQUEST_CODE_NEW_PAYMENT && resultCode == Activity.RESULT_OK -> {
                activity?.finish()
            }
        }
    }

    companion object {
        private const val EXTRA_AD_ITEM_ID = "com.syverix.pin.EXTRA_AD_ITEM_ID"
        private const val EXTRA_AD_AFTER_CREATING = "com.syverix.pin.EXTRA_AD_AFTER_CREATING"
        /**
         * Marks the payment request so that onActivityResult can tell its result apart from
         * others.
         */
        private const val REQUEST_CODE_NEW_PAYMENT = 6786
        /**
         * Request keys of the tariff dialogs, one per block.
         */
        private const val TARIFF_REGULAR = "regular"
        private const val TARIFF_PREMIUM = "premium"
        private const val TARIFF_TOP = "top"
    }
}
