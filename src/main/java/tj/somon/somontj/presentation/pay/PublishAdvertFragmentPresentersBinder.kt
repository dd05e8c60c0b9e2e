/*
 * Lets Moxy find the one presenter field of PublishAdvertFragment: the field named presenter, with
 * no tag, of type PublishAdvertPresenter.
 */
package tj.somon.somontj.presentation.pay

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

// Moxy binder for the presenter field of PublishAdvertFragment
class `PublishAdvertFragment$$PresentersBinder` : moxy.PresenterBinder<PublishAdvertFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PublishAdvertFragment>> {
        val presenters = ArrayList<PresenterField<in PublishAdvertFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<PublishAdvertFragment>("presenter", null, PublishAdvertPresenter::class.java) {

        override fun bind(target: PublishAdvertFragment, presenter: MvpPresenter<*>) {
            // The presenter Moxy holds is written into the fragment's field, cast to the concrete
            // type.
            target.presenter = presenter as PublishAdvertPresenter
        }

        /**
         * Moxy calls this when it needs a new presenter, and the fragment returns its Dagger-built
         * one, already seeded with the advert arguments.
         */
        override fun providePresenter(delegated: PublishAdvertFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
