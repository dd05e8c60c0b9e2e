/*
 * Describes the host screen around an advert's detail and history. It switches between the two
 * sub-views, each switch returning the view to drive next, and shows the header, top and paid-rise
 * counters, progress, lookup and action errors, editing, and a confirmation dialog that takes a
 * Callback.
 */
package tj.somon.somontj.presentation.my.advert.detail;

import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.presentation.my.advert.history.AdHistoryView;

public interface GeneralAdDetailView {

    AdDetailView switchToDetail();
    AdHistoryView switchToHistory(final boolean aEnabled);

    void showHeader(final MyAdvert aMyAdvert);

    void back();

    void showTopView(int aCounter, boolean aIsTop);
    void showPaid(int aCounter);
    void showFreeRiseActivity(int aCounter);
    void startPaidRiseIntent(int aAdId);
    void showProgress();
    void showProgress(boolean aVisibility);
    void hideProgress();

    /**
     * Passed to showMessageConfirmationDialog as its single-method action.
     */
    interface Callback {
        void invoke();
    }

    void showAd(int id);
    void showAdNotFound(int aId);

    void showError(String aMessage);

    void showDeleteError(String aMessage);

    void showRestoreError(String aMessage);

    void finish();

    void editAd(final int aAdId, final boolean aShowOnBack);

    void showMessageConfirmationDialog(String aMessage, Callback aCallback);
}
