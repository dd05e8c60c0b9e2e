/*
 * Persists the current page number for each tab, one row per tab.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class TabPage extends RealmObject {
    /**
     * Names the tab field for Realm queries and must match it exactly.
     */
    public static final String STATUS_COLUMN = "tab";
    /**
     * Primary key, so each tab has a single stored page.
     */
    @PrimaryKey
    private int tab;
    private int page;

    public int getTab() {
        return tab;
    }

    public void setTab(final int aTab) {
        tab = aTab;
    }

    public int getPage() {
        return page;
    }

    public void setPage(final int aPage) {
        page = aPage;
    }
}
