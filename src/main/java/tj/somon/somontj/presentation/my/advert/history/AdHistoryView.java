/*
 * Callbacks a presenter uses to show advert history entries and toggle a loading indicator.
 */
package tj.somon.somontj.presentation.my.advert.history;

import java.util.List;

import tj.somon.somontj.ui.personal.detail.HistoryItem;

public interface AdHistoryView {
    void showHistory(List<HistoryItem> historyItems);
    void showProgress();
    void hideProgress();
}
