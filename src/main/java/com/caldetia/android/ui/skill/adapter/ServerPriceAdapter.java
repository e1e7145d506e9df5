/*
 * Renders server price rows as a price, a price name, a tip line and a status icon, and picks the
 * icon from the row's available and selected flags. An exception during binding is ignored at the
 * point where it happens. Fields set before it keep their new values, and fields after it keep
 * whatever the recycled view held.
 */
package com.caldetia.android.ui.skill.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.SkillPriceRow;

public class ServerPriceAdapter extends BaseRVAdapter {

    public class Holder extends RecyclerView.ViewHolder {
        public final TextView priceText;
        public final TextView nameText;
        public final TextView tipText;
        public final ImageView iconView;

        public Holder(View itemView) {
            super(itemView);

            itemView.getContext();
            priceText = itemView.findViewById(R.id.price_text);
            nameText = itemView.findViewById(R.id.name_text);
            tipText = itemView.findViewById(R.id.priceText_2);
            iconView = itemView.findViewById(R.id.statusIcon_2);
        }
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder viewHolder, Object itemData, int position) {
        Holder holder = (Holder) viewHolder;
        SkillPriceRow skillPriceRow = (SkillPriceRow) itemData;
        try {
            holder.priceText.setText(skillPriceRow.getPrice());
            // The name gets a leading slash, so a name of "hour" shows as "/hour" beside the
            // price.
            holder.nameText.setText("/" + skillPriceRow.getPriceName());

            // 获取可用性
            if (skillPriceRow.isItemAvailable()) {
                // Reached only for available rows. Selected rows show the check mark and
                // unselected ones have the icon cleared, while unavailable rows get the gem icon
                // whatever their selection.
                if (skillPriceRow.isItemSelected()) {
                    holder.iconView.setImageResource(R.drawable.choose);
                } else {
                    holder.iconView.setImageDrawable(null);
                }
            } else {
                holder.iconView.setImageResource(R.drawable.menu_gem);
            }

            holder.tipText.setText(skillPriceRow.getPriceTipString());
        } catch (Exception e) {
            // 忽略绑定异常
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(final ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.server_price_adapter_item, parent, false));
    }

}
