/*
 * Tells the presenter library how to fill the author fragment's presenter field. Getting a new
 * instance is left to the fragment's own factory method.
 */
package tj.somon.somontj.ui.listing.author

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import tj.somon.somontj.presentation.listing.author.AuthorPresenter

/**
 * Binds the one injected presenter field, presenter, and obtains its instance from createPresenter.
 */
class `AuthorFragment$$PresentersBinder` : PresenterBinder<AuthorFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AuthorFragment>> =
        arrayListOf(AuthorPresenterBinder())

    inner class AuthorPresenterBinder : PresenterField<AuthorFragment>("presenter", null, AuthorPresenter::class.java) {
        override fun bind(target: AuthorFragment, presenter: MvpPresenter<*>?) {
            // The cast fails if the library hands over any presenter other than an
            // AuthorPresenter.
            target.presenter = presenter as AuthorPresenter
        }

        // The fragment builds the presenter itself, so it can use its arguments and its activity's
        // view model.
        override fun providePresenter(delegated: AuthorFragment): MvpPresenter<*>? = delegated.createPresenter()
    }
}
