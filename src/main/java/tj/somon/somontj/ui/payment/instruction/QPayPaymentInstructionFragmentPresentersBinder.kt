/*
 * Lets Moxy handle the fragment's single presenter field. The field is named "presenter", has no
 * tag and has type QPayPaymentInstructionPresenter. Moxy gets a new instance from
 * providePresenter, and bind stores it in the field.
 */
package tj.somon.somontj.ui.payment.instruction

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `QPayPaymentInstructionFragment$$PresentersBinder` : moxy.PresenterBinder<QPayPaymentInstructionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in QPayPaymentInstructionFragment>> =
        arrayListOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<QPayPaymentInstructionFragment>(
            "presenter",
            null,
            QPayPaymentInstructionPresenter::class.java,
        ) {
        override fun bind(
            target: QPayPaymentInstructionFragment,
            presenter: MvpPresenter<*>,
        ) {
            // The cast holds because providePresenter returns QPayPaymentInstructionPresenter.
            target.presenter = presenter as QPayPaymentInstructionPresenter
        }

        override fun providePresenter(delegated: QPayPaymentInstructionFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
