/*
 * Tells Moxy the fragment has one presenter field, named presenter. Moxy gets the instance from
 * the fragment's providePresenter, and bind then writes it back into that field.
 */
package tj.somon.somontj.ui.payment.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PaymentMainFragment$$PresentersBinder` : moxy.PresenterBinder<PaymentMainFragment>() {
        override fun getPresenterFields(): MutableList<PresenterField<in PaymentMainFragment>> {
            // A capacity of 1 matches the single presenter field.
            val presenters = ArrayList<PresenterField<in PaymentMainFragment>>(1)
            presenters.add(PresenterBinder())
            return presenters
        }
        inner class PresenterBinder : moxy.presenter.PresenterField<PaymentMainFragment>(
            "presenter", null, PaymentMainPresenter::class.java) {



            override fun providePresenter(delegated: PaymentMainFragment): MvpPresenter<*> {
                return delegated.providePresenter()
            }

            override fun bind(target: PaymentMainFragment, presenter: MvpPresenter<*>?) {
                target.presenter = presenter as PaymentMainPresenter
            }
        }
    }
