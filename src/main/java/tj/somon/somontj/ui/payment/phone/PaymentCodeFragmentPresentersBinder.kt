/*
 * Moxy binder for PaymentCodeFragment. It declares one presenter field, which Moxy fills by
 * calling the fragment's providePresenter and then assigning the result to the fragment's
 * presenter property through bind.
 */
package tj.somon.somontj.ui.payment.phone

class `PaymentCodeFragment$$PresentersBinder` : moxy.PresenterBinder<tj.somon.somontj.ui.payment.phone.PaymentCodeFragment>() {

  inner class PresenterBinder : moxy.presenter.PresenterField<tj.somon.somontj.ui.payment.phone.PaymentCodeFragment>("presenter", null,
      tj.somon.somontj.ui.payment.phone.PaymentCodePresenter::class.java) {

    override fun bind(target: tj.somon.somontj.ui.payment.phone.PaymentCodeFragment,
        presenter: moxy.MvpPresenter<*>) {
      // This cast holds only because providePresenter returns a PaymentCodePresenter.
      target.presenter = presenter as tj.somon.somontj.ui.payment.phone.PaymentCodePresenter
    }

    override fun providePresenter(delegated: tj.somon.somontj.ui.payment.phone.PaymentCodeFragment):
        moxy.MvpPresenter<*> {
      return delegated.providePresenter()
    }
  }

  override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in tj.somon.somontj.ui.payment.phone.PaymentCodeFragment>> {
    return mutableListOf(
        PresenterBinder()
    )
  }
}
