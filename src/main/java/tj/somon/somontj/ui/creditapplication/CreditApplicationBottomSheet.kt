package tj.somon.somontj.ui.creditapplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.aldenex.theme.SyverixAppTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syverix.creditapplication.data.CreditApplicationRepository
import com.syverix.creditapplication.ui.CreditApplicationViewModel
import com.syverix.creditapplication.ui.component.LoadingError
import com.syverix.creditapplication.ui.screen.calculator.CalculatorScreen
import com.syverix.creditapplication.ui.screen.contacts.ContactsScreen
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.model.AppCustomization

/**
 * The credit application of one advert: the calculator, then the contacts, sent to the lender
 * through the app's server on the app's HTTP client.
 */
class CreditApplicationBottomSheet : BottomSheetDialogFragment() {

    lateinit var okHttpClient: OkHttpClient

    private val viewModel: CreditApplicationViewModel by viewModels {
        viewModelFactory {
            initializer {
                CreditApplicationViewModel(
                    requireArguments().getInt(ARG_ADVERT_ID),
                    CreditApplicationRepository(okHttpClient, AppCustomization.getBaseUrl()),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        okHttpClient = Application.getInstance().componentHolder.getAppComponent().okHttpClient()
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.effects.collect { effect ->
                when (effect) {
                    CreditApplicationViewModel.Effect.Close -> dismiss()
                    CreditApplicationViewModel.Effect.Sent -> {
                        Toast.makeText(requireContext(), R.string.credit_application_sent, Toast.LENGTH_LONG).show()
                        dismiss()
                    }
                    is CreditApplicationViewModel.Effect.Failed ->
                        Toast.makeText(requireContext(), effect.message ?: getString(R.string.common_error_title), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                SyverixAppTheme {
                    val formData by viewModel.formData.collectAsStateWithLifecycle()
                    val loadError by viewModel.loadError.collectAsStateWithLifecycle()
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    val step by viewModel.step.collectAsStateWithLifecycle()
                    val data = formData
                    when {
                        loadError != null -> LoadingError(
                            title = stringResource(R.string.common_error_title),
                            description = stringResource(R.string.common_error_description),
                            buttonText = stringResource(R.string.retry),
                            onRetry = viewModel::load,
                        )
                        data == null -> Box(Modifier.fillMaxWidth().padding(48.dp), Alignment.Center) {
                            CircularProgressIndicator()
                        }
                        step == CreditApplicationViewModel.Step.CALCULATOR -> CalculatorScreen(state, data, viewModel::onEvent)
                        else -> ContactsScreen(state, data, viewModel::onEvent)
                    }
                }
            }
        }

    companion object {
        private const val ARG_ADVERT_ID = "advert_id"

        fun newInstance(advertId: Int) = CreditApplicationBottomSheet().apply {
            arguments = bundleOf(ARG_ADVERT_ID to advertId)
        }
    }
}
