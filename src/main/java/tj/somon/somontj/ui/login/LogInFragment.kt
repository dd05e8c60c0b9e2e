/*
 * This screen collects a phone number for login: the user picks a country prefix in a spinner,
 * types into a masked input, agrees to the terms and presses next. The click stores the prefix in
 * the activity-scoped view model and calls logIn, which may first check for an existing PIN code
 * and otherwise asks ProfileInteractor for a code by call or SMS, then navigates to the matching
 * verification screen. LiveData in the view model drives the input state, button state, loader and
 * error text. The binding is cleared in onDestroyView, so every view access uses safe calls, and
 * Rx subscriptions are handed to disposeOnStop.
 */
package tj.somon.somontj.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.sentry.event.Breadcrumb
import javax.inject.Inject
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.databinding.FragmentLogInBinding
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.common.BaseFragment
import tj.somon.somontj.ui.error.ErrorHandler
import tj.somon.somontj.ui.login.viewmodel.LogInViewModel

class LogInFragment : BaseFragment() {
    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var profileInteractor: ProfileInteractor
    /**
     * Set in onCreateView and nulled in onDestroyView, so Rx callbacks that arrive after the view
     * is gone reach no views through the safe calls.
     */
    var binding: FragmentLogInBinding? = null
    /**
     * activityViewModels keeps one instance per activity, so values set here, such as phonePrefix
     * and hasPinCode, stay available to other fragments of the same activity after navigation.
     */
    private val viewModel: LogInViewModel by activityViewModels()
    private val args: LogInFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onViewCreated, because errorHandler and
        // profileInteractor are lateinit and are first read from view callbacks.
        Application.getInstance().componentHolder.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLogInBinding.inflate(layoutInflater)
        binding?.model = viewModel
        // Data binding needs a lifecycle owner to observe the view model's LiveData that is bound
        // in the layout.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.next?.setOnClickListener {
            // The click does nothing until phone holds a value. The prefix is read from the
            // spinner at click time and becomes an empty string when nothing is selected.
            if (viewModel.phone.value != null) {
                val prefix = binding?.spPhonePrefix?.selectedItem?.toString() ?: ""
                viewModel.phonePrefix = prefix
                logIn()
            }
        }

        // This observer is tied to the view lifecycle, so it only fires while the view exists.
        viewModel.phonePrefixes.observe(viewLifecycleOwner, Observer<List<String>?> { phonePrefixList ->
            val phonePrefixAdapter =
                ArrayAdapter(requireContext(), R.layout.login_phone_spinner_item, phonePrefixList)
            phonePrefixAdapter.setDropDownViewResource(tj.somon.somontj.R.layout.phone_spinner_item)

            binding?.spPhonePrefix?.adapter = phonePrefixAdapter
            // This restores an earlier chosen prefix after the adapter is replaced. getPosition
            // returns -1 when the prefix is not in the new list, and then the spinner keeps its
            // default item.
            val pos = phonePrefixAdapter.getPosition(viewModel.phonePrefix)
            if (pos != -1) {
                binding?.spPhonePrefix?.setSelection(pos)
            }
            binding?.spPhonePrefix?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    val phonePrefix = binding?.spPhonePrefix?.selectedItem?.toString() ?: ""
                    viewModel.phonePrefix = phonePrefix
                    // The hint and the mask come from the selected prefix's format. For example,
                    // "--- --- ---" gives the hint "_________" (spaces removed, dashes turned into
                    // underscores) and the mask "### ### ###". A prefix missing from phoneFormats
                    // sets both to null.
                    binding?.phoneInput?.let { input ->
                        input.hint =
                            (viewModel.phoneFormats[viewModel.phonePrefix]?.replace(" ", "")
                                ?.replace("-", "_"))
                        input.mask = (viewModel.phoneFormats[viewModel.phonePrefix]?.replace("-", "#"))
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
            // The observed list may be null, so orEmpty turns that into an empty prefix list in
            // the hint.
            createBottomHint(phonePrefixList.orEmpty())
        })
        viewModel.phone.observe(viewLifecycleOwner, Observer {
            // Any edit to the number clears the previous error message.
            viewModel.error.postValue("")
            updatePhoneState()
        })
        viewModel.termsAgree.observe(viewLifecycleOwner, Observer {
            updatePhoneState()
        })
        makeSpannableTermsHint()
    }

    private fun logIn() {
        // When PIN login is allowed, the server is asked first whether this number has a PIN. A
        // valid answer goes to the PIN screen, and anything else falls back to requesting a code.
        if (viewModel.allowPinCode) {
            val disposable =
                profileInteractor.isPinCodeAvailable(viewModel.fullPhone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // doOnSubscribe blocks repeated taps and shows the loader. doFinally
                        // undoes both on success, error or disposal.
                        binding?.next?.isClickable = false
                        viewModel.loader.postValue(true)
                    }
                    .doFinally {
                        binding?.next?.isClickable = true
                        viewModel.loader.postValue(false)
                    }
                    .subscribe({
                        // The result is stored in the shared view model before navigating.
                        viewModel.hasPinCode = it.isValid
                        if (it.isValid) {
                            findNavController().navigate(LogInFragmentDirections.actionPinCode())
                        } else {
                            logInOuter()
                        }
                    }, {
                        // A failed PIN check is not shown to the user. The flow moves on to the
                        // normal code request.
                        binding?.next?.isClickable = true
                        logInOuter()
                    })
            disposeOnStop(disposable)
        } else {
            logInOuter()
        }
    }

    private fun logInOuter() {
        // The navigation argument wins. authTypes[0] is read only when args.authType is not
        // "call", and any other value means SMS.
        if (args.authType == "call" || viewModel.authTypes[0] == "call") {
            call(viewModel.fullPhone)
        } else {
            sms(viewModel.fullPhone)
        }
    }

    // Number of digit placeholders ("-") in the format of the selected prefix
    private fun getMaxLength() = viewModel.phoneFormats[viewModel.phonePrefix]?.let { Regex("-").findAll(it).count() } ?: 0

    private fun updatePhoneState() {
        // The number counts as complete when its length, after spaces and mask underscores are
        // removed, reaches the digit count. For example, "900 12_ ___" becomes "90012", and 5 < 9
        // gives false. With a max length of 0, any input counts as complete.
        viewModel.phoneInputState.value = ((viewModel.phone.value?.replace(" ", "")?.replace("_", "")?.length
                ?: 0) >= getMaxLength())
        // The button state stays null while termsAgree is null. Otherwise it is true only when
        // both the input and the terms are true.
        viewModel.btnContinueState.value = viewModel.termsAgree.value?.let { (viewModel.phoneInputState.value ?: false) and it }
    }

    private fun createBottomHint(phonePrefixList: List<String>) {
        binding?.tvBottomHint?.let { textView ->
            val bottomHintText = SpannableStringBuilder().apply {
                append(getString(R.string.fragment_log_in_under_button_hint_first_part))
                append(" ")
                // Prefixes are joined with ", " and no separator follows the last one, so ["+1",
                // "+2"] gives "+1, +2".
                phonePrefixList.forEachIndexed { index, prefix ->
                    append(prefix)
                    if (index != phonePrefixList.size - 1) {
                        append(", ")
                    }
                }
                append(" ")
                append(getString(R.string.fragment_log_in_under_button_hint_second_part))
            }
            textView.text = bottomHintText
        }
    }

    private fun makeSpannableTermsHint(): AppCompatTextView? =
        binding?.terms?.let { textView ->
            val spannableStringBuilder = SpannableStringBuilder()
                .append(getString(R.string.fragment_log_in_middle_hint_first_part)).append(" ")

            // Each start offset is taken before appending, so the color span covers the link text
            // plus its trailing space.
            val termsStart = spannableStringBuilder.length
            spannableStringBuilder.append(
                createClickSpan(getString(R.string.fragment_log_in_middle_hint_terms), "https://classifieds.example/about/rules/")
            )
            spannableStringBuilder.append(" ")
            // With INCLUSIVE_EXCLUSIVE, text later inserted at the span start would take the
            // color, but text appended at its end would not.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(textView.resources.getColor(R.color.primary)),
                termsStart,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val postingRulesStart = spannableStringBuilder.length
            spannableStringBuilder.append(
                createClickSpan(getString(R.string.fragment_log_in_middle_hint_posting_rules), "https://classifieds.example/about/rules/#1")
            )
            spannableStringBuilder.append(" ")
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(textView.resources.getColor(R.color.primary)),
                postingRulesStart,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The second plain part goes between the posting-rules link and the policy link.
            spannableStringBuilder.append(getString(R.string.fragment_log_in_middle_hint_second_part)).append(" ")

            val policyStart = spannableStringBuilder.length
            spannableStringBuilder.append(
                createClickSpan(getString(R.string.fragment_log_in_middle_hint_policy), "https://classifieds.example/about/rules/#4")
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(textView.resources.getColor(R.color.primary)),
                policyStart,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            textView.text = spannableStringBuilder
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan
            // objects.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView
        }

    /**
     * The whole text becomes one clickable span that opens url. updateDrawState turns off
     * underlining, and the color comes from the ForegroundColorSpan added by the caller.
     */
    private fun createClickSpan(spanText: String, url: String) =
        SpannableStringBuilder(spanText).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        openBrowser(url)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * Sends an ACTION_VIEW intent with the parsed URL, so whichever app handles the link opens it.
     */
    private fun openBrowser(url: String) {
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
        )
    }

    override fun onDestroyView() {
        // The binding is released before super so this fragment holds no views after the view
        // hierarchy is destroyed.
        binding = null
        super.onDestroyView()
    }

    private fun call(phone: String) {
        // A breadcrumb and an analytics event are recorded before the request is made.
        ErrorHandling.addBreadcrumb("requestCallCode: ${javaClass.name}", Breadcrumb.Type.NAVIGATION)
        EventLogger.logEvent("VerifyPhoneByCallRequest")
        val disposable = profileInteractor.authByCall(phone)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding?.next?.isClickable = false
                viewModel.loader.postValue(true)
            }
            .doFinally {
                binding?.next?.isClickable = true
                viewModel.loader.postValue(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On a valid result the flow moves to call-code verification. Otherwise the parsed
                // errors are joined with newlines for the error text and also passed to
                // errorHandler.
                if (it.isValid) {
                    findNavController().navigate(LogInFragmentDirections.actionVerifyCallCode())
                } else {
                    viewModel.error.postValue(it.parsedErrors.joinToString("\n"))
                    errorHandler.processError(requireActivity(), "LogInByCallFail", {}, *it.parsedErrors.toTypedArray())
                }
            }, {
                // Network or other failures show the generic verify error through errorHandler and
                // are also reported as a warning.
                binding?.next?.isClickable = true
                errorHandler.processError(
                    requireActivity(),
                    "LogInByCallFail",
                    it,
                    getString(R.string.login_phone_verify_error)
                )
                ErrorHandling.handleWarningException(it)
            })
        disposeOnStop(disposable)
    }

    private fun sms(phone: String) {
        ErrorHandling.addBreadcrumb("requestSMSCode: ${javaClass.name}", Breadcrumb.Type.NAVIGATION)
        EventLogger.logEvent("VerifyPhoneRequest")
        val disposable = profileInteractor.authSms(phone)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding?.next?.isClickable = false
                viewModel.loader.postValue(true)
                // An activity that implements LoginActions is told to start SMS listening when the
                // request is subscribed, before the SMS can arrive.
                val callback = activity
                if (callback is LoginActions) {
                    callback.startSMSListening()
                }
            }
            .doFinally {
                binding?.next?.isClickable = true
                viewModel.loader.postValue(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isValid) {
                    // On a valid result the flow moves to SMS-code verification. Otherwise it
                    // shows the parsed errors, as the call path does.
                    findNavController().navigate(LogInFragmentDirections.actionVerifySmsCode())
                } else {
                    viewModel.error.postValue(it.parsedErrors.joinToString("\n"))
                    errorHandler.processError(requireActivity(), "LogInBySmsFail", *it.parsedErrors.toTypedArray())
                }
            }, {
                binding?.next?.isClickable = true
                errorHandler.processError(
                    requireActivity(),
                    "LogInBySmsFail",
                    it,
                    getString(R.string.login_phone_verify_error)
                )
                ErrorHandling.handleWarningException(it)
            })
        // The subscription is tied to disposeOnStop, so leaving the screen stops the request and
        // the doFinally cleanup runs.
        disposeOnStop(disposable)
    }
}
