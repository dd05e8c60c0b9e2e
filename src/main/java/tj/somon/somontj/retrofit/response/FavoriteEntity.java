/*
 * Response body with a status, a count and an ArrayList of Integer ids. count is its own field,
 * read as sent, so nothing here keeps it equal to ids.size().
 */
package tj.somon.somontj.retrofit.response;

import java.util.ArrayList;

public class FavoriteEntity {
    int status;
    int count;
    ArrayList<Integer> ids;

    public int getStatus() {
        return status;
    }

    public void setStatus(int aStatus) {
        status = aStatus;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int aCount) {
        count = aCount;
    }

    public ArrayList<Integer> getIds() {
        return ids;
    }

    public void setIds(ArrayList<Integer> aIds) {
        ids = aIds;
    }
}
