/*
 * Screen where the user types a numeric code sent to a phone. It forwards input and button taps to
 * PaymentCodePresenter and shows what the presenter pushes back: the description, progress, errors
 * and a resend countdown. onCreate injects the presenter through the app component. Moxy then
 * obtains it via providePresenter, which attaches this view and feeds it the arguments written by
 * newInstance. On success the host activity finishes with RESULT_OK.
 */
package tj.somon.somontj.ui.payment.phone

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_payment_code.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import tj.somon.somontj.AlertDialogFactory
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.ui.payment.BasePaymentFragment
import tj.somon.somontj.view.text.PhoneCodeEditText

class PaymentCodeFragment : BasePaymentFragment(), PaymentCodeView {

    @InjectPresenter
    lateinit var presenter: PaymentCodePresenter

    /**
     * Injected instance that providePresenter hands to Moxy; onCreate injects it before calling
     * super so the field is set before any later step asks for the presenter.
     */
    @Inject
    lateinit var ignorePresenter: PaymentCodePresenter

    @ProvidePresenter
    fun providePresenter(): PaymentCodePresenter {
        ignorePresenter.attachView(this)
        // Arguments are parsed only when a new presenter is provided. If the fragment was built
        // without arguments, parsing is skipped.
        arguments?.let { ignorePresenter.parseArgument(it) }
        return ignorePresenter
    }


    override val layoutRes = R.layout.fragment_payment_code

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.getInstance().componentHolder.appComponent
            .paymentComponentBuilder()
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every edit copies the current text into the presenter, so it holds the latest code when
        // Next is tapped.
        set_code.setAfterTextChangeListener {
            presenter.code = it
        }

        btnNextAction.setOnClickListener {
            // The keyboard is hidden before the presenter runs, so it does not cover the progress
            // or error dialog that may follow.
            hideKeyboard()
            presenter.onNextActionClicked()
        }

        // Restricts entry to at most five characters, with a numeric keyboard, no suggestions and
        // a Done action key.
        set_code.setMaxLength(5)
        set_code.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        set_code.setImeOptions(EditorInfo.IME_ACTION_DONE)

        tv_re_send_code.setOnClickListener { presenter.reSendCodeClicked() }
        // Called last, after all listeners are wired, so anything the presenter pushes lands on
        // fully set-up views.
        presenter.onViewCreated()
    }

    override fun onStop() {
        super.onStop()
        // Dropping focus on stop keeps the field from holding focus and the keyboard when the
        // screen returns.
        set_code.clearFocus()
    }


    override fun bindDescription(phone: String) {
        tv_description.text = getString(R.string.refill_payment_code_desc, phone)
    }

    override fun showProgress(visible: Boolean) {
        loader.visible(visible)
    }

    override fun showError(error: String) {
        AlertDialogFactory.createDialog(activity, error, getString(R.string.alertOKButton), null).show()
    }

    override fun showFieldError(error: String) {
        set_code.setError(error)
    }

    override fun handleSuccessResult() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun enableSendBtn(isClickable: Boolean) {
        tv_re_send_code.isEnabled = isClickable
    }

    override fun resendTimeComplete() {
        tv_re_send_code.setText(R.string.sendAgain)
    }

    override fun updateCountDownTime(time: Long) {
        // Fills the resend label's placeholder with the remaining time; a value of 42 is
        // substituted as the string "42".
        tv_re_send_code.text = String.format(getString(R.string.payment_resend_code), time.toString())
    }

    /**
     * All three arguments are ignored; the presenter opens the main payment screen from its own
     * state.
     */
    override fun openPaymentScreen(advertId: Int, tariff: TariffEntity?, slug: String?) {
        presenter.openMainPaymentScreen()
    }

    companion object {
        /**
         * Packs every argument into the bundle under fixed string keys; slug and tariff may be
         * null, and the tariff is stored as Serializable.
         */
        fun newInstance(phone: String, price: Double, transactionId: String, advertId: Int, tariff: TariffEntity?, slug: String?) = PaymentCodeFragment().apply {
            arguments = Bundle().apply {
                putInt("com.syverix.pin.EXTRA_AD_ITEM_ID", advertId)
                putString("com.syverix.pin.EXTRA_PAYMENT_PHONE", phone)
                putString("com.syverix.pin.EXTRA_PAYMENT_TRANSACTION", transactionId)
                putDouble("com.syverix.pin.PAYMENT_PRICE", price)
                putString("com.syverix.pin.SLUG", slug)
                putSerializable("com.syverix.pin.EXTRA_TARIFF", tariff)
            }
        }
    }
}
