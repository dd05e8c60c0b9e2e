/*
 * Shows the detail screen for one of the user's own adverts and routes the actions taken from it.
 * loadAdvert fetches the advert by the injected id and resolves its category, using a placeholder
 * if none is found. It joins the result with the user's profile and hands it to onAdvertLoaded,
 * which stores it and resets the router to a statistics screen, with a history screen on top when
 * so configured. Each action method reads the stored model, so it needs a load that has succeeded
 * and a router set through setRouter. ON_RESUME reloads the advert and ON_STOP disposes pending
 * requests.
 */
package tj.somon.somontj.presentation.createadvert.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import retrofit2.HttpException;

import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

import timber.log.Timber;

import tj.somon.somontj.Screens;
import tj.somon.somontj.domain.entity.Control;
import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.domain.entity.TariffEntity;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.categoies.CategoryKt;
import tj.somon.somontj.presentation.common.BaseMVPRXPresenter;
import tj.somon.somontj.presentation.my.advert.detail.GeneralAdDetailView;
import tj.somon.somontj.ui.base.BasePresenter;
import tj.somon.somontj.ui.personal.detail.RemoveActivity;

public class CommonAdDetailPresenter extends BaseMVPRXPresenter<GeneralAdDetailView>
        implements LifecycleObserver, BasePresenter {

    private AdvertInteractor mAdvertInteractor;
    private final GeneralAdDetailView mView;
    private final PaymentInteractor mPaymentInteractor;
    private final ProfileInteractor mProfileInteractor;
    private final SettingsInteractor mSettingsInteractor;
    private final CategoryInteractor mCategoryInteractor;
    /**
     * Fixed id used for loading and for showAd; the other actions use the id of the loaded advert
     * instead.
     */
    private final int mAdId;
    /**
     * Null until the first successful load, then replaced on each load or restore.
     */
    private AdvertModel mAdvertModel;
    /**
     * When true, each load puts the history screen above the statistics screen.
     */
    private boolean mShowHistoryOnStart;

    /**
     * Passed once to the statistics screen and then cleared in onAdvertLoaded, together with slug.
     */
    private TariffEntity tariff;

    private String slug;
    /**
     * Not injected; it must be set before a load completes, since onAdvertLoaded navigates with
     * it.
     */
    private Router mRouter;

    @Inject
    public CommonAdDetailPresenter(AdvertInteractor aAdvertInteractor, GeneralAdDetailView aView,
                                   PaymentInteractor aPaymentInteractor, ProfileInteractor aProfileInteractor,
                                   SettingsInteractor aSettingsInteractor,
                                   CategoryInteractor aCategoryInteractor, Integer aAdId, Boolean aShowHistory) {
        mAdvertInteractor = aAdvertInteractor;
        mView = aView;
        mPaymentInteractor = aPaymentInteractor;
        mProfileInteractor = aProfileInteractor;
        mSettingsInteractor = aSettingsInteractor;
        mCategoryInteractor = aCategoryInteractor;
        mAdId = aAdId;
        mShowHistoryOnStart = aShowHistory;
    }

    /**
     * Only takes effect if set before the next load completes.
     */
    public void setTariff(TariffEntity tariff) {
        this.tariff = tariff;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAttach() {
        loadAdvert();
    }

    /**
     * getMyAd feeds getAdvertModelSingle, and zipWith then waits for the profile too, so the model
     * is emitted only if both succeed. The view is updated on the main thread, and any failure
     * goes to processError.
     */
    public void loadAdvert() {
        addToDisposable(mAdvertInteractor.getMyAd(mAdId)
                .doOnSubscribe(disposable -> mView.showProgress())
                .flatMap(this::getAdvertModelSingle)
                .zipWith(
                        mProfileInteractor.getProfile(),
                        (model, mProfile) -> {
                            // The profile is attached after construction because the AdvertModel
                            // constructor takes only the advert and the category.
                            model.mProfile = mProfile;
                            return model;
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            mView.hideProgress();
                            onAdvertLoaded(model);
                        },
                        this::processError
                ));
    }


    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onDetach() {
        // Cancels loads still in flight; the next ON_RESUME starts a fresh load.
        dispose();
    }

    public Router getRouter() {
        return mRouter;
    }

    public void setRouter(Router aRouter) {
        mRouter = aRouter;
    }

    public void onShowAdvert() {
        mView.showAd(mAdId);
    }

    public void publish() {
        // The flag passed to editAd is true here and false in edit; that is the only difference
        // between the two calls.
        mView.editAd(mAdvertModel.mMyAdvert.getId(), true);
    }

    public void edit() {
        mView.editAd(mAdvertModel.mMyAdvert.getId(), false);
    }

    public void onRefresh(final Control aTag) {
        showPopupOrInvokeAction(aTag, this::refresh);
    }

    /**
     * Without a following lifting it opens the free rise directly. Otherwise the rise is paid only
     * if an "update" paid service is returned and the settings enable paid services. A null
     * service maps to false.
     */
    public void refresh() {
        if (mAdvertModel.mMyAdvert.getFollowingLifting() != null) {
            addToDisposable(mPaymentInteractor.getPaidServices("update")
                    .flatMapSingle(service ->
                            service == null ? Single.just(false) : mSettingsInteractor.isPaidServiceEnabled())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mView.showProgress(true))
                    .doFinally(() -> mView.showProgress(false))
                    .subscribe(b -> {
                        if (b) {
                            mView.startPaidRiseIntent(mAdvertModel.mMyAdvert.getId()) ;
                        } else {
                            mView.showFreeRiseActivity(mAdvertModel.mMyAdvert.getId());
                        }
                    }, e -> {
                        // Failures are logged and shown as an error with an empty message; no rise
                        // screen is opened.
                        Timber.e(e);
                        mView.showError("");
                    }));
        } else {
            mView.showFreeRiseActivity(mAdvertModel.mMyAdvert.getId());
        }
    }

    public void onBackPressed() {
        mRouter.exit();
    }

    public void onEdit(Control aTag) {
        showPopupOrInvokeAction(aTag, this::edit);
    }

    public void switchToHistory() {
        // Pushes history onto the current chain, unlike onAdvertLoaded, which replaces the whole
        // chain.
        mRouter.navigateTo(new Screens.AdHistoryScreen(
                mAdvertModel.mMyAdvert, mAdvertModel.mCategory, mAdvertModel.mProfile));
    }

    public void onTop(final Control aTag) {
        showPopupOrInvokeAction(aTag, this::showTop);
    }

    public void onPublish(Control aTag) {
        showPopupOrInvokeAction(aTag, this::publish);
    }

    public void onPay(final Control aTag) {
        showPopupOrInvokeAction(aTag, this::showPaidView);
    }

    public void onView() {
        mView.showAd(mAdId);
    }

    /**
     * Unlike most actions here, it does not ask for confirmation through the control's popup
     * message. The intent is built when the router resolves the screen, so the advert is read at
     * that time.
     */
    public void onHide(final Control aTag) {
        mRouter.navigateTo(new SupportAppScreen() {
            @Override
            public Intent getActivityIntent(Context context) {
                return RemoveActivity.getStartIntent(context, mAdvertModel.mMyAdvert, aTag, RemoveActivity.RemoveType.TYPE_HIDE);
            }
        });
    }

    public void onDelete(Control aTag) {
        mRouter.navigateTo(new SupportAppScreen() {
            @Override
            public Intent getActivityIntent(Context context) {
                return RemoveActivity.getStartIntent(context, mAdvertModel.mMyAdvert, aTag, RemoveActivity.RemoveType.TYPE_REMOVE);
            }

        });
    }

    public void onRestore(final Control aTag) {
        showPopupOrInvokeAction(aTag, this::restore);
    }

    /**
     * HTTP 404 means the advert no longer exists and is reported with its id. Any other failure
     * becomes a generic error with an empty message.
     */
    private void processError(Throwable aThrowable) {
        mView.hideProgress();
        Timber.e(aThrowable);
        if (aThrowable instanceof HttpException) {
            if (((HttpException) aThrowable).code() == 404) {
                mView.showAdNotFound(mAdId);
            } else {
                mView.showError("");
            }
        } else {
            mView.showError("");
        }
    }

    private Single<AdvertModel> getAdvertModelSingle(MyAdvert aAdvert) {
        // toSingle swaps an empty category result for a placeholder built from the advert's
        // category id, so a missing category does not fail the load.
        return mCategoryInteractor.getCategory(aAdvert.getCategory())
                .toSingle(CategoryKt.createPlaceHolder(aAdvert.getCategory()))
                .flatMap(category -> Single.just(
                        new AdvertModel(aAdvert, category)
                ));
    }

    private void showTop() {
        mView.showTopView(mAdId, mAdvertModel.mMyAdvert.isInTop());
    }

    private void showPaidView() {
        mView.showPaid(mAdvertModel.mMyAdvert.getId());
    }

    // Asks for confirmation first when the control carries a popup message.
    private void showPopupOrInvokeAction(final Control aTag, final GeneralAdDetailView.Callback aCallback) {
        // TextUtils.isEmpty treats null and "" alike, so either runs the action at once. Any other
        // message hands the action to the view's confirmation dialog.
        final String popupMessage = aTag.getPopupMessage();
        if (TextUtils.isEmpty(popupMessage)) {
            aCallback.invoke();
        } else {
            mView.showMessageConfirmationDialog(
                    popupMessage,
                    aCallback
            );
        }
    }

    /**
     * A response with a non-zero status is turned into an error whose message joins the server
     * errors. For example, errors "A" and "B" become "A.\nB". A zero status reloads the advert so
     * the screen shows its restored state.
     */
    private void restore() {
        final int id = mAdvertModel.mMyAdvert.getId();
        addToDisposable(mAdvertInteractor.restoreAd(id)
                .doOnSubscribe(disposable -> mView.showProgress())
                .flatMap(response -> {
                    if (response.getStatus() != 0) {
                        final String s = TextUtils.join(".\n", response.getErrors());
                        return Single.error(new Exception(s));
                    }
                    return getActualAdvertModel(id);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    mView.hideProgress();
                    onAdvertLoaded(model);
                }, e -> {
                    // The error message reaches showRestoreError after handleHttpError, so server
                    // errors are shown in the joined form built above.
                    mView.hideProgress();
                    ErrorHandling.handleHttpError(e);
                    mView.showRestoreError(e.getMessage());
                })

        );
    }

    /**
     * The same chain as loadAdvert but without the progress indicator, which restore manages
     * itself.
     */
    private Single<AdvertModel> getActualAdvertModel(final int aAdvertId) {
        return mAdvertInteractor.getMyAd(aAdvertId)
                .flatMap(this::getAdvertModelSingle)
                .zipWith(
                        mProfileInteractor.getProfile(),
                        (model, mProfile) -> {
                            model.mProfile = mProfile;
                            return model;
                        }
                );
    }

    /**
     * Replaces the model and resets the navigation root on every call, so each resume rebuilds the
     * screen stack.
     */
    private void onAdvertLoaded(final AdvertModel aAdvert) {
        this.mAdvertModel = aAdvert;
        mView.showHeader(aAdvert.mMyAdvert);

        Screens.AdStatisticScreen screen = new Screens.AdStatisticScreen(aAdvert.mMyAdvert, aAdvert.mCategory, aAdvert.mProfile, tariff, slug);
        if (mShowHistoryOnStart) {
            final Screens.AdHistoryScreen history = new Screens.AdHistoryScreen(
                    mAdvertModel.mMyAdvert, mAdvertModel.mCategory, mAdvertModel.mProfile);

            // newRootChain makes statistics the root with history above it, so going back from
            // history lands on statistics.
            mRouter.newRootChain(screen,
                    history);
        } else {
            mRouter.newRootScreen(screen);
        }
        // Clearing here means later reloads pass null tariff and slug, so these values reach only
        // the first statistics screen built after they were set.
        tariff = null;
        this.slug = null;
    }

    /**
     * Mutable holder; mProfile is null until the zip step fills it in.
     */
    class AdvertModel {
        Profile mProfile;
        MyAdvert mMyAdvert;
        Category mCategory;

        AdvertModel(final MyAdvert aMyAdvert, final Category aCategory) {
            mMyAdvert = aMyAdvert;
            mCategory = aCategory;
        }
    }
}
