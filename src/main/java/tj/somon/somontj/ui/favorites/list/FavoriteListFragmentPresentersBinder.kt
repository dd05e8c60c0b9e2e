/*
 * Connects FavoriteListFragment to Moxy by reporting a single presenter field. Through it, Moxy
 * gets the presenter from the fragment's providePresenter and assigns the result to the fragment's
 * presenter property.
 */
package tj.somon.somontj.ui.favorites.list

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import tj.somon.somontj.presentation.favorites.list.FavoriteListPresenter

class `FavoriteListFragment$$PresentersBinder` : moxy.PresenterBinder<FavoriteListFragment>() {

        override fun getPresenterFields(): MutableList<PresenterField<in FavoriteListFragment>> {
            val presenters = ArrayList<PresenterField<in FavoriteListFragment>>(1)

            presenters.add(PresenterBinder())

            return presenters
        }

        /**
         * Describes the fragment property named "presenter" of type FavoriteListPresenter.
         */
        inner class PresenterBinder : PresenterField<FavoriteListFragment>(
            "presenter",
            null,
            FavoriteListPresenter::class.java
        ) {

            override fun bind(target: FavoriteListFragment, presenter: MvpPresenter<*>?) {
                // The cast throws if Moxy passes null or a presenter of another type.
                target.presenter = presenter as FavoriteListPresenter
            }

            override fun providePresenter(delegated: FavoriteListFragment): MvpPresenter<*> {
                return delegated.providePresenter()
            }

        }

}
