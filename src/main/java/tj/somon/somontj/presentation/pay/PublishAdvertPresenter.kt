/*
 * Drives the screen where a user picks how to publish one of their own adverts: free, regular
 * paid, top or premium. loadContent loads the profile and the advert, then in parallel the
 * breadcrumbs, the city and its districts, the discounts and the category, and then the tariff
 * lists. The lateinit fields it fills are later read by the bind and click methods, so those
 * methods assume loadContent has already succeeded. The tariff dialogs and their change callbacks
 * update the chosen tariff for each block and re-check the balance. The publish buttons hand the
 * chosen tariff to handlePayment or navigate to the advert screen.
 */
package tj.somon.somontj.presentation.pay

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import moxy.InjectViewState
import ru.terrakok.cicerone.Router
import timber.log.Timber
import tj.somon.somontj.Screens
import tj.somon.somontj.domain.city.CityInteractor
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District
import tj.somon.somontj.model.advert.PublishType
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.payment.BasePaymentPresenter

/**
 * Moxy presenter for PublishAdvertView. Besides its own interactors, it passes the payment,
 * profile, currency, router and scheduler dependencies to BasePaymentPresenter, which supplies
 * handlePayment, isMoneyEnough, connect and advertId.
 */
@InjectViewState
class PublishAdvertPresenter @Inject constructor(
    private val cityInteractor: CityInteractor,
    private val categoryInteractor: CategoryInteractor,
    private val advertInteractor: AdvertInteractor,
    currencyInteractor: CurrencyInteractor,
    paymentInteractor: PaymentInteractor,
    profileInteractor: ProfileInteractor,
    router: Router,
    schedulers: SchedulersProvider
) : BasePaymentPresenter<PublishAdvertView>(
        profileInteractor,
        currencyInteractor,
        paymentInteractor,
        schedulers,
        router) {

    /**
     * These fields are assigned inside loadContent's chain. Reading any of them before that chain
     * has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var advert: MyAdvert
    private lateinit var city: City
    private lateinit var districts: List<District>
    private lateinit var category: Category
    private var profile: Profile? = null

    /**
     * Stays null until the tariff requests succeed, so the price-dialog handlers check it and do
     * nothing while it is null.
     */
    private var tariffs: Tariffs? = null

    /**
     * Holds the tariff currently chosen in each block. It starts as getDefaultTariff's pick and is
     * replaced by the matching *TariffChanged call. It is passed to the dialogs as the preselected
     * entry.
     */
    private var regularPrice: TariffEntity? = null
    private var premiumPrice: TariffEntity? = null
    private var topPrice: TariffEntity? = null

    /**
     * Set only by saveScreenOpenSource. Every analytics branch reads it, so that method must run
     * before any click handler.
     */
    private lateinit var screenOpenSource: PublishScreenOpenSource

    /**
     * Groups the three tariff lists. payments stays an empty list when the advert has no ADD
     * block, because no "add" request is made.
     */
    private inner class Tariffs {
        var premiums: List<TariffEntity> = ArrayList()
        var tops: List<TariffEntity> = ArrayList()
        var payments: List<TariffEntity> = ArrayList()
    }

    fun loadContent() {
        // The Function4 keeps only the city/districts pair. The other three sources do their work
        // in their own doOnSuccess steps (breadcrumbs, discounts and the category field), so
        // category is set before the zip emits. Any single failure fails the whole chain.
        val single = profileInteractor.loadProfile()
                .doOnSuccess { profile = it }
                .flatMap { advertInteractor.getMyAd(advertId) }
                .doOnSuccess { advert = it }
                .flatMap { advert ->
                    Single.zip(
                        categoryBreadcrumbsSingle(advert.category),
                        cityInfoSingle(advert.cityId, advert.cityDistricts.toTypedArray()),
                        getDiscount(advert),
                        getCategorySingle(advert.category),
                        Function4 { _: String, cityInfo: Pair<City, List<District>>, _: List<String>, _: Category -> cityInfo })
                }
                .observeOn(schedulers.ui())
                .doOnSuccess {
                    // Runs on the UI scheduler because of the preceding observeOn. The chain then
                    // switches back to io for the tariff requests.
                    city = it.first
                    districts = it.second
                }
                .observeOn(schedulers.io())
                .flatMap { getTariffsSingle(hasBlock(PublishType.ADD)) }
                .observeOn(schedulers.ui())
                .doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }

        // Errors are only logged. The progress indicator is turned off by doFinally on both
        // success and failure.
        connect(single.subscribeBy (
                onError = { Timber.e(it) },
                onSuccess = { tariffs ->
                    this.tariffs = tariffs
                    bindPremiums(tariffs.premiums)
                    bindTops(tariffs.tops)
                    bindRegular(tariffs.payments)
                    bindPublishBlock()
                }
        ))
    }

    /**
     * The regular block is shown only if the advert has an ADD block and a default tariff can be
     * picked. Otherwise the price is hidden.
     */
    private fun bindRegular(payments: List<TariffEntity>) {
        if (hasBlock(PublishType.ADD)) {
            val tariffEntity = getDefaultTariff(payments)
            if (tariffEntity != null) {
                viewState.bindRegularAdvert(advert, city, districts, category.isJobRubric, getBlock(PublishType.ADD))
                regularPrice = tariffEntity
                viewState.setPaymentDefaultTariff(tariffEntity)
                viewState.bindRegularPublishBtn(tariffEntity.priceStr)

                // Without a loaded profile the balance can't be checked, so the regular price is
                // hidden even though the advert block was bound.
                profile?.let {
                    viewState.moneyEnoughToPayment(isMoneyEnough(it, tariffEntity))
                } ?: viewState.hideRegularPrice()
            } else {
                viewState.hideRegularPrice()
            }
        } else {
            viewState.hideRegularPrice()
        }

    }

    /**
     * Same rules as bindRegular, applied to the TOP block. The block is hidden when it is absent,
     * has no tariff or there is no profile.
     */
    private fun bindTops(tops: List<TariffEntity>) {
        if (hasBlock(PublishType.TOP)) {
            val tariffEntity = getDefaultTariff(tops)
            if (tariffEntity != null) {
                viewState.bindTopAdvert(advert, city, districts, category.isJobRubric, getBlock(PublishType.TOP))
                topPrice = tariffEntity
                viewState.bindTopPublishBtn(tariffEntity.priceStr)
                viewState.setTopDefaultTariff(tariffEntity)

                profile?.let {
                    viewState.moneyEnoughToTop(isMoneyEnough(it, tariffEntity))
                } ?: viewState.hideTopBlock()
            } else {
                viewState.hideTopBlock()
            }
        } else {
            viewState.hideTopBlock()
        }
    }

    /**
     * Same rules as bindRegular, applied to the PREMIUM block and its tariffs.
     */
    private fun bindPremiums(premiums: List<TariffEntity>) {
        if (hasBlock(PublishType.PREMIUM)) {
            val tariffEntity = getDefaultTariff(premiums)
            if (tariffEntity != null) {
                viewState.bindPremiumAdvert(advert, city, districts, category.isJobRubric, getBlock(PublishType.PREMIUM))
                premiumPrice = tariffEntity
                viewState.bindPremiumPublishBtn(tariffEntity.priceStr)
                viewState.setPremiumDefaultTariff(tariffEntity)
                profile?.let {
                    viewState.moneyEnoughToPremium(isMoneyEnough(it, tariffEntity))
                } ?: viewState.hidePremiumBlock()
            } else {
                viewState.hidePremiumBlock()
            }
        } else {
            viewState.hidePremiumBlock()
        }
    }

    /**
     * True if any publish block of the loaded advert has this type.
     */
    private fun hasBlock(publishType: PublishType) = advert.publishBlocks.any { it.type() == publishType }

    /**
     * Returns the first block of this type, or null. The bind* methods call it only after hasBlock
     * has returned true.
     */
    private fun getBlock(publishType: PublishType) = advert.publishBlocks.find { it.type() == publishType }

    /**
     * Binds only the FREE and NO_CHANGE blocks. The paid block types fall into the empty else
     * branch because the bind* methods above handle them.
     */
    private fun bindPublishBlock() {
        advert.publishBlocks.forEach { block ->
            when(block.type()) {
                PublishType.FREE -> viewState.bindFreeAdvert(advert, city, districts, category.isJobRubric)
                PublishType.NO_CHANGE -> viewState.bindContinueBlock(advert)
                else -> {}
            }
        }
    }

    // A tariff marked as default wins; otherwise the second one, or the only one.
    private fun getDefaultTariff(tariffs: List<TariffEntity>): TariffEntity? {
        // For example, with three tariffs and none marked default, tariffs[1] is the fallback.
        // With a single tariff it is tariffs[0], and with an empty list the result is null.
        val simpleDefaultTariff: TariffEntity? = when {
            tariffs.isEmpty() -> null
            tariffs.size > 1 -> tariffs[1]
            else -> tariffs[0]
        }
        // find returns the first tariff whose isDefault is true, if any, ahead of the positional
        // fallback.
        return tariffs.find { it.isDefault } ?: simpleDefaultTariff
    }

    /**
     * Returns null, and shows no dialog, while the tariffs are not loaded yet.
     */
    fun premiumPriceClicked(): Unit? = tariffs?.let { data ->
        viewState.showPremiumPriceDialog(data.premiums, premiumPrice)
    }

    fun btnPremiumPublishClicked(tariff: TariffEntity) {
        // No completion or money-not-enough callbacks are passed here, so premium payments log
        // none of the events below.
        handlePayment(tariff, "premium_top")
    }

    /**
     * Called after the user picks a premium tariff. Unlike bindPremiums, a missing profile leaves
     * the block visible and only skips the balance check.
     */
    fun premiumTariffChanged(tariff: TariffEntity) {
        premiumPrice = tariff
        viewState.setPremiumDefaultTariff(tariff)
        viewState.bindPremiumPublishBtn(tariff.priceStr)
        profile?.let {
            viewState.moneyEnoughToPremium(isMoneyEnough(it, tariff))
        }
    }

    fun btnTopPublishClicked(tariff: TariffEntity) {
        handlePayment(tariff, "top",
            onPaymentCompleteCallback = {  handlePaymentCallback("top") },
            onMoneyNotEnoughCallback = {  handleMoneyNotEnoughCallback("top") }
        )
    }

    /**
     * Logs a wallet-top-up event only when the screen was opened while creating a new advert.
     * Event names other than "top" and "add" are ignored.
     */
    private fun handleMoneyNotEnoughCallback(event: String) {
        if ("top" == event) {
            when(screenOpenSource) {
                PublishScreenOpenSource.CREATE_NEW_AD -> EventLogger.logEvent("PostAdTopWalletTopup")
                else -> {}
            }
        } else if("add" == event) {
            when(screenOpenSource) {
                PublishScreenOpenSource.CREATE_NEW_AD -> EventLogger.logEvent("PostAdPaypostWalletTopup")
                else -> {}
            }
        }
    }

    /**
     * Same rule as handleMoneyNotEnoughCallback, but it logs the success event for the "top" or
     * "add" payment.
     */
    private fun handlePaymentCallback(event: String) {
        if ("top" == event) {
            when(screenOpenSource) {
                PublishScreenOpenSource.CREATE_NEW_AD -> EventLogger.logEvent("PostAdTopSuccess")
                else -> {}
            }
        } else if ("add" == event) {
            when(screenOpenSource) {
                PublishScreenOpenSource.CREATE_NEW_AD -> EventLogger.logEvent("PostAdPaypostSuccess")
                else -> {}
            }
        }
    }

    /**
     * The analytics event is logged only when tariffs are loaded, because it sits inside the let
     * block.
     */
    fun topPriceClicked(): Unit? = tariffs?.let { data ->
        when(screenOpenSource) {
            PublishScreenOpenSource.CREATE_NEW_AD -> EventLogger.logEvent("PostAdTopTariffs")
            else -> {}
        }
        viewState.showTopPriceDialog(data.tops, topPrice)
    }

    /**
     * Mirrors premiumTariffChanged for the top block.
     */
    fun topTariffChanged(tariff: TariffEntity) {
        topPrice = tariff
        viewState.setTopDefaultTariff(tariff)
        viewState.bindTopPublishBtn(tariff.priceStr)
        profile?.let {
            viewState.moneyEnoughToTop(isMoneyEnough(it, tariff))
        }
    }

    fun btnRegularPublishClicked(tariff: TariffEntity?) {
        // An advert in a free rubric needs no payment, so the screen is replaced by the advert
        // screen and the tariff is ignored. For other adverts, a null tariff does nothing.
        if (advert.isInFreeRubric()) {
            router.replaceScreen(Screens.PersonalAdvert(advert.id))
        } else {
            if (tariff != null) {
                handlePayment(tariff, "add",
                    onPaymentCompleteCallback = {  handlePaymentCallback("add") },
                    onMoneyNotEnoughCallback = {  handleMoneyNotEnoughCallback("add") }
                )
            }
        }
    }

    fun regularPriceClicked() {
        when(screenOpenSource) {
            PublishScreenOpenSource.CREATE_NEW_AD -> EventLogger.logEvent("PostAdPaypostTariff")
            else -> {}
        }

        // Unlike topPriceClicked, the event here is logged before the null check, so it is logged
        // even when no tariffs are loaded.
        val data = tariffs ?: return
        viewState.showPaymentPriceDialog(data.payments, regularPrice)
    }

    /**
     * Mirrors premiumTariffChanged for the regular block.
     */
    fun regularTariffChanged(tariff: TariffEntity) {
        regularPrice = tariff
        viewState.setPaymentDefaultTariff(tariff)
        viewState.bindRegularPublishBtn(tariff.priceStr)
        profile?.let {
            viewState.moneyEnoughToPayment(isMoneyEnough(it, tariff))
        }
    }

    fun btnPublishContinueClicked() {
        when(screenOpenSource) {
            PublishScreenOpenSource.CREATE_NEW_AD -> EventLogger.logEvent("PostAdFreeSuccess")
            else -> {}
        }
        // navigateTo keeps this screen in Cicerone's back stack, while the free-rubric path in
        // btnRegularPublishClicked uses replaceScreen.
        router.navigateTo(Screens.PersonalAdvert(advert.id))
    }

    /**
     * Requests tariffs by type string for the current advertId. Without an ADD block only two
     * requests are zipped, leaving payments empty.
     */
    private fun getTariffsSingle(hasAddBlock: Boolean): Single<Tariffs> {
        return if (hasAddBlock) {
            Single.zip(
                    paymentInteractor.getTariffs("premium_top", advertId),
                    paymentInteractor.getTariffs("top", advertId),
                    paymentInteractor.getTariffs("add", advertId),
                    Function3<List<TariffEntity>, List<TariffEntity>, List<TariffEntity>, Tariffs> { premium, top, payment ->
                        Tariffs().apply {
                            premiums = premium
                            tops = top
                            payments = payment
                        }
                    }
            )
        } else {
            Single.zip(
                    paymentInteractor.getTariffs("premium_top", advertId),
                    paymentInteractor.getTariffs("top", advertId),
                    BiFunction<List<TariffEntity>, List<TariffEntity>, Tariffs> { premiums, tops ->
                        Tariffs().apply {
                            this.premiums = premiums
                            this.tops = tops
                        }
                    }
            )
        }
    }

    /**
     * Joins the names of the parent categories with " ‣ " and puts no separator after the last
     * one. For example, two parents "A" and "B" give "A ‣ B", and an empty list gives an empty
     * string. The text is pushed to the view as a side effect.
     */
    private fun categoryBreadcrumbsSingle(categoryId: Int) =
            categoryInteractor.getParents(categoryId)
                    .map { categories ->
                        val categoryNames = StringBuilder()
                        categories.forEachIndexed { index, category ->
                            categoryNames.append(category.name + (if (index == categories.size - 1) "" else " ‣ "))
                        }
                        categoryNames.toString()
                    }
                    .doOnSuccess { viewState.bindBreadcrumbs(it) }

    /**
     * Combines the first emitted city with the advert's districts into one pair. firstOrError
     * fails if the city source completes without emitting.
     */
    private fun cityInfoSingle(cityId: Int, districtIds: Array<Int>): Single<Pair<City, List<District>>> {
        return Single.zip(
                cityInteractor.getCity(cityId).firstOrError().doOnError { Timber.e("Error in get city single") },
                cityInteractor.getDistricts(districtIds),
                BiFunction<City, List<District>, Pair<City, List<District>>> { t1, t2 -> Pair(t1, t2) }
        )
    }

    /**
     * Stores the category as a side effect so the bind* methods can read isJobRubric.
     */
    private fun getCategorySingle(categoryId: Int) =
            categoryInteractor.getCategory(categoryId).toSingle()
                    .doOnSuccess { category = it }
                    .doOnError { Timber.e("Error in get category single")  }

    /**
     * Tells the view whether any discounts exist along with the list itself. The list also flows
     * into the zip in loadContent, which discards it.
     */
    private fun getDiscount(advert: MyAdvert): Single<List<String>> =
           paymentInteractor.getDiscount(advert.id)
                   .doOnSuccess { viewState.bindDiscounts(it.isNotEmpty(), it) }

    /**
     * Must be called before any handler that reads screenOpenSource. The open event is logged only
     * for the new-advert source.
     */
    fun saveScreenOpenSource(screenOpenSource: PublishScreenOpenSource) {
        this.screenOpenSource = screenOpenSource
        when(screenOpenSource) {
            PublishScreenOpenSource.CREATE_NEW_AD -> EventLogger.logEvent("PostAdOpenPaySuccess")
            else -> {}
        }
    }
}
