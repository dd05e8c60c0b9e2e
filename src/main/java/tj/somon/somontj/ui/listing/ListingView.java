/*
 * Declares the calls a presenter can make on the ad listing screen and, through StateStrategyType,
 * how each call is kept for views that attach later. Methods without their own annotation inherit
 * AddToEndSingleStrategy and act as replayable state. Navigation, progress and reset calls are
 * marked OneExecutionStateStrategy and run once.
 */
package tj.somon.somontj.ui.listing;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import tj.somon.somontj.domain.favorites.searches.SavedSearchModel;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.model.LiteAdOrderType;
import tj.somon.somontj.model.ViewType;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.ui.base.AdChanges;
import tj.somon.somontj.ui.filter.AdFilter;

/**
 * This type-level default applies to every method below that has no annotation of its own.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ListingView extends MvpView {

    /**
     * One-shot, so setup with the available view types and the default type does not repeat on
     * re-attach.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void initialize(List<ViewType> aAvailable, ViewType aDefault);

    void showList(AdChanges aAdChanges, final ListingViewState aViewState, String aTimeZone, Category aAdCategory, ViewType aViewType);

    void hideCategories(final SavedSearchModel aSubscribed, AdFilter aFilter, boolean isMapViewType);

    void showCollapsedCategories(List<CategoryCounterViewModel> aCategories, final boolean aExpand, final boolean aShowExpandbleControls, final SavedSearchModel aSubscribed, AdFilter aFilter);

    void showExpandedCategories(List<CategoryCounterViewModel> aCategories, final boolean aExpand, final boolean aShowExpandbleControls, final SavedSearchModel aSubscribed, AdFilter aFilter);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showLoadingProgress();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showProgress(boolean show);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void hideLoadingProgress(boolean showClearFilter, boolean hasError, LiteAdOrderType orderType);

    /**
     * Marked one-shot because opening details is navigation and should not repeat.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showAdDetails(LiteAd aId, final boolean aAuthorAds);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showLoginWithFavorite(int aAdId);

    void invalidateMenu();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showFilterActivity(AdFilter aFilter);

    void setTitleWithSearch(String aSearchString);

    void setTitleAllCategories();

    void setTitle(String aCategoryName);

    void updateTitleCounter(int aAdCounts);

    /**
     * One-shot, so a restored screen is not scrolled back to the top.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void resetScrolling();

    void setSubscriberForSavedSearch(SavedSearchModel aSubcriber, AdFilter mFilter, boolean isMapViewType);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showLoginWithSavedModel(SavedSearchModel aSavedSearch);

    void setSavedSearchTitle();

    void showSavedSearchError(String aMessage);

    void updateViewTypeMenuIcon(ViewType viewType);

    /**
     * The parameter name here differs from the one used by the recording class, which passes its
     * value in this position.
     */
    void updateFilterIcon(boolean show);

    void updateOrderType(ViewType viewType, LiteAdOrderType orderType);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void clearItemsInAdapter();
}
