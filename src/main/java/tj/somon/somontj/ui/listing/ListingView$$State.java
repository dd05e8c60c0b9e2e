/*
 * Records every call a presenter makes on a listing screen as a command and forwards it to the
 * listing views currently attached. Each interface method builds a command holding its arguments,
 * lets that command's strategy update the shared viewCommands queue, then calls the same method on
 * every view in views. If no view is attached, the command stays queued and the base class replays
 * it through the command's apply when a view attaches. Commands set up with AddToEndSingleStrategy
 * stay queued as screen state. Commands set up with OneExecutionStateStrategy leave the queue once
 * they have run.
 */
package tj.somon.somontj.ui.listing;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import tj.somon.somontj.domain.favorites.searches.SavedSearchModel;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.model.LiteAdOrderType;
import tj.somon.somontj.model.ViewType;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.ui.base.AdChanges;
import tj.somon.somontj.ui.filter.AdFilter;

/**
 * Sits between the presenter and its views. The presenter calls it as if it were the view, so
 * calls made while the screen is detached, such as during a configuration change, are not lost.
 */
public class ListingView$$State extends MvpViewState<ListingView> implements ListingView {

	/**
	 * Every method below uses the same three steps: queue through beforeApply, return early if no
	 * view is attached, and otherwise call each view and then run afterApply. Initialization is
	 * one-shot, so it reaches only the first view that receives it.
	 */
	@Override
	public void initialize(List<ViewType> aAvailable, ViewType aDefault) {
		InitializeCommand command = new InitializeCommand(aAvailable, aDefault);
		// The strategy decides what the queue holds. For this one-shot command it is appended to
		// the end.
		viewCommands.beforeApply(command);

		// An early return skips afterApply, so a one-shot command stays queued and runs when the
		// next view attaches.
		if (hasNotView()) return;

		// More than one view can be attached at once, and each receives the same arguments.
		for (ListingView view : views) {
			view.initialize(aAvailable, aDefault);
		}

		// For one-shot strategies this removes the command that just ran, so re-attaching does not
		// run initialization again.
		viewCommands.afterApply(command);
	}

	/**
	 * AddToEndSingleStrategy drops any earlier ShowListCommand before appending. A view that
	 * attaches later therefore sees only the most recent list, not every intermediate one.
	 */
	@Override
	public void showList(AdChanges aAdChanges, final ListingViewState aViewState, String aTimeZone, Category aAdCategory, ViewType aViewType) {
		// The command keeps references to the arguments, not copies of them. Changes made later to
		// aAdChanges or aViewState are what a replay will see.
		ShowListCommand command = new ShowListCommand(aAdChanges, aViewState, aTimeZone, aAdCategory, aViewType);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.showList(aAdChanges, aViewState, aTimeZone, aAdCategory, aViewType);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Hide, collapsed and expanded are three separate command classes, so each one replaces only
	 * its own earlier instance. For example, calling showCollapsedCategories and then
	 * hideCategories leaves both queued, and a re-attached view gets them in that order, ending
	 * hidden.
	 */
	@Override
	public void hideCategories(final SavedSearchModel aSubscribed, AdFilter aFilter, boolean isMapViewType) {
		HideCategoriesCommand command = new HideCategoriesCommand(aSubscribed, aFilter, isMapViewType);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.hideCategories(aSubscribed, aFilter, isMapViewType);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Only the latest collapsed-category call is kept. Its list and flags replace those of the
	 * earlier call.
	 */
	@Override
	public void showCollapsedCategories(List<CategoryCounterViewModel> aCategories, final boolean aExpand, final boolean aShowExpandbleControls, final SavedSearchModel aSubscribed, AdFilter aFilter) {
		ShowCollapsedCategoriesCommand command = new ShowCollapsedCategoriesCommand(aCategories, aExpand, aShowExpandbleControls, aSubscribed, aFilter);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.showCollapsedCategories(aCategories, aExpand, aShowExpandbleControls, aSubscribed, aFilter);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Kept independently of the collapsed and hide commands, so its queue position relative to
	 * them decides which state a replay ends on.
	 */
	@Override
	public void showExpandedCategories(List<CategoryCounterViewModel> aCategories, final boolean aExpand, final boolean aShowExpandbleControls, final SavedSearchModel aSubscribed, AdFilter aFilter) {
		ShowExpandedCategoriesCommand command = new ShowExpandedCategoriesCommand(aCategories, aExpand, aShowExpandbleControls, aSubscribed, aFilter);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.showExpandedCategories(aCategories, aExpand, aShowExpandbleControls, aSubscribed, aFilter);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * One-shot, so the spinner request is not replayed after it has reached a view.
	 */
	@Override
	public void showLoadingProgress() {
		ShowLoadingProgressCommand command = new ShowLoadingProgressCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.showLoadingProgress();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * One-shot commands are not merged. If showProgress(true) and then showProgress(false) are
	 * called with no view attached, both stay queued and a new view receives true followed by
	 * false, with each removed after it runs.
	 */
	@Override
	public void showProgress(boolean show) {
		ShowProgressCommand command = new ShowProgressCommand(show);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.showProgress(show);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * One-shot. Its three arguments travel together in one command and are applied in a single
	 * call.
	 */
	@Override
	public void hideLoadingProgress(boolean showClearFilter, boolean hasError, LiteAdOrderType orderType) {
		HideLoadingProgressCommand command = new HideLoadingProgressCommand(showClearFilter, hasError, orderType);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.hideLoadingProgress(showClearFilter, hasError, orderType);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * One-shot, so opening ad details happens once. If no view is attached, it waits in the queue
	 * and opens when the next view attaches.
	 */
	@Override
	public void showAdDetails(LiteAd aId, final boolean aAuthorAds) {
		ShowAdDetailsCommand command = new ShowAdDetailsCommand(aId, aAuthorAds);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.showAdDetails(aId, aAuthorAds);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * One-shot. aAdId is passed through unchanged, and a re-attached view will not show the login
	 * prompt again once it has run.
	 */
	@Override
	public void showLoginWithFavorite(int aAdId) {
		ShowLoginWithFavoriteCommand command = new ShowLoginWithFavoriteCommand(aAdId);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.showLoginWithFavorite(aAdId);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Kept in the queue, so every view that attaches later also has its menu invalidated during
	 * replay.
	 */
	@Override
	public void invalidateMenu() {
		InvalidateMenuCommand command = new InvalidateMenuCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.invalidateMenu();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * One-shot, so the filter screen is opened once per call and not again after re-attaching.
	 */
	@Override
	public void showFilterActivity(AdFilter aFilter) {
		ShowFilterActivityCommand command = new ShowFilterActivityCommand(aFilter);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.showFilterActivity(aFilter);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The three title commands are separate classes. With setTitle("A"), then
	 * setTitleAllCategories(), then setTitle("B"), the queue ends as [all-categories, title "B"].
	 * Replay therefore ends on "B".
	 */
	@Override
	public void setTitleWithSearch(String aSearchString) {
		SetTitleWithSearchCommand command = new SetTitleWithSearchCommand(aSearchString);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.setTitleWithSearch(aSearchString);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Takes no arguments. A repeat call just moves this command to the end of the queue.
	 */
	@Override
	public void setTitleAllCategories() {
		SetTitleAllCategoriesCommand command = new SetTitleAllCategoriesCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.setTitleAllCategories();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Only the most recent category name is kept for replay.
	 */
	@Override
	public void setTitle(String aCategoryName) {
		SetTitleCommand command = new SetTitleCommand(aCategoryName);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.setTitle(aCategoryName);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * The last count passed is the one a re-attached view shows. For example, calling it with 10
	 * and then 25 leaves only 25 queued.
	 */
	@Override
	public void updateTitleCounter(int aAdCounts) {
		UpdateTitleCounterCommand command = new UpdateTitleCounterCommand(aAdCounts);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.updateTitleCounter(aAdCounts);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * One-shot, so a re-attached view keeps its restored scroll position instead of jumping back
	 * to the top.
	 */
	@Override
	public void resetScrolling() {
		ResetScrollingCommand command = new ResetScrollingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.resetScrolling();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Only the latest subscriber, filter and map-mode flag are kept and replayed together.
	 */
	@Override
	public void setSubscriberForSavedSearch(SavedSearchModel aSubcriber, AdFilter mFilter, boolean isMapViewType) {
		SetSubscriberForSavedSearchCommand command = new SetSubscriberForSavedSearchCommand(aSubcriber, mFilter, isMapViewType);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.setSubscriberForSavedSearch(aSubcriber, mFilter, isMapViewType);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * One-shot. The login prompt for a saved search appears at most once per call.
	 */
	@Override
	public void showLoginWithSavedModel(SavedSearchModel aSavedSearch) {
		ShowLoginWithSavedModelCommand command = new ShowLoginWithSavedModelCommand(aSavedSearch);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.showLoginWithSavedModel(aSavedSearch);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Kept as state and replayed like the other title commands, ordered by its last call.
	 */
	@Override
	public void setSavedSearchTitle() {
		SetSavedSearchTitleCommand command = new SetSavedSearchTitleCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.setSavedSearchTitle();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Uses AddToEndSingleStrategy, so the latest error message stays queued and is shown again to
	 * each view that attaches.
	 */
	@Override
	public void showSavedSearchError(String aMessage) {
		ShowSavedSearchErrorCommand command = new ShowSavedSearchErrorCommand(aMessage);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.showSavedSearchError(aMessage);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Only the latest view type is kept for the menu icon.
	 */
	@Override
	public void updateViewTypeMenuIcon(ViewType viewType) {
		UpdateViewTypeMenuIconCommand command = new UpdateViewTypeMenuIconCommand(viewType);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.updateViewTypeMenuIcon(viewType);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Only the latest dot flag is kept and replayed.
	 */
	@Override
	public void updateFilterIcon(boolean showDot) {
		UpdateFilterIconCommand command = new UpdateFilterIconCommand(showDot);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.updateFilterIcon(showDot);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Stored as one command, so the view type and order type are always replayed as a pair from
	 * the same call.
	 */
	@Override
	public void updateOrderType(ViewType viewType, LiteAdOrderType orderType) {
		UpdateOrderTypeCommand command = new UpdateOrderTypeCommand(viewType, orderType);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.updateOrderType(viewType, orderType);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * One-shot, so clearing the adapter happens once and is not repeated when a view re-attaches.
	 */
	@Override
	public void clearItemsInAdapter() {
		ClearItemsInAdapterCommand command = new ClearItemsInAdapterCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (ListingView view : views) {
			view.clearItemsInAdapter();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Every command class passes its method name as the tag and its strategy to the base
	 * constructor, and apply repeats the original call on the given view.
	 */
	public class ClearItemsInAdapterCommand extends ViewCommand<ListingView> {
		ClearItemsInAdapterCommand() {
			// Matches the one-shot strategy declared for clearItemsInAdapter on the interface.
			super("clearItemsInAdapter", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.clearItemsInAdapter();
		}
	}

	/**
	 * Holds the arguments of updateOrderType so the call can be replayed later with the same
	 * values.
	 */
	public class UpdateOrderTypeCommand extends ViewCommand<ListingView> {
		
		
		public final ViewType viewType;
				
		public final LiteAdOrderType orderType;
		
			/**
			 * The strategy here must agree with the interface method's strategy, the type-level
			 * default of AddToEndSingleStrategy.
			 */
			UpdateOrderTypeCommand(ViewType viewType, LiteAdOrderType orderType) {
				super("updateOrderType", AddToEndSingleStrategy.class);
				
				this.viewType = viewType;
				this.orderType = orderType;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.updateOrderType(viewType, orderType);
		}
	}

	/**
	 * Holds the dot flag for replay. It is a primitive copy, so later changes by the caller cannot
	 * affect it.
	 */
	public class UpdateFilterIconCommand extends ViewCommand<ListingView> {
		
		
		public final boolean showDot;
		
			UpdateFilterIconCommand(boolean showDot) {
				super("updateFilterIcon", AddToEndSingleStrategy.class);
				
				this.showDot = showDot;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.updateFilterIcon(showDot);
		}
	}

	public class UpdateViewTypeMenuIconCommand extends ViewCommand<ListingView> {
		
		
		public final ViewType viewType;
		
			UpdateViewTypeMenuIconCommand(ViewType viewType) {
				super("updateViewTypeMenuIcon", AddToEndSingleStrategy.class);
				
				this.viewType = viewType;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.updateViewTypeMenuIcon(viewType);
		}
	}

	/**
	 * The message reference is stored as passed, and null is forwarded unchanged.
	 */
	public class ShowSavedSearchErrorCommand extends ViewCommand<ListingView> {
		
		
		public final String aMessage;
		
			ShowSavedSearchErrorCommand(String aMessage) {
				super("showSavedSearchError", AddToEndSingleStrategy.class);
				
				this.aMessage = aMessage;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.showSavedSearchError(aMessage);
		}
	}

	public class SetSavedSearchTitleCommand extends ViewCommand<ListingView> {
		SetSavedSearchTitleCommand() {
			super("setSavedSearchTitle", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.setSavedSearchTitle();
		}
	}

	/**
	 * One-shot, so the stored saved search is released from the queue after one view uses it.
	 */
	public class ShowLoginWithSavedModelCommand extends ViewCommand<ListingView> {
		
		
		public final SavedSearchModel aSavedSearch;
		
			ShowLoginWithSavedModelCommand(SavedSearchModel aSavedSearch) {
				super("showLoginWithSavedModel", OneExecutionStateStrategy.class);
				
				this.aSavedSearch = aSavedSearch;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.showLoginWithSavedModel(aSavedSearch);
		}
	}

	/**
	 * The field names repeat the interface parameter names, including mFilter and aSubcriber.
	 */
	public class SetSubscriberForSavedSearchCommand extends ViewCommand<ListingView> {
		
		
		public final SavedSearchModel aSubcriber;
		
		public final AdFilter mFilter;
				
		public final boolean isMapViewType;
		
			SetSubscriberForSavedSearchCommand(SavedSearchModel aSubcriber, AdFilter mFilter, boolean isMapViewType) {
				super("setSubscriberForSavedSearch", AddToEndSingleStrategy.class);
				
				this.aSubcriber = aSubcriber;
				this.mFilter = mFilter;
				this.isMapViewType = isMapViewType;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.setSubscriberForSavedSearch(aSubcriber, mFilter, isMapViewType);
		}
	}

	public class ResetScrollingCommand extends ViewCommand<ListingView> {
		ResetScrollingCommand() {
			super("resetScrolling", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.resetScrolling();
		}
	}

	/**
	 * Holds the int count captured at call time.
	 */
	public class UpdateTitleCounterCommand extends ViewCommand<ListingView> {
		
		
		public final int aAdCounts;
		
			UpdateTitleCounterCommand(int aAdCounts) {
				super("updateTitleCounter", AddToEndSingleStrategy.class);
				
				this.aAdCounts = aAdCounts;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.updateTitleCounter(aAdCounts);
		}
	}

	public class SetTitleCommand extends ViewCommand<ListingView> {
		
		
		public final String aCategoryName;
		
			SetTitleCommand(String aCategoryName) {
				super("setTitle", AddToEndSingleStrategy.class);
				
				this.aCategoryName = aCategoryName;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.setTitle(aCategoryName);
		}
	}

	public class SetTitleAllCategoriesCommand extends ViewCommand<ListingView> {
		SetTitleAllCategoriesCommand() {
			super("setTitleAllCategories", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.setTitleAllCategories();
		}
	}

	public class SetTitleWithSearchCommand extends ViewCommand<ListingView> {
		
		
		public final String aSearchString;
		
			SetTitleWithSearchCommand(String aSearchString) {
				super("setTitleWithSearch", AddToEndSingleStrategy.class);
				
				this.aSearchString = aSearchString;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.setTitleWithSearch(aSearchString);
		}
	}

	/**
	 * The filter reference is captured when the call is made. Because it is one-shot, it is
	 * dropped after the view opens the filter screen.
	 */
	public class ShowFilterActivityCommand extends ViewCommand<ListingView> {
		
		
		public final AdFilter aFilter;
		
			ShowFilterActivityCommand(AdFilter aFilter) {
				super("showFilterActivity", OneExecutionStateStrategy.class);
				
				this.aFilter = aFilter;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.showFilterActivity(aFilter);
		}
	}

	public class InvalidateMenuCommand extends ViewCommand<ListingView> {
		InvalidateMenuCommand() {
			super("invalidateMenu", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.invalidateMenu();
		}
	}

	public class ShowLoginWithFavoriteCommand extends ViewCommand<ListingView> {
		
		
		public final int aAdId;
		
			ShowLoginWithFavoriteCommand(int aAdId) {
				super("showLoginWithFavorite", OneExecutionStateStrategy.class);
				
				this.aAdId = aAdId;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.showLoginWithFavorite(aAdId);
		}
	}

	/**
	 * aId holds the whole LiteAd, not a numeric id. It is passed straight to showAdDetails.
	 */
	public class ShowAdDetailsCommand extends ViewCommand<ListingView> {
		
		
		public final LiteAd aId;
		
		public final boolean aAuthorAds;
		
			ShowAdDetailsCommand(LiteAd aId, final boolean aAuthorAds) {
				super("showAdDetails", OneExecutionStateStrategy.class);
				
				this.aId = aId;
				this.aAuthorAds = aAuthorAds;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.showAdDetails(aId, aAuthorAds);
		}
	}

	/**
	 * Holds all three arguments so the one-shot hide call can run later with the values the
	 * presenter chose.
	 */
	public class HideLoadingProgressCommand extends ViewCommand<ListingView> {
		
		
		public final boolean showClearFilter;
		
		public final boolean hasError;
		
		public final LiteAdOrderType orderType;
		
			HideLoadingProgressCommand(boolean showClearFilter, boolean hasError, LiteAdOrderType orderType) {
				super("hideLoadingProgress", OneExecutionStateStrategy.class);
				
				this.showClearFilter = showClearFilter;
				this.hasError = hasError;
				this.orderType = orderType;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.hideLoadingProgress(showClearFilter, hasError, orderType);
		}
	}

	public class ShowProgressCommand extends ViewCommand<ListingView> {
		
		
		public final boolean show;
		
			ShowProgressCommand(boolean show) {
				super("showProgress", OneExecutionStateStrategy.class);
				
				this.show = show;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.showProgress(show);
		}
	}

	public class ShowLoadingProgressCommand extends ViewCommand<ListingView> {
		ShowLoadingProgressCommand() {
			super("showLoadingProgress", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.showLoadingProgress();
		}
	}

	/**
	 * The list field shares its reference with the caller's list. Replaying it after the list has
	 * changed shows the changed contents.
	 */
	public class ShowExpandedCategoriesCommand extends ViewCommand<ListingView> {
		
		
		public final List<CategoryCounterViewModel> aCategories;
		
		public final boolean aExpand;
		
		public final boolean aShowExpandbleControls;
		
		public final SavedSearchModel aSubscribed;
		
		public final AdFilter aFilter;
		
			ShowExpandedCategoriesCommand(List<CategoryCounterViewModel> aCategories, final boolean aExpand, final boolean aShowExpandbleControls, final SavedSearchModel aSubscribed, AdFilter aFilter) {
				super("showExpandedCategories", AddToEndSingleStrategy.class);
				
				this.aCategories = aCategories;
				this.aExpand = aExpand;
				this.aShowExpandbleControls = aShowExpandbleControls;
				this.aSubscribed = aSubscribed;
				this.aFilter = aFilter;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.showExpandedCategories(aCategories, aExpand, aShowExpandbleControls, aSubscribed, aFilter);
		}
	}

	public class ShowCollapsedCategoriesCommand extends ViewCommand<ListingView> {
		
		
		public final List<CategoryCounterViewModel> aCategories;
		
		public final boolean aExpand;
		
		public final boolean aShowExpandbleControls;
		
		public final SavedSearchModel aSubscribed;
		
		public final AdFilter aFilter;
		
			ShowCollapsedCategoriesCommand(List<CategoryCounterViewModel> aCategories, final boolean aExpand, final boolean aShowExpandbleControls, final SavedSearchModel aSubscribed, AdFilter aFilter) {
				super("showCollapsedCategories", AddToEndSingleStrategy.class);
				
				this.aCategories = aCategories;
				this.aExpand = aExpand;
				this.aShowExpandbleControls = aShowExpandbleControls;
				this.aSubscribed = aSubscribed;
				this.aFilter = aFilter;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.showCollapsedCategories(aCategories, aExpand, aShowExpandbleControls, aSubscribed, aFilter);
		}
	}

	public class HideCategoriesCommand extends ViewCommand<ListingView> {
		
		
		public final SavedSearchModel aSubscribed;
		
		public final AdFilter aFilter;
		
		public final boolean isMapViewType;
		
			HideCategoriesCommand(final SavedSearchModel aSubscribed, AdFilter aFilter, boolean isMapViewType) {
				super("hideCategories", AddToEndSingleStrategy.class);
				
				this.aSubscribed = aSubscribed;
				this.aFilter = aFilter;
				this.isMapViewType = isMapViewType;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.hideCategories(aSubscribed, aFilter, isMapViewType);
		}
	}

	/**
	 * Holds everything needed to redraw the list. Because the strategy replaces older instances,
	 * only one is ever queued.
	 */
	public class ShowListCommand extends ViewCommand<ListingView> {
		
		
		public final AdChanges aAdChanges;
		
		public final ListingViewState aViewState;
		
		public final String aTimeZone;
		
		public final Category aAdCategory;
		
		public final ViewType aViewType;
		
			ShowListCommand(AdChanges aAdChanges, final ListingViewState aViewState, String aTimeZone, Category aAdCategory, ViewType aViewType) {
				super("showList", AddToEndSingleStrategy.class);
				
				this.aAdChanges = aAdChanges;
				this.aViewState = aViewState;
				this.aTimeZone = aTimeZone;
				this.aAdCategory = aAdCategory;
				this.aViewType = aViewType;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.showList(aAdChanges, aViewState, aTimeZone, aAdCategory, aViewType);
		}
	}

	/**
	 * The initialize strategy must stay one-shot to match the interface. Otherwise the available
	 * view types would be set up again on every re-attach.
	 */
	public class InitializeCommand extends ViewCommand<ListingView> {
		
		
		public final List<ViewType> aAvailable;
		
		public final ViewType aDefault;
		
			InitializeCommand(List<ViewType> aAvailable, ViewType aDefault) {
				super("initialize", OneExecutionStateStrategy.class);
				
				this.aAvailable = aAvailable;
				this.aDefault = aDefault;
			}

		@Override
		public void apply(ListingView mvpView) {
			mvpView.initialize(aAvailable, aDefault);
		}
	}
}
