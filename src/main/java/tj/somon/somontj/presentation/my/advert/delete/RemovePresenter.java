/*
 * Handles the screen that takes an advert down: it sends a closure reason to the server and leaves
 * the screen once the request succeeds. Each user choice maps to a numeric reason plus optional
 * text. prepareDisposable chooses between activating and removing the ad according to the removal
 * type fixed at construction. Subscriptions are tracked through addToDisposable and released by
 * dispose in onDetach, and the router must be supplied through setRouter before any result arrives
 * or back is pressed.
 */
package tj.somon.somontj.presentation.my.advert.delete;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.presentation.common.BaseMVPRXPresenter;
import tj.somon.somontj.ui.base.BasePresenter;
import tj.somon.somontj.ui.personal.detail.RemoveActivity;

public class RemovePresenter extends BaseMVPRXPresenter implements BasePresenter {

    /**
     * Unboxed from the injected Integer in the constructor, so a null id fails there with a
     * NullPointerException.
     */
    private final int mAdId;
    private Router mRouter;
    private final RemoveActivity.RemoveType mTypeRemove;
    private final AdvertInteractor mAdvertInteractor;

    @Inject
    public RemovePresenter(Integer aAdId , RemoveActivity.RemoveType aTypeRemove, AdvertInteractor aAdvertInteractor) {
        this.mAdId = aAdId;
        this.mTypeRemove = aTypeRemove;
        mAdvertInteractor = aAdvertInteractor;
    }

    public Router getRouter() {
        return mRouter;
    }

    public void setRouter(final Router aRouter) {
        this.mRouter = aRouter;
    }

    @Override
    public void onAttach() {

    }

    /**
     * Disposing here cancels pending requests, so a callback cannot reach the router after the
     * screen has gone.
     */
    @Override
    public void onDetach() {
        dispose();
    }

    // The numbers passed below are closure reason codes sent with the request.
    public void onChangedMindSell()
    {
        // No free text goes with this reason, so the request receives null as its message.
        addToDisposable(prepareDisposable(3,null));
    }
    public void onAnotherVariant(String aRemoveReason)
    {
        addToDisposable(prepareDisposable(4,aRemoveReason));
    }
    public void onSellOurService(String aMessage)
    {
        addToDisposable(prepareDisposable(1,aMessage));
    }
    public void onSellAnotherService(String aMessage)
    {
        addToDisposable(prepareDisposable(2,aMessage));
    }

    public void onConfirm()
    {

    }

    /**
     * Uses the router from setRouter; calling this before setRouter throws a NullPointerException.
     */
    public void onBackPressed()
    {
        mRouter.exit();
    }


    /**
     * With TYPE_HIDE the ad goes through activateAd, and any other type goes through removeAd;
     * both receive the same id, code and text. Results are observed on the Android main thread, so
     * the callbacks may use the router. On success, backTo(null) returns to the root screen of the
     * router's stack; on failure, the error goes to the warning handler and the screen stays open.
     */
    private Disposable prepareDisposable(int aClosureReasonOtherReason, String aRemoveReason) {
        return mTypeRemove == RemoveActivity.RemoveType.TYPE_HIDE
                ? mAdvertInteractor.activateAd(mAdId,aClosureReasonOtherReason,aRemoveReason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        advert -> {

                            mRouter.backTo(null);
                        },
                        e -> {
                            ErrorHandling.handleWarningException(e);
                        })
                : mAdvertInteractor.removeAd(mAdId,aClosureReasonOtherReason,aRemoveReason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {

                            mRouter.backTo(null);
                        },
                        e -> {
                            ErrorHandling.handleWarningException(e);
                        });
    }

}
