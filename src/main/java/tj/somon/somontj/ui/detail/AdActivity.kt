/*
 * onCreate injects fields, reads the id and preview flag, binds both view models, and wires the
 * buttons. It then shows a draft straight from Realm, or fetches the advert, stores it in Realm
 * and reads the stored copy back by id. showAd fills in the screen and reads the category on the
 * IO scheduler. Only when that read ends are the view model's advert and the seller actions set.
 * The click handlers read the adItem that showAd stores, so they do nothing until an advert is
 * shown.
 */
package tj.somon.somontj.ui.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.net.toUri
import butterknife.ButterKnife
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.ReportActivity
import tj.somon.somontj.databinding.ActivityAdBinding
import tj.somon.somontj.favorite.Favorites
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.helpers.FormatHelper
import tj.somon.somontj.model.interactor.toCategory
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor
import tj.somon.somontj.deeplink.AppPinDeepLink
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.model.repository.categories.CategoryRepository
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.realm.Advertises
import tj.somon.somontj.realm.Cities
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.statistic.EventStatsUploadWorker
import tj.somon.somontj.ui.BaseActivity
import tj.somon.somontj.ui.MapActivity
import tj.somon.somontj.ui.detail.adapter.AttrAdapter
import tj.somon.somontj.ui.detail.adapter.ImagePagerAdapter
import tj.somon.somontj.ui.detail.cv.SendCVActivity
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel
import tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel
import tj.somon.somontj.ui.listing.author.AuthorActivity
import tj.somon.somontj.ui.detail.viewmodel.SellerAction

/**
 * Classic advert detail: images, title, price, attributes, description, the author and the
 * contact buttons. A live advert is read from the server and stored in Realm; a preview
 * ("isPreview") shows the draft already stored there.
 */
@AppPinDeepLink("/adv/{id}_{slug}/")
class AdActivity : BaseActivity(), AuthorActions {

    @Inject lateinit var mAdvertInteractor: AdvertInteractor
    @Inject lateinit var profileInteractor: ProfileInteractor
    @Inject lateinit var mCategoryRepository: CategoryRepository
    @Inject lateinit var prefManager: PrefManager

    private val adsViewModel: AdsViewModel by viewModels()
    private val authorViewModel: AuthorViewModel by viewModels()
    private val attrAdapter = AttrAdapter()
    private var adItem: AdItem? = null
    private var chatOpener: CustomerChatOpener? = null

    /**
     * The id comes from the int extra, or else from the string extra "id" parsed as an int: "123"
     * gives 123. A missing or non-numeric value gives -1.
     */
    private val adId: Int by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra(EXTRA_AD_ITEM_ID, intent.getStringExtra("id")?.toIntOrNull() ?: -1) }
    private val isPreview: Boolean by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra(EXTRA_IS_PREVIEW, false) }

    private lateinit var binding: ActivityAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each activity builds its own ad component to fill the @Inject fields.
        Application.getInstance().componentHolder.appComponent.adComponentBuilder().build().inject(this)
        super.onCreate(savedInstanceState)
        // The flag is set before the binding, so the layout sees it on its first bind.
        adsViewModel.isPreview.value = isPreview
        binding = ActivityAdBinding.inflate(layoutInflater).also {
            it.viewModel = adsViewModel
            it.authorViewModel = authorViewModel
            // With a lifecycle owner, the layout's LiveData bindings update as the view models
            // change.
            it.lifecycleOwner = this
            setContentView(it.root)
        }
        // ButterKnife looks up views in the content set just above, so it must run after
        // setContentView.
        ButterKnife.bind(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val content = binding.contentAdLayout
        content.attrList.adapter = attrAdapter
        content.authorBlock.setOnClickListener { showAuthorSheet() }
        // The floating panel repeats the inline buttons' ids, and AdActivity_ViewBinding binds only the first of each id.
        binding.layoutAdButtons.run {
            btnContactSeller.setOnClickListener { showAuthorSheet() }
            btnCall.setOnClickListener { onCallClick() }
            btnCall.setOnLongClickListener { onLongClickForCopy() }
            btnCV.setOnClickListener { onSendCV() }
            btnWhatsapp.setOnClickListener { onWhatsappClick() }
            btnMessage.setOnClickListener { onMessageClick() }
            btnCredit.setOnClickListener { onCreditClick() }
            btnBuyNow.setOnClickListener { onBuyNowClick() }
        }
        content.report.setOnClickListener {
            startActivity(Intent(this, ReportActivity::class.java).putExtra(EXTRA_AD_ITEM_ID, adId))
        }
        binding.previewPanel.visibility = if (isPreview) View.VISIBLE else View.GONE
        binding.back.setOnClickListener { finish() }
        binding.postAd.setOnClickListener {
            // Posting returns RESULT_OK to the caller; the back button finishes with the default
            // RESULT_CANCELED.
            setResult(Activity.RESULT_OK)
            finish()
        }
        if (isPreview) {
            // A preview makes no request and logs no view. A draft missing from Realm leaves the
            // screen empty.
            loadFromRealm(adId)?.let { showAd(it) }
        } else {
            mDisposablesClearOnDestroy.add(
                Requests.getAdvertRx(adId)
                    .subscribeOn(Schedulers.io())
                    .map { body -> Advertises.createOrUpdateAd(body.string())?.id ?: error("No advert $adId") }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ id ->
                        loadFromRealm(id)?.let { showAd(it) }
                        // Views are logged only for live adverts, after the server's copy is
                        // stored.
                        logView(id, EventLogger.Type.AD_VIEW)
                    }, { error ->
                        Toast.makeText(this, error.message, Toast.LENGTH_LONG).show()
                    })
            )
        }
    }

    /**
     * Returns null when no stored advert has this id.
     */
    private fun loadFromRealm(id: Int): AdItem? = mRealm.where(AdItem::class.java).equalTo("id", id).findFirst()

    private fun showAuthorSheet() =
        AuthorSheetFragment().show(supportFragmentManager, AuthorSheetFragment::class.java.simpleName)

    /** Stores the view for the server's counts and has the stored views sent. */
    private fun logView(id: Int, type: EventLogger.Type) {
        EventLogger.logEvent(id, type)
        EventStatsUploadWorker.startNow()
    }

    private fun showAd(ad: AdItem) {
        // Stored first, so that the contact, share and favourite handlers can act once the screen
        // is filled.
        adItem = ad
        val categoryId = ad.category
        // Room answers off the main thread only; the advert is shown once its category is read.
        mDisposablesClearOnDestroy.add(
            Maybe.fromCallable<Category> { mCategoryRepository.getCategoryById(categoryId)?.toCategory() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showCategory(ad, it) }, { showCategory(ad, null) }, { showCategory(ad, null) })
        )
        // The author is set at once and does not wait for the category read.
        authorViewModel.setAuthor(ad.author)
        ad.author?.let { author ->
            binding.contentAdLayout.tvAllAuthorsAds.setOnClickListener {
                startActivity(AuthorActivity.getStartIntent(this, author.id, author.title.orEmpty()))
            }
        }
        binding.pager.adapter =
            ImagePagerAdapter(supportFragmentManager, ad.id, ad.images.size, ad.images.size, isPreview)
        mDisposablesClearOnDestroy.add(
            AdItem.getAttributesMap(ad.attributes).let { attributes ->
                mCategoryRepository.getAttributesByCategoryId(categoryId)
                    .map { adsViewModel.getAttributeItemList(attributes, it) }
                    .observeOn(AndroidSchedulers.mainThread())
            }.subscribe({ attrAdapter.submitList(it) }, { attrAdapter.submitList(emptyList()) })
        )
        val content = binding.contentAdLayout
        showOptional(content.pnlVideo, !ad.videoLink.isNullOrEmpty()) {
            startActivity(Intent(this, VideoViewActivity::class.java).putExtra("url", ad.videoLink))
        }
        // The tech block shows only when benchmark fields exist, and only its full-report button
        // opens the report.
        showOptional(content.imeiBlock.root, !ad.benchmarkInfoFields.isNullOrEmpty(), content.imeiBlock.fullReport) {
            startActivity(Intent(this, FullTechReportActivity::class.java).putExtra(EXTRA_AD_ITEM_ID, ad.id))
        }
        // The city name and the joined district names are combined, with empty parts dropped:
        // "CityA" and "" give "CityA", while "CityA" and "D1, D2" give "CityA, D1, D2".
        content.cityContainer.tvCityValue.text = listOf(Cities.toWordyCity(mRealm, intArrayOf(ad.city)), Cities.joinDistricts(mRealm, ad.districts))
            .filter { it.isNotEmpty() }.joinToString(", ")
        showOptional(content.cityContainer.root, ad.coordinates != null) {
            startActivity(MapActivity.getStartIntent(this, ad.coordinates, ad.title, null))
        }
        // The menu is rebuilt now that adItem exists, so share and the favourite icon reflect this
        // advert.
        invalidateOptionsMenu()
    }

    private fun showCategory(ad: AdItem, category: Category?) {
        adsViewModel.setAd(ad, category)
        // Actions are set only here because the CV action depends on the category.
        authorViewModel.actionSet.value = sellerActions(ad, category)
    }

    /** Shows the block only when the advert has its content; a tap on clickTarget (the block, or its own button) acts. */
    private fun showOptional(view: View, visible: Boolean, clickTarget: View = view, onClick: () -> Unit) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
        // The listener is set even when the block is hidden.
        clickTarget.setOnClickListener { onClick() }
    }

    /**
     * The contact ways the advert offers: a shown phone, the in-app chat, WhatsApp, a credit link,
     * the item's link to buy it now and, for vacancies (a job category's adverts), the CV form.
     */
    private fun sellerActions(ad: AdItem, category: Category?): Set<SellerAction> = buildSet {
        // A hidden phone gives no call action even when a number is present.
        if (!ad.isHidePhone && !ad.phone.isNullOrEmpty()) add(SellerAction.CALL)
        if (!ad.isDisallowChat) add(SellerAction.MSG)
        if (!ad.whatsapp.isNullOrEmpty()) add(SellerAction.WHATSAPP)
        if (!ad.creditLink.isNullOrEmpty()) add(SellerAction.CREDIT)
        if (!ad.itemLink.isNullOrEmpty()) add(SellerAction.BUYNOW)
        if (category?.isJobRubric == true) add(SellerAction.CV)
    }

    override fun onCallClick() {
        val phone = adItem?.phone ?: return
        // The phone view is logged under the intent's id, not adItem.id.
        logView(adId, EventLogger.Type.PHONE_VIEW)
        startActivity(Intent(Intent.ACTION_DIAL, "tel:${FormatHelper.formatPhoneNumber(phone)}".toUri()))
    }

    override fun onMessageClick() {
        val ad = adItem ?: return
        mDisposablesClearOnDestroy.add(
            profileInteractor.getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profile ->
                    chatOpener?.cancel()
                    chatOpener = CustomerChatOpener(profile, ad, this).also { it.start() }
                }, { Toast.makeText(this, R.string.need_login_to_chat, Toast.LENGTH_LONG).show() })
        )
    }

    override fun onWhatsappClick() {
        val phone = adItem?.whatsapp ?: return
        // The number is formatted with the app's phone format, then stripped of spaces for the
        // WhatsApp link.
        startActivity(Intent(Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=${FormatHelper.formatPhoneNumber(phone).replace(" ", "")}".toUri()))
    }

    override fun onBuyNowClick() {
        val link = adItem?.itemLink ?: return
        startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
    }

    override fun onCreditClick() {
        val link = adItem?.creditLink ?: return
        startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
    }

    override fun onSendCV() {
        startActivity(SendCVActivity.getStartIntent(this, adId))
    }

    /**
     * Copies the advert's title, price and description, one per line.
     */
    fun onLongClickForCopy(): Boolean {
        // Null or empty parts are dropped: title "Bike", no price and description "Red" give
        // "Bike\nRed".
        val text = listOf(adsViewModel.title.value, adsViewModel.price.value, adsViewModel.description.value)
            .filterNot { it.isNullOrEmpty() }.joinToString("\n")
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("advert", text))
        Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_ad, menu)
        // The icon follows the current favourite state; invalidateOptionsMenu calls this again
        // after each toggle.
        menu.findItem(R.id.action_favorite)?.setIcon(
            if (Favorites.isFavorite(adId)) R.drawable.ic_favorite_filled else R.drawable.ic_favorite
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Share does nothing until the advert has a url; the chooser has no title.
            R.id.action_share -> adItem?.url?.let { url ->
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null))
            }
            R.id.action_favorite -> {
                // An advert already in favourites is removed. Otherwise it is added only when
                // canAddFavorite allows; if not, nothing changes.
                if (Favorites.isFavorite(adId)) Favorites.removeFavorite(true, adId)
                else if (Favorites.canAddFavorite(adId)) Favorites.addFavorite(true, adId)
                invalidateOptionsMenu()
            }
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroy() {
        // Stops a chat open still in progress when the screen goes away.
        chatOpener?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * The same key carries the advert id to the report and full tech report screens.
         */
        const val EXTRA_AD_ITEM_ID = "com.syverix.pin.EXTRA_AD_ITEM_ID"
        private const val EXTRA_IS_PREVIEW = "isPreview"

        @JvmStatic
        fun getStartIntent(activity: Activity, adId: Int, isPreview: Boolean): Intent =
            Intent(activity, AdActivity::class.java)
                .putExtra(EXTRA_AD_ITEM_ID, adId)
                .putExtra(EXTRA_IS_PREVIEW, isPreview)
    }
}
