/*
 * Renders skill levels as selectable labels. doCreateViewHolder wraps the inflated item layout in
 * a Holder, and bindItemData styles each row from the level's selected flag. Every bind restyles
 * the row fully, so a recycled view never keeps the previous row's highlight.
 */
package com.caldetia.android.ui.skill.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.SkillLevel;
import com.caldetia.android.ui.utils.ResourceUtil;

public class GameLevelAdapter  extends BaseRVAdapter {

    /**
     * Caches the container and label views so binding does not repeat the lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public final RelativeLayout container;
        public final TextView label;

        public Holder(View itemView) {
            super(itemView);

            itemView.getContext();
            container = itemView.findViewById(R.id.container);
            label = itemView.findViewById(R.id.label);
        }
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder viewHolder, Object itemData, int position) {
        Holder holder = (Holder) viewHolder;
        SkillLevel skillLevel = (SkillLevel) itemData;
        holder.label.setText(skillLevel.getPickerViewText());
        // Selected rows get the active background and white 16sp text. Others clear the background
        // and use 14sp menu-colored text. Both branches set every property because holders are
        // reused across positions.
        if ((boolean)skillLevel.isSelected()) {
            holder.container.setBackgroundResource(R.drawable.btn_picker_price_level_active);
            holder.label.setTextColor(ResourceUtil.getColor(R.color.white));
            holder.label.setTextSize(16);
        } else {
            holder.container.setBackground(null);
            holder.label.setTextColor(ResourceUtil.getColor(R.color.menu_item_color));
            holder.label.setTextSize(14);
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(final ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.skill_level_adapter_item, parent, false));
    }

}
