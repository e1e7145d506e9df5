/*
 * Shows fixed header views, then data rows, then fixed footer views in one RecyclerView adapter.
 * Adapter positions are split by getHeadersCount and getListCount: headers come first, rows are
 * shifted by the header count, and footers follow both. getItemViewType stores the position it is
 * asked about and builds header and footer types by OR-ing that position into fixed masks.
 * onCreateViewHolder reads the stored position back to pick the header or footer view, or to build
 * a row view through the subclass's getItemView. A full bind hands each row's item, list index and
 * additionalData to views that implement RecyclerViewItem and attaches the optional click
 * listeners.
 */
package com.caldetia.android.ui.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTracker;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTypeRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A footer's view type is its position OR this value; a footer at position 5 gets 16776965.
     */
    private static final int TYPE_FOOTER = 16776960;
    /**
     * A header's view type is its position OR this value; header 0 gets 65280 and header 1 gets
     * 65281.
     */
    private static final int TYPE_HEADER = 65280;
    /**
     * Passed unchanged as the third argument of every RecyclerViewItem.update call.
     */
    protected Object additionalData;
    /**
     * Checked on each full bind; rows bound while it is null get no click handler from this
     * adapter.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnViewRecycledListener onViewRecycledListener;
    /**
     * Last position passed to getItemViewType; it is -1 until the first call.
     */
    private int curretPosition = -1;
    private ArrayList<View> mHeaderViewInfos = new ArrayList<>();
    private ArrayList<View> mFooterViewInfos = new ArrayList<>();
    /**
     * The row at list index i appears at adapter position i + getHeadersCount().
     */
    protected ArrayList<T> datas = new ArrayList<>();
    protected int itemHeight;
    protected int itemWidth;
    /**
     * When true, every created holder, headers and footers included, gets MATCH_PARENT both ways,
     * and this replaces any fixed row size.
     */
    protected boolean isFill;

    public class BaseItemHolder extends RecyclerView.ViewHolder {
        public BaseItemHolder(View view) {
            super(view);
        }
    }

    public class HeaderOrFooterHolder extends RecyclerView.ViewHolder {
        public HeaderOrFooterHolder(View view) {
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

    private int getFooterViewType(int position) {
        return position | TYPE_FOOTER;
    }

    /**
     * Replaces the data and refreshes the whole list, because append is false.
     */
    public void addData(List<T> list) {
        addData(list, false);
    }

    public void addFooterView(View view) {
        addFooterView(view, true);
    }

    /**
     * Refreshes everything, because a new header shifts every later position.
     */
    public void addHeaderView(View view) {
        this.mHeaderViewInfos.add(view);
        super.notifyDataSetChanged();
    }

    public void cleanAllFooterView(boolean notify) {
        // The count is read before clearing so the removal notice covers the footers just dropped,
        // which began right after the last data row.
        int footersCount = getFootersCount();
        this.mFooterViewInfos.clear();
        if (notify) {
            super.notifyItemRangeRemoved(getListCount() + getHeadersCount(), footersCount);
        }
    }

    public void cleanAllHeaderView(boolean notify) {
        int headersCount = getHeadersCount();
        this.mHeaderViewInfos.clear();
        if (notify) {
            super.notifyItemRangeRemoved(0, headersCount);
        }
    }

    /**
     * Sends no change notice; addData follows it with one, and any other caller must notify on its
     * own.
     */
    public void clearData() {
        ArrayList<T> arrayList = this.datas;
        if (arrayList != null) {
            arrayList.clear();
        }
    }

    /**
     * The argument is the adapter position with headers included, not a list index.
     */
    public abstract int getChildItemViewType(int position);

    public ArrayList<T> getDatas() {
        return this.datas;
    }

    public int getFootersCount() {
        return this.mFooterViewInfos.size();
    }

    public int getHeaderViewType(int position) {
        return position | TYPE_HEADER;
    }

    public int getHeadersCount() {
        return this.mHeaderViewInfos.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // For example, 2 headers, 3 rows and 1 footer give 6.
        return getFootersCount() + getHeadersCount() + getListCount();
    }

    /**
     * Takes a list index, not an adapter position, and returns null for a negative index or one
     * past the end.
     */
    public T getItemData(int index) {
        ArrayList<T> arrayList = this.datas;
        if (arrayList == null || arrayList.size() <= index || index <= -1) {
            return null;
        }
        return this.datas.get(index);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // remembered for onCreateViewHolder, which only receives the view type
        this.curretPosition = position;
        // With 2 headers, 3 rows and 1 footer, positions 0–1 get header types, 2–4 the subclass's
        // row type, 5 a footer type, and anything beyond 5 gets -1.
        if (position < getHeadersCount()) {
            return getHeaderViewType(position);
        }
        if (position < getListCount() + getHeadersCount()) {
            return getChildItemViewType(position);
        }
        if (position < getItemCount()) {
            return getFooterViewType(position);
        }
        return -1;
    }

    /**
     * Builds a new row view; the argument is the list index, that is the adapter position minus
     * the header count.
     */
    public abstract View getItemView(int position);

    public int getListCount() {
        return this.datas.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only data rows held by a BaseItemHolder are bound; header and footer holders keep the
        // views they were created with.
        if (position < getHeadersCount() || position >= getListCount() + getHeadersCount() || !(viewHolder instanceof BaseTypeRecyclerAdapter.BaseItemHolder)) {
            return;
        }
        BaseItemHolder baseItemHolder = (BaseItemHolder) viewHolder;
        if (baseItemHolder == null) {
            return;
        }
        // headersCount holds the list index here: with 2 headers, adapter position 5 gives index
        // 3.
        int headersCount = position - getHeadersCount();
        T item = this.datas.get(headersCount);
        View view = viewHolder.itemView;
        // A row whose view does not implement RecyclerViewItem gets no update but still gets the
        // click listeners below.
        if (view instanceof RecyclerViewItem) {
            ((RecyclerViewItem) view).update(item, headersCount, this.additionalData);
        }
        if (this.onItemClickListener != null) {
            // The click listener is replaced on each bind, so it reports the item of the latest
            // bind and the holder's current adapter position.
            viewHolder.itemView.setOnClickListener(v -> {
                ClickTracker.track(v);
                this.onItemClickListener.onItemClick(baseItemHolder.itemView, baseItemHolder.getAdapterPosition(), item);
            });
        }
        // The long-click callback reports the position captured at bind time, and it returns
        // false, so the long click is not marked as consumed.
        if (this.onItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(v -> {
                this.onItemLongClickListener.onItemLongClick(baseItemHolder.itemView, position, item);
                return false;
            });
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder headerOrFooterHolder;
        // The view type is compared with the header and footer types of the stored position; a
        // type matching neither is built as a data row.
        int position = this.curretPosition;
        if (viewType == getHeaderViewType(position)) {
            headerOrFooterHolder = new HeaderOrFooterHolder(this.mHeaderViewInfos.get(position));
        } else if (viewType == getFooterViewType(position)) {
            // The footer index is the position minus rows and headers: position 5 with 3 rows and
            // 2 headers is footer 0.
            headerOrFooterHolder = new HeaderOrFooterHolder(this.mFooterViewInfos.get((position - getListCount()) - getHeadersCount()));
        } else {
            headerOrFooterHolder = new BaseItemHolder(getItemView(position - getHeadersCount()));
            int height = this.itemHeight;
            // The fixed size applies only to data rows, and only when both values are positive.
            if (height > 0 && this.itemWidth > 0) {
                headerOrFooterHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(this.itemWidth, height));
            }
        }
        if (this.isFill) {
            // -1 is MATCH_PARENT, so this replaces the fixed size set above.
            headerOrFooterHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        }
        return headerOrFooterHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        OnViewRecycledListener onViewRecycledListener = this.onViewRecycledListener;
        if (onViewRecycledListener != null) {
            // The listener receives the holder before the base adapter's own recycling step.
            onViewRecycledListener.onViewRecycled(viewHolder);
        }
        super.onViewRecycled(viewHolder);
    }

    public void removeItemData(T item) {
        int indexOf;
        // indexOf matches with equals and finds the first occurrence; a null or absent item
        // changes nothing.
        if (item == null || (indexOf = this.datas.indexOf(item)) == -1) {
            return;
        }
        this.datas.remove(indexOf);
        // The removal is reported at the adapter position, which is the list index shifted by the
        // header count.
        super.notifyItemRemoved(getHeadersCount() + indexOf);
    }

    public void setAdditionalData(Object additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Read only when rows are created, so existing holders keep their layout.
     */
    public void setItemLayoutSize(int itemHeight, int itemWidth) {
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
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

    public void addFooterView(View view, boolean notify) {
        this.mFooterViewInfos.add(view);
        if (notify) {
            super.notifyItemInserted(getItemCount() - 1);
        }
    }

    public void addData(List<T> list, boolean append, boolean notify, boolean notifyRange) {
        // A null list in append mode does nothing. With append false, a null list only clears the
        // data, so list.size() below never sees null.
        if (list == null && append) {
            return;
        }
        if (!append) {
            clearData();
        }
        // The row count before adding marks where appended rows begin: 2 headers and 4 old rows
        // put the new rows from position 6.
        int listCount = getListCount();
        if (list != null) {
            this.datas.addAll(list);
        }
        if (notify) {
            if (append && notifyRange) {
                // The second argument is a count; it covers the newly added items from the first
                // new item.
                super.notifyItemRangeInserted(getHeadersCount() + listCount, list.size());
            } else {
                // Used when replacing the data or when notifyRange is false.
                super.notifyDataSetChanged();
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List<Object> list) {
        // Empty payloads mean a full bind; the base implementation routes that to the two-argument
        // onBindViewHolder.
        if (list.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, list);
        } else if (position < getHeadersCount() || position >= getListCount() + getHeadersCount() || !(viewHolder instanceof BaseTypeRecyclerAdapter.BaseItemHolder)) {
        } else {
            // A partial bind reaches only the view's payload update; click listeners from the last
            // full bind stay in place.
            BaseItemHolder baseItemHolder = (BaseItemHolder) viewHolder;
            if (baseItemHolder == null) {
                return;
            }
            int headersCount = position - getHeadersCount();
            T item = this.datas.get(headersCount);
            View view = viewHolder.itemView;
            if (view instanceof RecyclerViewItem) {
                ((RecyclerViewItem) view).update(item, headersCount, this.additionalData, list);
            }
        }
    }
}
