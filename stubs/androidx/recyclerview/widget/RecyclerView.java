// Stands in for androidx.recyclerview.widget.RecyclerView (with Adapter, ViewHolder, LayoutManager, OnItemTouchListener, ItemAnimator).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/** A plain ViewGroup that creates and binds one row per adapter position, on setAdapter and on each notify. */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** The item touch listeners (mOnItemTouchListeners). */
    private final List<OnItemTouchListener> rvTouchListeners = new ArrayList<>();
    private Adapter rvAdapter;
    private LayoutManager rvLayout;
    private final List<ViewHolder> rvHolders = new ArrayList<>();
    private OnItemTouchListener rvActiveTouch;

    public RecyclerView(Context context) { super(context); }
    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public RecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setAdapter(Adapter adapter) {
        if (rvAdapter != null) rvAdapter.rvHosts.remove(this);
        rvAdapter = adapter;
        rvHolders.clear();
        removeAllViews();
        if (adapter != null) adapter.rvHosts.add(this);
        rvPopulate();
    }
    public Adapter getAdapter() { return rvAdapter; }
    public void setLayoutManager(LayoutManager layout) { rvLayout = layout; rvPopulate(); }
    public LayoutManager getLayoutManager() { return rvLayout; }
    /**
     * Ignored; there is no fixed-size shortcut, and every notify rebinds and lays out all rows
     * again.
     */
    public void setHasFixedSize(boolean fixed) { }
    /**
     * Ignored, so rows never animate, unlike AndroidX, where the set animator runs on item
     * changes.
     */
    public void setItemAnimator(ItemAnimator animator) { }
    public void addOnItemTouchListener(OnItemTouchListener listener) { rvTouchListeners.add(listener); }
    /** Every row is laid out already. */
    public void scrollToPosition(int position) { }
    /** exceptionLabel (obfuscated name, left: RecyclerView's exceptionLabel() is package-private). */
    public String A() { return " " + super.toString() + ", adapter:" + rvAdapter + ", layout:" + rvLayout + ", context:" + getContext(); }

    /** Creates (or reuses, per view type) one holder per position, binds each, and shows their item views in order. */
    void rvPopulate() {
        if (rvAdapter == null) return;
        int count = rvAdapter.getItemCount();
        for (int p = 0; p < count; p++) {
            int type = rvAdapter.getItemViewType(p);
            ViewHolder holder = p < rvHolders.size() ? rvHolders.get(p) : null;
            if (holder == null || holder.rvType != type) {
                holder = rvAdapter.onCreateViewHolder(this, type);
                holder.rvType = type;
                if (p < rvHolders.size()) rvHolders.set(p, holder); else rvHolders.add(holder);
            }
            holder.rvPosition = p;
            rvAdapter.onBindViewHolder(holder, p);
        }
        while (rvHolders.size() > count) rvHolders.remove(rvHolders.size() - 1);
        boolean reverse = rvLayout instanceof LinearLayoutManager && ((LinearLayoutManager) rvLayout).rvReverse;
        boolean same = getChildCount() == count;
        for (int i = 0; same && i < count; i++) same = getChildAt(i) == rvHolders.get(reverse ? count - 1 - i : i).itemView;
        if (same) { requestLayout(); return; }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View v = rvHolders.get(reverse ? count - 1 - i : i).itemView;
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            addView(v);
        }
    }

    private int rvOrientation() { return rvLayout instanceof LinearLayoutManager ? ((LinearLayoutManager) rvLayout).rvOrientation : VERTICAL; }
    private int rvSpan() { return rvLayout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) rvLayout).rvSpan) : 1; }

    /**
     * Sizes itself to fit every row and never scrolls itself, unlike AndroidX, which lays out only
     * the visible rows and scrolls them.
     */
    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = rvOrientation() == VERTICAL;
        int span = rvSpan();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad) / span;
        int cellSpec = crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        int mainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int main = 0, cross = 0, lineMain = 0, lineCross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            if (vertical) c.measure(getChildMeasureSpec(cellSpec, lp.leftMargin + lp.rightMargin, lp.width), getChildMeasureSpec(mainSpec, lp.topMargin + lp.bottomMargin, lp.height));
            else c.measure(getChildMeasureSpec(mainSpec, lp.leftMargin + lp.rightMargin, lp.width), getChildMeasureSpec(cellSpec, lp.topMargin + lp.bottomMargin, lp.height));
            int cm = vertical ? c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin : c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int cc = vertical ? c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin : c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (c.getVisibility() == GONE) { cm = 0; cc = 0; }
            lineMain = Math.max(lineMain, cm);
            lineCross += crossMode == MeasureSpec.UNSPECIFIED ? cc : cell;
            if (i % span == span - 1 || i == getChildCount() - 1) { main += lineMain; cross = Math.max(cross, lineCross); lineMain = 0; lineCross = 0; }
        }
        int w = (vertical ? cross : main) + getPaddingLeft() + getPaddingRight();
        int h = (vertical ? main : cross) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthSpec), resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int right, int b) {
        boolean vertical = rvOrientation() == VERTICAL;
        int span = rvSpan();
        int cell = ((vertical ? getMeasuredWidth() - getPaddingLeft() - getPaddingRight() : getMeasuredHeight() - getPaddingTop() - getPaddingBottom())) / span;
        int main = vertical ? getPaddingTop() : getPaddingLeft(), lineMain = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int slot = i % span;
            if (c.getVisibility() != GONE) {
                int x = vertical ? getPaddingLeft() + slot * cell + lp.leftMargin : main + lp.leftMargin;
                int y = vertical ? main + lp.topMargin : getPaddingTop() + slot * cell + lp.topMargin;
                c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
                lineMain = Math.max(lineMain, vertical ? c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin : c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
            if (slot == span - 1) { main += lineMain; lineMain = 0; }
        }
    }

    @Override protected LayoutParams generateDefaultLayoutParams() { return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); }
    @Override public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }
    @Override protected LayoutParams generateLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p); }
    @Override protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        for (OnItemTouchListener listener : new ArrayList<>(rvTouchListeners)) if (listener.onInterceptTouchEvent(this, e)) { rvActiveTouch = listener; return true; }
        return false;
    }
    @Override public boolean onTouchEvent(MotionEvent e) {
        if (rvActiveTouch == null) return super.onTouchEvent(e);
        rvActiveTouch.onTouchEvent(this, e);
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) rvActiveTouch = null;
        return true;
    }
    @Override public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener listener : rvTouchListeners) listener.onRequestDisallowInterceptTouchEvent(disallow);
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    /** RecyclerView.Adapter: rows come from onCreateViewHolder and onBindViewHolder. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> rvHosts = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        /**
         * Has an empty default here, where AndroidX declares it abstract.
         */
        public void onBindViewHolder(VH holder, int position) { }
        public abstract int getItemCount();
        public int getItemViewType(int position) { return 0; }

        public void notifyDataSetChanged() { for (RecyclerView v : new ArrayList<>(rvHosts)) v.rvPopulate(); }
        /**
         * Rebinds every row, where AndroidX rebinds only the row at this position.
         */
        public void notifyItemChanged(int position) { notifyDataSetChanged(); }
        /**
         * The payload is dropped and all rows are rebound in full; AndroidX passes it to the
         * three-argument onBindViewHolder for this row only.
         */
        public void notifyItemChanged(int position, Object payload) { notifyDataSetChanged(); }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int rvPosition = -1;
        int rvType;
        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
        public int getAdapterPosition() { return rvPosition; }
    }

    public abstract static class LayoutManager { }

    public abstract static class ItemAnimator { }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);
        void onTouchEvent(RecyclerView rv, MotionEvent e);
        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
