/*
 * Gives Moxy the single presenter field of SavedSearchFragment. Moxy builds the presenter through
 * the fragment's providePresenter and then assigns it to the fragment's presenter property.
 */
package tj.somon.somontj.ui.favorites.search

class `SavedSearchFragment$$PresentersBinder` : moxy.PresenterBinder<SavedSearchFragment>() {
    inner class PresenterBinder : moxy.presenter.PresenterField<SavedSearchFragment>("presenter", null, tj.somon.somontj.presentation.favorites.search.SearchPresenter::class.java) {
        override fun bind(target: SavedSearchFragment, presenter: moxy.MvpPresenter<*>) {
            // The cast holds because providePresenter returns a SearchPresenter.
            target.presenter = presenter as tj.somon.somontj.presentation.favorites.search.SearchPresenter
        }

        override fun providePresenter(delegated: SavedSearchFragment): moxy.MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields():List<moxy.presenter.PresenterField<in SavedSearchFragment>> {
        val presenters = arrayListOf<moxy.presenter.PresenterField<in SavedSearchFragment>>()
        presenters.add(PresenterBinder())
        return presenters
    }
}
