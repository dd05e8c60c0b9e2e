/*
 * Request body holding the varargs ids; a call with no arguments stores an empty array.
 */
package tj.somon.somontj.retrofit.request;

public class FavoriteList {

    private int[] ids;

    public FavoriteList(int ... ids) {
        this.ids = ids;
    }
}
