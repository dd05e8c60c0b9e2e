/*
 * Hosts the redesigned advert detail screen in a Compose view. The view model is made for the
 * advert id taken from the arguments, and its state drives the screen. The screen's events go back
 * through viewModel.onEvent, and its one-off effects become activity starts, a back press or a
 * toast. The factory is injected or else built in onAttach, and onAttach runs before the view
 * model is first read in onCreateView. Effects are collected only while the fragment's view
 * exists.
 */
package tj.somon.somontj.ui.advertdetailredesign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.aldenex.theme.SyverixAppTheme
import com.syverix.advertdetails.data.di.DataComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import javax.inject.Inject
import kotlinx.coroutines.launch
import tj.somon.somontj.ReportActivity
import tj.somon.somontj.model.AppCustomization
import tj.somon.somontj.model.helpers.FormatHelper
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignState.Effect
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewItemMapper
import tj.somon.somontj.ui.detail.AdActivity
import tj.somon.somontj.ui.detail.cv.SendCVActivity
import tj.somon.somontj.ui.listing.author.AuthorActivity
import tj.somon.somontj.utils.AppSettings

class AdvertDetailRedesignFragment : Fragment() {

    @Inject
    lateinit var factory: AdvertDetailRedesignViewModel.Factory

    @Inject
    lateinit var prefManager: PrefManager

    /**
     * The view model is created lazily on first access, so factory must be set by then. An advert
     * id missing from the arguments reaches the factory as -1.
     */
    private val viewModel: AdvertDetailRedesignViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(requireArguments().getInt("extra_advert_id", -1)) as T
        }
    }

    /** The Hilt component is not in this build: the factory is built on the advert data layer, as the KMP detail's is. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Skips the manual build when injection already set the factory, so an injected factory is
        // never replaced.
        if (!::factory.isInitialized) {
            // AppSettings::getToken is passed as a function reference rather than as a token value
            // read at this point.
            val data = DataComponent(httpClient, AppCustomization.getServerAddress(), AppSettings::getToken)
            // Each factory call makes a view model with a new mapper around this data component's
            // repository.
            factory = AdvertDetailRedesignViewModel.Factory {
                AdvertDetailRedesignViewModel(it, data.advertDetailRepository, AdvertDetailViewItemMapper())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Parsed once when the view is built, outside setContent, so recomposition does not
            // parse the argument again.
            val scenario = AdvertDetailRemoteConfigType.from(requireArguments().getString("extra_experiment_type"))
            setContent {
                SyverixAppTheme {
                    // Each new state from the view model recomposes the screen.
                    val state by viewModel.state.collectAsState()
                    AdvertDetailRedesignScreen(scenario, state, viewModel::onEvent)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is bound to the view's lifecycle, so it is cancelled when the view is
        // destroyed, and a recreated view starts a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collect(::handle)
        }
    }

    /**
     * Turns each effect into one action on the host. Share wraps an ACTION_SEND in a chooser, and
     * Call dials the formatted number. WhatsApp also drops the spaces from that number for the
     * link's phone parameter, and Error shows a long toast.
     */
    private fun handle(effect: Effect) {
        val context = requireContext()
        when (effect) {
            // Goes through the activity's dispatcher, so any back callbacks registered there run
            // instead of a direct finish.
            Effect.Back -> requireActivity().onBackPressedDispatcher.onBackPressed()
            is Effect.Share -> startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, effect.url), null)
            )
            is Effect.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, effect.url.toUri()))
            is Effect.OpenSeller -> startActivity(AuthorActivity.getStartIntent(context, effect.authorId, effect.name))
            is Effect.Complain -> startActivity(
                Intent(context, ReportActivity::class.java).putExtra(AdActivity.EXTRA_AD_ITEM_ID, effect.advertId)
            )
            is Effect.Call -> startActivity(
                Intent(Intent.ACTION_DIAL, "tel:${FormatHelper.formatPhoneNumber(effect.phone)}".toUri())
            )
            is Effect.WhatsApp -> startActivity(
                Intent(Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=${FormatHelper.formatPhoneNumber(effect.phone).replace(" ", "")}".toUri())
            )
            is Effect.SendCv -> startActivity(SendCVActivity.getStartIntent(context, effect.advertId))
            is Effect.Error -> Toast.makeText(context, effect.message, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /** One HTTP client is shared by every instance of this screen. */
        private val httpClient by lazy { HttpClient(OkHttp) }

        /** The advert and the remote-config design variant travel in the fragment's arguments. */
        fun newInstance(advertId: Int, experimentTypeValue: String?): AdvertDetailRedesignFragment =
            AdvertDetailRedesignFragment().apply {
                // These keys must match the ones read by the view model factory and in
                // onCreateView, and a null experiment type is stored as it is.
                arguments = bundleOf("extra_advert_id" to advertId, "extra_experiment_type" to experimentTypeValue)
            }
    }
}
