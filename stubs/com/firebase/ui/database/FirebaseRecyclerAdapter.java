// Stands in for com.firebase.ui.database.FirebaseRecyclerAdapter: one row per child of the query, made and bound by the subclass's holders.
package com.firebase.ui.database;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirebaseArray<T> snapshots;
    /**
     * Every change redraws the whole list here, unlike FirebaseUI, which reports each added,
     * changed, moved or removed row.
     */
    private final Runnable onChange = this::notifyDataSetChanged;

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) { snapshots = options == null ? null : options.getSnapshots(); }

    public FirebaseArray<T> getSnapshots() { return snapshots; }

    public void startListening() { if (snapshots != null) snapshots.addChangeEventListener(onChange); }

    public void stopListening() {
        if (snapshots == null) return;
        snapshots.removeChangeEventListener(onChange);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return snapshots == null ? 0 : snapshots.size(); }

    @Override
    public void onBindViewHolder(VH holder, int position) { onBindViewHolder(holder, position, snapshots.getObject(position)); }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
