/*
 * Lays out one flat RecyclerView list: header views first, then data rows from datas, then footer
 * views, and maps each adapter position into one of these ranges. getItemViewType gives headers
 * and footers bit-masked types and records the position it was asked about. onCreateViewHolder
 * reads that recorded position to pick the stored header or footer view, or asks the subclass's
 * getItemView for a data row. onBindViewHolder binds only data rows, pushing each item into views
 * that implement RecyclerViewItem and attaching click listeners. The data, header and footer
 * mutators shift their change notifications past the headers.
 */
package com.caldetia.android.ui.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bytedance.applog.tracker.Tracker;

public abstract class BaseTypeRecyclerAdpater<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A footer's type is its position OR-ed with this mask (0xFFFF00), and a header's type is its
     * position OR-ed with TYPE_HEADER (0xFF00). For example, a header at position 2 gets 65282 and
     * a footer at position 5 gets 16776965.
     */
    private static final int TYPE_FOOTER = 16776960;
    private static final int TYPE_HEADER = 65280;
    private Object additionalData;
    public boolean isFill;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnViewRecycledListener onViewRecycledListener;

    // Position last passed to getItemViewType, read back by onCreateViewHolder.
    private int curretPosition = -1;
    /**
     * Header and footer views are kept as given and handed straight to holders; each list entry is
     * one row.
     */
    private ArrayList<View> mHeaderViewInfos = new ArrayList<>();
    private ArrayList<View> mFooterViewInfos = new ArrayList<>();
    public ArrayList<T> datas = new ArrayList<>();

    public class BaseItemHolder extends RecyclerView.ViewHolder {
        public BaseItemHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, Object item);
    }

    public interface OnViewRecycledListener {
        void onViewRecycled(RecyclerView.ViewHolder viewHolder);
    }

    public class HeaderOrFooterHolder extends RecyclerView.ViewHolder {
        public HeaderOrFooterHolder(View view) {
            super(view);
        }
    }

    private int getFooterViewType(int position) {
        return position | TYPE_FOOTER;
    }

    private int getHeaderViewType(int position) {
        return position | TYPE_HEADER;
    }

    public void addData(List<T> list) {
        addData(list, false);
    }

    public void addFooterView(View view) {
        addFooterView(view, true);
    }

    public void addHeaderView(View view) {
        this.mHeaderViewInfos.add(view);
        notifyDataSetChanged();
    }

    /**
     * The listener receives the holder's item view, not the clicked view, and the false return
     * leaves the long click unconsumed.
     */
    public boolean dispatchItemLongClick(BaseItemHolder baseItemHolder, int position, Object item, View view) {
        this.onItemLongClickListener.onItemLongClick(baseItemHolder.itemView, position, item);
        return false;
    }

    /**
     * The count is taken before clearing, so the removal range still covers every former footer,
     * which began right after the headers and data rows.
     */
    public void cleanAllFooterView(boolean notifyRemove) {
        int footersCount = getFootersCount();
        this.mFooterViewInfos.clear();
        if (notifyRemove) {
            notifyItemRangeRemoved(getListCount() + getHeadersCount(), footersCount);
        }
    }

    public void cleanAllHeaderView(boolean notifyRemove) {
        int headersCount = getHeadersCount();
        this.mHeaderViewInfos.clear();
        if (notifyRemove) {
            notifyItemRangeRemoved(0, headersCount);
        }
    }

    public void clearData() {
        ArrayList<T> arrayList = this.datas;
        if (arrayList != null) {
            arrayList.clear();
        }
    }

    public abstract int getChildItemViewType(int position);

    public ArrayList<T> getDatas() {
        return this.datas;
    }

    public int getFootersCount() {
        return this.mFooterViewInfos.size();
    }

    public int getHeadersCount() {
        return this.mHeaderViewInfos.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Example: 2 headers, 3 data rows and 1 footer give 6 positions: 0-1 are headers, 2-4 are
        // data and 5 is the footer. Positions at or beyond this count map to type -1 below.
        return getHeadersCount() + getListCount() + getFootersCount();
    }

    public abstract View getItemView(int position);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        this.curretPosition = position;
        int headersCount = getHeadersCount();
        if (position < headersCount) {
            return getHeaderViewType(position);
        }
        int listCount = getListCount();
        // Data rows get the subclass's type for the raw adapter position, headers included, not
        // for the index into datas.
        return position < headersCount + listCount ? getChildItemViewType(position) : position < getItemCount() ? getFooterViewType(position) : -1;
    }

    public int getListCount() {
        return this.datas.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Header and footer holders fall through unbound, since their views were supplied
        // complete.
        if (position >= getHeadersCount() && position < getHeadersCount() + getListCount() && (viewHolder instanceof BaseTypeRecyclerAdpater.BaseItemHolder)) {
            BaseItemHolder baseItemHolder = (BaseItemHolder) viewHolder;
            if (baseItemHolder == null) {
                return;
            }
            // With 2 headers, position 3 binds datas.get(1).
            int dataIndex = position - getHeadersCount();
            T item = this.datas.get(dataIndex);
            View view = viewHolder.itemView;
            if (view instanceof RecyclerViewItem) {
                ((RecyclerViewItem) view).update(item, dataIndex, this.additionalData);
            }
            if (this.onItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(clickedView -> {
                    Tracker.onClick(clickedView);
                    // The position is read at click time, so it reflects later inserts and
                    // removals; the item is still the one captured at bind time.
                    this.onItemClickListener.onItemClick(baseItemHolder.itemView, baseItemHolder.getAdapterPosition(), item);
                });
            }
            if (this.onItemLongClickListener != null) {
                // Unlike the click path, this passes the position captured at bind time.
                viewHolder.itemView.setOnLongClickListener(clickedView -> dispatchItemLongClick(baseItemHolder, position, item, clickedView));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // Relies on RecyclerView asking getItemViewType for this position just before it creates
        // the holder, because a data row's view type carries no index.
        int position = this.curretPosition;
        if (viewType == getHeaderViewType(position)) {
            holder = new HeaderOrFooterHolder(this.mHeaderViewInfos.get(position));
        } else if (viewType == getFooterViewType(position)) {
            // The footer index is the position minus the data rows and headers; with 2 headers and
            // 3 rows, position 5 takes footer 0.
            holder = new HeaderOrFooterHolder(this.mFooterViewInfos.get((position - getListCount()) - getHeadersCount()));
        } else {
            holder = new BaseItemHolder(getItemView(position - getHeadersCount()));
        }
        if (this.isFill) {
            // -1 is MATCH_PARENT, so each row fills the RecyclerView in both directions.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        }
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        OnViewRecycledListener onViewRecycledListener = this.onViewRecycledListener;
        if (onViewRecycledListener != null) {
            onViewRecycledListener.onViewRecycled(viewHolder);
        }
        super.onViewRecycled(viewHolder);
    }

    public void removeItemData(T item) {
        if (item == null) {
            return;
        }
        // indexOf matches by equals, so only the first equal item is removed; the notified
        // position is shifted past the headers.
        int indexOf = this.datas.indexOf(item);
        if (indexOf != -1) {
            this.datas.remove(indexOf);
            notifyItemRemoved(getHeadersCount() + indexOf);
        }
    }

    public void setAdditionalData(Object additionalData) {
        this.additionalData = additionalData;
    }

    public void setItemMatchParent(boolean isFill) {
        this.isFill = isFill;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnViewRecycledListener(OnViewRecycledListener onViewRecycledListener) {
        this.onViewRecycledListener = onViewRecycledListener;
    }

    public void addData(List<T> list, boolean append) {
        addData(list, append, true, true);
    }

    public void addFooterView(View view, boolean notifyInsert) {
        this.mFooterViewInfos.add(view);
        if (notifyInsert) {
            // A new footer is always the last position, so the count minus one is its index.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void addData(List<T> list, boolean append, boolean notifyChange, boolean notifyRange) {
        // A null list when appending changes nothing, while a null list when replacing still
        // clears the data below.
        if (list == null && append) {
            return;
        }
        if (!append) {
            clearData();
        }
        // Read after any clear and before adding, so it is the data index where appended rows
        // start.
        int listCount = getListCount();
        if (list != null) {
            this.datas.addAll(list);
        }
        if (notifyChange) {
            // A replace, or an append with notifyRange off, redraws everything. Only an append
            // with notifyRange gets a ranged insert, and list is non-null there because of the
            // check above.
            if (!append || !notifyRange) {
                notifyDataSetChanged();
            } else {
                // The second argument is a count: the number of appended rows.
                notifyItemRangeInserted(getHeadersCount() + listCount, list.size());
            }
        }
    }
}
