/*
 * Supplies a new author view state each time the author presenter's view state is requested.
 */
package tj.somon.somontj.presentation.listing.author

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AuthorView$$State`()
    }
}
