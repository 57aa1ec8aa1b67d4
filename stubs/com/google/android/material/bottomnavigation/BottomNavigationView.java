// Stands in for com.google.android.material.bottomnavigation.BottomNavigationView: one button per item of the menu (app:menu), with the item's id; a tap fires the listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    private final Menu bnMenu;
    private OnNavigationItemSelectedListener bnListener;

    public BottomNavigationView(Context context) { this(context, null); }
    public BottomNavigationView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public BottomNavigationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        bnMenu = new PopupMenu(context, this).getMenu();
        if (attrs != null) for (int i = 0; i < attrs.getAttributeCount(); i++)
            if ("menu".equals(attrs.getAttributeName(i))) inflateMenu(attrs.getAttributeResourceValue(i, 0));
    }

    public void inflateMenu(int resId) {
        if (resId == 0) return;
        new MenuInflater(getContext()).inflate(resId, bnMenu);
        removeAllViews();
        for (int i = 0; i < bnMenu.size(); i++) {
            MenuItem item = bnMenu.getItem(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, 24, 0, 24);
            button.setText(item.getTitle());
            button.setTag(item);
            button.setId(item.getItemId());
            button.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (bnMenu.size() > 0) mark(bnMenu.getItem(0).getItemId());
    }

    /**
     * Marks the selected item with black text and the others with grey, unlike the real view,
     * which uses the theme's colours and shows item icons.
     */
    private void mark(int itemId) {
        for (int i = 0; i < getChildCount(); i++) {
            MenuItem item = (MenuItem) getChildAt(i).getTag();
            item.setChecked(item.getItemId() == itemId);
            ((TextView) getChildAt(i)).setTextColor(item.getItemId() == itemId ? Color.BLACK : Color.GRAY);
        }
    }

    public Menu getMenu() { return bnMenu; }
    /** Selects the item as a tap does: the listener decides whether the item becomes the selected one. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = bnMenu.findItem(itemId);
        if (item == null) return;
        if (bnListener == null || bnListener.onNavigationItemSelected(item)) mark(itemId);
    }
    /**
     * Ignored here, since items show titles only; the real view tints its item icons with this
     * list.
     */
    public void setItemIconTintList(ColorStateList tint) { }
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) { bnListener = listener; }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
