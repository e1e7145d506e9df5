/*
 * Binds OrderReason items into RecyclerView rows. The base adapter asks doCreateViewHolder for a
 * Holder built from the reason row layout, then passes each item to bindItemData, which writes the
 * reason's content into the row's text view.
 */
package com.caldetia.android.ui.order.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.OrderReason;

public class OrderRefuseReasonAdapter extends BaseRVAdapter {
    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int itemType) {
        View view = a_2.inflate(parent, R.layout.list_item_order_reason, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder viewHolder = (Holder) holder;
        OrderReason reason = (OrderReason) item;

        // A null item skips setText, so a recycled row keeps whatever text it showed before.
        if (reason != null) {
            viewHolder.contentText.setText(reason.getContent());
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final TextView contentText;

        public Holder(View view) {
            super(view);
            view.getContext();
            contentText = view.findViewById(R.id.tv_content);
        }
    }
}
