// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), written from the app's callers: the
// served versions are built on the old support library, which does not run beside AndroidX. A row of tabs, one
// text button each, its title on one line in a bar's small type (cut with an ellipsis when it does not fit), that
// tells its listener which one was tapped and shows the current one as selected, its title and icon in the
// theme's colorPrimary and the others' in grey, and a notification (such as a count) whole in a small badge at
// the tab's top end, over the title.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<TextView> tabs = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int current = -1;
    private final int accentColor;
    private final int inactiveColor = 0xFF757575;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedValue primary = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        accentColor = primary.data;
    }

    public void addItem(AHBottomNavigationItem item) {
        TextView tab = new TextView(getContext());
        tab.setText(item.getTitleRes());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawableRes(), 0, 0);
        paint(tab, false);
        int position = tabs.size();
        View.OnClickListener click = v -> {
            boolean wasSelected = position == current;
            if (listener == null || listener.onTabSelected(position, wasSelected)) select(position);
        };
        tab.setOnClickListener(click);
        TextView badge = new TextView(getContext());
        badge.setSingleLine();
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(0xFFD32F2F);
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        badge.setPadding(padding, 0, padding, 0);
        badge.setVisibility(GONE);
        FrameLayout cell = new FrameLayout(getContext());
        cell.setOnClickListener(click);
        cell.addView(tab, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cell.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        tabs.add(tab);
        badges.add(badge);
        addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (useCallback && listener != null && !listener.onTabSelected(position, position == current)) return;
        select(position);
    }

    /** Shows the text in the tab's badge; an empty text takes it away. */
    public void setNotification(String title, int itemPosition) {
        TextView badge = badges.get(itemPosition);
        badge.setText(title);
        badge.setVisibility(title.isEmpty() ? GONE : VISIBLE);
    }

    public int getCurrentItem() {
        return current;
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
            paint(tabs.get(i), i == position);
        }
    }

    private void paint(TextView tab, boolean selected) {
        int color = selected ? accentColor : inactiveColor;
        tab.setTextColor(color);
        tab.setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }
}
