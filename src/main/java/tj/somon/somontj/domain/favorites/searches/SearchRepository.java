/*
 * Data source for saved searches: listing with an optional cache check, fetching one search by id,
 * saving by raw query, deleting, resetting the new-ad count, switching push notifications and
 * clearing.
 */
package tj.somon.somontj.domain.favorites.searches;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface SearchRepository {
    Single<List<SavedSearchModel>> favoriteSearch(final boolean checkCache);
    Completable delete(final int aFilterId);
    Completable resetNewAdsCount(final int aFilterId);
    Completable saveSearch(final String aRawQuery);
    Single<SavedSearchModel> getSavedSearch(final int aFilterId);
    Single<SavedSearchModel> switchNotification(final int aFilterId, final boolean isOn);
    void clearSavedSearch();
}
