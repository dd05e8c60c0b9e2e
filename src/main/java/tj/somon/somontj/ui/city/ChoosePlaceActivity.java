/*
 * Lets the user pick cities, and optionally districts inside them, and returns the choice as a
 * multimap from city id to district ids, where ALL_DISTRICTS_ID as a value means the whole city.
 * One RecyclerView swaps among three adapters: a city list, a district list for mCurrentCity, and
 * a flat, name-sorted list of cities and districts used while a search query is typed. All
 * adapters read and write the shared mSelectedCityDistricts, which is seeded from the launch
 * intent and copied back into item check states whenever a list is rebuilt. Cities and API
 * settings are fetched together. The cities are parsed and then queried back from Realm to fill
 * the lists. Behaviour flags are read from the launch intent on every use.
 */
package tj.somon.somontj.ui.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.common.collect.HashMultimap;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItemAdapter;
import com.mikepenz.fastadapter.ISelectionListener;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.mikepenz.materialize.util.KeyboardUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import timber.log.Timber;

import tj.somon.somontj.AlertDialogFactory;
import tj.somon.somontj.R;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.City;
import tj.somon.somontj.model.District;
import tj.somon.somontj.realm.Cities;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.retrofit.response.ApiSetting;
import tj.somon.somontj.utils.Strings;

/**
 * Launch options arrive only as intent extras built by getStartIntent; the result is delivered
 * through RESULT_EXTRA_SELECTION.
 */
public class ChoosePlaceActivity extends AppCompatActivity {

    private static final String EXTRA_SHOW_ALL_CITIES = "com.syverix.pin.choose.place.show_all_cities";
    private static final String EXTRA_SHOW_SELECTION_ICON = "com.syverix.pin.choose.place.show_selection_icon";
    private static final String EXTRA_SHOW_DISTRICTS = "com.syverix.pin.choose.place.show_districts";
    private static final String EXTRA_ALLOW_ALL_DISTRICTS_SELECTION =
            "com.syverix.pin.choose.place.all_districts_select.allow";
    private static final String EXTRA_DISTRICT_MULTI_SELECTION =
            "com.syverix.pin.choose.place.districts_multi_select.allow";
    private static final String EXTRA_CITY_MULTI_SELECTION = "com.syverix.pin.choose.place.city_multi_select.allow";
    private static final String EXTRA_FINISH_ON_SELECTION = "com.syverix.pin.choose.place.finish_on_selection";
    private static final String EXTRA_SELECTION = "com.syverix.pin.choose.place.selection";
    private static final String EXTRA_ENABLE_HOME = "com.syverix.pin.choose.place.back";
    private static final String EXTRA_ENABLE_SKIP_CITY = "com.syverix.pin.skip.city.enabled";

    /**
     * The value under this key is the selection HashMultimap itself, stored as a Serializable
     * extra.
     */
    public static final String RESULT_EXTRA_SELECTION = "result.selected.places";

    /**
     * Sentinel id with three roles: the "all cities" row, the "all districts" row, and a district
     * value meaning a whole city is chosen.
     */
    public static final int ALL_DISTRICTS_ID = -1;

    @BindView(R.id.btnContinue) Button mBtnContinue;
    @BindView(R.id.svFilter) SearchView mSvFilter;
    @BindView(R.id.rvCities) RecyclerView mRvPlaces;
    @BindView(com.syverix.pin.R.id.toolbar) Toolbar mToolbar;
    @BindView(com.syverix.pin.R.id.progressBar) View mProgressBar;

    private Unbinder mUnbinder;
    private FastItemAdapter<PlaceItem> mDistrictAdapter;
    private FastItemAdapter<PlaceItem> mCityAdapter;
    private FastItemAdapter<PlaceItem> mAllFilteredAdapter;
    private Realm mRealm;
    /**
     * Set only when the search first replaces the current list, so clearing the query or pressing
     * back can restore it; cleared again once restored.
     */
    @Nullable private FastItemAdapter<PlaceItem> mLastUsedAdapter;

    /**
     * An empty query keeps every row, and sentinel rows always stay visible. Otherwise a row
     * matches when its displayed name contains the query, ignoring case; for example, "dush"
     * matches a row whose name contains "Dush".
     */
    private final IItemAdapter.Predicate<PlaceItem> mPlaceFilterPredicate = (item, constraint) -> {
        if (TextUtils.isEmpty(constraint)) return true;
        if (item.getPlaceId() == ChoosePlaceActivity.ALL_DISTRICTS_ID
                || item.getPlaceId() == ChoosePlaceActivity.ALL_DISTRICTS_ID) return true;
        return Strings.containsIgnoreCase(item.getName().getText().toString(), constraint);
    };
    /**
     * City whose districts are on screen. District additions and removals are keyed by it, so it
     * must be set before the district list can change the selection.
     */
    private int mCurrentCity;
    private Disposable mSubscribe;
    /**
     * Set in onStop when a request was still running, so onStart can restart the load that onStop
     * disposed.
     */
    private boolean mReloadOnStart;
    /**
     * Chosen places. For example, {5 -> [-1]} is all of city 5, and {5 -> [12, 14]} is districts
     * 12 and 14 of city 5. A key of -1 marks the "all cities" row as checked. As a HashMultimap it
     * stores each city/district pair once.
     */
    private HashMultimap<Integer, Integer> mSelectedCityDistricts = HashMultimap.create();

    /**
     * Packs every option into extras. aInitialSelection is put as a Serializable and copied in
     * onCreate. aEnableSkitCity makes the load drop the cities listed in the API settings.
     */
    public static Intent getStartIntent(final Context aContext, final boolean aAllCitiesOption,
                                        final boolean aShowSelectionIcon, final boolean aShowDistricts,
                                        final boolean aAllowSelectAllDistricts,
                                        final boolean aMultiSelectDistricts, final boolean aMultiSelectCities,
                                        final boolean aFinishOnSelect,
                                        final HashMultimap<Integer, Integer> aInitialSelection,
                                        final boolean aEnableHome, final boolean aEnableSkitCity) {
        final Intent intent = new Intent(aContext, ChoosePlaceActivity.class);
        intent.putExtra(EXTRA_SHOW_ALL_CITIES, aAllCitiesOption);
        intent.putExtra(EXTRA_SHOW_SELECTION_ICON, aShowSelectionIcon);
        intent.putExtra(EXTRA_SHOW_DISTRICTS, aShowDistricts);
        intent.putExtra(EXTRA_ALLOW_ALL_DISTRICTS_SELECTION, aAllowSelectAllDistricts);
        intent.putExtra(EXTRA_DISTRICT_MULTI_SELECTION, aMultiSelectDistricts);
        intent.putExtra(EXTRA_CITY_MULTI_SELECTION, aMultiSelectCities);
        intent.putExtra(EXTRA_FINISH_ON_SELECTION, aFinishOnSelect);
        intent.putExtra(EXTRA_SELECTION, aInitialSelection);
        intent.putExtra(EXTRA_ENABLE_HOME, aEnableHome);
        intent.putExtra(EXTRA_ENABLE_SKIP_CITY, aEnableSkitCity);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_place);
        mUnbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && getIntent().getBooleanExtra(EXTRA_ENABLE_HOME, false)) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // This Realm instance serves every list query and is closed in onDestroy.
        mRealm = SafeRealm.get().realm();
        // The extra is absent, and the cast yields null, when no initial selection was given.
        // putAll copies the entries into this screen's own multimap.
        final HashMultimap<Integer, Integer> intentResult = (HashMultimap<Integer, Integer>)
                getIntent().getSerializableExtra(EXTRA_SELECTION);
        if (intentResult != null) {
            mSelectedCityDistricts.putAll(intentResult);
        }

        // In finish-on-selection mode, picking a place ends the screen itself, so the continue
        // button is hidden.
        mBtnContinue.setVisibility(isFinishOnSelection() ? View.GONE : View.VISIBLE);
        mRvPlaces.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRvPlaces.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // A district screen is reached only through items with subitems, and those are marked only
        // when districts are shown, so the district adapter is created only then.
        if (isShowDistricts()) setupDistrictAdapter(savedInstanceState);
        setupCityAdapter(savedInstanceState);
        // Makes the city list the first adapter shown; the filtered adapter is attached later,
        // only when a query is typed.
        switchToCities(true);
        setupFilteredAllAdapter(savedInstanceState);

        mSvFilter.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An emptied query restores the list used before the search and clears the filter.
                // Any other text switches to the flat list, the first time only, and filters it.
                if (TextUtils.isEmpty(newText)) {
                    switchToLastUsedAdapter(false);
                    mAllFilteredAdapter.filter(null);
                } else {
                    switchToFilteredAdapter().filter(newText);
                }
                return true;
            }
        });

        // All lists stay empty until this load succeeds.
        loadFromNetwork();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mReloadOnStart) {
            mReloadOnStart = false;
            loadFromNetwork();
        }
    }

    @Override
    protected void onStop() {
        // Pending requests are disposed when the screen stops and restarted when it starts again.
        mReloadOnStart = mSubscribe != null && !mSubscribe.isDisposed();
        // The restart flag is computed before this call because disposing the request would make
        // it look finished.
        cancelAllRequestsIfAny();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        // Closed after unbinding views; no Realm query runs once the activity is destroyed.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu aMenu) {
        super.onCreateOptionsMenu(aMenu);
        getMenuInflater().inflate(R.menu.activity_choose_place, aMenu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu aMenu) {
        // Reset is only offered when the screen waits for the continue button.
        aMenu.findItem(R.id.actionResetSelection).setVisible(!isFinishOnSelection());
        return super.onPrepareOptionsMenu(aMenu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem aItem) {
        switch (aItem.getItemId()) {
            case android.R.id.home:
                proceedBackClick();
                return true;
            case R.id.actionResetSelection:
                // On the city list, reset clears the whole selection. On the district list, it
                // clears only the current city's entries. While the filtered list is shown, it
                // does nothing.
                if (mRvPlaces.getAdapter() == mCityAdapter) {
                    mSelectedCityDistricts.clear();
                    mCityAdapter.deselect();
                } else if (mRvPlaces.getAdapter() == mDistrictAdapter) {
                    removeSelectedCity(mCurrentCity);
                    mDistrictAdapter.deselect();
                }
                return true;
            default:
                return super.onOptionsItemSelected(aItem);
        }
    }

    @Override
    public void onBackPressed() {
        proceedBackClick();
    }

    @OnClick(R.id.btnContinue)
    void proceedSelection() {
        // With nothing chosen, continue does nothing and the screen stays open.
        if (mSelectedCityDistricts.isEmpty()) return;
        final Intent intent = new Intent();
        intent.putExtra(RESULT_EXTRA_SELECTION, mSelectedCityDistricts);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setupFilteredAllAdapter(@Nullable final Bundle aSavedInstanceState) {
        // Rows here are told apart by tag: a city row has a null tag, and a district row carries
        // its city id as the tag.
        mAllFilteredAdapter = new FastItemAdapter<>();
        mAllFilteredAdapter.withAllowDeselection(!isFinishOnSelection())
                .withMultiSelect(isCityMultiSelection())
                .withSavedInstanceState(aSavedInstanceState)
                .withSelectable(true)
                .withSelectWithItemUpdate(true)
                .withOnPreClickListener((view, adapter, item, position) -> {
                    final boolean cityClick = item.getTag() == null;
                    final boolean districtClick = item.getTag() != null;
                    // Clicking a city that has districts opens its district list instead of
                    // selecting it. Returning true consumes the click, so the row itself is never
                    // checked.
                    if (cityClick && item.hasSubitems()) {
                        switchToCities(true);
                        mCurrentCity = item.getPlaceId();
                        fillDistrictAdapter(item.getPlaceId());
                        switchToDistricts(true);
                        return true;
                    }
                    // Choosing one district of a city currently taken whole unchecks the "all
                    // districts" row in the district adapter.
                    if (districtClick && mSelectedCityDistricts.containsEntry((Integer) item.getTag(),
                            ALL_DISTRICTS_ID)) {
                        for (final PlaceItem districtItem : mDistrictAdapter.getAdapterItems()) {
                            if (districtItem.getPlaceId() == ALL_DISTRICTS_ID) {
                                mDistrictAdapter.deselect(mDistrictAdapter.getAdapterPosition(districtItem));
                                break;
                            }
                        }
                    }
                    // The pre-click runs before the toggle, so isSelected means the row was
                    // already checked. Re-clicking it in single-select, finish-on-selection mode
                    // returns the result at once.
                    if (item.isSelected() && !item.hasSubitems()) {
                        if (!isCityMultiSelection() && isFinishOnSelection()) {
                            proceedSelection();
                            return true;
                        }
                    }
                    return false;
                })
                .withSelectionListener((item, selected) -> {
                    // Only reacts while the flat list is on screen, so selection changes in the
                    // other adapters cannot land here twice.
                    if (mRvPlaces.getAdapter() != mAllFilteredAdapter) return;

                    final boolean cityClick = item.getTag() == null;
                    final boolean districtClick = item.getTag() != null;
                    if (selected) {
                        if (cityClick) {
                            if (item.hasSubitems()) {
                                fillDistrictAdapter(item.getPlaceId());
                                mCurrentCity = item.getPlaceId();
                                switchToDistricts(true);
                            } else {
                                // Single-city mode replaces the previous choice, for example {3 ->
                                // [-1]} becomes {8 -> [-1]} after clicking city 8.
                                if (!isCityMultiSelection()) mSelectedCityDistricts.clear();
                                addSelectedCity(item.getPlaceId());
                                // A specific city was picked, so the "all cities" row in the city
                                // list is unchecked.
                                deselectAllCitiesItem();
                                if (!isCityMultiSelection()) {
                                    // when multiple are not allowed - proceed automatically
                                    if (isFinishOnSelection()) {
                                        proceedSelection();
                                        return;
                                    }
                                    // Clears the city list's checks, then checks the matching city
                                    // row below, so the city list agrees with the choice once the
                                    // search ends.
                                    mCityAdapter.deselect();
                                }
                                for (final PlaceItem cityItem : mCityAdapter.getAdapterItems()) {
                                    if (cityItem.getPlaceId() == item.getPlaceId()) {
                                        cityItem.withSetSelected(true);
                                        mCityAdapter.notifyAdapterDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        } else if (districtClick) {
                            //noinspection ConstantConditions
                            final int cityId = (int) item.getTag();
                            // Single-city mode keeps only this city's entries. For example, {3 ->
                            // [-1], 5 -> [12]} plus district 14 of city 5 becomes {5 -> [12]},
                            // then {5 -> [12, 14]}.
                            if (!isCityMultiSelection()) {
                                final Iterator<Map.Entry<Integer, Collection<Integer>>> iterator
                                        = mSelectedCityDistricts.asMap().entrySet().iterator();
                                while (iterator.hasNext()) {
                                    final Map.Entry<Integer, Collection<Integer>> next
                                            = iterator.next();
                                    if (next.getKey() != cityId) iterator.remove();
                                }
                                mCityAdapter.deselect();
                            }
                            deselectAllCitiesItem();
                            mSelectedCityDistricts.put(cityId, item.getPlaceId());
                            // when multiple are not allowed - proceed automatically
                            if (!isDistrictMultiSelection() && isFinishOnSelection()) {
                                proceedSelection();
                            }
                        }
                    } else if (cityClick) {
                        // Unchecking a city row drops every entry under that city id.
                        removeSelectedCity(item.getPlaceId());
                    } else if (districtClick) {
                        //noinspection ConstantConditions
                        final int cityId = (int) item.getTag();
                        // Unchecking a district row removes only that one city/district pair.
                        mSelectedCityDistricts.remove(cityId, item.getPlaceId());
                    }
                });

        // The same predicate used by the search text, so sentinel rows survive any query.
        mAllFilteredAdapter.getItemFilter().withFilterPredicate(mPlaceFilterPredicate);

    }

    /**
     * Finds the sentinel row in the city list and unchecks it. It does nothing when that row is
     * absent because "all cities" is not offered, and it leaves mSelectedCityDistricts unchanged.
     */
    private void deselectAllCitiesItem() {
        for (final PlaceItem placeViewModel : mCityAdapter.getAdapterItems()) {
            if (placeViewModel.getPlaceId() == ALL_DISTRICTS_ID) {
                mCityAdapter.deselect(mCityAdapter.getAdapterPosition(placeViewModel));
                break;
            }
        }
    }

    /**
     * Records the previous adapter only on the first switch, so each keystroke during a search
     * does not overwrite it with the filtered adapter itself.
     */
    private FastItemAdapter switchToFilteredAdapter() {
        final FastItemAdapter<PlaceItem> adapter = (FastItemAdapter<PlaceItem>) mRvPlaces.getAdapter();
        if (adapter != mAllFilteredAdapter) {
            mLastUsedAdapter = adapter;
            mRvPlaces.setAdapter(mAllFilteredAdapter);
        }
        return (FastItemAdapter) mRvPlaces.getAdapter();
    }

    /**
     * Restores the city or district list and forgets it. With no remembered list, it only logs a
     * warning and the current adapter stays.
     */
    private void switchToLastUsedAdapter(final boolean aClearSearch) {
        if (mLastUsedAdapter == mCityAdapter) {
            mLastUsedAdapter = null;
            switchToCities(aClearSearch);
        } else if (mLastUsedAdapter == mDistrictAdapter) {
            mLastUsedAdapter = null;
            switchToDistricts(aClearSearch);
        } else {
            Timber.w("switchToLastUsedAdapter: ??? %s", mLastUsedAdapter);
        }
    }

    private void showLoadingProgress() {
        // Guarded because the bound view may be null, for example once views are unbound.
        if (mProgressBar != null) mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingProgress() {
        if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
    }

    /**
     * The title is plural when several districts may be chosen. Clearing the query is optional so
     * that a search which was just emptied does not reset it again.
     */
    private void switchToDistricts(final boolean aClearSearch) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (isDistrictMultiSelection()) {
                actionBar.setTitle(R.string.choose_place_title_choose_districts);
            } else {
                actionBar.setTitle(R.string.choose_place_title_choose_district);
            }
        }
        mSvFilter.setQueryHint(getString(R.string.choose_place_search_hint_district));
        if (aClearSearch) mSvFilter.setQuery(null, false);
        mRvPlaces.requestFocus();
        // The district list must already be filled for mCurrentCity, as every caller does just
        // before this.
        mRvPlaces.setAdapter(mDistrictAdapter);
        KeyboardUtil.hideKeyboard(this);
    }

    /**
     * Shows the city list with its title and search hint and hides the keyboard; clearing the
     * query is optional as for districts.
     */
    private void switchToCities(final boolean aClearSearch) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.choose_place_title_choose_city);
        }
        mSvFilter.setQueryHint(getString(R.string.choose_place_search_hint_city));
        if (aClearSearch) mSvFilter.setQuery(null, false);
        mRvPlaces.requestFocus();
        mRvPlaces.setAdapter(mCityAdapter);
        KeyboardUtil.hideKeyboard(this);
    }

    /**
     * Back steps out one level: from the search to the previous list with the query cleared, from
     * districts to cities, and from cities out of the screen.
     */
    private void proceedBackClick() {
        final RecyclerView.Adapter adapter = mRvPlaces.getAdapter();
        if (adapter == mAllFilteredAdapter) {
            switchToLastUsedAdapter(true);
        } else if (adapter == mCityAdapter) {
            // Leaving from the city list returns no selection, so only continue or an automatic
            // finish delivers a result.
            setResult(RESULT_CANCELED);
            finish();
        } else {
            switchToCities(true);
        }
    }

    private void setupCityAdapter(@Nullable final Bundle aSavedInstanceState) {
        mCityAdapter = new FastItemAdapter<>();
        // Deselection is allowed only when the continue button is shown, because otherwise a
        // selection finishes the screen.
        mCityAdapter.withAllowDeselection(!isFinishOnSelection())
                .withMultiSelect(isCityMultiSelection())
                .withSavedInstanceState(aSavedInstanceState)
                .withSelectable(true)
                .withSelectWithItemUpdate(true)
                .withOnPreClickListener(new OnClickListener<PlaceItem>() {
                    @Override
                    public boolean onClick(final View v, final IAdapter<PlaceItem> adapter,
                                           final PlaceItem item, final int position) {
                        // The "all cities" row wipes every other choice and checks only itself.
                        // Returning true stops the adapter from toggling it a second time.
                        if (item.getPlaceId() == ChoosePlaceActivity.ALL_DISTRICTS_ID) {
                            mSelectedCityDistricts.clear();
                            mCityAdapter.deselect();
                            mCityAdapter.select(position);
                            return true;
                        }
                        // A key of ALL_DISTRICTS_ID means "all cities" was chosen, so picking any
                        // real city unchecks that row.
                        if (mSelectedCityDistricts.containsKey(ChoosePlaceActivity.ALL_DISTRICTS_ID)) {
                            deselectAllCitiesItem();
                        }
                        // Cities with districts open the district list instead of being selected,
                        // so they never appear checked here.
                        if (item.hasSubitems()) {
                            mCurrentCity = item.getPlaceId();
                            fillDistrictAdapter(item.getPlaceId());
                            switchToDistricts(true);
                            return true;
                        }
                        // Re-clicking an already checked city in single-select,
                        // finish-on-selection mode returns the result right away.
                        if (item.isSelected() && !item.hasSubitems()) {
                            if (!isCityMultiSelection() && isFinishOnSelection()) {
                                proceedSelection();
                                return false;
                            }
                        }
                        return false;
                    }
                })
                .withSelectionListener(new ISelectionListener<PlaceItem>() {
                    @Override
                    public void onSelectionChanged(final PlaceItem item, final boolean selected) {
                        if (selected) {
                            // Clicks on cities with districts are consumed in the pre-click, so
                            // this branch covers selections that happen other than by a click.
                            if (item.hasSubitems()) {
                                fillDistrictAdapter(item.getPlaceId());
                                mCurrentCity = item.getPlaceId();
                                switchToDistricts(true);
                            } else {
                                // Single-city mode replaces any earlier choice before the city is
                                // added whole.
                                if (!isCityMultiSelection()) {
                                    mSelectedCityDistricts.clear();
                                }
                                addSelectedCity(item.getPlaceId());
                                if (!isCityMultiSelection()) {
                                    // when multiple are not allowed - proceed automatically
                                    if (isFinishOnSelection()) {
                                        proceedSelection();
                                    }
                                }
                            }
                        } else {
                            // Unchecking a city removes the city and all of its districts from the
                            // selection.
                            removeSelectedCity(item.getPlaceId());
                        }
                    }
                });
    }

    /**
     * Removes the key with all its values, for example {5 -> [12, 14], 7 -> [-1]} becomes {7 ->
     * [-1]} for id 5.
     */
    private void removeSelectedCity(final int aPlaceId) {
        mSelectedCityDistricts.removeAll(aPlaceId);
    }

    /**
     * Records the city as a whole by pairing it with the sentinel, for example put(7, -1) gives {7
     * -> [-1]}.
     */
    private void addSelectedCity(final int aPlaceId) {
        mSelectedCityDistricts.put(aPlaceId, ALL_DISTRICTS_ID);
    }

    private void setupDistrictAdapter(@Nullable final Bundle aSavedInstanceState) {
        mDistrictAdapter = new FastItemAdapter<>();
        // Districts can always be unchecked, even in finish-on-selection mode.
        mDistrictAdapter.withAllowDeselection(true)
                .withMultiSelect(isDistrictMultiSelection())
                .withSavedInstanceState(aSavedInstanceState)
                .withSelectable(true)
                .withSelectWithItemUpdate(true)
                .withOnPreClickListener((view, adapter, item, position) -> {
                    // The "all districts" row removes this city's separate districts, checks only
                    // itself, and consumes the click.
                    if (item.getPlaceId() == ALL_DISTRICTS_ID) {
                        mSelectedCityDistricts.removeAll(mCurrentCity);
                        mDistrictAdapter.deselect();
                        mDistrictAdapter.select(position);
                        return true;
                    }
                    // Picking a single district while the whole city is chosen unchecks the "all
                    // districts" row first.
                    if (mSelectedCityDistricts.containsEntry(mCurrentCity, ALL_DISTRICTS_ID)) {
                        for (final PlaceItem districtItem : mDistrictAdapter.getAdapterItems()) {
                            if (districtItem.getPlaceId() == ALL_DISTRICTS_ID) {
                                mDistrictAdapter.deselect(mDistrictAdapter.getAdapterPosition(districtItem));
                                break;
                            }
                        }
                    }
                    return false;
                })
                .withSelectionListener((item, selected) -> {
                    // Runs on both check and uncheck. In single-city mode, entries for other
                    // cities are dropped and the city list is cleared.
                    if (!isCityMultiSelection()) {
                        final Iterator<Map.Entry<Integer, Collection<Integer>>> iterator
                                = mSelectedCityDistricts.asMap().entrySet().iterator();
                        while (iterator.hasNext()) {
                            final Map.Entry<Integer, Collection<Integer>> next
                                    = iterator.next();
                            if (next.getKey() != mCurrentCity) iterator.remove();
                        }
                        mCityAdapter.deselect();
                    }
                    if (selected) {
                        // Single district choice empties the whole map, the current city included,
                        // before adding the new pair.
                        if (!isDistrictMultiSelection()) {
                            mSelectedCityDistricts.clear();
                        }
                        // The pair is keyed by mCurrentCity, so for city 5 and district 12 it
                        // stores {5 -> [12]}.
                        addSelectedDistrict(item.getPlaceId());
                        // when multiple are not allowed - proceed automatically
                        if (!isDistrictMultiSelection() && isFinishOnSelection()) {
                            proceedSelection();
                        }
                    } else {
                        removeSelectedDistrict(item.getPlaceId());
                    }
                });
    }

    /**
     * Removes just the pair for the city on screen and leaves its other districts.
     */
    private void removeSelectedDistrict(final int aPlaceId) {
        mSelectedCityDistricts.remove(mCurrentCity, aPlaceId);
    }

    private void addSelectedDistrict(final int aPlaceId) {
        mSelectedCityDistricts.put(mCurrentCity, aPlaceId);
    }

    /**
     * These getters re-read the launch intent on every call. All default to false except
     * finish-on-selection.
     */
    private boolean isAllowAllDistrictsShow() {
        return getIntent().getBooleanExtra(EXTRA_ALLOW_ALL_DISTRICTS_SELECTION, false);
    }

    private boolean isShowDistricts() {
        return getIntent().getBooleanExtra(EXTRA_SHOW_DISTRICTS, false);
    }

    private boolean isShowSelectionIcon() {
        return getIntent().getBooleanExtra(EXTRA_SHOW_SELECTION_ICON, false);
    }

    private boolean isDistrictMultiSelection() {
        return getIntent().getBooleanExtra(EXTRA_DISTRICT_MULTI_SELECTION, false);
    }

    private boolean isCityMultiSelection() {
        return getIntent().getBooleanExtra(EXTRA_CITY_MULTI_SELECTION, false);
    }

    /**
     * Defaults to true, so a caller that omits the extra gets a screen that closes on the first
     * pick.
     */
    private boolean isFinishOnSelection() {
        return getIntent().getBooleanExtra(EXTRA_FINISH_ON_SELECTION, true);
    }

    private boolean isShowAllCities() {
        return getIntent().getBooleanExtra(EXTRA_SHOW_ALL_CITIES, false);
    }

    /**
     * Cancels any earlier load, then zips the cities and settings requests, so both must succeed
     * before the lists are built. The requests run on the io scheduler and results arrive on the
     * main thread. doFinally hides the progress on success, error or disposal.
     */
    private void loadFromNetwork() {
        cancelAllRequestsIfAny();

        showLoadingProgress();
        // Read once before subscribing; the lambda below uses this captured value.
        final boolean skipCity = getIntent().getBooleanExtra(EXTRA_ENABLE_SKIP_CITY, false);
        mSubscribe = Requests
                .citiesRx()
                .zipWith(Requests.apiSettingsRx(),
                        (BiFunction<ResponseBody, ApiSetting, CitiesWithSettings>)
                                CitiesWithSettings::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingProgress)
                .subscribe(settings -> {
                    try {
                        // The body stream is closed in finally, even when parsing throws.
                        Cities.parseCityResponse(settings.mResponseBody.byteStream());
                    } finally {
                        settings.mResponseBody.close();
                    }

                    // No city is excluded unless skipping is enabled and the settings supply a
                    // list; a null list counts as empty. For example, an exclusion of [4] removes
                    // city 4 from both lists.
                    List<Integer> excludedCity = Collections.emptyList();
                    if (skipCity) {
                        excludedCity = settings.mApiSetting.getExclude_city_from_posting();
                        if (excludedCity == null) {
                            excludedCity = Collections.emptyList();
                        }
                    }

                    // Both lists are built from the same exclusion, so searching and browsing
                    // offer the same cities.
                    fillCityAdapter(excludedCity);
                    fillAllFilteredAdapter(excludedCity);
                }, e -> {
                    // Shows a retry dialog whose button calls loadFromNetwork again, then passes
                    // the error to the shared HTTP error handling.
                    handleNetworkError(null);
                    ErrorHandling.handleHttpError(e);
                });
    }

    /**
     * Nulls the disposable after disposing, so onStop sees no running request. The progress is
     * hidden even when nothing was running.
     */
    private void cancelAllRequestsIfAny() {
        if (mSubscribe != null && !mSubscribe.isDisposed()) {
            mSubscribe.dispose();
            mSubscribe = null;
        }
        hideLoadingProgress();
    }

    private void handleNetworkError(@Nullable String aErrorMessage) {
        // The only call here passes null, so the socket timeout text is what users see.
        if (aErrorMessage == null) {
            aErrorMessage = getString(R.string.error_message_socket_timeout);
        }
        AlertDialogFactory.createDialog(
                this,
                getString(R.string.unable_connect_error),
                aErrorMessage,
                getString(R.string.refresh),
                (dialog, which) -> loadFromNetwork(),
                null,
                null,
                null
        );
    }

    /**
     * Holds the two zipped results. The response body must be closed by whoever reads it, as the
     * success handler does.
     */
    class CitiesWithSettings {
        ResponseBody mResponseBody;
        ApiSetting mApiSetting;

        public CitiesWithSettings(final ResponseBody aResponseBody, final ApiSetting aApiSetting) {
            mResponseBody = aResponseBody;
            mApiSetting = aApiSetting;
        }
    }

    /**
     * Loads cities not in the exclusion list, in server order. The capacity leaves room for the
     * optional "all cities" row.
     */
    private void fillCityAdapter(final List<Integer> aExcludedCity) {
        final RealmResults<City> cityRealmResults = mRealm.where(City.class)
                .not()
                .in("id", aExcludedCity.toArray(new Integer[0]))
                .sort("serverOrder")
                .findAll();
        final List<PlaceItem> cities = new ArrayList<>(cityRealmResults.size() + 1);
        final boolean showSelectionIcon = isShowSelectionIcon();
        // The "all cities" row comes first and is checked when the selection holds the sentinel
        // key.
        if (isShowAllCities()) {
            cities.add(createPlaceViewModel(ALL_DISTRICTS_ID, getString(R.string.all_cities), showSelectionIcon)
                    .withSetSelected(mSelectedCityDistricts.containsKey(ALL_DISTRICTS_ID)));
        }

        for (final City city : cityRealmResults) {
            final PlaceItem cityItem = createPlaceViewModel(city.getId(), city.getName(), showSelectionIcon);
            // A city shows a district step only when districts are enabled and the city has any.
            cityItem.withHasSubitems(isShowDistricts() && !city.getCityDistricts().isEmpty());
            // Cities with districts are never pre-checked. Other cities are checked when the
            // selection has any entry for their id.
            cityItem.withSetSelected(!cityItem.hasSubitems() && mSelectedCityDistricts.containsKey(city.getId()));
            cities.add(cityItem);
        }

        // Replaces the whole list, so the check states from the selection map are what the user
        // sees after every reload.
        mCityAdapter.setNewList(cities);
    }

    /**
     * Builds the district rows for one city. When that city has no districts, it returns early and
     * the adapter keeps its previous items.
     */
    private void fillDistrictAdapter(final int aCityId) {
        final City cityRealmObject = mRealm.where(City.class)
                .equalTo("id", aCityId)
                .findFirst();
        final RealmList<District> districts = cityRealmObject.getCityDistricts();
        if (districts.isEmpty()) return;
        final boolean showSelectionIcon = isShowSelectionIcon();
        final List<PlaceItem> viewModels = new ArrayList<>(districts.size() + 1);
        // The optional "all districts" row comes first and is checked when the city is stored
        // whole, with the sentinel as its value.
        if (isAllowAllDistrictsShow()) {
            final PlaceItem centerViewModel = createPlaceViewModel(ALL_DISTRICTS_ID,
                    getString(R.string.all_districts), showSelectionIcon);
            centerViewModel.withSetSelected(mSelectedCityDistricts.containsEntry(aCityId, ALL_DISTRICTS_ID));
            viewModels.add(centerViewModel);
        }

        for (final District district : districts) {
            final int districtId = district.getId();
            final PlaceItem viewModel = createPlaceViewModel(districtId, district.getName(), showSelectionIcon);
            // Each district is checked when exactly that city/district pair is stored.
            viewModel.withSetSelected(mSelectedCityDistricts.containsEntry(aCityId, districtId));
            viewModels.add(viewModel);
        }

        mDistrictAdapter.setNewList(viewModels);

    }

    /**
     * Builds the search list: each city row is followed by its district rows, tagged with the city
     * id. The whole list is then re-sorted by name.
     */
    private void fillAllFilteredAdapter(final List<Integer> aExcludedCity) {
        final RealmResults<City> cityRealmResults = mRealm.where(City.class)
                .not()
                .in("id", aExcludedCity.toArray(new Integer[0]))
                .sort("serverOrder")
                .findAll();
        final boolean showSelectionIcon = isShowSelectionIcon();
        final boolean showDistricts = isShowDistricts();
        final List<PlaceItem> viewModels = new ArrayList<>();
        for (final City city : cityRealmResults) {
            final int cityId = city.getId();
            final RealmList<District> districts = city.getCityDistricts();
            // Uses the same rule as the city list for when a city leads to districts, so both
            // lists agree.
            final boolean hasDistricts = showDistricts && !districts.isEmpty();

            final PlaceItem cityItem = createPlaceViewModel(cityId, city.getName(), showSelectionIcon);
            cityItem.withHasSubitems(hasDistricts);
            cityItem.withSetSelected(!cityItem.hasSubitems() && mSelectedCityDistricts.containsKey(cityId));
            viewModels.add(cityItem);

            if (hasDistricts) {
                for (final District district : districts) {
                    final int districtId = district.getId();
                    final PlaceItem districtItem = createPlaceViewModel(districtId, district.getName(),
                            showSelectionIcon);
                    districtItem.withSetSelected(mSelectedCityDistricts.containsEntry(cityId,
                            districtId));
                    // The tag is the only link from a district row back to its city, and it is
                    // what the listeners use to tell districts from cities.
                    districtItem.withTag(cityId);
                    viewModels.add(districtItem);
                }
            }
        }

        // Sorting mixes districts among cities by name, using case-sensitive String order, so
        // "Zeta" sorts before "alpha".
        Collections.sort(viewModels, (o1, o2) ->
                o1.getName().getText().toString().compareTo(o2.getName().getText().toString()));
        mAllFilteredAdapter.setNewList(viewModels);
    }

    /**
     * Every row is built here. The check icon is attached only when the caller asked for a
     * selection icon.
     */
    private PlaceItem createPlaceViewModel(final int aId, final String aName,
                                           final boolean aShowSelectionIcon) {
        final PlaceItem viewModel = new PlaceItem(aId);
        viewModel.withName(aName);
        if (aShowSelectionIcon) viewModel.withSelectedIcon(R.drawable.ic_check_circle_24dp);
        return viewModel;
    }

}
