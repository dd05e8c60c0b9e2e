/*
 * Shows the current user's own adverts for one status tab: a live Realm query on AdItem feeds the
 * list, and server pages are written into Realm rather than into the adapter. requestAds fetches
 * pages of 25, and handleMyAdsResult saves them so the change listener redraws the list. The tab's
 * current page lives in a persisted TabPage record. mTabToCount caches the server's total per tab
 * for follow-up page requests. Loading starts only once onActivityCreated has run and the tab is
 * visible, in either order.
 */
package tj.somon.somontj.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syverix.pin.R;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import tj.somon.somontj.CreateNewAdActivity;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.model.TabPage;
import tj.somon.somontj.realm.Advertises;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.ui.personal.detail.PersonalAdvertActivity;
import tj.somon.somontj.utils.AppSettings;

public class PersonalAdListFragment extends Fragment {

    /**
     * Tab ids are used as the fragment argument, the TabPage key and the mTabToCount key. Only
     * ALL_TAB is requested without a status filter; the others are mapped to a status through
     * Advertises.getStatusByTab.
     */
    public static final int ALL_TAB = -1;
    public static final int ACTIVE_TAB = 1;
    public static final int MODERATING_TAB = 2;
    public static final int HIDDEN_TAB = 3;
    public static final int BLOCKED_TAB = 4;
    public static final int REJECTED_TAB = 5;
    public static final int DELETED_TAB = 6;

    /**
     * Page number of a fresh load; passing it to updatePage also drops the tab's cached count.
     */
    public static final int INITIAL_LOADING_PAGE = 1;

    /**
     * Argument key under which newInstance stores the tab id that getTabId reads back.
     */
    public static String ADVERTISE_TAB = "ADVERTISE_TAB";
    /**
     * Set in onCreateView and released at the end of onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Opened in onCreate, because the query in onCreateView and every TabPage read and write need
     * it; closed in onDestroyView.
     */
    private Realm mRealm;

    /**
     * Held in a field so its change listener stays registered and can be removed in onDestroyView.
     */
    private RealmResults<AdItem> mAllAsync;

    @BindView(tj.somon.somontj.R.id.adItemsList)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshAdItems)
    SwipeRefreshLayout mRefreshAdItems;

    @BindView(tj.somon.somontj.R.id.btnAdAdd)
    Button mBtnAddAdd;

    @BindView(R.id.emptyArea)
    View emptyArea;

    /**
     * Item list at adapter order 0, with the footer adapter added at order 1 so the progress row
     * comes after the items.
     */
    private FastItemAdapter<AdItem> mFastItemAdapter;

    /**
     * Its previous total is reset to 0 whenever the tab's cached adverts are wiped, so paging
     * starts again from an empty list.
     */
    private EndlessRecyclerOnTopScrollListener mListener;

    private ItemAdapter footerAdapter;

    /**
     * onLoadMore and onActivityCreated load only while this is true.
     */
    private boolean mIsVisibleToUser;
    /**
     * Needed because the visibility hint can arrive before the views and listener exist; loading
     * waits until both flags are set.
     */
    private boolean mOnActivityCreated = false;

    //кэш общего количества объявлений для разных табов
    private Map<Integer, Integer> mTabToCount = new HashMap<>();
    /**
     * Only the latest request is kept: a new one cancels it, and onFailure compares against it to
     * ignore replaced calls.
     */
    private Call<ResponseBody> mAdItemsCall;

    /**
     * Becoming visible reloads only if the tab is still on page 1, so a tab already paged forward
     * keeps its list. Becoming hidden resets the tab to page 1 and deletes its cached adverts, so
     * the next visit starts fresh. The mRealm check skips the reset before onCreate has run.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        mIsVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && mOnActivityCreated && getPage().getPage() == INITIAL_LOADING_PAGE) {
            initialLoading();
        }
        if (!isVisibleToUser && mRealm != null) {
            updatePage(INITIAL_LOADING_PAGE);
            Advertises.cleanUpMyAdverts(getTabId());
            mListener.setPreviousTotal(0);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRealm = SafeRealm.get().realm();

        mFastItemAdapter = new FastItemAdapter<>();

        footerAdapter = ItemAdapter.items();
        // The footer holds only the progress row shown while a further page loads.
        mFastItemAdapter.addAdapter(1, footerAdapter);
    }

    /**
     * Re-requests the page stored for this tab, from the retry button inside the empty area.
     */
    @OnClick(R.id.btnRetry)
    void retryRequest() {
        requestPage();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final @Nullable
            ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(tj.somon.somontj.R.layout.my_ads_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecyclerView.setAdapter(mFastItemAdapter);

        mListener = new EndlessRecyclerOnTopScrollListener(mFastItemAdapter, 0) {
            @Override
            public void onLoadMore(int page) {
                if (mIsVisibleToUser) {
                    footerAdapter.clear();
                    // A disabled progress row stays in the footer until the response or error
                    // clears footerAdapter.
                    footerAdapter.add(new ProgressItem().withEnabled(false));
                    requestAds(null, getPage().getPage(), getTabId());
                }
            }

            @Override
            public void onNothingToLoad() {
            }
        };
        mRecyclerView.addOnScrollListener(mListener);
        // Every query below filters on this id, so only the current user's adverts are listed; all
        // sort newest raiseDate first.
        int authorId = AppSettings.getProfileId();

        //запрос данных из REALM для ВСЕХ объявлений
        if (ALL_TAB == getTabId()) {
            mAllAsync = mRealm.where(AdItem.class).equalTo("authorId", authorId).sort("raiseDate", Sort.DESCENDING).findAllAsync();
        } else if (DELETED_TAB == getTabId()) {
            Advertises.getStatusByTab(getTabId());
            //запрос данных из REALM для вкладки DELETED: все айтемы, у которых status != 4 и
            // НЕ(NOT) пустой deferred_remove_info
            mAllAsync = mRealm.where(AdItem.class).equalTo("authorId", authorId)
                    .notEqualTo("status", 4)
                    .notEqualTo("deferred_remove_info", "") //вкладка "Удаленные" - это status!=4 и deferred_remove_info!=""
                    .sort("raiseDate", Sort.DESCENDING).findAllAsync();
        } else {
            //запрос данных из REALM для остальных (активные, на модерации и пр.)
            Integer statusByTab = Advertises.getStatusByTab(getTabId());
            // Example: ACTIVE_TAB (1) lists only items whose status equals
            // Advertises.getStatusByTab(1).
            mAllAsync = mRealm.where(AdItem.class).equalTo("authorId", authorId).equalTo("status", statusByTab).sort("raiseDate", Sort.DESCENDING).findAllAsync();
        }

        mAllAsync.addChangeListener((adItems, orderedCollectionChangeSet) -> {
            // The adapter always takes the full live result first; the notifications below only
            // tell the view what moved.
            mFastItemAdapter.setNewList(adItems);

            // A null change set marks the first async delivery, so the whole data set is
            // refreshed.
            if (orderedCollectionChangeSet == null) {
                mFastItemAdapter.notifyAdapterDataSetChanged();
                return;
            } else {
                Timber.v("Realm changes %s; %s", adItems.size(), orderedCollectionChangeSet);

                OrderedCollectionChangeSet.Range[] deletionRanges = orderedCollectionChangeSet.getDeletionRanges();
                // Deletions are reported from the last range backwards, so removing an earlier
                // range cannot shift the indices of later ones; insertions and changes follow.
                for (int i = deletionRanges.length - 1; i >= 0; i--) {
                    OrderedCollectionChangeSet.Range range = deletionRanges[i];
                    mFastItemAdapter.notifyAdapterItemRangeRemoved(range.startIndex, range.length);
                }
                for (OrderedCollectionChangeSet.Range range : orderedCollectionChangeSet.getInsertionRanges()) {
                    mFastItemAdapter.notifyAdapterItemRangeInserted(range.startIndex, range.length);
                }
                for (OrderedCollectionChangeSet.Range range : orderedCollectionChangeSet.getChangeRanges()) {
                    mFastItemAdapter.notifyAdapterItemRangeChanged(range.startIndex, range.length);
                }
            }
            // Hides the add button once any row is present; handleMyAdsResult shows it again only
            // for an empty ALL_TAB.
            if (mFastItemAdapter.getItemCount() != 0) {
                mBtnAddAdd.setVisibility(View.GONE);
            }
        });

        // открываем объявление по нажатию на элемент списка
        mFastItemAdapter.withOnClickListener((v, adapter, item, position) -> {
            startActivity(PersonalAdvertActivity.getStartIntent(getContext(), item.getId()));
            // Returning true marks the click as handled.
            return true;
        });

        mRefreshAdItems.setOnRefreshListener(this::updateAds);

        return view;
    }

    /**
     * Pull-to-refresh: deletes this tab's cached adverts, sends a local broadcast with the action
     * below, resets the tab to page 1 (which also clears its cached count) and requests that page.
     * The callback stops the refresh spinner after either outcome.
     */
    private void updateAds() {
        Advertises.cleanUpMyAdverts(getTabId());

        Callback<ResponseBody> aBodyCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                // mRefreshAdItems is null once the views are unbound, hence the check.
                if (!isDetached() && mRefreshAdItems != null) mRefreshAdItems.setRefreshing(false);
            }

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                if (isVisible() && mRefreshAdItems != null) mRefreshAdItems.setRefreshing(false);
            }
        };

        Intent aIntent = new Intent("tj.somon.need.update.tab");
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(aIntent);

        requestAds(aBodyCallback, updatePage(INITIAL_LOADING_PAGE).getPage(), getTabId());
    }


    /**
     * Limits newInstance's argument to the seven tab ids at compile time; SOURCE retention keeps
     * it out of the runtime.
     */
    @IntDef({ALL_TAB, ACTIVE_TAB, MODERATING_TAB, HIDDEN_TAB, BLOCKED_TAB, REJECTED_TAB, DELETED_TAB})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdTab {
    }

    /**
     * Restores the per-tab counts saved by onSaveInstanceState, skipping any stored as null, so
     * the map holds only known totals. It then sets the ready flag and loads if the tab is already
     * visible, which covers a hint that arrived earlier.
     */
    @Override
    public void onActivityCreated(final @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //savedInstanceState != null, если при поворотах сохранили или перезапускали приложение в фоне
        if (savedInstanceState != null) {
            Integer all = (Integer) savedInstanceState.getSerializable("ALL_TAB");
            if (all != null) {mTabToCount.put(ALL_TAB, all);}

            Integer active = (Integer) savedInstanceState.getSerializable("ACTIVE_TAB");
            if (active != null) {mTabToCount.put(ACTIVE_TAB, active);}

            Integer moderating = (Integer) savedInstanceState.getSerializable("MODERATING_TAB");
            if (moderating != null) {mTabToCount.put(MODERATING_TAB, moderating);}

            Integer hidden = (Integer) savedInstanceState.getSerializable("HIDDEN_TAB");
            if (hidden != null) {mTabToCount.put(HIDDEN_TAB, hidden);}

            Integer blocked = (Integer) savedInstanceState.getSerializable("BLOCKED_TAB");
            if (blocked != null) {mTabToCount.put(BLOCKED_TAB, blocked);}

            Integer rejected = (Integer) savedInstanceState.getSerializable("REJECTED_TAB");
            if (rejected != null) {mTabToCount.put(REJECTED_TAB, rejected);}

            Integer deleted = (Integer) savedInstanceState.getSerializable("DELETED_TAB");
            if (deleted != null) {mTabToCount.put(DELETED_TAB, deleted);}
        }
        mOnActivityCreated = true;

        if (mIsVisibleToUser) {
            initialLoading();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // A tab with no cached count is saved as null, which the restore in onActivityCreated
        // skips.
        outState.putSerializable("ALL_TAB", mTabToCount.get(ALL_TAB));
        outState.putSerializable("ACTIVE_TAB", mTabToCount.get(ACTIVE_TAB));
        outState.putSerializable("MODERATING_TAB", mTabToCount.get(MODERATING_TAB));
        outState.putSerializable("HIDDEN_TAB", mTabToCount.get(HIDDEN_TAB));
        outState.putSerializable("BLOCKED_TAB", mTabToCount.get(BLOCKED_TAB));
        outState.putSerializable("REJECTED_TAB", mTabToCount.get(REJECTED_TAB));
        outState.putSerializable("DELETED_TAB", mTabToCount.get(DELETED_TAB));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a page load still in flight for this tab; a cancelled call is reported to
        // onFailure.
        if (mAdItemsCall != null) {
            //останавливаем запрос моих объявлений для выбранного таба, если он еще выполняется
            mAdItemsCall.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Listeners are removed before the Realm closes, because the results belong to that Realm.
        if (mAllAsync.isValid()) mAllAsync.removeAllChangeListeners();
        if (!mRealm.isClosed()) {
            mRealm.close();
        }
        unbinder.unbind();
    }


    /**
     * Shows the host's progress, clears this tab's count and cached adverts, restarts the scroll
     * listener's total and requests the stored page. The progress is hidden again after the
     * response or in handleMyAdsError.
     */
    private void initialLoading() {
        getParentActivity().showProgress();

        int tabId = getTabId();
        mTabToCount.remove(tabId);

        Advertises.cleanUpMyAdverts(tabId);//clear all Ads only for current tab

        mListener.setPreviousTotal(0);

        requestPage();
    }

    /**
     * Writes the new page number into the tab's TabPage inside a transaction and returns it.
     * Example: a page-2 response with a next link calls updatePage(3).
     */
    private TabPage updatePage(int aPage) {
        TabPage page = getPage();
        int tab = page.getTab();
        if (aPage == INITIAL_LOADING_PAGE) {
            //очищаем кэш с количеством записей для ОДНОГО выбранного таба (All tab, Active tab, etc)
            mTabToCount.remove(tab);
        }
        mRealm.executeTransaction(realm -> {
            page.setPage(aPage);
            realm.copyToRealmOrUpdate(page);
        });
        return page;
    }

    private int getTabId() {
        // Works only for instances built by newInstance; otherwise getArguments() returns null.
        return getArguments().getInt(ADVERTISE_TAB);
    }

    private void requestPage() {
        // Plain page request with no pull-to-refresh callback.
        requestAds(null, getPage().getPage(), getTabId());
    }

    @NonNull
    public TabPage getPage() {
        // Looks up the tab's TabPage and creates one at page 1 on first use, so callers always
        // receive a page number.
        TabPage page = mRealm.where(TabPage.class)
                .equalTo("tab", getTabId())
                .findFirst();
        if (page == null) {
            page = new TabPage();
            page.setTab(getTabId());
            page.setPage(INITIAL_LOADING_PAGE);

            mRealm.beginTransaction();
            mRealm.copyToRealm(page);
            mRealm.commitTransaction();
        }
        return page;
    }

    @OnClick(tj.somon.somontj.R.id.btnAdAdd)
    void onAddAdClicked() {
        // Does nothing while the fragment is not attached to an activity.
        if (getActivity() != null){
            startActivity(CreateNewAdActivity.Companion.getIntent(getActivity()));
        }
    }

    /**
     * Puts the tab id into the arguments, where getTabId reads it for the fragment's whole life.
     */
    static PersonalAdListFragment newInstance(@AdTab int aAdStatusAll) {
        PersonalAdListFragment aFragment = new PersonalAdListFragment();

        Bundle aBundle = new Bundle();
        aBundle.putInt(ADVERTISE_TAB, aAdStatusAll);

        aFragment.setArguments(aBundle);

        return aFragment;
    }

    /**
     * Запросы на мои объявления
     * @param aBodyCallback для pull to refresh
     */
    private void requestAds(@Nullable Callback<ResponseBody> aBodyCallback, int aPage, int aTab) {
        // Flags the scroll listener as loading; onResponse and handleMyAdsError clear the flag.
        if (mListener != null) {
            mListener.setNetworkLoading(true);
        }

        // если количество уже есть в кэше и сохранено в мапу - используем это количество.
        Integer count = mTabToCount.get(aTab);

        // Cancelling the previous call makes its onResponse return early through isCanceled.
        if (mAdItemsCall != null) {
            mAdItemsCall.cancel();
        }

        // Hidden while loading; only handleMyAdsError shows it again.
        emptyArea.setVisibility(View.GONE);


        // Status is null for ALL_TAB. The count is null until cached. Example: page 1 returns a
        // next link and stores no count; page 2 is sent without one and caches the total; page 3
        // sends it.
        mAdItemsCall = Requests.myAdvertises(25, aPage, getStatusForRequest(aTab), count);
        mAdItemsCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                // A replaced call leaves the footer, the loading flag and the progress to the
                // newer request.
                if (call.isCanceled()) {
                    return;
                }

                footerAdapter.clear();
                mListener.setNetworkLoading(false);

                if (response.isSuccessful()) {
                    handleMyAdsResult(call, response, aTab, aPage);
                } else {
                    // A non-success status saves nothing, but the footer and the loading flag are
                    // still reset above.
                    ErrorHandling.handleResponseProcessingError(call, response);
                }


                // Runs after the result is handled, so the refresh spinner stops after the data is
                // saved.
                if (aBodyCallback != null) {
                    aBodyCallback.onResponse(call, response);
                }

                //Прячем "крутилку" при первоначальной загрузке страницы
                hideProgress();

            }

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                // Retrofit also reports cancelled calls here. A call that a newer request replaced
                // leaves the error area to that request.
                if (call == mAdItemsCall) {
                    handleMyAdsError(call, t);
                }

                if (aBodyCallback != null) {
                    aBodyCallback.onFailure(call, t);
                }

            }
        });
    }

    /**
     * Shows the empty area with its retry button, clears the footer progress, unflags the
     * listener, hides the host's progress and reports the failure.
     */
    private void handleMyAdsError(final Call<ResponseBody> aCall, final Throwable aThrowable) {

        if (emptyArea != null) emptyArea.setVisibility(View.VISIBLE);
        footerAdapter.clear();
        mListener.setNetworkLoading(false);

        hideProgress();
        ErrorHandling.handleRetrofitFailure(aCall, aThrowable);
    }


    /**
     * Parses a JSON object holding a "results" array, a "count" and a "next" link. The adverts
     * reach the list only through Realm and the change listener. optInt gives 0 when "count" is
     * absent.
     */
    private void handleMyAdsResult(final Call<ResponseBody> aCall, final Response<ResponseBody> aResponse, int aTab, int aPage) {

        try {

            ResponseBody aResponseBody = aResponse.body();
            if (aResponseBody != null) {
                JSONObject aResponseBodyJson = new JSONObject(aResponseBody.string());
                JSONArray aArray = aResponseBodyJson.getJSONArray("results");
                int count = aResponseBodyJson.optInt("count");

                //показываем кнопку добавления объявления, если таб = ALL_TAB и записей count = 0
                int visibility = View.GONE;
                // The add button shows only when the ALL_TAB list is empty on the server, e.g.
                // count 0; every other case hides it.
                if (aTab == ALL_TAB && count == 0) {
                    visibility = View.VISIBLE;
                }
                mBtnAddAdd.setVisibility(visibility);

                if (mListener != null) {
                    // Totals are cached only from page 2 onward, since page-1 loads clear the
                    // cache anyway.
                    if (aPage > INITIAL_LOADING_PAGE) {
                        //запоминаем общее количество записей для запросов следующих страниц
                        mTabToCount.put(aTab, count);
                    }

                    mListener.setTotalItems(count);
                }

                //если страница 'next' существует - записываем (REALM)
                if (!aResponseBodyJson.isNull("next")) {
                    // The page advances only if the stored page still equals the one requested, so
                    // a late response for an older page cannot move it forward.
                    if (getPage().getPage() == aPage) {
                        //updatePage  меняет страницу на следующую (aPage + 1)
                        updatePage(aPage + 1);
                    }
                }

                Advertises.saveMyAdsFromJson(aArray);
            }
        } catch (JSONException | IOException aE) {
            handleMyAdsError(aCall, aE);
            ErrorHandling.handleResponseProcessingError(aCall, aResponse);
        }
    }


    private void hideProgress() {
        PersonalCabinetActivity aPersonalCabinetActivity = getParentActivity();
        // Skipped when no activity is attached.
        if (aPersonalCabinetActivity != null) {
            aPersonalCabinetActivity.hideProgress();
        }
    }

    /**
     * Берем PersonalCabinetActivity при каждом обращении - потому что у фрагментов есть метод onDetach, и
     * пользователь может нажать Back и "отвязаться" от Activity во время запроса данных с сервера.
     */
    private PersonalCabinetActivity getParentActivity() {
        // Throws ClassCastException if the host activity is of another type.
        return (PersonalCabinetActivity) getActivity();
    }

    private Integer getStatusForRequest(final int aTab) {
        // Null means no status filter, which is how ALL_TAB requests every status.
        return aTab == ALL_TAB ? null : Advertises.getStatusByTab(aTab);
    }
}
