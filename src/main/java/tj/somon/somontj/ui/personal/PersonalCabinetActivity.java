/*
 * Hosts the personal cabinet, a pager of seven advert-list tabs whose titles carry a count for
 * each advert status. On a fresh start it wipes the stored tab pages and the cached user adverts,
 * then builds the pager. It also registers a local broadcast receiver, so list fragments can push
 * a count for one tab or ask for every count to be fetched again. refreshTabCount fetches counts
 * by status off the main thread on each onStart and on request, and writes the titles back on the
 * main thread. onDestroy unregisters the receiver and cancels any calls held in myAdRequest.
 */
package tj.somon.somontj.ui.personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.model.TabPage;
import tj.somon.somontj.realm.Advertises;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.BaseActivity;

public class PersonalCabinetActivity extends BaseActivity {

    /**
     * Broadcast action that asks the activity to fetch every tab count again from the server.
     */
    public static final String ACTION_NEED_UPDATE_TAB = "tj.somon.need.update.tab";
    /**
     * Broadcast action carrying one tab key and its count, which the receiver turns into a single
     * title update.
     */
    public static final String ACTION_UPDATE_TAB = "tj.somon.update.tab";
    public static final String ADVERT_COUNT = "ADVERT_COUNT";

    public static final int PAGE_SIZE = 25;

    public TabPagerAdapter adapter;
    ProgressBar progressBar;

    /**
     * Calls held here are cancelled and dropped in onDestroy, so a response does not arrive after
     * the screen is gone.
     */
    List<Call<ResponseBody>> myAdRequest = new ArrayList<>();

    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ads);

        progressBar = findViewById(com.syverix.pin.R.id.loader);

        setSupportActionBar((Toolbar) findViewById(com.syverix.pin.R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This runs only on a first creation, so a recreation with saved state, such as a
        // rotation, keeps the cached tab pages and adverts.
        if (savedInstanceState == null) {
            final RealmResults<TabPage> results = mRealm.where(TabPage.class).findAll();
            mRealm.executeTransaction(realm -> results.deleteAllFromRealm());
            Advertises.cleanUpMyAdverts();
        }
        initViewPager();

        final IntentFilter filter = new IntentFilter(ACTION_UPDATE_TAB);
        filter.addAction(ACTION_NEED_UPDATE_TAB);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (ACTION_UPDATE_TAB.equalsIgnoreCase(intent.getAction())) {
                    // A missing tab extra falls back to -1, the "all" tab key, and a missing count
                    // falls back to 0.
                    final int aTab = intent.getIntExtra(PersonalAdListFragment.ADVERTISE_TAB, -1);
                    final int aSize = intent.getIntExtra(ADVERT_COUNT, 0);
                    updateTabTitle(aTab, aSize);
                } else if (ACTION_NEED_UPDATE_TAB.equalsIgnoreCase(intent.getAction())) {
                    refreshTabCount();
                }
            }
        };

        // The receiver is registered in onCreate and unregistered in onDestroy, so broadcasts
        // still arrive while the activity is stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);

        EventLogger.logEvent("MyAdsListingView", 2);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Counts are fetched again each time the activity becomes visible, including when the user
        // comes back to it from another screen.
        refreshTabCount();
    }

    @Override
    protected void onDestroy() {
        mRealm.removeAllChangeListeners();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);

        for (final Call<ResponseBody> call : myAdRequest) {
            call.cancel();
        }
        myAdRequest.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Titles are keyed by advert-status key, not by pager position, and a key already present is
     * overwritten. notifyDataSetChanged makes the linked TabLayout read the titles again through
     * getPageTitle. The update is skipped while the adapter is unset or the activity is finishing,
     * because a network result can arrive after finish().
     */
    public void updateTabTitle(final int aTab, final int aSize) {
        if (adapter != null && !isFinishing()) {
            adapter.addTitleFragment(aTab, Advertises.getTitle(this, aTab, aSize));
            adapter.notifyDataSetChanged();
        }
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    /**
     * Every tab key from -1 to 6 gets a title with a count of 0, so each tab shows a label before
     * the first count response arrives.
     */
    private void initViewPager() {
        final ViewPager pager = findViewById(R.id.viewpager);
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tab keys are advert statuses; -1 stands for "all"
        adapter.addTitleFragment(-1,
                getString(R.string.personal_office_tab_title_all, 0));
        adapter.addTitleFragment(1,
                getString(R.string.personal_office_tab_title_active, 0));
        adapter.addTitleFragment(2,
                getString(R.string.personal_office_tab_title_moderating, 0));
        adapter.addTitleFragment(3,
                getString(R.string.personal_office_tab_title_archive, 0));
        adapter.addTitleFragment(4,
                getString(R.string.personal_office_tab_title_blocked, 0));
        adapter.addTitleFragment(5,
                getString(R.string.personal_office_tab_title_rejected, 0));
        adapter.addTitleFragment(6,
                getString(R.string.personal_office_tab_title_deleted, 0));
        pager.setAdapter(adapter);

        final TabLayout tabLayout = findViewById(com.syverix.pin.R.id.tablayout);
        tabLayout.setupWithViewPager(pager);
    }

    private void refreshTabCount() {
        // Each response key is parsed as a status number and mapped to a tab key by
        // Advertises.getTabByStatus, and a null count counts as 0. The "all" tab gets the sum:
        // {"1":3,"2":null,"4":5} sets titles for 3, 0 and 5, and sets the all tab to 8. If two
        // statuses map to the same tab, the later entry overwrites the earlier one. A non-numeric
        // key makes parseInt throw, which ends the subscription with an error that Timber::e logs.
        disposeOnDestroy(Requests.countsByStatusRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aStatuses -> {
                    int countAll = 0;
                    for (final Map.Entry<String, Integer> item : aStatuses.entrySet()) {
                        final Integer size = item.getValue() == null ? 0 : item.getValue();
                        final int advertGroup = Advertises.getTabByStatus(Integer.parseInt(item.getKey()));
                        updateTabTitle(advertGroup, size);
                        countAll += size;
                    }
                    if (!isFinishing()) {
                        updateTabTitle(-1, countAll);
                    }
                }, Timber::e)
        );
    }
}
