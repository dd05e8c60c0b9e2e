/*
 * Fetches an advert by the id in the launching intent and hands it to advert screens as a Realm
 * row or an Advertise. The server response is retried through RxUtils and written to Realm by
 * Advertises. The stored row is then read back on the main thread through the Realm that
 * BaseActivity opened. getAd builds on loadAd.
 */
package tj.somon.somontj.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.presentation.advertise.Advertise;
import tj.somon.somontj.realm.Advertises;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.utils.RxUtils;

public abstract class AdvertBaseActivity extends BaseActivity {

    public static final int REQUEST_CODE_BALANCE = 777;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns null when no AdItem with this id is stored. The row belongs to mRealm, so use it
     * only on the thread that owns that Realm.
     */
    protected AdItem loadItem(final Integer aAdItem) {
        return mRealm.where(AdItem.class).equalTo("id", aAdItem).findFirst();
    }

    /**
     * Errors from loadAd, including the "No data" case, reach the subscriber unchanged.
     */
    protected Single<Advertise> getAd() {
        return loadAd()
                .map(item -> new Advertise(item.getId(), item.getTitle(), item.getCategory(), item.getDescription(), item.getFollowingLifting()));
    }

    protected Single<AdItem> loadAd() {
        return Requests.myAdvertiseRx(getAdId())
                .subscribeOn(Schedulers.io())
                .toObservable()
                .retryWhen(observable -> RxUtils.retryCount(observable, 3, 200, TimeUnit.MILLISECONDS))
                .singleOrError()
                .flatMap(body -> {
                    // Only the id leaves this step, because Realm objects are confined to the
                    // thread that read them. The row is looked up again later through mRealm on
                    // the main thread.
                    @Nullable final AdItem item = Advertises.createOrUpdateAd(body.string());
                    // A null parse result becomes an error here, because a Single may not emit
                    // null.
                    if (item == null) {
                        return Single.error(new Exception("No data"));
                    }
                    return Single.just(item.getId());
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(integer -> {
                    // Brings the main-thread Realm up to the write just committed on the io thread.
                    mRealm.refresh();
                    return Single.just(loadItem(integer));
                });
    }

    /**
     * Yields -1 (Extras.NO_CATEGORY) when the intent carries no advert id extra.
     */
    protected int getAdId() {
        Intent intent = getIntent();
        return intent.getIntExtra(Extras.EXTRA_AD_ITEM_ID, Extras.NO_CATEGORY);
    }
}
