/*
 * Lists promotion choices against one shared config. The config given to the constructor is passed
 * to every Holder, and bindItemData compares each promo with the config's promo id. The first row
 * is a header, and later rows show ordered and total counts with a status icon. Binding also
 * writes each promo's available flag, so the items' availability reflects the rows as they were
 * last bound.
 */
package com.caldetia.android.ui.skill.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.SkillConfigData;
import com.caldetia.android.data.model.SkillPromo;
import com.caldetia.android.ui.utils.ResourceUtil;

public class PromotionSettingAdapter extends BaseRVAdapter {

    /**
     * Shared by all holders. Binding reads its promo id and allowUpdate flag but never changes
     * either.
     */
    public final SkillConfigData config;

    public PromotionSettingAdapter(SkillConfigData config) {
        this.config = config;
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final SkillConfigData config;
        public final TextView headerText;
        public final TextView countText;
        public final ImageView statusIcon;

        public Holder(View itemView, SkillConfigData config) {
            super(itemView);

            this.config = config;
            headerText = itemView.findViewById(R.id.header_text);
            countText = itemView.findViewById(R.id.count_text);
            statusIcon = itemView.findViewById(R.id.statusIcon_2);
        }
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder viewHolder, Object itemData, int position) {
        Holder holder = (Holder) viewHolder;
        SkillPromo skillPromo = (SkillPromo) itemData;

        String configPromoId = holder.config.getPromoId();
        boolean configAllowUpdate = holder.config.isAllowUpdate();

        // The first row ignores its item's counts and shows the check mark only when the config's
        // promo id equals the string "0".
        if (position == 0) {
            holder.headerText.setVisibility(View.VISIBLE);
            holder.countText.setVisibility(View.GONE);
            if ("0".equals(configPromoId)) {
                holder.statusIcon.setImageResource(R.drawable.choose);
            } else {
                holder.statusIcon.setImageDrawable(null);
            }
        } else {
            holder.headerText.setVisibility(View.GONE);
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(ResourceUtil.getString(R.string.free_order_count, skillPromo.getOrderedCount(), skillPromo.getPromoCount()));

            // Example: with config promo id "12", the row with id "12" shows the check mark and is
            // available. Any other row is available with no icon when updates are allowed.
            // Otherwise it gets the gem icon and is marked unavailable.
            if (configPromoId.equals(skillPromo.getId())) {
                holder.statusIcon.setImageResource(R.drawable.choose);
                skillPromo.setAvailable(true);
            } else {
                if (configAllowUpdate) {
                    holder.statusIcon.setImageDrawable(null);
                    skillPromo.setAvailable(true);
                } else {
                    holder.statusIcon.setImageResource(R.drawable.menu_gem);
                    skillPromo.setAvailable(false);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(final ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.user_free_order_setting_adapter_item, parent, false), config);
    }
}
