/*
 * Binds each Item's text into a row_ramadan_item row. A tap on a row passes that row's Item to the
 * ItemListener given at construction. The list is kept as passed in, so later changes to it show
 * only after the caller notifies the adapter.
 */
package com.pelreria.islam.plusplus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.model.Item;

import java.util.List;

/**
 * Lists the Ramadan tools and reports a tapped row to its listener.
 */
public class RamadanAdapter extends RecyclerView.Adapter<RamadanAdapter.ViewHolder> {

    /**
     * Callback the owner supplies to decide what a tapped Item opens.
     */
    public interface ItemListener {
        void onItemClick(Item item);
    }

    private final List<Item> items;
    private final ItemListener listener;

    public RamadanAdapter(List<Item> items, ItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View v) {
            super(v);
            text = v.findViewById(R.id.item_text);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ramadan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Item item = items.get(position);
        holder.text.setText(item.text);
        // The click listener is set again on every bind because recycled rows are reused for other
        // positions. The captured item is the one bound now.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
