/*
 * Binds SkillStatus items to interest tiles in a RecyclerView. It loads each picture with Glide,
 * marks the selection, and dims unselected tiles when a filter accepts. doCreateViewHolder
 * inflates a tile and gives each Holder the adapter's context and the itemFilter current at that
 * moment. bindItemData casts both the holder and the data, so items must be SkillStatus and
 * holders must come from this adapter.
 */
package com.caldetia.android.ui.preference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.SkillStatus;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.request.RequestOptions;

public class ChooseInterestAdapter extends BaseRVAdapter {

    public final Context context;
    /**
     * Read only when a holder is created. Assigning a new filter later leaves holders already
     * built with the old one. Null means unselected tiles are never dimmed.
     */
    public ItemFilter itemFilter;

    public ChooseInterestAdapter(ChooseInterestActivity activity) {
        this.context = activity;
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object itemData, int position) {
        Holder interestHolder = (Holder) holder;
        SkillStatus skillStatus = (SkillStatus) itemData;

        final RoundedImageView ivAvatar = interestHolder.ivAvatar;
        final ImageView ivSelected = interestHolder.ivSelected;
        final View interestLayout = interestHolder.interestLayout;

        // Any exception in these steps is caught and ignored. A failure part-way leaves the later
        // views of a recycled row as they were from its previous binding.
        try {
            Glide.with(interestHolder.context)
                    .load(skillStatus.getSkillPic())
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder_interest_profile_adapter).centerCrop().dontAnimate())
                    .into(ivAvatar);
            // A selected tile gets the selected state and full opacity. The purple border appears
            // only when the item is also isNewHome; otherwise the border is transparent.
            if (skillStatus.isSelected()) {
                ivSelected.setSelected(true);
                if(skillStatus.isNewHome()){
                    ivAvatar.setBorderColor(ResourceUtil.getColor(R.color.purple_selected));
                }else{
                    ivAvatar.setBorderColor(ResourceUtil.getColor(R.color.transparent_none));
                }
                interestLayout.setAlpha(1f);
            } else {
                ivSelected.setSelected(false);
                ivAvatar.setBorderColor(ResourceUtil.getColor(R.color.transparent_none));
                // Example: with a filter whose accept() returns true, an unselected tile drops to
                // alpha 0.5; with no filter, or accept() false, it stays at 1. Every branch sets
                // alpha and border because recycled holders would otherwise keep a previous item's
                // values.
                if (interestHolder.filter != null && interestHolder.filter.accept()) {
                    interestLayout.setAlpha(0.5f);
                } else {
                    interestLayout.setAlpha(1f);
                }
            }

            interestHolder.tvName.setText(skillStatus.getName());
        } catch (Exception ignored) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false leaves attaching the tile to RecyclerView itself.
        return new Holder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_interest_adapter, viewGroup, false),
                context,
                itemFilter);
    }

    /**
     * Caches the tile's views, the context used for Glide, and the filter in effect when the
     * holder was built.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public final LinearLayout interestLayout;
        public final RoundedImageView ivAvatar;
        public final ImageView ivSelected;
        public final TextView tvName;

        public final ItemFilter filter;

        public final Context context;

        public Holder(View itemView, Context context, ItemFilter filter) {
            super(itemView);
            this.context = context;
            this.interestLayout = itemView.findViewById(R.id.asset_icon_layout);
            this.ivAvatar = itemView.findViewById(R.id.asset_icon);
            this.ivSelected = itemView.findViewById(R.id.iv_selected);
            this.tvName = itemView.findViewById(R.id.asset_name);

            this.filter = filter;
        }
    }

    /**
     * Takes no per-item input, so one answer decides dimming for every unselected tile bound by
     * the same holder.
     */
    public interface ItemFilter {
        boolean accept();
    }
}
