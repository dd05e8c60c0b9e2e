/*
 * Presenter contract with attach and detach callbacks, generic over a view type.
 */
package tj.somon.somontj.ui.base;

public interface BasePresenter<V> {
    void onAttach();
    void onDetach();
}
