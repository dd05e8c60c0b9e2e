/*
 * Contract for the model layer of an ad listing, plus the small types it exchanges. A Model is
 * initialized with an optional filter, an optional initial ad count and a parent view type. It
 * then feeds its caller through observables of ad changes, load states, ordering, saved searches
 * and category changes. The caller drives paging through canLoadMoreAds and loadMoreAds.
 * CategoryChanges carries a category list together with Realm change ranges.
 */
package tj.somon.somontj.ui.listing;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import tj.somon.somontj.domain.favorites.searches.SavedSearchModel;
import tj.somon.somontj.model.ChildCategory;
import tj.somon.somontj.model.LiteAdOrderType;
import tj.somon.somontj.model.ViewType;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.ui.base.AdChanges;
import tj.somon.somontj.ui.base.ModelState;
import tj.somon.somontj.ui.filter.AdFilter;

public interface AdListMVP {

    enum BusinessType {
        ALL, PRIVATE, BUSINESS;

        /**
         * Maps the business type to the value sent to the server. ALL has no server value and
         * yields null, so callers must handle null.
         */
        public String getServerType() {
            switch (this) {
                case PRIVATE:
                    return "not_business";
                case BUSINESS:
                    return "business";
                default:
                    return null;
            }
        }
    }

    interface Model {
        void initialize(@Nullable final AdFilter aFilter, @Nullable final Integer aInitialAdCount,
                        final ViewType aParentViewType);

        void destroy();

        boolean canLoadMoreAds();

        void loadMoreAds();

        void loadAds();

        Observable<AdChanges> adChanges();

        Observable<LiteAdOrderType> adsOrderType();

        Observable<SavedSearchModel> savedSearch();

        Observable<CategoryChanges> categoryChanges();

        void removeAllObservers();

        List<ViewType> getAvailableViewTypes();

        List<ViewType> getAvailableViewTypes(final int aCategory);

        ViewType getInitialViewType();

        ViewType getInitialViewType(final int aCategoryId);

        Observable<ModelState> states();

        void refreshOnVisibleToUser();

        void refresh();

        int getAdsCount();

        void onFilterOrderSelected(LiteAdOrderType orderType);

        Maybe<Category> getCategoryName();

        Optional<Integer> getCategoryId();

        Optional<Category> getCategory();

        boolean hasSelectedCities();

        boolean isUserAuthorized();

        String getTimeZone();

        void storeSearch();

        void unSubscribeSavedSearch(SavedSearchModel aSubscribe);

        void verifySavedSearch();

        void cancelSavedSearch();

        /**
         * Bundle-based hooks for persisting model state and reading it back later.
         */
        void saveState(Bundle aState);

        void restoreState(Bundle aState);

        void setFilter(AdFilter aFilter);
    }

    /**
     * Plain mutable holder with public fields. All three range arrays are nullable, so a consumer
     * must handle a category list delivered with no change ranges at all.
     */
    class CategoryChanges {

        public List<ChildCategory> mCategories;
        @Nullable
        public OrderedCollectionChangeSet.Range[] deletionRanges;
        @Nullable
        public OrderedCollectionChangeSet.Range[] insertionRanges;
        @Nullable
        public OrderedCollectionChangeSet.Range[] changeRanges;

    }
}
