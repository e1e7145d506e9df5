/*
 * Lists reward records in a RecyclerView. Each NPTAward row shows its description, prize name and
 * creation date, each wrapped in its own string resource, with the date formatted by
 * TimeUtil.stampToDateDay4.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.NPTAward;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.utils.TimeUtil;

public class DetailsRewardsAdapter extends BaseRVAdapter {

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder h = (Holder)holder;
        // Items must be NPTAward; other types throw ClassCastException here, outside the holder's
        // try block.
        h.bindItemData((NPTAward) item);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_details_of_rewarsd, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final TextView descText;
        public final TextView timeText;
        public final TextView nameText;

        public Holder(View itemView) {
            super(itemView);
            itemView.getContext();
            descText = itemView.findViewById(R.id.text_real_name);
            timeText = itemView.findViewById(R.id.text_date);
            nameText = itemView.findViewById(R.id.text_rewards_name);
        }

        void bindItemData(NPTAward item) {
            // A null award leaves the row as last bound.
            if (item != null) {
                // Exceptions from any of the three setText steps are swallowed; steps before the
                // failing one keep their new text.
                try {
                    String desc = item.getDesc();
                    // The value is passed as a format argument to the string resource, so the
                    // resource text decides where and how it appears.
                    descText.setText(ResourceUtil.getString(R.string.reward_desc, desc));
                    String prizeName = item.getName();
                    nameText.setText(ResourceUtil.getString(R.string.reward_name, prizeName));
                    // The creation timestamp is converted to text by TimeUtil before it is
                    // inserted into the reward_time string.
                    String time = TimeUtil.stampToDateDay4(item.getCreateTimeLong());
                    timeText.setText(ResourceUtil.getString(R.string.reward_time, time));
                }catch (Exception ignored) {

                }
            }
        }
    }
}
