/*
 * Loads one of the user's adverts after a payment and pushes its paid-period label, category
 * breadcrumbs and an advert card to the view. loadAdvert fetches the advert, then zips three
 * lookups: breadcrumbs, city with districts, and category. Those helper Singles write their
 * results through doOnSuccess, into the view or into fields that the success handler reads later.
 * The advert id is kept in a field so that the later button click can open that advert. A progress
 * indicator shows while the chain runs, and the show-advert button appears when it ends.
 */
package tj.somon.somontj.ui.payment.success

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import moxy.InjectViewState
import ru.terrakok.cicerone.Router
import timber.log.Timber
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.domain.city.CityInteractor
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.presentation.global.BasePresenter

@InjectViewState
class PaymentSuccessPresenter @Inject constructor(
    private val router: Router,
    private val advertInteractor: AdvertInteractor,
    private val cityInteractor: CityInteractor,
    private val categoryInteractor: CategoryInteractor
) : BasePresenter<PaymentSuccessView>() {
    /**
     * Assigned in doOnSuccess of getMyAd before flatMap starts the zip, so it is set whenever
     * onSuccess reads it.
     */
    private lateinit var advert: MyAdvert
    /**
     * Assigned only in getCategorySingle. The zip emits only after all three sources succeed, so
     * this is set by the time onSuccess runs.
     */
    private lateinit var category: Category
    private var slug = ""
    private var advertId = 0

    fun loadAdvert(id: Int, slug: String) {
        this.slug = slug
        this.advertId = id
        // Only the city/district pair leaves the zip. The breadcrumb string and the category are
        // dropped here because their Singles already handed them on through doOnSuccess.
        val sub = advertInteractor.getMyAd(id)
            .doOnSuccess { advert = it }
            .flatMap { ad ->
                Single.zip(
                    categoryBreadcrumbsSingle(ad),
                    cityInfoSingle(ad.cityId, ad.cityDistricts.toTypedArray()),
                    getCategorySingle(ad.category),
                    { _: String, cityInfo: Pair<City, List<District>>, _: Category -> cityInfo }
                )
            }
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally {
                // doFinally runs on success, error or disposal, so the show-advert button appears
                // even when loading failed.
                viewState.showProgress(false)
                viewState.showAdventBtn()
            }
            .subscribeBy(
                onSuccess = {
                    val expirationDate = when (slug) {
                        "premium_top" -> advert.premiumPostingBefore
                        "top" -> advert.topPostingBefore
                        else -> advert.paidPostingBefore
                    }

                    val advertLabel = when (slug) {
                        "premium_top" -> R.string.publish_payment_premium_title
                        "top" -> R.string.publish_payment_top_title
                        else -> R.string.publish_payment_regular_in_paid_title
                    }
                    viewState.bindPaymentPeriod(advertLabel, expirationDate.orEmpty())
                    if (category.isJobRubric) {
                        // Job-rubric categories always get the vacancy card, with the premium and
                        // top flags taken from the slug. Other categories pick a card by slug
                        // below.
                        viewState.bindVacancyView(
                            advert,
                            it.first,
                            it.second,
                            isPremium = slug == "premium_top",
                            isTop = slug == "top"
                        )
                    } else {
                        // Any slug other than premium_top or top, such as "update", binds the top
                        // card with isTop false. It also uses paidPostingBefore and the regular
                        // paid title.
                        when (slug) {
                            "premium_top" -> viewState.bindPremiumView(
                                advert,
                                it.first,
                                it.second
                            )
                            "top" -> viewState.bindTopAdvert(
                                advert,
                                it.first,
                                it.second,
                                isTop = true
                            )
                            else -> viewState.bindTopAdvert(
                                advert,
                                it.first,
                                it.second,
                                isTop = false
                            )
                        }
                    }
                },
                onError = { Timber.e(it) }
            )

        connect(sub)
    }

    /**
     * Stores the found category in the field that the success handler checks for isJobRubric.
     */
    private fun getCategorySingle(categoryId: Int): Single<Category> {
        return categoryInteractor.getCategory(categoryId)
            .toSingle()
            .doOnSuccess { this.category = it }
    }

    /**
     * The city stream contributes only its first value, and firstOrError fails if that stream
     * completes empty. The pair fails if either lookup fails.
     */
    private fun cityInfoSingle(cityId: Int, districtIds: Array<Int>): Single<Pair<City, List<District>>> {
        return Single.zip(
            cityInteractor.getCity(cityId)
                .firstOrError(),
            cityInteractor.getDistricts(districtIds)
        ) { city, districts -> city to districts }
    }

    /**
     * Binds the breadcrumbs as soon as this Single succeeds, which may happen before the other
     * zipped lookups finish.
     */
    private fun categoryBreadcrumbsSingle(advert: MyAdvert): Single<String> {
        return categoryInteractor.getParents(advert.category)
            .map {
                buildString {
                    it.forEachIndexed { index, category ->
                        append(category.name)
                        // The separator goes between names only. Parents [A, B] give "A ‣ B", and
                        // an empty list gives "".
                        append(if (index == it.size - 1) "" else " ‣ ")
                    }
                }
            }
            .doOnSuccess { viewState.bindBreadcrumbs(it) }
    }

    /**
     * advertId stays 0 until loadAdvert runs. replaceScreen swaps the current screen instead of
     * pushing a new one.
     */
    fun onShowAdvertClicked() {
        router.replaceScreen(Screens.PersonalAdvert(advertId))
    }
}
