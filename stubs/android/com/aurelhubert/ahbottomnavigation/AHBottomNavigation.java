// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), written from the app's callers: the
// served versions are built on the old support library, which does not run beside AndroidX. A row of tabs, one
// text button each, its title on one line in a bar's small type (cut with an ellipsis when it does not fit), that
// tells its listener which one was tapped and shows the current one as selected, and a notification (such as a
// count) after a tab's title.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<TextView> tabs = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int current = -1;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        TextView tab = new TextView(getContext());
        titles.add(getContext().getText(item.getTitleRes()));
        tab.setText(item.getTitleRes());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawableRes(), 0, 0);
        int position = tabs.size();
        tab.setOnClickListener(v -> {
            boolean wasSelected = position == current;
            if (listener == null || listener.onTabSelected(position, wasSelected)) select(position);
        });
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (useCallback && listener != null && !listener.onTabSelected(position, position == current)) return;
        select(position);
    }

    /** Shows the text after the tab's title; an empty text takes it away. */
    public void setNotification(String title, int itemPosition) {
        CharSequence name = titles.get(itemPosition);
        tabs.get(itemPosition).setText(title.isEmpty() ? name : name + " " + title);
    }

    public int getCurrentItem() {
        return current;
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).setSelected(i == position);
    }
}
