// Stands in for com.firebase.ui.database.FirebaseRecyclerAdapter: one row per child of the query, made and bound by the subclass's holders.
package com.firebase.ui.database;

import androidx.recyclerview.widget.RecyclerView;

/**
 * VH is left unbounded and RecyclerView.Adapter raw, so that the typed, b0 and ViewHolder forms of
 * the bind overrides (onBindViewHolder(VH,int,T) / y(...)) can all be declared by subclasses. Rows
 * are created by RecyclerView.Adapter's onCreateViewHolder, which falls back on s(...).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class FirebaseRecyclerAdapter<T, VH> extends RecyclerView.Adapter {
    /** The snapshots (getSnapshots()). */
    public c.d.a.b.c_2<T> e;
    private final Runnable onChange = this::notifyDataSetChanged;

    public FirebaseRecyclerAdapter(c.d.a.b.d_2<T> options) { e = options == null ? null : options.getSnapshots(); }

    public void startListening() { if (e != null) e.addChangeEventListener(onChange); }

    public void stopListening() {
        if (e == null) return;
        e.removeChangeEventListener(onChange);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return e == null ? 0 : e.size(); }

    /** Binds through whichever of the five forms the subclass overrides; the others do nothing. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T model = e.getObject(position);
        onBindViewHolder((VH) holder, position, model);
        onBindViewHolder(holder, position, (Object) model);
        y((VH) holder, position, model);
        y((RecyclerView.b0) holder, position, (Object) model);
        y(holder, position, (Object) model);
    }

    protected void onBindViewHolder(VH holder, int position, T model) { }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object model) { }

    public void y(VH holder, int position, T model) { }

    public void y(RecyclerView.b0 holder, int position, Object model) { }

    public void y(RecyclerView.ViewHolder holder, int position, Object model) { }
}
