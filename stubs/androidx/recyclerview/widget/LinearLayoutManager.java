// Stands in for androidx.recyclerview.widget.LinearLayoutManager (orientation and reverse order are honoured by the RecyclerView stand-in).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    /** An unnamed flag the code sets to false. */
    public boolean z;
    int rvOrientation;
    boolean rvReverse;
    boolean rvStackFromEnd;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) { rvOrientation = orientation; rvReverse = reverseLayout; }

    public void setReverseLayout(boolean reverseLayout) { rvReverse = reverseLayout; }
    public void setStackFromEnd(boolean stackFromEnd) { rvStackFromEnd = stackFromEnd; }
}
