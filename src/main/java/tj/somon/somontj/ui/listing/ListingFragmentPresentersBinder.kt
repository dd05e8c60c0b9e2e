/*
 * Links ListingFragment to its ListingPresenter for the Moxy MVP library. The binder reports one
 * presenter field, which asks the fragment to create the presenter and then assigns that instance
 * back to the fragment.
 */
package tj.somon.somontj.ui.listing

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ListingFragment$$PresentersBinder` : PresenterBinder<ListingFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ListingFragment>> {
        // The list is sized for the one field added below.
        val chain = ArrayList<PresenterField<in ListingFragment>>(1)
        chain.add(ListingPresenterBinder())
        return chain
    }

    inner class ListingPresenterBinder : PresenterField<ListingFragment>("listingPresenter", null, ListingPresenter::class.java) {
        override fun bind(target: ListingFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the presenter is null or not a ListingPresenter.
            target.listingPresenter = presenter as ListingPresenter
        }

        override fun providePresenter(delegated: ListingFragment): MvpPresenter<*>? {
            // The fragment's own factory method supplies the presenter instance.
            return delegated.createPresenter()
        }
    }
}
