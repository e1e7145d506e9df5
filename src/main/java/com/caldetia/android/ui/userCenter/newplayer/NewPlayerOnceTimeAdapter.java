/*
 * Shows one-time new-player reward items in a RecyclerView. doCreateViewHolder inflates each row
 * and hands it the adapter's click callback, and bindItemData casts the row data to
 * NPTOnceTimeItem and delegates to Holder.bindData. bindData maps the item's status string to the
 * status text, background and colour, and chooses between a cash award line and a Glide-loaded
 * icon. It then attaches fresh listeners: status text taps reach onItemClick with the bound
 * position, and action button taps reach onItemAction.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.NPTOnceTimeItem;
import com.caldetia.android.ui.utils.ResourceUtil;

public class NewPlayerOnceTimeAdapter extends BaseRVAdapter {

    /**
     * Holders copy this reference when they are created, so it has to be assigned before the list
     * creates rows for their clicks to reach it. If it is null, both row listeners only track the
     * click.
     */
    public OnceTimeClickListener listener;

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object data, int position) {
        // Data of another type throws ClassCastException here, outside bindData's try block. Null
        // data passes the cast, and bindData then returns without touching the row.
        Holder h = (Holder) holder;
        NPTOnceTimeItem item = (NPTOnceTimeItem) data;
        h.bindData(item, position);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_new_player_once_time, parent, false);
        return new Holder(view, listener);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final ImageView actionButton;
        public final TextView name;
        public final TextView descText;
        public final TextView awardText;
        public final TextView statusText;
        public final Context context;
        public final OnceTimeClickListener listener;

        public Holder(@NonNull View itemView, OnceTimeClickListener listener) {
            super(itemView);
            context = itemView.getContext();
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name_tv);
            actionButton = itemView.findViewById(R.id.action_button);
            descText = itemView.findViewById(R.id.desc_tv);
            awardText = itemView.findViewById(R.id.award_bt);
            statusText = itemView.findViewById(R.id.status_tv);
            this.listener = listener;
        }

        /**
         * A null item returns early, so a recycled row keeps whatever it showed before.
         */
        public void bindData(NPTOnceTimeItem item, int position) {
            if (item == null) {
                return;
            }
            // Any exception part way through is swallowed. Views not yet reached keep their
            // earlier state, including the click listeners from the previous binding.
            try {
                name.setText(item.getName());

                String status = item.getStatus();
                // Each status is compared with equals on a literal, so a null or unrecognised
                // status falls through to the last branch. For example, "received" selects the
                // gold button with the np_receive text, while null gets np_lock on the unlock
                // shape in grey.
                boolean isUnlock = "received".equals(status);
                if (isUnlock) {
                    statusText.setText(ResourceUtil.getString(R.string.np_receive));
                    statusText.setBackgroundResource(R.drawable.shape_button_gold_btn);
                    statusText.setTextColor(ResourceUtil.getColor(R.color.np_receive_text));
                } else if ("completed".equals(status)) {
                    statusText.setText(ResourceUtil.getString(R.string.np_received));
                    statusText.setBackgroundResource(R.drawable.shape_button_lock);
                    statusText.setTextColor(ResourceUtil.getColor(R.color.black));
                } else if ("expired".equals(status)) {
                    statusText.setText(ResourceUtil.getString(R.string.np_locked));
                    statusText.setBackgroundResource(R.drawable.shape_button_unlock);
                    statusText.setTextColor(ResourceUtil.getColor(R.color.grey));
                } else {
                    statusText.setText(ResourceUtil.getString(R.string.np_lock));
                    statusText.setBackgroundResource(R.drawable.shape_button_unlock);
                    statusText.setTextColor(ResourceUtil.getColor(R.color.grey));
                }

                String awardType = item.getAwardType();
                // The match is exact and case sensitive: "CASH" takes the cash branch, while
                // "cash" or null loads the item icon instead.
                boolean isCash = "CASH".equals(awardType);
                if (isCash) {
                    // Both text views get their visibility set in each branch, because a recycled
                    // row may still carry the other branch's state.
                    descText.setVisibility(View.GONE);
                    awardText.setVisibility(View.VISIBLE);
                    awardText.setText(item.getDesc());
                    // This sets a background, while the other branch loads into the image content,
                    // so each branch clears what the other one set.
                    Glide.with(context).clear(icon);
                    icon.setBackgroundResource(R.drawable.icon_cash);
                } else {
                    descText.setText(item.getDesc());
                    awardText.setVisibility(View.GONE);
                    descText.setVisibility(View.VISIBLE);
                    icon.setBackgroundResource(0);
                    Glide.with(context)
                            .load(item.getIcon())
                            .into(icon);
                }

                // New listener objects are built on every bind, so a recycled row dispatches the
                // item and position it currently shows. The position is fixed at bind time and is
                // not refreshed if items move without a rebind.
                actionButton.setOnClickListener(new OnceTimeButtonClickListener(this, item));
                statusText.setOnClickListener(new OnceTimeActionClickListener(this, item, position));
            } catch (Exception ignore) { }
        }
    }

    /**
     * onItemClick receives status text taps together with the bound position; onItemAction
     * receives action button taps and gets only the item.
     */
    public interface OnceTimeClickListener {
        void onItemClick(NPTOnceTimeItem item, int position);
        void onItemAction(NPTOnceTimeItem item);
    }
}
