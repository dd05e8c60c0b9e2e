/*
 * Hosts a Compose advert-detail screen. The navigation host gets the advert id from the launching
 * intent and builds its view model through the injected component. The screen's callbacks are
 * routed to private handlers here. Most handlers turn an action into an outgoing intent, such as a
 * share chooser, login, the seller profile, the dialer, WhatsApp, an external link or the map
 * screen. System back and the screen's own back action both go through handleBackPress, so they
 * behave alike.
 */
package tj.somon.somontj.ui.advertdetailredesign

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.core.net.toUri
import com.syverix.advertdetails.domain.model.common.Coordinates
import com.syverix.advertdetails.ui.di.AdvertDetailsComponent
import com.syverix.advertdetails.ui.navigation.AdvertDetailsNavHost
import com.syverix.presentation.map.MapboxActivity
import com.aldenex.theme.SyverixAppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import tj.somon.somontj.AppActivity
import tj.somon.somontj.model.helpers.FormatHelper
import tj.somon.somontj.ui.listing.author.AuthorActivity
import tj.somon.somontj.ui.login.LogInActivity

@AndroidEntryPoint
class AdvertDetailKmpActivity :  Hilt_AdvertDetailKmpActivity() {

    @Inject
    lateinit var advertDetailsComponent: AdvertDetailsComponent

    /**
     * Read lazily on first use in onCreate. A missing extra yields -1, which is then passed to the
     * navigation host as the string "-1".
     */
    private val advertId: Int by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("extra_advert_id", -1)
    }

    /**
     * True only when the launcher set the extra. It decides in handleBackPress whether the main
     * screen is restarted.
     */
    private val fromPushOrDeeplink: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent.getBooleanExtra("from_push_or_deeplink", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this activity's lifecycle and stays enabled. Every system back
        // press is handled here instead of by the default finish.
        setupBackPressHandler()

        setContent {
            SyverixAppTheme {
                AdvertDetailsNavHost(
                    advertId = advertId.toString(),
                    viewModelFactory = { advertDetailsComponent.getAdvertDetailViewModel() },
                    onNavigateBack = { handleBackPress() },
                    onShareClick = { shareLink -> shareAdvert(shareLink) },
                    onShowAuth = { showAuthScreen() },
                    onShowSellerProfile = { authorId, authorName ->
                        showSellerProfile(authorId, authorName)
                    },
                    onShowAllAuthorAds = { authorId ->
                        showAllAuthorAds(authorId)
                    },
                    onContactCall = { phone -> makePhoneCall(phone) },
                    onContactWhatsApp = { phone -> openWhatsApp(phone) },
                    onContactChat = { profileId, advertIdParam, title, price, imageUrl ->
                        openChat(profileId, advertIdParam, title, price, imageUrl)
                    },
                    onContactCV = { id, rubricId -> sendCV(id, rubricId) },
                    onFavoriteChanged = { id, isFavorite -> onFavoriteChanged(id, isFavorite) },
                    onOpenExternalVideo = { videoUrl ->
                        openExternalVideo(videoUrl)
                    },
                    onOpenMap = { coordinates, title, radius, isApproximate ->
                        openMap(coordinates, title, radius, isApproximate)
                    },
                    onShowEMongolia = {
                        showEMongolia()
                    },
                    onShowListingSurvey = { surveySlug ->
                        showListingSurvey(surveySlug)
                    },
                    onShowRealEstateStatistic = { advertId ->
                        showRealEstateStatistic(advertId)
                    },
                    onShowSimilarDeals = { advertId, coordinates ->
                        showSimilarDeals(advertId, coordinates)
                    },
                    onOpenVerificationUrl = { url ->
                        openVerificationUrl(url)
                    },
                    onOpenCreditLink = {
                        openCreditLink(it)
                    },
                )
            }
        }
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    /**
     * When the screen was opened from a push or deeplink, the main activity is started with
     * CLEAR_TOP and SINGLE_TOP, which reuse an existing instance and drop the screens above it.
     * This activity finishes in both branches.
     */
    private fun handleBackPress() {
        if (fromPushOrDeeplink) {
            startActivity(
                AppActivity.startIntent(this)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
            )
            finish()
        } else {
            finish()
        }
    }

    /**
     * createChooser with a null title lets the user pick any app that accepts plain text.
     */
    private fun shareAdvert(shareLink: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareLink)
        }
        startActivity(Intent.createChooser(sendIntent, null))
    }

    private fun showAuthScreen() {
        startActivity(
            Intent(this, LogInActivity::class.java)
        )
    }

    /**
     * A null author name is passed on as an empty string.
     */
    private fun showSellerProfile(authorId: Int, authorName: String?) {
        startActivity(
            AuthorActivity.getStartIntent(this, authorId, authorName.orEmpty())
        )
    }

    /**
     * Opens the same author screen as showSellerProfile, only without a name.
     */
    private fun showAllAuthorAds(authorId: Int) {
        showSellerProfile(authorId, null)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call starts until the
     * user confirms.
     */
    private fun makePhoneCall(phone: String) {
        val intent = Intent(
            Intent.ACTION_DIAL,
            "tel:${FormatHelper.formatPhoneNumber(phone)}".toUri()
        )
        startActivity(intent)
    }

    /**
     * Spaces are stripped from the formatted number before it goes into the query parameter. If
     * starting the view intent throws, for example when no app can handle the link, the dialer is
     * opened with the same number instead.
     */
    private fun openWhatsApp(phone: String) {
        try {
            val url = "https://api.whatsapp.com/send?phone=${FormatHelper.formatPhoneNumber(phone).replace(" ", "")}"
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            startActivity(intent)
        } catch (_: Exception) {
            makePhoneCall(phone)
        }
    }

    /**
     * Any failure to open the video, such as no matching app, is swallowed, and the user sees
     * nothing.
     */
    private fun openExternalVideo(videoUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, videoUrl.toUri())
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * The screen's coordinates are copied field by field into the app's own Coordinates type,
     * which MapboxActivity.getInstance takes.
     */
    private fun openMap(
        coordinates: Coordinates,
        title: String,
        radius: Float,
        isApproximate: Boolean
    ) {
        startActivity(
            MapboxActivity.getInstance(
                this,
                coordinates = tj.somon.somontj.model.Coordinates(
                    coordinates.latitude,
                    coordinates.longitude
                ),
                title,
                radius,
                isApproximate = isApproximate
            )
        )
    }

    private fun showSimilarDeals(advertId: String, coordinates: Coordinates) {
    }

    private fun showRealEstateStatistic(advertId: String) {
    }

    private fun showListingSurvey(surveySlug: String) {
    }

    private fun showEMongolia() {
    }

    /**
     * As in openExternalVideo, a link that cannot be opened is silently ignored.
     */
    private fun openVerificationUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Same pattern: a failure to start the view intent is caught and dropped.
     */
    private fun openCreditLink(creditLink: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, creditLink.toUri())
            startActivity(intent)
        } catch (_: Exception) {
        }
    }

    private fun onFavoriteChanged(advertId: Int, isFavorite: Boolean) {
    }

    private fun openChat(
        profileId: Int,
        advertId: Int,
        title: String,
        price: String,
        imageUrl: String?
    ) {
    }

    private fun sendCV(advertId: Int, rubricId: Int) {
    }
}
