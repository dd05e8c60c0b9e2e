/*
 * Callback contract for dismissing an item and moving items between positions.
 */
package tj.somon.somontj.utils;

public interface ItemTouchHelperAdapter {

    void onItemDismiss(int aPosition);

    boolean onItemMove(int aFromPosition, int aToPosition);
}
