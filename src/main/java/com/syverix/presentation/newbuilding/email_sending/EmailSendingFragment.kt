package com.syverix.presentation.newbuilding.email_sending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.aldenex.base.NavigationCommand
import javax.inject.Inject

/**
 * Form that e-mails a new building's seller: name, e-mail, phone and a message. The server's
 * e-mail check is shown under the e-mail field.
 */
class EmailSendingFragment : Fragment() {

    @Inject
    internal lateinit var factory: EmailSendingViewModel.Factory

    private val viewModel: EmailSendingViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val args = requireArguments()
                return factory.create(
                    args.getString(ARG_NAME).orEmpty(),
                    args.getString(ARG_EMAIL).orEmpty(),
                    args.getString(ARG_CONTACT_TYPE).orEmpty(),
                    args.getLong(ARG_ID),
                ) as T
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply { setContent { EmailSendingForm(viewModel) } }

    @Composable
    private fun EmailSendingForm(model: EmailSendingViewModel) {
        val state by model.provideState().collectAsState()
        LaunchedEffect(model) {
            model.provideSingleActions().collect { effect ->
                val text = if (effect == EmailSendingState.Effect.ShowSuccessBottomSheet) "Сообщение отправлено" else "Не удалось отправить"
                Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
            }
        }
        LaunchedEffect(model) {
            model.provideNavigation().collect { if (it == NavigationCommand.Back) parentFragmentManager.popBackStack() }
        }
        val form = state as? EmailSendingState.UiState ?: return
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(form.name, { model.processUIEvent(EmailSendingEvent.NameChanged(it)) }, Modifier.fillMaxWidth(), label = { Text("Имя") })
            OutlinedTextField(
                form.email, { model.processUIEvent(EmailSendingEvent.EmailChanged(it)) }, Modifier.fillMaxWidth(),
                label = { Text("E-mail") },
                isError = form.showEmailError,
                supportingText = form.emailError?.takeIf { form.showEmailError }?.let { { Text(it) } },
            )
            OutlinedTextField(form.phone, { model.processUIEvent(EmailSendingEvent.PhoneChanged(it)) }, Modifier.fillMaxWidth(), label = { Text("Телефон") })
            OutlinedTextField(form.message, { model.processUIEvent(EmailSendingEvent.MessageChanged(it)) }, Modifier.fillMaxWidth(), label = { Text("Сообщение") })
            Button(onClick = { model.processUIEvent(EmailSendingEvent.ButtonClicked) }, enabled = form.sendButtonEnabled, modifier = Modifier.fillMaxWidth()) {
                Text("Отправить")
            }
        }
    }

    companion object {
        private const val ARG_NAME = "arg_name"
        private const val ARG_EMAIL = "arg_email"
        private const val ARG_CONTACT_TYPE = "arg_contact_type"
        private const val ARG_ID = "arg_id"

        fun newInstance(id: Long, contactType: String, name: String = "", email: String = "") = EmailSendingFragment().apply {
            arguments = bundleOf(ARG_ID to id, ARG_CONTACT_TYPE to contactType, ARG_NAME to name, ARG_EMAIL to email)
        }
    }
}
