/*
 * Loads the history log of one injected advert and pushes it to a view. Attaching a view shows
 * progress and subscribes to the interactor's history stream for the advert's id. Results are
 * observed on the Android main thread, where each log entry becomes a display item before the list
 * goes to the view. Failures hide progress and go to the warning handler, and the subscription is
 * kept in the base class's disposable collection.
 */
package tj.somon.somontj.presentation.my.advert.history;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tj.somon.somontj.domain.entity.HistoryLog;
import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.presentation.common.BaseMVPRXPresenter;
import tj.somon.somontj.presentation.createadvert.base.CommonAdDetailPresenter;
import tj.somon.somontj.ui.base.BasePresenter;
import tj.somon.somontj.ui.personal.detail.HistoryItem;

public class HistoryPresenter extends BaseMVPRXPresenter<AdHistoryView> implements BasePresenter {
    private final AdvertInteractor mAdvertInteractor;
    private MyAdvert mAdvert;
    private CommonAdDetailPresenter mCommonAdDetailPresenter;
    private AdHistoryView mView;

    @Inject
    public HistoryPresenter(AdvertInteractor advertInteractor, MyAdvert advert) {
        mAdvertInteractor = advertInteractor;
        mAdvert = advert;
    }

    @Override
    public void onAttach() {}
    @Override
    public void onDetach() {}

    /**
     * Each call starts a new history request. Both callbacks read the mView field, so if a view is
     * attached twice, every pending request reports to the most recently stored view.
     */
    public void attachView(AdHistoryView view) {
        mView = view;

        view.showProgress();

        addToDisposable(mAdvertInteractor.getHistory(mAdvert.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Items keep the order of the incoming log list, and an empty result still
                    // reaches the view as an empty list.
                    List<HistoryItem> historyItems = new ArrayList<>();
                    for (HistoryLog log : list) {
                        historyItems.add(new HistoryItem().withLog(log));
                    }
                    mView.showHistory(historyItems);
                    mView.hideProgress();
                }, throwable -> {
                    mView.hideProgress();
                    ErrorHandling.handleWarningException(throwable);
                }));
    }

    public void setNavigator(CommonAdDetailPresenter commonAdDetailPresenter) {
        mCommonAdDetailPresenter = commonAdDetailPresenter;
    }
}
