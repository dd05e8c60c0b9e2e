/*
 * Callback contract for a view holder being selected and cleared.
 */
package tj.somon.somontj.utils;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
