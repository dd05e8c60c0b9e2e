/*
 * Supplies the splash view state that records and replays the launch presenter's view commands.
 */
package tj.somon.somontj.presentation.launch

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LaunchPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SplashView$$State`()

}
