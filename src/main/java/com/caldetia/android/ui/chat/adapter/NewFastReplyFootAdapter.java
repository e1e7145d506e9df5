/*
 * List adapter that renders plain string items as single text rows from item_fast_reply_foot_new,
 * by overriding BaseRVAdapter's create and bind hooks.
 */
package com.caldetia.android.ui.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;

public class NewFastReplyFootAdapter extends BaseRVAdapter {

        @Override
        public void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
            ((Holder) holder).bindData((String) item);
        }

        @Override
        public RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false, so the row takes its layout parameters from the
            // parent but is added to it by RecyclerView.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fast_reply_foot_new, parent, false));
        }

        public class Holder extends RecyclerView.ViewHolder {

            public final TextView text;

            public Holder(View itemView) {
                super(itemView);
                itemView.getContext();
                text = itemView.findViewById(R.id.text);
            }

            public void bindData(String item) {
                this.text.setText(item);
            }
        }
}
