// Stands in for com.firebase.ui.database.FirebaseRecyclerAdapter: one row per child of the query, made and bound by the subclass's holders.
package com.firebase.ui.database;

import androidx.recyclerview.widget.RecyclerView;

/**
 * VH is left unbounded and RecyclerView.Adapter raw, so that the typed and ViewHolder forms of
 * the bind override onBindViewHolder(VH,int,T) can all be declared by subclasses. Rows
 * are created by the subclass's onCreateViewHolder.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class FirebaseRecyclerAdapter<T, VH> extends RecyclerView.Adapter {
    private final FirebaseArray<T> snapshots;
    // Every change redraws all rows, while the real adapter notifies each inserted, changed, moved
    // or removed item.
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

    /** Binds through whichever of the two forms the subclass overrides; the others do nothing. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T model = snapshots.getObject(position);
        onBindViewHolder((VH) holder, position, model);
        onBindViewHolder(holder, position, (Object) model);
    }

    protected void onBindViewHolder(VH holder, int position, T model) { }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object model) { }
}
