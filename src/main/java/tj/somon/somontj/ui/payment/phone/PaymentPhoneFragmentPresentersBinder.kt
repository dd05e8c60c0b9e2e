/*
 * Lets Moxy fill the fragment's presenter field. It offers a single field binder that gets the
 * instance from the fragment's providePresenter and writes it into presenter.
 */
package tj.somon.somontj.ui.payment.phone

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PaymentPhoneFragment$$PresentersBinder` : moxy.PresenterBinder<PaymentPhoneFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PaymentPhoneFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<PaymentPhoneFragment>("presenter",
            null, PaymentPhonePresenter::class.java) {

        override fun bind(target: PaymentPhoneFragment, presenter: MvpPresenter<*>){
            // The cast assumes Moxy passes the PaymentPhonePresenter class declared in the
            // constructor above.
            target.presenter = presenter as PaymentPhonePresenter
        }

        override fun providePresenter(delegated: PaymentPhoneFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
