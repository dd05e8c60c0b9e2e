/*
 * Connects the fragment's presenter field to Moxy. It lists a single field binding, which gets the
 * presenter from the fragment's providePresenter and writes it back into the fragment's presenter
 * property. The cast in bind expects the instance that providePresenter created.
 */
package tj.somon.somontj.ui.payment.instruction

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PaymentInstructionFragment$$PresentersBinder` :
    moxy.PresenterBinder<PaymentInstructionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PaymentInstructionFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder :
        PresenterField<PaymentInstructionFragment>(
            "presenter",
            null,
            PaymentInstructionPresenter::class.java
        ) {
        override fun bind(target: PaymentInstructionFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PaymentInstructionPresenter
        }

        override fun providePresenter(delegated: PaymentInstructionFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }

}
