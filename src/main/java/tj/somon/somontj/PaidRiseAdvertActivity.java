/*
 * Screen for buying a paid lift of one advert. After injection, loadData pairs the advert with the
 * profile, shows the title and balance, reads the free-lift period from settings, reloads the
 * profile and fetches the lift tariffs. It then shows either a pay button or an add-balance
 * button, depending on whether the balance covers the price. Paying orders the service for the
 * loaded tariff and switches to a finished state. Adding balance opens the payment screen and
 * reloads everything when it returns. mAdItem, mTariff and mFree_up_period are filled while
 * loading and read later by the click handlers.
 */
package tj.somon.somontj;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.domain.entity.TariffEntity;
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.interactor.ExtensionsKt;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.advertise.Advertise;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.AdvertBaseActivity;
import tj.somon.somontj.ui.payment.NewPaymentActivity;
import tj.somon.somontj.util.CustomFormats;
import tj.somon.somontj.utils.ServerTimeProvider;

public class PaidRiseAdvertActivity extends AdvertBaseActivity {

    /**
     * Intent extra key under which getStartIntent stores the advert id as an int.
     */
    private static final String AD_ITEM_ID = "com.syverix.pin.EXTRA_AD_ITEM_ID";

    /**
     * Request code for the payment screen; onActivityResult reloads data for this code whatever
     * the result code is.
     */
    private static final int REGISTRATION_REQUEST = 777;


    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tvRiseInterval)
    TextView mTvRiseInterval;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tvRiseDate)
    TextView mTvRiseDate;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.btnPay)
    Button mBtnPay;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tvBalance)
    TextView mTvBalance;
    @BindView(R.id.tvIncludedTax)
    TextView mTvIncludedTax;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tvToPay)
    TextView mTvToPay;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tvServiceAdded)
    TextView mTvServiceAdded;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.pnlPrice)
    LinearLayout mPnlPrice;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.btnFinish)
    Button mBtnFinish;
    @SuppressWarnings("WeakerAccess")
    @BindView(com.syverix.pin.R.id.toolbar)
    Toolbar mToolbar;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tvText)
    TextView mTvText;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.btnAddBalance)
    Button mBtnAddBalance;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tvToPayTitle)
    TextView mTvToPayTitle;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.pnlTopLayout)
    LinearLayout mPnlTopLayout;
    @BindView(R.id.ivBackground)
    ImageView mIvBackground;
    @SuppressWarnings("WeakerAccess")
    @BindView(com.syverix.pin.R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(com.syverix.pin.R.id.loader)
    View loader;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tvToolbarTitle)
    TextView mTvToolbarTitle;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tvToolbarSubTitle)
    TextView mTvToolbarSubTitle;
    @Inject
    ProfileInteractor mProfileInteractor;
    @Inject
    PaymentInteractor paymentInteractor;
    @Inject
    CategoryInteractor mCategoryInteractor;
    @Inject
    CurrencyInteractor mCurrencyInteractor;
    @Inject
    SettingsInteractor settingsInteractor;
    @Inject
    SchedulersProvider schedulers;

    /**
     * Set in loadData once the advert arrives; buyRiseAdvert, getTariffs and updateFreePeriod read
     * it, so they rely on loading having reached that step.
     */
    private Advertise mAdItem;
    /**
     * Tariff used by the pay and payment actions; with several tariffs the loop in loadData leaves
     * the last one here. Null until tariffs arrive, which buyRiseAdvert checks.
     */
    private TariffEntity mTariff;
    /**
     * Holds the loadData subscription so onDestroy can dispose it.
     */
    private Disposable mSubscribe;
    /**
     * Free-lift period in days from settings, 0 when settings are null, kept so the text shown
     * after a successful purchase can reuse it.
     */
    private int mFree_up_period;

    public static Intent getStartIntent(Context aContext, int aAdId) {
        return new Intent(aContext, PaidRiseAdvertActivity.class).putExtra(AD_ITEM_ID, aAdId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_rise);

        // Views must be bound before the toolbar title is set and before any loadData callback
        // touches them.
        ButterKnife.bind(this);

        mTvToolbarTitle.setText(R.string.paid_rise_activity_title);
        enableToolbarWithHomeAsUp();

        // Injection must precede loadData, which uses the injected interactors and schedulers.
        Application.getInstance().getComponentHolder().getAppComponent().inject(this);

        loadData();

        // Pay stays disabled until loadData has processed the tariffs and enabled it.
        mBtnPay.setEnabled(false);
        ExtensionsKt.setSingleOnClickListener(mBtnAddBalance, view -> {
            onBtnBalanceClicked();
            // The listener's function type expects a return value, so the lambda returns null.
            return null;
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The loader is hidden on stop even if a request's doFinally has not run yet.
        loader.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscribe != null && !mSubscribe.isDisposed()) {
            mSubscribe.dispose();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return from the payment screen, paid or cancelled, triggers a full reload so
        // balance, price and buttons are refreshed.
        if (requestCode == REGISTRATION_REQUEST) {
            loadData();
        }
    }

    // *** Listeners ***

    @SuppressWarnings("unused")
    public void onBtnBalanceClicked() {
        // Fetches the profile first and opens the payment screen only when that succeeds; on
        // failure handleError runs and nothing is started. The loader shows for the duration.
        disposeOnStop(mProfileInteractor.getProfile()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(profile -> startActivityForResult(getPaymentIntent(), REGISTRATION_REQUEST),
                        this::handleError)
        );
    }

    private Intent getPaymentIntent() {
        // Passes the ad id, the current mTariff and the same service name that orderService and
        // getTariffs receive.
        return NewPaymentActivity.Companion.getIntent(this, getAdId(), mTariff, "update");
    }

    @OnClick(R.id.btnFinish)
    void onClose() {
        // RESULT_OK tells the caller the flow finished; enableFinish reveals this button after a
        // successful purchase.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.btnPay)
    void buyRiseAdvert() {
        // Tariffs have not loaded yet, so there is nothing to order.
        if (mTariff == null) {
            return;
        }

        int adId = mAdItem.getId();
        // Currency data is refreshed first; the order is placed only if that update completes
        // without error.
        disposeOnStop(mCurrencyInteractor.updateCurrency()
                .andThen(paymentInteractor.orderService("update", adId, mTariff.getId()))
                .doOnSuccess(response -> {
                    // Revenue and event logging run as soon as the order reply arrives, before the
                    // switch to the UI scheduler, and also for a reply whose isSuccess is false.
                    EventLogger.logPriceRevenue(this, mTariff.getPrice(), "PaidService");
                    EventLogger.logEvent("PaidServiceUpdateAdPaid", "PaidService");
                    })
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(response -> {
                            if (response.isSuccess()) {
                                // After a successful order the rise texts are rewritten with the
                                // stored free period, and the price panel gives way to the finish
                                // state.
                                updateFreePeriodAfterBuying(mFree_up_period);
                                enableFinish();
                            } else {
                                // The server answered but refused the order; its error text
                                // appears in a dialog and the screen stays as it is.
                                AlertDialogFactory.createDialog(this, response.getError(), getString(android.R.string.ok), null);
                            }
                        }
                        , e -> {
                            // Every failure goes to handleHttpError, but only an HttpException
                            // also produces a dialog here.
                            ErrorHandling.handleHttpError(e);

                            if (e instanceof HttpException) {
                                AlertDialogFactory.createDialog(this, ((HttpException) e).message(), getString(android.R.string.ok), null);
                            }
                        })
        );
    }

    // *** Logic ***

    private void loadData() {
        // Runs the advert and a profile fetch together and pairs them, so both must succeed. The
        // first UI step stores the advert and shows its title and balance. The chain then moves to
        // the io scheduler before requestBalanceWithTariffs, whose tariff call needs mAdItem
        // already set, and back to the UI for the result.
        mSubscribe = getAd()
                .zipWith(mProfileInteractor.getProfile(true), Pair::create)
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> showProgress())
                .doOnSuccess(pair -> {
                    mAdItem = pair.first;
                    mTvToolbarSubTitle.setText(pair.first.getTitle());
                    showBalance(pair.second);
                })
                .observeOn(schedulers.io())
                .flatMap(pair -> requestBalanceWithTariffs())
                .observeOn(schedulers.ui())
                .doFinally(this::hideProgress)
                .subscribe(pair -> {
                    // Each tariff overwrites mTariff and the shown price, so the last one wins;
                    // with an empty list pay stays disabled and no button visibility changes.
                    for (TariffEntity tariff : pair.second) {
                        mTariff = tariff;
                        mTvToPay.setText(CustomFormats.formatPriceWithConversion(this, tariff.getPriceBigDecimal().doubleValue()));
                        BigDecimal balance = BigDecimal.valueOf(pair.first.getBalance());
                        BigDecimal price = new BigDecimal(mTariff.getPrice());
                        // Example: balance 50 and price 30 give compareTo 1, so pay is shown;
                        // balance 20 shows add balance instead. Equal amounts count as enough.
                        if (balance.compareTo(price) >= 0) {
                            mBtnAddBalance.setVisibility(View.GONE);
                            mBtnPay.setVisibility(View.VISIBLE);
                        } else {
                            mBtnAddBalance.setVisibility(View.VISIBLE);
                            mBtnPay.setVisibility(View.GONE);
                        }
                        // Enabled whichever of the two buttons is visible.
                        mBtnPay.setEnabled(true);
                        Timber.v(tariff.toString());
                    }
                }, Timber::e);
    }

    private void enableFinish() {
        // Shows the confirmation and finish button and hides the price, pay button and tax note;
        // the add-balance button keeps its current visibility.
        mTvServiceAdded.setVisibility(View.VISIBLE);
        mPnlPrice.setVisibility(View.GONE);
        mBtnPay.setVisibility(View.GONE);
        mTvIncludedTax.setVisibility(View.GONE);
        mBtnFinish.setVisibility(View.VISIBLE);
    }

    private void showBalance(Profile profile) {
        // A null profile leaves the previous balance text untouched.
        if (profile != null) {
            mTvBalance.setText(CustomFormats.formatPriceExact(this, profile.getBalance()));
        }
    }

    private Single<Pair<Profile, List<TariffEntity>>> requestBalanceWithTariffs() {
        // Reads settings, then reloads the profile and shows its balance on the UI scheduler, then
        // zips it with the tariff list into a (profile, tariffs) pair. The free period is saved
        // and displayed only while the activity is not finishing.
        return settingsInteractor.settings()
                .doOnSuccess(setting -> {
                    if (!isFinishing()) {
                        int free_up_period = setting != null ? setting.getFree_up_period() : 0;
                        mFree_up_period = free_up_period;
                        updateFreePeriod(free_up_period);
                    }
                })
                .flatMap(setting -> mProfileInteractor.getProfile(true))
                .observeOn(schedulers.ui())
                .doOnSuccess(this::showBalance)
                .zipWith(getTariffs(), Pair::new);
    }

    private Single<List<TariffEntity>> getTariffs() {
        // mAdItem.getId() is evaluated when this Single is built, inside
        // requestBalanceWithTariffs, after loadData has stored the advert.
        return paymentInteractor.getTariffs("update", mAdItem.getId());
    }

    private void updateFreePeriod(final int aFree_up_period) {
        Resources res = getResources();
        mTvRiseInterval.setText(res.getString(R.string.paid_rise_description_times, res.getQuantityString(R.plurals.numberOfDays, aFree_up_period, aFree_up_period)));

        long current = TimeUnit.DAYS.toMillis(aFree_up_period);
        // With a next-lift time, current becomes the millis remaining until it. Otherwise current
        // is the whole free period.
        if (!TextUtils.isEmpty(mAdItem.getFollowingLifting())) {
            current = mAdItem.getFollowingLiftingAsLong() - ServerTimeProvider.now();
        }

        // Splits the millis into whole days, hours and minutes, subtracting each part before
        // taking the next. Example: 26 h 30 min remaining gives days 1, hours 2, minutes 30.
        int days = (int) TimeUnit.MILLISECONDS.toDays(current);
        current -= TimeUnit.DAYS.toMillis(days);
        int hours = (int) TimeUnit.MILLISECONDS.toHours(current);
        current -= TimeUnit.HOURS.toMillis(hours);
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(current);

        // A zero hours-and-minutes remainder is shown as one minute. Example: a 3-day period with
        // no next lift gives days 3, hours 0, minutes 0, so minutes becomes 1.
        if (hours == 0 && minutes == 0) {
            minutes = 1;
        }

        String daysStr = res.getQuantityString(R.plurals.numberOfDays, days, days);
        String hoursStr = res.getQuantityString(R.plurals.numberOfHours, hours, hours);
        String minutesStr = res.getQuantityString(R.plurals.numberOfMinutes, minutes, minutes);
        String message;
        // Under a day the text uses hours and minutes; with days and some hours, days and hours;
        // with days and no hours, days only. The 3-day example takes the last branch.
        if (days == 0) {
            message = res.getString(R.string.paid_rise_free_raise_in_hours, hoursStr, minutesStr);
        } else if (hours > 0) {
            message = res.getString(R.string.paid_rise_free_raise_in_days_with_hour, daysStr, hoursStr);
        } else {
            message = res.getString(R.string.paid_rise_free_raise_in_days, daysStr);
        }

        mTvRiseDate.setText(message);
    }

    private void updateFreePeriodAfterBuying(final int aFree_up_period) {
        Resources res = getResources();
        // After buying, both texts show the full period in days and ignore the advert's
        // following-lift time.
        String days = res.getQuantityString(R.plurals.numberOfDays, aFree_up_period, aFree_up_period);
        mTvRiseInterval.setText(res.getString(R.string.paid_rise_description_times, days));
        mTvRiseDate.setText(res.getString(R.string.paid_rise_free_raise_in_days, days));
    }

    private void hideProgress() {
        // Both progress helpers toggle only the loader view; mProgressBar is not touched.
        loader.setVisibility(View.GONE);
    }

    private void showProgress() {
        loader.setVisibility(View.VISIBLE);
    }
}
