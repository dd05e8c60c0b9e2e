/*
 * Empty view state: MainView declares no methods, so nothing is recorded or replayed.
 */
package tj.somon.somontj.presentation.main

import moxy.viewstate.MvpViewState

class `MainView$$State` : MvpViewState<MainView>(), MainView
