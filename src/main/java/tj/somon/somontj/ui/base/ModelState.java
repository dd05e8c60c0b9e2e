package tj.somon.somontj.ui.base;

/**
 * Loading states of a model; the two network states bracket one server sync.
 */
public enum ModelState {
    STARTED,
    NETWORK_LOADING_STARTED, // on syncronization with Server
    NETWORK_LOADING_ENDED, // on syncronization with Server
    NETWORK_ERROR,  // if something gone wrong
    ALL_LOADED,  // when all loaded from server
}
