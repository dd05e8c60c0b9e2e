/*
 * Shows static payment instructions: a title and three sections built from HTML string resources,
 * with the links in the sections shown in blue. The presenter comes from the dependency graph.
 * onCreate injects the fragment, and the Moxy binder then calls providePresenter, which attaches
 * this fragment to the injected instance and returns it. The presenter adds no behaviour of its
 * own, so initHtml draws the whole screen once the view exists.
 */
package tj.somon.somontj.ui.payment.instruction

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_payment_instruction.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.ui.payment.BasePaymentFragment
import tj.somon.somontj.utils.Strings
import tj.somon.somontj.utils.Views

class PaymentInstructionFragment : BasePaymentFragment(), PaymentInstructionView {

    /**
     * Filled by injection in onCreate; providePresenter returns this same instance for the
     * presenter field.
     */
    @Inject
    lateinit var ignoredPresenter: PaymentInstructionPresenter

    @InjectPresenter
    lateinit var presenter: PaymentInstructionPresenter

    @ProvidePresenter
    fun providePresenter(): PaymentInstructionPresenter {
        ignoredPresenter.attachView(this)
        return ignoredPresenter
    }

    override val layoutRes: Int = R.layout.fragment_payment_instruction

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected field is already set if the base
        // class asks for the presenter during its own onCreate.
        Application.getInstance().componentHolder.appComponent.paymentComponentBuilder().build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initHtml()
    }

    private fun initHtml() {
        // Strings.fromHtml turns each resource's markup into styled text before it is set on a
        // view.
        val htmlText = Strings.fromHtml(getString(R.string.payment_text_title))
        tvTitle.text = htmlText

        val htmlText1 = Strings.fromHtml(getString(R.string.payment_text_section_1))
        tv_section_1.text = htmlText1
        Views.linkify(
            tv_section_1,
            false,
            ContextCompat.getColor(requireContext(), R.color.blue)
        )

        val htmlText2 = Strings.fromHtml(getString(R.string.payment_text_section_2))
        tv_section_2.text = htmlText2
        Views.linkify(
            tv_section_2,
            false,
            ContextCompat.getColor(requireContext(), R.color.blue)
        )

        // LinkMovementMethod makes the links in the third section respond to taps.
        tv_section_3.movementMethod = LinkMovementMethod.getInstance()
        val htmlText3 = Strings.fromHtml(getString(R.string.payment_text_section_3))
        tv_section_3.text = htmlText3
        Views.linkify(
            tv_section_3,
            false,
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
    }


    companion object {
        fun newInstance(): PaymentInstructionFragment {
            return PaymentInstructionFragment()
        }
    }
}
