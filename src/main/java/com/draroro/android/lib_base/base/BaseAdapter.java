package com.draroro.android.lib_base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. Subclasses create holders in
 * onCreateItemViewHolder and bind them in onBindItemViewHolder.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items = new ArrayList<>();

    public BaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the items (a null list empties the adapter) and redraws.
     */
    public void setItems(List<T> items) {
        this.items = new ArrayList<>();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends the items after the current ones and redraws.
     */
    public void addItems(List<T> items) {
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public void onBindItemViewHolder(VH holder, int position) {
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
