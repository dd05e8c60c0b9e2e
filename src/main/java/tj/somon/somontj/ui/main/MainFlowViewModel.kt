package tj.somon.somontj.ui.main

import androidx.lifecycle.ViewModel

import javax.inject.Inject

/**
 * The main flow's view model in the graph's view-model map; it holds no state yet.
 */
class MainFlowViewModel @Inject constructor() : ViewModel()
