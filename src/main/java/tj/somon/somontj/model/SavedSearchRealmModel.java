/*
 * Realm-stored saved search, keyed by an integer id. It keeps the query text as given, a list of
 * attribute titles, integer ids of new ads, a total advert count and a flag for push
 * notifications. The two-argument constructor fills only id and rawQuery.
 */
package tj.somon.somontj.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class SavedSearchRealmModel extends RealmObject {
    @PrimaryKey
    private int id;
    /**
     * Stored verbatim and never parsed here.
     */
    private String rawQuery;
    /**
     * Neither list is initialised. Both getters return null on an unmanaged object until the
     * matching setter is called, so callers must check before appending.
     */
    private RealmList<AttributeRealmModel> titles;
    private RealmList<Integer> newAds;
    /**
     * Defaults to 0 and is set independently of newAds, so it need not equal that list's size.
     */
    private int totalAvertCount;
    /**
     * Defaults to false, so a search built by either constructor starts with push off.
     */
    private boolean activePush;

    public SavedSearchRealmModel() {
    }

    /**
     * Leaves titles and newAds null and the count and flag at their defaults.
     */
    public SavedSearchRealmModel(final int aId, final String aRawQuery) {
        id = aId;
        rawQuery = aRawQuery;
    }

    public boolean isActivePush() {
        return activePush;
    }

    public void setActivePush(final boolean aActivePush) {
        activePush = aActivePush;
    }

    public int getId() {
        return id;
    }

    public void setId(final int aId) {
        id = aId;
    }

    public String getRawQuery() {
        return rawQuery;
    }

    public void setRawQuery(final String aRawQuery) {
        rawQuery = aRawQuery;
    }

    public RealmList<AttributeRealmModel> getTitles() {
        return titles;
    }

    public void setTitles(final RealmList<AttributeRealmModel> aTitles) {
        titles = aTitles;
    }

    public RealmList<Integer> getNewAds() {
        return newAds;
    }

    public void setNewAds(final RealmList<Integer> aNewAds) {
        newAds = aNewAds;
    }

    public int getTotalAvertCount() {
        return totalAvertCount;
    }

    public void setTotalAvertCount(final int aTotalAvertCount) {
        totalAvertCount = aTotalAvertCount;
    }
}
