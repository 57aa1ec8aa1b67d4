// Stands in for androidx.recyclerview.widget.GridLayoutManager (the RecyclerView stand-in lays rows out spanCount to a line).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    int rvSpan;

    public GridLayoutManager(Context context, int spanCount) { super(context, VERTICAL, false); rvSpan = spanCount; }

    /**
     * Accepts values below 1, which AndroidX rejects with IllegalArgumentException.
     */
    public void setSpanCount(int spanCount) { rvSpan = spanCount; }
}
