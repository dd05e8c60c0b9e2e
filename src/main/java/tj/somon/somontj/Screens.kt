/*
 * Collects the app's navigation destinations as screens for the Cicerone router. Each nested
 * object or class builds either a fragment in getFragment or an activity Intent in
 * getActivityIntent from the values it was constructed with. A router is handed one of these
 * instances and asks it for the fragment or intent when it navigates, so the constructor values
 * are held until then and forwarded unchanged. Screens without arguments are singleton objects,
 * and most screens with arguments are data classes, so two such screens with equal values compare
 * equal. The advert-creation steps instead extend BaseAdScreen, which holds the draft id, advert
 * type and edit flag they share.
 */
package tj.somon.somontj

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel
import tj.somon.somontj.model.Suggested
import tj.somon.somontj.model.ViewType
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.presentation.createadvert.category.AdCategoryFragment
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryFragment
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionFragment
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepFragment
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanFragment
import tj.somon.somontj.presentation.createadvert.imei.AdImeiFragment
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepFragment
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoFragment
import tj.somon.somontj.presentation.createadvert.price.AdPriceFragment
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricFragment
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestFragment
import tj.somon.somontj.presentation.createadvert.video.AdVideoFragment
import tj.somon.somontj.presentation.pay.PublishAdvertFragment
import tj.somon.somontj.presentation.pay.PublishScreenOpenSource
import tj.somon.somontj.ui.categories.CategoriesFlowFragment
import tj.somon.somontj.ui.categories.CategoriesFragment
import tj.somon.somontj.ui.categories.select.SelectCategoryFlowFragment
import tj.somon.somontj.ui.categories.select.SelectCategoryFragment
import tj.somon.somontj.ui.chat.RoomFragment
import tj.somon.somontj.ui.detail.AdActivity
import tj.somon.somontj.ui.favorites.FavoriteFlowFragment
import tj.somon.somontj.ui.favorites.FavoriteTabFragment
import tj.somon.somontj.ui.favorites.list.FavoriteListFragment
import tj.somon.somontj.ui.favorites.search.SavedSearchFragment
import tj.somon.somontj.ui.filter.AdCity
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.ui.launch.DebugFragment
import tj.somon.somontj.ui.launch.SplashFragment
import tj.somon.somontj.ui.listing.AdListMVP
import tj.somon.somontj.ui.listing.AuthorData
import tj.somon.somontj.ui.listing.ListingFragment
import tj.somon.somontj.ui.listing.author.AuthorFlowFragment
import tj.somon.somontj.ui.listing.author.AuthorFragment
import tj.somon.somontj.ui.login.LogInActivity
import tj.somon.somontj.ui.main.MainFlowFragment
import tj.somon.somontj.ui.menu.MenuFlowFragment
import tj.somon.somontj.ui.menu.MenuFragment
import tj.somon.somontj.ui.payment.NewPaymentActivity
import tj.somon.somontj.ui.payment.PaymentsActivity
import tj.somon.somontj.ui.payment.instruction.JccPaymentFormFragment
import tj.somon.somontj.ui.payment.instruction.PaymentInstructionFragment
import tj.somon.somontj.ui.payment.instruction.QPayPaymentInstructionFragment
import tj.somon.somontj.ui.payment.main.PaymentMainFragment
import tj.somon.somontj.ui.payment.phone.PaymentCodeFragment
import tj.somon.somontj.ui.payment.phone.PaymentPhoneFragment
import tj.somon.somontj.ui.personal.PersonalCabinetActivity
import tj.somon.somontj.ui.personal.detail.AdHistoryFragment
import tj.somon.somontj.ui.personal.detail.DetailFragment
import tj.somon.somontj.ui.personal.detail.PersonalAdvertActivity
import tj.somon.somontj.ui.settings.SettingsActivity

object Screens {

    /**
     * Argument-free screen: every navigation reuses this one object, but each getFragment call
     * creates a new DebugFragment.
     */
    object DebugScreen : SupportAppScreen() {
        override fun getFragment() = DebugFragment()
    }

    /**
     * Tab comes first in this constructor but last in SplashFragment.create, so edits to either
     * call must keep the positional order of the create call intact.
     */
    data class SplashScreen(
        private val tab: Int = 0,
        private val savedSearch: Boolean = false,
        private val savedSearchId: Long = -1,
        private val savedSearchModel: SavedSearchModel? = null
    ) : SupportAppScreen() {
        override fun getFragment() = SplashFragment.create(savedSearch, savedSearchId, savedSearchModel, tab)
    }

    /**
     * By default this opens tab 0 with no saved search: flag false, id -1 and model null. Any
     * saved-search values given here are forwarded to MainFlowFragment.create as they are.
     */
    data class MainFlow(
        private val tab: Int = 0,
        private val savedSearch: Boolean = false,
        private val savedSearchId: Long = -1,
        private val savedSearchModel: SavedSearchModel? = null
    ) : SupportAppScreen() {
        override fun getFragment() = MainFlowFragment.create(savedSearch, savedSearchId, savedSearchModel, tab)
    }

    object Categories : SupportAppScreen() {
        /**
         * The empty apply block changes nothing, so the fragment is created with no arguments.
         */
        override fun getFragment(): Fragment = CategoriesFragment().apply {}
    }

    /**
     * All three values are required, with no defaults, and are passed by name, so the declaration
     * order here does not have to match the factory.
     */
    data class SelectCategory(
        private val parentCategoryId: Int,
        private val showEmpty: Boolean,
        private val showAllCategory: Boolean
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment = SelectCategoryFragment.create(
            parentCategoryId = parentCategoryId,
            showEmpty = showEmpty,
            showAllCategory = showAllCategory
        )
    }

    object CategoriesFlow : SupportAppScreen() {
        override fun getFragment(): Fragment = CategoriesFlowFragment()
    }

    /**
     * The constructor lists showAllCategory first, but the factory is called with named arguments,
     * so the two booleans cannot be swapped by position.
     */
    data class SelectCategoryFlow(
        private val showAllCategory: Boolean,
        private val showEmptyCategory: Boolean
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment = SelectCategoryFlowFragment.create(
            showEmptyCategory = showEmptyCategory,
            showAllCategory = showAllCategory
        )
    }


    /**
     * Hands its AuthorData to AuthorFlowFragment.create. Author below takes the same value and
     * differs only in which fragment it builds.
     */
    data class AuthorFlow(private val authorData: AuthorData) : SupportAppScreen() {
        override fun getFragment(): Fragment = AuthorFlowFragment.create(authorData)
    }

    data class Author(private val authorData: AuthorData) : SupportAppScreen() {
        override fun getFragment(): Fragment = AuthorFragment.create(authorData)
    }

    /**
     * Uses the same saved-search defaults as SplashScreen and MainFlow (false, -1, null), so these
     * values can be handed down between the screens unchanged.
     */
    data class FavoriteFlow(
        private val savedSearch: Boolean = false,
        private val savedSearchId: Long = -1,
        private val savedSearchModel: SavedSearchModel? = null
    ) : SupportAppScreen() {
        override fun getFragment() = FavoriteFlowFragment.create(savedSearch, savedSearchId, savedSearchModel)
    }

    data class Favorites(
        private val savedSearch: Boolean = false,
        private val savedSearchId: Long = -1,
        private val savedSearchModel: SavedSearchModel? = null
    ) : SupportAppScreen() {
        override fun getFragment() = FavoriteTabFragment.create(savedSearch, savedSearchId, savedSearchModel)
    }

    object FavoriteList : SupportAppScreen() {
        override fun getFragment() = FavoriteListFragment()
    }

    /**
     * Same three saved-search values and defaults as FavoriteFlow, forwarded in the same order to
     * SavedSearchFragment.create.
     */
    data class SavedSearch(
        private val savedSearch: Boolean = false,
        private val savedSearchId: Long = -1,
        private val savedSearchModel: SavedSearchModel? = null
    ) : SupportAppScreen() {
        override fun getFragment() = SavedSearchFragment.create(savedSearch, savedSearchId, savedSearchModel)
    }

    object NewAd : SupportAppScreen() {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP means that if a CreateNewAdActivity is already in the task, the
         * activities above it are closed instead of a new copy being stacked over them.
         */
        override fun getActivityIntent(context: Context) = CreateNewAdActivity.getIntent(context).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    }

    object Chat : SupportAppScreen() {
        override fun getFragment() = RoomFragment()
    }

    object MyAdsFlow : SupportAppScreen() {
        override fun getFragment() = MenuFlowFragment()
    }

    object MyAds : SupportAppScreen() {
        override fun getFragment() = MenuFragment()
    }

    /**
     * advertId is required, while tariff and slug default to null. All three are passed
     * positionally to newInstance in the order declared here.
     */
    data class PaymentMainScreen(
        val advertId: Int,
        val tariff: TariffEntity? = null,
        val slug: String? = null
    ) :
        SupportAppScreen() {
        override fun getFragment(): Fragment = PaymentMainFragment.newInstance(advertId, tariff, slug)
    }

    object PaymentInfoScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = PaymentInstructionFragment.newInstance()
    }

    /**
     * Both values go to the fragment by name; isBuyService is a plain flag with no default, so
     * every caller must choose it.
     */
    data class QPayPaymentInfoScreen(
        val amount: Int,
        val isBuyService: Boolean
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment = QPayPaymentInstructionFragment.newInstance(
            amount = amount,
            isBuyService = isBuyService
        )
    }

    /**
     * The HTML form string is handed to the fragment as given, by name.
     */
    data class JccPaymentFormScreen(
        val htmlForm: String
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment = JccPaymentFormFragment.newInstance(htmlForm = htmlForm)
    }

    /**
     * The price is carried twice, as a String and as a Double, and both are forwarded together
     * with advertId, tariff and slug. Their positional order must match newInstance.
     */
    data class PaymentPhoneScreen(
        val advertId: Int,
        val price: String,
        val priceAmount: Double,
        val tariff: TariffEntity?,
        val slug: String?
    ) :
        SupportAppScreen() {
        override fun getFragment(): Fragment =
            PaymentPhoneFragment.newInstance(advertId, price, priceAmount, tariff, slug)
    }

    /**
     * Here price is only the Double amount. phone and transactionId go first, followed by the
     * advert, tariff and slug values, all positional.
     */
    data class PaymentCodeScreen(
        val phone: String,
        val price: Double,
        val transactionId: String,
        val advertId: Int,
        val tariff: TariffEntity?,
        val slug: String?
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment =
            PaymentCodeFragment.newInstance(phone, price, transactionId, advertId, tariff, slug)
    }

    data class PublishAdvertScreen(val advertId: Int, val screenOpenSource: PublishScreenOpenSource) :
        SupportAppScreen() {
        /**
         * Fills the fragment's arguments directly instead of through a factory. These two keys
         * must match the ones PublishAdvertFragment reads. The item-id key is the same string that
         * Ad puts on its intent.
         */
        override fun getFragment(): Fragment {
            val fragment = PublishAdvertFragment()
            val bundle = Bundle()
            bundle.putInt("com.syverix.pin.EXTRA_AD_ITEM_ID", advertId)
            // putSerializable requires PublishScreenOpenSource to be Serializable. Because it sits
            // in the fragment's arguments Bundle, the value is kept when Android recreates the
            // fragment.
            bundle.putSerializable("com.syverix.pin.EXTRA_AD_AFTER_CREATING", screenOpenSource)
            fragment.arguments = bundle
            return fragment
        }
    }

    data class PersonalAdvert(
        val advertId: Int,
        val tariff: TariffEntity? = null,
        val slug: String? = null
    ) : SupportAppScreen() {
        /**
         * Starts PersonalAdvertActivity for one advert. CLEAR_TOP closes any activities above an
         * existing instance in the task instead of stacking another copy on top.
         */
        override fun getActivityIntent(context: Context): Intent {
            val intent = PersonalAdvertActivity.getStartIntent(context, advertId, tariff, slug)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }

    data class Payment(
        val advertId: Int = -1,
        val tariff: TariffEntity? = null,
        val slug: String? = null
    ) : SupportAppScreen() {
        /**
         * advertId defaults to -1 when no advert is given. As with PersonalAdvert, CLEAR_TOP
         * closes the activities above an existing NewPaymentActivity in the task.
         */
        override fun getActivityIntent(context: Context): Intent {
            val intent = NewPaymentActivity.getIntent(context, advertId, tariff, slug)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }

    data class Listing(
        val categoryId: Int,
        val search: String?,
        val cities: List<AdCity>
    ) : SupportAppScreen() {
        /**
         * Builds a filter covering all business types for one category, an optional search text
         * (the type allows null) and the given cities, then opens the listing with it.
         */
        override fun getFragment(): Fragment {
            val filter = AdFilter.Builder()
                .withBusinessType(AdListMVP.BusinessType.ALL)
                .withCategory(categoryId)
                .withSearchString(search)
                .withCities(ArrayList(cities))
                .build()

            return ListingFragment.create(filter)
        }
    }

    data class Ad(
        val adId: Int,
        val advertFromDeepLinkRequestCode: Int = -1
    ) : SupportAppScreen() {
        /**
         * FLAG_ACTIVITY_NEW_TASK allows the intent to be started from a context that is not an
         * Activity. The request-code extra is -1 whenever the caller leaves it out.
         */
        override fun getActivityIntent(context: Context): Intent {
            return Intent(context, AdActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", adId)
                .putExtra("com.syverix.pin.EXTRA_REQUEST_CODE", advertFromDeepLinkRequestCode)
        }
    }

    /**
     * parentViewType is a var, so changing it after creation changes what getFragment passes. It
     * also changes this data class's equals and hashCode results.
     */
    data class FilteredListing(
        val filter: AdFilter,
        var parentViewType: ViewType = ViewType.UNDEFINED
    ) :
        SupportAppScreen() {
        override fun getFragment(): Fragment = ListingFragment.create(filter, parentViewType)
    }

    /**
     * Opens the listing in saved-search mode: isSavedSearch is fixed to true, and the new advert
     * ids and the id are passed by name. savedSearchId is an Int here, unlike the Long used by the
     * saved-search screens above.
     */
    data class SavedListing(
        val filter: AdFilter,
        val newAds: ArrayList<Int>,
        val savedSearchId: Int
    ) : SupportAppScreen() {
        override fun getFragment() = ListingFragment.create(
            filter,
            newAds = newAds,
            isSavedSearch = true,
            savedSearchId = savedSearchId
        )
    }

    /**
     * Opens url in whichever installed app handles ACTION_VIEW for it, trying two intent forms
     * before falling back to the base class.
     */
    data class Magafon(val url: String) : SupportAppScreen() {

        override fun getActivityIntent(context: Context): Intent? {
            var intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }

            val packageManager = context.packageManager
            // resolveActivity returns null when no installed activity matches the intent; only in
            // that case is the second intent built.
            if (intent.resolveActivity(packageManager) == null) {
                // Second attempt: the same action and Uri, this time with CATEGORY_DEFAULT added
                // explicitly.
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                }
                if (intent.resolveActivity(packageManager) == null) {
                    // If neither intent resolves, for example for a url whose scheme no installed
                    // app handles, the base class's getActivityIntent result is returned instead.
                    // This override's nullable return type allows that result.
                    return super.getActivityIntent(context)
                }
            }
            return intent
        }
    }

    object Settings : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent = SettingsActivity.getStartIntent(context)
    }

    object Payments : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent = PaymentsActivity.getStartIntent(context)
    }

    /**
     * Marked deprecated. Its intent comes from NewPaymentActivity.getStartIntent with no advert,
     * tariff or slug, unlike Payment.
     */
    @Deprecated(message = "Changed use with result")
    object Balance : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent = NewPaymentActivity.getStartIntent(context)
    }

    object PersonalCabinet : SupportAppScreen() {
        /**
         * Builds an explicit intent directly, with no extras and no flags.
         */
        override fun getActivityIntent(context: Context): Intent = Intent(
            context, PersonalCabinetActivity::class.java
        )
    }

    object Login : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent = LogInActivity.getStartIntent(context)
    }

    /**
     * Holds the three values every advert-creation step passes to its fragment, and they are
     * protected so the subclasses can read them in getFragment. The class is open and not a data
     * class, so two step screens holding the same values are still different objects under equals.
     * type is nullable because AdRubricScreen and one AdCategoryScreen constructor start without a
     * type.
     */
    open class BaseAdScreen(
        protected val draftItemId: Int,
        protected var type: AdType?,
        protected var isEditMode: Boolean
    ) : SupportAppScreen()

    /**
     * The three constructors differ only in what they leave out: the shortest sets edit mode to
     * false, and isFromAllCategories stays false unless the four-argument form is used.
     */
    class AdAddPhotoScreen : BaseAdScreen {
        private var isFromAllCategories = false

        constructor(draftItemId: Int, type: AdType) : super(draftItemId, type, false)
        constructor(draftItemId: Int, type: AdType, isEditMode: Boolean) : super(draftItemId, type, isEditMode)
        constructor(draftItemId: Int, type: AdType, isEditMode: Boolean, isFromAllCategories: Boolean) : super(
            draftItemId,
            type,
            isEditMode
        ) {
            this.isFromAllCategories = isFromAllCategories
        }

        override fun getFragment(): Fragment {
            // type!! throws if type is null. Every constructor of this class takes a non-null
            // AdType, so the check holds as long as type is not reassigned to null.
            return AdAddPhotoFragment.newInstance(draftItemId, type!!, isEditMode, isFromAllCategories)
        }
    }

    /**
     * Like the photo step but with no isFromAllCategories flag; type is again unwrapped with !!.
     */
    class AdVideoScreen : BaseAdScreen {
        constructor(draftItemId: Int, type: AdType) : super(draftItemId, type, false)
        constructor(draftItemId: Int, type: AdType, isEditMode: Boolean) : super(draftItemId, type, isEditMode)

        override fun getFragment(): Fragment {
            return AdVideoFragment.newInstance(draftItemId, type!!, isEditMode)
        }
    }

    /**
     * Mirrors AdAddPhotoScreen: the same three constructors, the same defaults and the same !! on
     * type.
     */
    class AdFloorPlanScreen : BaseAdScreen {
        private var isFromAllCategories = false

        constructor(draftItemId: Int, type: AdType) : super(draftItemId, type, false)
        constructor(draftItemId: Int, type: AdType, isEditMode: Boolean) : super(draftItemId, type, isEditMode)
        constructor(draftItemId: Int, type: AdType, isEditMode: Boolean, isFromAllCategories: Boolean) : super(
            draftItemId,
            type,
            isEditMode
        ) {
            this.isFromAllCategories = isFromAllCategories
        }

        override fun getFragment(): Fragment {
            return AdFloorPlanFragment.newInstance(draftItemId, type!!, isEditMode, isFromAllCategories)
        }
    }

    /**
     * Fixed base values of draft id -1, no type and edit mode false, so getFragment always passes
     * false and the id and type are never used.
     */
    class AdRubricScreen : BaseAdScreen(-1, null, false) {
        override fun getFragment(): Fragment {
            return AdRubricFragment.newInstance(isEditMode)
        }
    }

    class AdPairStepScreen : BaseAdScreen {

        private var isFromAllCategories = false
        constructor(draftItemId: Int, type: AdType) : super(draftItemId, type, false)
        constructor(draftItemId: Int, type: AdType, isEditMode: Boolean) : super(draftItemId, type, isEditMode)
        constructor(draftItemId: Int, type: AdType, isEditMode: Boolean, isFromAllCategories: Boolean) : super(
            draftItemId,
            type,
            isEditMode
        ) {
            this.isFromAllCategories = isFromAllCategories
        }

        /**
         * Unlike the photo and floor-plan steps, type is passed as nullable, without !!.
         */
        override fun getFragment(): Fragment {
            return AdPairStepFragment.newInstance(
                draftItemId,
                type,
                isEditMode,
                isFromAllCategories
            )
        }
    }

    class AdPriceScreen : BaseAdScreen {
        constructor(draftItemId: Int, type: AdType) : super(draftItemId, type, false)
        constructor(draftItemId: Int, type: AdType, isEditMode: Boolean) : super(draftItemId, type, isEditMode)

        override fun getFragment(): Fragment {
            // type reaches the fragment as nullable, without a null check.
            return AdPriceFragment.newInstance(draftItemId, type, isEditMode)
        }
    }

    class AdImeiScreen : BaseAdScreen {
        constructor(draftItemId: Int, type: AdType) : super(draftItemId, type, false)
        constructor(draftItemId: Int, type: AdType, isEditMode: Boolean) : super(draftItemId, type, isEditMode)

        override fun getFragment(): Fragment {
            // type!! here relies on both constructors taking a non-null AdType.
            return AdImeiFragment.newInstance(draftItemId, type!!, isEditMode)
        }
    }

    class AdDescriptionScreen : BaseAdScreen {
        constructor(draftItemId: Int, type: AdType) : super(draftItemId, type, false)
        constructor(draftItemId: Int, type: AdType, isEditMode: Boolean) : super(draftItemId, type, isEditMode)

        override fun getFragment(): Fragment {
            return AdDescriptionFragment.newInstance(draftItemId, type, isEditMode)
        }
    }

    /**
     * There is only one constructor and it fixes edit mode to false, so this step always gets
     * isEditMode false.
     */
    class AdFinalStepScreen(draftItemId: Int, type: AdType) : BaseAdScreen(draftItemId, type, false) {
        override fun getFragment(): Fragment {
            return AdFinalStepFragment.newInstance(draftItemId, type, isEditMode)
        }
    }

    class AdSuggestScreen : BaseAdScreen {
        private var suggested: List<Suggested>? = null

        /**
         * This constructor leaves suggested as null; the fragment then receives an empty list.
         */
        constructor(draftItemId: Int, type: AdType, isEditMode: Boolean) : super(draftItemId, type, isEditMode)
        @JvmOverloads
        constructor(
            draftItemId: Int,
            type: AdType,
            suggested: List<Suggested>,
            isEditMode: Boolean = false
        ) : super(draftItemId, type, isEditMode) {
            this.suggested = suggested
        }

        override fun getFragment(): Fragment {
            return AdSuggestFragment.newInstance(draftItemId, type!!, suggested.orEmpty())
        }
    }

    /**
     * rubricId stays -1 and isFromAllCategories stays false unless a constructor sets them. The
     * first two constructors set rubricId, while the third sets the flag and leaves type null.
     */
    class AdCategoryScreen : BaseAdScreen {
        private var rubricId = -1
        private var isFromAllCategories = false

        constructor(rubricId: Int, draftItemId: Int, type: AdType) : super(draftItemId, type, false) {
            this.rubricId = rubricId
        }

        constructor(rubricId: Int, draftItemId: Int, type: AdType, isEditMode: Boolean) : super(
            draftItemId,
            type,
            isEditMode
        ) {
            this.rubricId = rubricId
        }

        /**
         * Constructor for use without a rubric. For example, AdCategoryScreen(5, true, true) gives
         * newInstance rubricId -1, draft 5, type null, edit mode true and isFromAllCategories
         * true.
         */
        constructor(draftItemId: Int, isEditMode: Boolean, isFromAllCategories: Boolean) : super(
            draftItemId,
            null,
            isEditMode
        ) {
            this.isFromAllCategories = isFromAllCategories
        }

        override fun getFragment(): Fragment {
            return AdCategoryFragment.newInstance(rubricId, draftItemId, type, isEditMode, isFromAllCategories)
        }
    }

    /**
     * Takes a nullable type, unlike most steps, and adds a categoryId plus an isFromAllCategories
     * flag that defaults to false. All five values are forwarded positionally.
     */
    class AdSubCategoryScreen(
        private val categoryId: Int,
        draftItemId: Int,
        type: AdType?,
        isEditMode: Boolean,
        val isFromAllCategories: Boolean = false
    ) : BaseAdScreen(draftItemId, type, isEditMode) {

        override fun getFragment(): Fragment {
            return AdSubCategoryFragment.newInstance(
                categoryId,
                draftItemId,
                type,
                isEditMode,
                isFromAllCategories
            )
        }
    }

    data class AdHistoryScreen(
        val myAdvert: MyAdvert,
        val category: Category,
        val profile: Profile
    ) : SupportAppScreen() {
        /**
         * Forwards the advert, its category and the profile, in that order, to the history
         * fragment.
         */
        override fun getFragment(): Fragment = AdHistoryFragment.newInstance(myAdvert, category, profile)

    }

    data class AdStatisticScreen(
        val myAdvert: MyAdvert,
        val category: Category,
        val profile: Profile,
        val tariff: TariffEntity? = null,
        val slug: String? = null,
    ) : SupportAppScreen() {
        /**
         * Takes the same three values as AdHistoryScreen plus an optional tariff and slug, but
         * builds DetailFragment instead.
         */
        override fun getFragment(): Fragment = DetailFragment.newInstance(myAdvert, category, profile, tariff,
            slug)

    }
}
