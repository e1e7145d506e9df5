/*
 * Shows selectable price options. Each row displays the item's price, and bindItemData switches
 * the background and text color between a highlighted style and a plain style, based on the item's
 * selected flag. The views are found once per Holder and reused for every row that holder binds.
 */
package com.caldetia.android.ui.skill.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.SkillKolPrice;
import com.caldetia.android.ui.utils.ResourceUtil;

public class KolPriceAdapter extends BaseRVAdapter {

    public class Holder extends RecyclerView.ViewHolder {
        public final RelativeLayout container;
        public final TextView priceText;

        public Holder(View itemView) {
            super(itemView);

            itemView.getContext();
            priceText = itemView.findViewById(R.id.priceText_2);
            container = itemView.findViewById(R.id.container);
        }
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder viewHolder, Object itemData, int position) {
        Holder holder = (Holder) viewHolder;
        SkillKolPrice skillKolPrice = (SkillKolPrice) itemData;
        // TextView.setText treats an int argument as a string resource id and anything else as
        // text, so getPrice's return type decides which overload runs.
        holder.priceText.setText(skillKolPrice.getPrice());
        // Both branches set the background and the color, so a recycled row never carries over a
        // highlight from the item it showed before.
        if (skillKolPrice.isItemSelected()) {
            holder.container.setBackgroundResource(R.drawable.bg_btn_lt_green_light100_r12);
            holder.priceText.setTextColor(ResourceUtil.getColor(R.color.white_light100));
        } else {
            holder.container.setBackgroundResource(R.drawable.bg_btn_lt);
            holder.priceText.setTextColor(ResourceUtil.getColor(R.color.text_black));
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(final ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.skill_kol_price_adapter_item, parent, false));
    }

}
