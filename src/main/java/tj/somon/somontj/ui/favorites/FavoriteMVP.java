package tj.somon.somontj.ui.favorites;

import io.reactivex.Observable;

import tj.somon.somontj.ui.base.AdChanges;
import tj.somon.somontj.ui.base.ModelState;

/**
 * Model side of the favorites screen: ad-change and state streams plus paging, refresh and
 * teardown control for one list.
 */
public interface FavoriteMVP {
    interface Model {

        Observable<AdChanges> adChanges();
        Observable<ModelState> states();

        /*
         * Loads next batch of ads.
         */
        void loadMoreAds();

        /*
         * Resets position and loads first portion of ads.
         */
        void refresh();

        void destroy();

        /*
         * True means there is more ads to load.
         */
        boolean canLoadMoreAds();

        void removeAllObservers();

        int getAdsCount();

        boolean isUserAuthorized();

        String getTimeZone();

        int getUserId();

    }
}
