/*
 * Recycler adapter that renders each SkillBean as a row with an icon, name, price, rating, order
 * count, a verification badge and a status label. Holders receive whatever skillClickListener
 * holds when they are created. Each bind attaches a fresh SkillItemClickListener to the manage
 * text, and that listener forwards the row's bean to the holder's callback.
 */
package com.caldetia.android.ui.dashboard.adapter;

import com.caldetia.android.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.SkillBean;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class ManagerSkillAdapter extends BaseRVAdapter {

    /**
     * Read only when a holder is created, so it must be set before rows are first laid out;
     * holders made earlier keep the old value, which may be null.
     */
    public SkillClickListener skillClickListener;

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_manager_skill_adapter, parent, false), skillClickListener);
    }

    /**
     * Assumes every list item is a SkillBean; any other type throws ClassCastException here.
     */
    @Override
    public final void bindItemData(RecyclerView.ViewHolder viewHolder, Object o, int pos) {
        ((Holder) viewHolder).bindData((SkillBean) o, pos);
    }

    /**
     * Caches the row's views once per inflation, so binding does no view lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public final SkillClickListener clickListener;
        public final Context context;

        public final RoundedImageView avatarView;
        public final TextView levelBadge;
        public final TextView cardView;
        public final TextView nameView;
        public final TextView statusView;
        public final TextView avgStarView;
        public final TextView orderCountView;
        public final TextView priceView;
        public final TextView priceNameView;

        public Holder(View itemView, SkillClickListener clickListener) {
            super(itemView);
            context = itemView.getContext();
            avatarView = itemView.findViewById(R.id.avatarView_4);
            levelBadge = itemView.findViewById(R.id.tv_certified_state_view);
            cardView = itemView.findViewById(R.id.tv_manage);
            nameView = itemView.findViewById(R.id.noteText);
            statusView = itemView.findViewById(R.id.tv_hiding_view);
            avgStarView = itemView.findViewById(R.id.timeText);
            orderCountView = itemView.findViewById(R.id.countText);
            priceView = itemView.findViewById(R.id.totalText);
            priceNameView = itemView.findViewById(R.id.nameText);
            this.clickListener = clickListener;
        }

        /**
         * Fills the views from the bean. The whole body sits in a try, so an exception ends
         * binding at that step, and views not yet reached keep what the recycled row showed
         * before.
         */
        void bindData(SkillBean item, int pos) {
            try {
                Glide.with(context).load(item.getBrickIcon()).dontAnimate().into(avatarView);
                // Example: a price name of hour shows as /hour, and an order count of 12 shows as
                // (12).
                priceNameView.setText("/" + item.getPriceName());
                priceView.setText(item.getPrice());
                avgStarView.setText(item.getAvgStar());
                orderCountView.setText("(" + item.getOrderCount() + ")");
                nameView.setText(item.getName());
                // The badge has three states: null hides it, true shows the verified background
                // and text, and false shows the unverified ones.
                Boolean levelAuth = item.getLevelauth();
                if (levelAuth == null) {
                    levelBadge.setVisibility(View.GONE);
                } else {
                    levelBadge.setText(item.getAuditStatusName());
                    if (levelAuth) {
                        levelBadge.setBackgroundResource(R.drawable.bg_manager_skill_adapter_level_badge);
                        levelBadge.setText(ResourceUtil.getString(R.string.skill_level_verified));
                    } else {
                        levelBadge.setBackgroundResource(R.drawable.bg_manager_skill_adapter_level_badge_2);
                        levelBadge.setText(ResourceUtil.getString(R.string.skill_level_unverified));
                    }
                    levelBadge.setVisibility(View.VISIBLE);
                }

                // The label is shown only for a status of exactly "1"; a null or any other status
                // hides it, and calling equals on the constant avoids a null check.
                statusView.setVisibility("1".equals(item.getStatus()) ? View.VISIBLE : View.GONE);

                // A new listener is made on each bind, so a recycled row forwards the bean it now
                // shows rather than an earlier one.
                cardView.setOnClickListener(new SkillItemClickListener(this, item, pos));

            } catch (Exception e) {
            }

        }
    }

    /**
     * Callback a host implements to react when a row's manage text is tapped; it receives that
     * row's bean.
     */
    public interface SkillClickListener {

        void onSkillClick(SkillBean skillBean);
    }
}
