/*
 * Shows VIP privileges in a RecyclerView: the base adapter calls doCreateViewHolder to inflate
 * item_myvip rows and bindItemData to fill each row from a VipPrivileges item. Each row loads the
 * privilege picture with Glide, shows the privilege name and VIP name, and shows the lock icon
 * only for locked privileges. The activity passed in is kept as the Context for the holders' Glide
 * calls.
 */
package com.caldetia.android.ui.vipcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.VipPrivileges;

public class MyVipAdapter extends BaseRVAdapter {

    public final Context context;

    public MyVipAdapter(VipCenterActivity activity) {
        context = activity;
    }

    @Override
    public void bindItemData(RecyclerView.ViewHolder holder, Object data, int position) {
        // Both casts require every holder to come from doCreateViewHolder and every item to be a
        // VipPrivileges; other data throws ClassCastException here, outside the holder's try
        // block.
        Holder viewHolder = (Holder) holder;
        viewHolder.bindData((VipPrivileges) data);
    }

    @Override
    public RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_myvip, parent, false);
        return new Holder(view, context);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final ImageView pictureView;
        public final TextView nameView, vipNameView;
        public final ImageView lockView;
        public final Context context;

        public Holder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            pictureView = itemView.findViewById(R.id.picture);
            nameView = itemView.findViewById(R.id.name);
            vipNameView = itemView.findViewById(R.id.vipName);
            lockView = itemView.findViewById(R.id.lock);
        }

        void bindData(VipPrivileges data) {
            if (data == null) {
                return;
            }
            try {
                Glide.with(context).load(data.getPrivilegePic()).into(pictureView);
                nameView.setText(data.getPrivilegeName());
                vipNameView.setText(data.getVipName());
                // GONE rather than INVISIBLE lets the row's layout reclaim the lock icon's space
                // when the privilege is unlocked.
                lockView.setVisibility(data.isUnlock() ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
            }
        }
    }
}
