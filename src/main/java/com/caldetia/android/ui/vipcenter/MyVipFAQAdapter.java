/*
 * Lists VIP questions and answers in a RecyclerView: doCreateViewHolder inflates item_myvip_faq
 * rows, and bindItemData casts each item to VipFAQ and copies its question and answer into the
 * row's two text views. The constructor takes the VIP center activity but keeps nothing from it.
 */
package com.caldetia.android.ui.vipcenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.VipFAQ;

public class MyVipFAQAdapter extends BaseRVAdapter {

    public MyVipFAQAdapter(VipCenterActivity activity) {}

    @Override
    public void bindItemData(RecyclerView.ViewHolder holder, Object data, int position) {
        Holder viewHolder = (Holder) holder;
        viewHolder.bindData((VipFAQ) data);
    }

    @Override
    public RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_myvip_faq, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final TextView questionView, answerView;

        public Holder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.question);
            answerView = itemView.findViewById(R.id.answer);
        }

        void bindData(VipFAQ data) {
            // A null item returns without clearing the text, so a recycled row keeps showing
            // whatever it displayed last.
            if (data == null) {
                return;
            }
            questionView.setText(data.getQuestion());
            answerView.setText(data.getAnswer());
        }
    }
}
