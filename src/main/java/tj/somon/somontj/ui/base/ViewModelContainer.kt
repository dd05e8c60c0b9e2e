package tj.somon.somontj.ui.base

/**
 * Exposes a view model through which a FlowRouter is reachable.
 */
interface ViewModelContainer {
    val viewModel: RouterViewModel
}
