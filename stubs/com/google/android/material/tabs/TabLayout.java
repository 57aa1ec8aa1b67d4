// Stands in for com.google.android.material.tabs.TabLayout: a scrolling row of tab labels; a click selects the tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout tlStrip;
    private final List<Tab> tlTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> tlListeners = new ArrayList<>();
    private int tlSelected = -1;

    public TabLayout(Context context) { this(context, null); }
    public TabLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public TabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tlStrip = new LinearLayout(context);
        addView(tlStrip);
    }

    public Tab newTab() { return new Tab(this); }
    public void addTab(Tab tab) {
        tab.position = tlTabs.size();
        tlTabs.add(tab);
        tlStrip.addView(tab.view);
        if (tlSelected < 0) selectTab(tab);
    }
    public void removeAllTabs() { tlTabs.clear(); tlStrip.removeAllViews(); tlSelected = -1; }
    public int getTabCount() { return tlTabs.size(); }
    public Tab getTabAt(int index) { return index >= 0 && index < tlTabs.size() ? tlTabs.get(index) : null; }
    public void addOnTabSelectedListener(OnTabSelectedListener listener) { tlListeners.add(listener); }

    /**
     * Fires onTabSelected even when the tab is already selected, unlike TabLayout, which calls
     * onTabReselected then and onTabUnselected for the tab losing selection; this interface has
     * only onTabSelected.
     */
    public void selectTab(Tab tab) {
        tlSelected = tab.position;
        // Fixed black and gray text, unlike TabLayout's themed tab text colors.
        for (Tab t : tlTabs) t.view.setTextColor(t == tab ? Color.BLACK : Color.GRAY);
        for (OnTabSelectedListener l : new ArrayList<>(tlListeners)) l.onTabSelected(tab);
    }

    public interface OnTabSelectedListener { void onTabSelected(Tab tab); }

    public static class Tab {
        final TabLayout parent;
        final TextView view;
        int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setOnClickListener(v -> select());
        }
        public Tab setText(CharSequence text) { view.setText(text); return this; }
        public CharSequence getText() { return view.getText(); }
        public int getPosition() { return position; }
        public void select() { parent.selectTab(this); }
    }
}
