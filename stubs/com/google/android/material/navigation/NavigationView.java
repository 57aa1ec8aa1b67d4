// Stands in for com.google.android.material.navigation.NavigationView: the header (app:headerLayout) above one row per item of the menu (app:menu).
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class NavigationView extends FrameLayout {
    private final Menu nvMenu;
    private final LinearLayout nvHeaders;
    private final LinearLayout nvRows;
    private final List<View> nvHeaderViews = new ArrayList<>();
    private OnNavigationItemSelectedListener nvListener;

    public NavigationView(Context context) { this(context, null); }
    public NavigationView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public NavigationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        nvMenu = new PopupMenu(context, this).getMenu();
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        nvHeaders = new LinearLayout(context);
        nvHeaders.setOrientation(LinearLayout.VERTICAL);
        nvRows = new LinearLayout(context);
        nvRows.setOrientation(LinearLayout.VERTICAL);
        column.addView(nvHeaders);
        column.addView(nvRows);
        scroll.addView(column);
        addView(scroll);
        if (getBackground() == null) setBackgroundColor(0xFFFFFFFF);
        int header = resAttr(attrs, "headerLayout");
        if (header != 0) inflateHeaderView(header);
        int menu = resAttr(attrs, "menu");
        if (menu != 0) inflateMenu(menu);
    }

    /** A reference attribute of the app's namespace, read by name (app:menu, app:headerLayout). */
    private static int resAttr(AttributeSet attrs, String name) {
        if (attrs == null) return 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeResourceValue(i, 0);
        return 0;
    }

    public void inflateMenu(int resId) { new MenuInflater(getContext()).inflate(resId, nvMenu); buildRows(); }
    public View inflateHeaderView(int resId) {
        View header = LayoutInflater.from(getContext()).inflate(resId, nvHeaders, false);
        nvHeaders.addView(header);
        nvHeaderViews.add(header);
        return header;
    }
    public View getHeaderView(int index) { return nvHeaderViews.get(index); }
    public Menu getMenu() { return nvMenu; }
    /**
     * Ignores the tint, unlike NavigationView, which applies it to the item icons; rows here show
     * titles only, with no icons.
     */
    public void setItemIconTintList(ColorStateList tint) { }
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) { nvListener = listener; }

    @Override protected void onAttachedToWindow() { super.onAttachedToWindow(); buildRows(); }

    private void buildRows() {
        nvRows.removeAllViews();
        for (int i = 0; i < nvMenu.size(); i++) {
            MenuItem item = nvMenu.getItem(i);
            addRow(item);
            if (item.hasSubMenu()) for (int k = 0; k < item.getSubMenu().size(); k++) addRow(item.getSubMenu().getItem(k));
        }
    }
    private void addRow(MenuItem item) {
        if (!item.isVisible()) return;
        TextView row = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setText(item.getTitle());
        row.setTag(item);
        // The listener's return value is dropped, unlike NavigationView, which shows the item as
        // selected when the listener returns true; no row is ever marked checked here.
        row.setOnClickListener(v -> { if (nvListener != null) nvListener.onNavigationItemSelected(item); });
        nvRows.addView(row);
    }

    public interface OnNavigationItemSelectedListener { boolean onNavigationItemSelected(MenuItem item); }
}
