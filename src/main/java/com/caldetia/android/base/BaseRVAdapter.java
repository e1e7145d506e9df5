package com.caldetia.android.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over one list of items: subclasses make the holder for a view type and
 * bind an item into it. A click on a row goes to the item click listener with the row's position.
 */
public abstract class BaseRVAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final List<T> mDatas = new ArrayList<>();
    private AdapterView.OnItemClickListener onItemClickListener;
    private OnItemClickListener itemClickListener;

    /** Told of a tap on a row: its position, its holder and the tapped view. */
    public interface OnItemClickListener {
        void onItemClick(int position, RecyclerView.ViewHolder holder, View view);
    }

    public abstract void bindItemData(VH holder, T item, int position);

    public abstract VH doCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        final VH holder = doCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it follows inserts and removals; a row
                // that is being removed reports NO_POSITION and its click is dropped.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(null, view, position, getItemId(position));
                }
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(position, holder, view);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItemData(holder, getItem(position), position);
    }

    /**
     * Binds a partial update of the item (the payloads that notifyItemChanged gave). Answers false,
     * as here, to have the whole item bound again instead.
     */
    public boolean bindItemDataWithPayloads(VH holder, T item, List<Object> payloads, int position) {
        return false;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        if (payloads.isEmpty() || !bindItemDataWithPayloads(holder, getItem(position), payloads, position)) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /** The item at the position, or null outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    public List<T> getData() {
        return mDatas;
    }

    /** Replaces the items (a null list empties it) and redraws the list. */
    public void setData(Collection<? extends T> data) {
        setDataSilently(data);
        notifyDataSetChanged();
    }

    /** Replaces the items without telling the list: for use before the adapter is attached. */
    public void setDataSilently(Collection<? extends T> data) {
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
