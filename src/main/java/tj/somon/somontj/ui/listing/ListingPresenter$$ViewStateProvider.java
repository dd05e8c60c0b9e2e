/*
 * Supplies Moxy with a fresh ListingView$$State each time a view state is requested for
 * ListingPresenter.
 */
package tj.somon.somontj.ui.listing;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ListingPresenter$$ViewStateProvider extends ViewStateProvider {
    
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ListingView$$State();
    }

}
