/*
 * Lists the Payment records stored in Realm, with All, Debit and Credit tabs. The list is fed only
 * by an async Realm query whose change listener rebuilds the adapter. Fetched payments are written
 * to Realm by parseAndStore, so they reach the screen through that listener. Choosing a tab
 * replaces the query with one filtered on transferType. Each row's cancel button asks for
 * confirmation, then sends a cancel request and refetches on success; its advert-id view opens the
 * advert. onStop aborts pending calls, and onDestroy detaches the query listener.
 */
package tj.somon.somontj.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syverix.pin.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import tj.somon.somontj.model.Payment;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.ui.personal.detail.PersonalAdvertActivity;

public class PaymentsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.rvItems)
    RecyclerView mRvItems;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(tj.somon.somontj.R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.pbLoading)
    ProgressBar mPbLoading;

    @BindView(tj.somon.somontj.R.id.refreshItems)
    SwipeRefreshLayout mRefreshItems;

    /**
     * These references are kept so that onTabSelected can tell the tabs apart by identity.
     */
    private TabLayout.Tab mAllTab;
    private TabLayout.Tab mDebetTab;
    private TabLayout.Tab mCreditTab;

    private FastItemAdapter<PaymentItem> mAdapter;
    /**
     * Holds the live results for the current tab. It is kept so its listener can be removed when
     * the query is replaced or the activity is destroyed.
     */
    private RealmResults<Payment> mQueryAsync;

    /**
     * Holds the pending fetch and cancel calls so cancelRequests can abort them. Each is null when
     * none was started or after it was cancelled there.
     */
    private Call<ResponseBody> mPaymentsCall;
    private Call<ResponseBody> mCancelPaymentCall;

    public static Intent getStartIntent(final Context aContext) {
        return new Intent(aContext, PaymentsActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(tj.somon.somontj.R.layout.activity_payments);
        ButterKnife.bind(this);

        EventLogger.logEvent("MyPaymentsScreenView");

        setSupportActionBar(mToolbar);

        ActionBar supportAB = getSupportActionBar();
        if (supportAB != null) {
            supportAB.setDisplayHomeAsUpEnabled(true);
        }

        // The tabs are created before setupAdapter. setupAdapter ends with rebuildQuery(null), so
        // the unfiltered list shows from Realm before any fetch returns.
        createTabs();
        setupAdapter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list is refetched every time the activity becomes visible; onStop aborts the fetch
        // if it is still pending.
        requestPayments();
    }

    @Override
    protected void onStop() {
        // The spinner is hidden here directly, so stopping never leaves it showing, whatever the
        // aborted callbacks do.
        cancelRequests();
        hideLoadingProgress();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Without this, the listener would keep updating the adapter of a destroyed activity.
        if (mQueryAsync != null) {
            mQueryAsync.removeAllChangeListeners();
        }
        super.onDestroy();
    }

    @Override
    public void onTabSelected(final TabLayout.Tab aTab) {
        // A tab that matches none of the stored references leaves the current query in place. The
        // strings "credit" and "debit" are compared with each Payment's transferType.
        if (aTab == mAllTab) {
            rebuildQuery(null);
        } else if (aTab == mCreditTab) {
            rebuildQuery("credit");
        } else if (aTab == mDebetTab) {
            rebuildQuery("debit");
        }
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {

    }

    /**
     * Only a change of selection rebuilds the query; choosing the same tab again keeps the list as
     * it is.
     */
    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

    }

    private void cancelRequests() {
        // Each call is aborted only if it is set and not already cancelled. Only then is the field
        // cleared.
        if (mPaymentsCall != null && !mPaymentsCall.isCanceled()) {
            mPaymentsCall.cancel();
            mPaymentsCall = null;
        }

        if (mCancelPaymentCall != null && !mCancelPaymentCall.isCanceled()) {
            mCancelPaymentCall.cancel();
            mCancelPaymentCall = null;
        }
    }

    private void requestPayments() {
        showLoadingProgress();

        // Any earlier fetch, and any pending cancel-payment call, is aborted before the new fetch
        // starts.
        cancelRequests();

        mPaymentsCall = Requests.payments();
        mPaymentsCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> aCall, final Response<ResponseBody> aResponse) {
                hideLoadingProgress();
                // An unsuccessful response is dropped without a message. The "results" array of a
                // successful body goes to Realm, and the list updates through the rebuildQuery
                // listener rather than from here.
                if (aResponse.isSuccessful()) {
                    try {
                        String jsonString = aResponse.body().string();
                        tj.somon.somontj.realm.Payments.parseAndStore(
                                new JSONObject(jsonString).getJSONArray("results"),
                                mRealm
                        );
                    } catch (IOException | JSONException e) {
                        // A read or parse error is only logged; the list keeps whatever Realm
                        // already held.
                        Timber.e(e);
                    }
                }
            }

            @Override
            public void onFailure(final Call<ResponseBody> aCall, final Throwable aT) {
                hideLoadingProgress();
                Timber.e(aT);
            }
        });

    }

    private void hideLoadingProgress() {
        // The spinner and the list swap visibility. INVISIBLE keeps each view's space in the
        // layout.
        mPbLoading.setVisibility(View.INVISIBLE);
        mRvItems.setVisibility(View.VISIBLE);
    }

    private void showLoadingProgress() {
        mPbLoading.setVisibility(View.VISIBLE);
        mRvItems.setVisibility(View.INVISIBLE);
    }


    private void setupAdapter() {
        // The swipe indicator is turned off at once, because requestPayments shows its own spinner
        // until the response arrives.
        mRefreshItems.setOnRefreshListener(() -> {
            requestPayments();
            mRefreshItems.setRefreshing(false);
        });

        mRvItems.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new FastItemAdapter<>();
        // Two click hooks are attached: one to each row's cancel button, one to its advert-id
        // view. onBind returns null for any other holder type, so those holders get no click.
        mAdapter
                .withMultiSelect(false)
                .withEventHook(new ClickEventHook<PaymentItem>() {
                    @Override
                    public void onClick(final View v, final int position, final FastAdapter<PaymentItem> fastAdapter, final PaymentItem item) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentsActivity.this);
                        builder.setMessage(tj.somon.somontj.R.string.cancel_payment_message);
                        // A cancel request is sent only after Yes is pressed. The Cancel button's
                        // null listener just closes the dialog.
                        builder.setPositiveButton(android.R.string.yes,
                                (dialog, which) -> cancelPayment(item.getPayment()));
                        builder.setNegativeButton(android.R.string.cancel, null);
                        builder.show();
                    }

                    @Override
                    public View onBind(final RecyclerView.ViewHolder viewHolder) {
                        if (viewHolder instanceof PaymentItem.ViewHolder) {
                            return ((PaymentItem.ViewHolder) viewHolder).btnCancel;
                        }
                        return null;
                    }
                })
                .withEventHook(new ClickEventHook<PaymentItem>() {
                    @Override
                    public void onClick(final View v, final int position, final FastAdapter<PaymentItem> fastAdapter, final PaymentItem item) {
                        // Opens the advert this payment belongs to, passing the advert id as an
                        // int.
                        startActivity(PersonalAdvertActivity.getStartIntent(
                                PaymentsActivity.this,
                                item.getPayment().getAdvertId().intValue()
                        ));
                    }

                    @Override
                    public View onBind(final RecyclerView.ViewHolder viewHolder) {
                        if (viewHolder instanceof PaymentItem.ViewHolder) {
                            return ((PaymentItem.ViewHolder) viewHolder).tvAdId;
                        }
                        return null;
                    }
                })
                .withSelectWithItemUpdate(true);
        mRvItems.setAdapter(mAdapter);
        // Starts with the unfiltered query, which matches the All tab.
        rebuildQuery(null);
    }

    private void cancelPayment(final Payment aPayment) {
        showLoadingProgress();

        // On success the whole list is refetched, so the payment's new state arrives through
        // Realm. On an error response, the server's error body is shown as a toast, or a fixed
        // message if the body cannot be read. A network failure is only logged.
        mCancelPaymentCall = Requests.cancelPayment(aPayment.getPk());
        mCancelPaymentCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final Call<ResponseBody> aCall, final Response<ResponseBody> aResponse) {
                hideLoadingProgress();

                if (aResponse.isSuccessful()) {
                    requestPayments();
                } else {
                    String message = "Failed to cancel transaction";
                    try {
                        message = aResponse.errorBody().string();
                    } catch (IOException ignored) {
                    }
                    Toast.makeText(PaymentsActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(final Call<ResponseBody> aCall, final Throwable aT) {
                hideLoadingProgress();
                Timber.e(aT, "Payment cancelling failed");
            }
        });
    }

    private void rebuildQuery(String aType) {
        RealmQuery<Payment> realmQuery = mRealm.where(Payment.class);
        // A null type means no filter, which is the All tab. Otherwise only payments whose
        // transferType equals aType are kept, newest date first.
        if (aType != null) {
            realmQuery = realmQuery.equalTo("transferType", aType);
        }

        // The old listener is removed first. Otherwise two queries would both keep rewriting the
        // same adapter.
        if (mQueryAsync != null) {
            mQueryAsync.removeAllChangeListeners();
            mQueryAsync = null;
        }

        // findAllAsync returns at once. The listener fires when the results load and again after
        // each change to matching data, such as parseAndStore writing fetched payments.
        mQueryAsync = realmQuery.sort("date", Sort.DESCENDING).findAllAsync();
        mQueryAsync.addChangeListener(aResults -> {
            List<PaymentItem> paymentItems = new ArrayList<>();
            for (Payment payment : aResults) {
                PaymentItem paymentItem = new PaymentItem().withPayment(payment);
                paymentItems.add(paymentItem);
            }

            // Every change replaces the whole adapter list, wrapping each Payment in a new
            // PaymentItem.
            mAdapter.setNewList(paymentItems);
            mAdapter.notifyAdapterDataSetChanged();
        });
    }

    private void createTabs() {
        mAllTab = mTabLayout.newTab().setText(tj.somon.somontj.R.string.payments_all);
        mDebetTab = mTabLayout.newTab().setText(tj.somon.somontj.R.string.payments_debit);
        mCreditTab = mTabLayout.newTab().setText(tj.somon.somontj.R.string.payments_credit);

        mTabLayout.addTab(mAllTab);
        mTabLayout.addTab(mDebetTab);
        mTabLayout.addTab(mCreditTab);

        // The listener is registered after the tabs are added, so adding them does not call
        // onTabSelected. The first query comes from setupAdapter instead.
        mTabLayout.addOnTabSelectedListener(this);

    }
}
