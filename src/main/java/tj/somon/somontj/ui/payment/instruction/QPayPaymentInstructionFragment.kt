/*
 * Shows the banks a QPay top-up can be paid through, and follows each payment until its status is
 * known. The Moxy presenter fills the bank list. A tap reports the order to the presenter and
 * opens the bank's link in another app. A matching activity result makes the presenter check the
 * payment status. On success, the buy-service flow goes back and posts a fragment result, and the
 * other flow shows a toast and closes. On failure, a dialog lets the user check again or leave.
 */
package tj.somon.somontj.ui.payment.instruction

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_qpay_payment_instruction.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.ui.payment.BasePaymentFragment

private const val QPAY_AMOUNT_KEY = "qpay_amount_key"
private const val PAYMENT_SUCCESS_BUNDLE_KEY = "payment_success_bundle_key"

const val PAYMENT_SUCCESS_KEY = "payment_success_key"
private const val REQUEST_CODE_FROM_EXTERNAL_APP = 1234

class QPayPaymentInstructionFragment :
    BasePaymentFragment(),
    QPayPaymentInstructionView {
    /**
     * Dagger fills this field, and providePresenter hands it to Moxy, which then stores its
     * managed instance in presenter.
     */
    @Inject
    @Suppress("UnusedPrivateMember") // suppress 'field is never used' warning
    lateinit var ignoredPresenter: QPayPaymentInstructionPresenter

    @InjectPresenter
    lateinit var presenter: QPayPaymentInstructionPresenter

    @ProvidePresenter
    fun providePresenter(): QPayPaymentInstructionPresenter = ignoredPresenter

    /**
     * The result code that must come back from the external app before the status is checked. It
     * is reset before every launch.
     */
    private var resultCodeOpen: Int = -1

    private val adapter: BanksAdapter by lazy {
        // The presenter hears the order id before the link opens.
        BanksAdapter { bankLink: BankLinkModel ->
            presenter.onBankSelected(bankLink.orderId)
            openBrowser(bankLink.link, bankLink.name)
        }
    }
    /**
     * Nullable because it is read from arguments that may be absent. showPaymentSuccess treats
     * null like false.
     */
    private var isBuyService: Boolean? = false

    override val layoutRes: Int = R.layout.fragment_qpay_payment_instruction

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that ignoredPresenter is already set if
        // presenter creation calls providePresenter there. Reading an unset lateinit throws.
        Application.getInstance()
            .componentHolder
            .appComponent
            .paymentComponentBuilder()
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 when the key is missing.
            val amount = it.getInt(QPAY_AMOUNT_KEY)
            presenter.applyArguments(amount)
        }

        isBuyService = arguments?.getBoolean(PAYMENT_SUCCESS_BUNDLE_KEY)
    }

    internal fun openBrowser(
        url: String,
        bankName: String,
    ) {
        try {
            // A browser or bank app normally returns RESULT_CANCELED, so that value is what
            // triggers the status check.
            resultCodeOpen = Activity.RESULT_CANCELED
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivityForResult(intent, REQUEST_CODE_FROM_EXTERNAL_APP)
        } catch (e: ActivityNotFoundException) {
            // No app can open the link, so RESULT_OK becomes the expected result for whatever is
            // launched from the dialog.
            resultCodeOpen = Activity.RESULT_OK
            showBankAppAbsentDialog(bankName)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the expected result code must match. Any other result leaves
        // the status unchecked.
        if (requestCode == REQUEST_CODE_FROM_EXTERNAL_APP &&
            resultCode == resultCodeOpen
        ) {
            presenter.checkPaymentStatus()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        rvBanks.adapter = adapter

        btnRetry.setOnClickListener { presenter.fetchBanks() }
    }

    private fun showBankAppAbsentDialog(bankName: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.QPayPaymentInstructionFragment_bank_app_absent_title)
        builder.setMessage(R.string.QPayPaymentInstructionFragment_bank_app_absent_description)
        // The store search reuses the same request code, so its return also goes through
        // onActivityResult.
        builder.setPositiveButton(R.string.continueButton) { _, _ ->
            startActivityForResult(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/search?q=$bankName&c=apps")
                ),
                REQUEST_CODE_FROM_EXTERNAL_APP
            )
        }
        builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun showBackInfoDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.QPayPaymentInstructionFragment_payment_in_progress_title)
        builder.setMessage(R.string.QPayPaymentInstructionFragment_payment_in_progress_description)
        // Continue asks the presenter to check the status again. Cancel leaves the screen.
        builder.setPositiveButton(R.string.continueButton) { _, _ ->
            presenter.executeCheckPaymentStatus()
        }
        builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _ ->
            dialog.dismiss()
            activity?.onBackPressed()
        }
        builder.show()
    }

    override fun showQPayBanksToPay(viewData: QPayModel) {
        // New deeplinks are appended to the items the adapter already holds.
        adapter.addItems(viewData.deeplinks)
    }

    override fun showRetryButton(show: Boolean) {
        btnRetry.visible(show)
        tvTextRetry.visible(show)
    }

    override fun showPaymentSuccess(text: Int) {
        // Each view callback is posted to the main thread, so the presenter may call it from any
        // thread.
        requireActivity().runOnUiThread {
            if (isBuyService == true) {
                requireActivity().onBackPressed()
                // Listeners registered for PAYMENT_SUCCESS_KEY receive a bundle with the flag set
                // to true.
                setFragmentResult(
                    PAYMENT_SUCCESS_KEY,
                    bundleOf(PAYMENT_SUCCESS_BUNDLE_KEY to true)
                )
            } else {
                Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
                closeScreen()
            }
        }
    }

    override fun showPaymentFailure() {
        requireActivity().runOnUiThread {
            showBackInfoDialog()
        }
    }

    override fun showProgress(show: Boolean) {
        requireActivity().runOnUiThread {
            progressBar.visible(show)
            // Bank taps are blocked while a request is in flight, so no second order starts.
            adapter.blockClickWhileLoading(show)
        }
    }

    override val toolbarTitle: Int = R.string.increase_qpay_balance

    companion object {
        /**
         * Arguments are the only way amount and isBuyService reach onCreate, and they survive
         * re-creation of the fragment.
         */
        fun newInstance(
            amount: Int,
            isBuyService: Boolean,
        ) = QPayPaymentInstructionFragment().apply {
            arguments =
                Bundle().apply {
                    putInt(QPAY_AMOUNT_KEY, amount)
                    putBoolean(PAYMENT_SUCCESS_BUNDLE_KEY, isBuyService)
                }
        }
    }
}
