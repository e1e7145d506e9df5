/*
 * Renders the week tabs of the new-player weekly view, inflating each row from the week layout and
 * binding it from an NPTWeeklyItem. bindData writes the week strings and shows either the selected
 * or the unselected indicator depending on isItemSelect. It then styles the selected indicator's
 * background, the text colours and the check and gift icons from isHaveNotBegin and the status
 * string. The adapter sets no click listeners and holds no callback; which indicator shows is read
 * from each item on every bind.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.NPTWeeklyItem;
import com.caldetia.android.ui.utils.ResourceUtil;

public class NewPlayerTabLayoutAdapter extends BaseRVAdapter {

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object data, int position) {
        // A wrong data type throws here. This adapter has no try block, so bind errors propagate
        // to the caller.
        Holder h = (Holder) holder;
        NPTWeeklyItem item = (NPTWeeklyItem) data;
        h.bindData(item, position);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_new_player_week_layout, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        // 未选择样式
        public final LinearLayout unselectedIndicator;
        public final TextView weekTitle;
        // 选择样式
        public final LinearLayout selectedIndicator;
        public final TextView weekNthText;
        public final TextView weekTimeText;
        public final ImageView checkIcon;
        public final ImageView giftIcon;

        public Holder(@NonNull View itemView) {
            super(itemView);
            itemView.getContext();

            unselectedIndicator = itemView.findViewById(R.id.unselected_indicator);
            weekTitle = itemView.findViewById(R.id.week_title_tv);
            selectedIndicator = itemView.findViewById(R.id.selected_indicator);
            weekNthText = itemView.findViewById(R.id.week_nth_tv);
            weekTimeText = itemView.findViewById(R.id.week_time_tv);
            checkIcon = itemView.findViewById(R.id.check_icon);
            giftIcon = itemView.findViewById(R.id.gift_icon);
        }

        public void bindData(NPTWeeklyItem item, int position) {
            // A null item returns early, and the recycled row keeps its previous week text and
            // styling.
            if (item == null) {
                return;
            }

            // The week-number string fills both weekNthText and weekTitle, so both text views show
            // the same label.
            String weekNthString = item.getWeekNthString();
            weekNthText.setText(weekNthString);
            String weekTitleString = item.getWeekNthString();
            weekTitle.setText(weekTitleString);
            String weekTimeString = item.getWeekTimeString();
            weekTimeText.setText(weekTimeString);

            // After this step exactly one of the two indicators is visible. Both are set every
            // time because the row may be recycled from the opposite state.
            boolean isItemSelect = item.isItemSelect();
            if (isItemSelect) {
                unselectedIndicator.setVisibility(View.GONE);
                selectedIndicator.setVisibility(View.VISIBLE);
            } else {
                unselectedIndicator.setVisibility(View.VISIBLE);
                selectedIndicator.setVisibility(View.GONE);
            }

            // When isHaveNotBegin is true, the status is not read at all: icons are hidden and the
            // texts turn grey, even for a week whose status is "completed".
            boolean isItemClickable = item.isHaveNotBegin();
            if (isItemClickable) {
                checkIcon.setVisibility(View.GONE);
                giftIcon.setVisibility(View.GONE);
                selectedIndicator.setBackgroundResource(R.drawable.shape_button_transparent);
                weekNthText.setTextColor(ResourceUtil.getColor(R.color.grey));
                weekTimeText.setTextColor(ResourceUtil.getColor(R.color.grey));
            } else {
                // Only "completed" shows both icons, with the second transparent background and
                // black text. "awarded" and "received" use the same background and black text with
                // the icons hidden. Any other status, null included, gets the same look as a week
                // that has not begun; for example, a started week with status "awarded" has black
                // text and no icons.
                String status = item.getStatus();
                if ("completed".equals(status)) {
                    checkIcon.setVisibility(View.VISIBLE);
                    giftIcon.setVisibility(View.VISIBLE);
                    selectedIndicator.setBackgroundResource(R.drawable.shape_button_transparent_2);
                    weekNthText.setTextColor(ResourceUtil.getColor(R.color.black));
                    weekTimeText.setTextColor(ResourceUtil.getColor(R.color.black));
                } else if("awarded".equals(status)) {
                    checkIcon.setVisibility(View.GONE);
                    giftIcon.setVisibility(View.GONE);
                    selectedIndicator.setBackgroundResource(R.drawable.shape_button_transparent_2);
                    weekNthText.setTextColor(ResourceUtil.getColor(R.color.black));
                    weekTimeText.setTextColor(ResourceUtil.getColor(R.color.black));
                } else if ("received".equals(status)) {
                    checkIcon.setVisibility(View.GONE);
                    giftIcon.setVisibility(View.GONE);
                    selectedIndicator.setBackgroundResource(R.drawable.shape_button_transparent_2);
                    weekNthText.setTextColor(ResourceUtil.getColor(R.color.black));
                    weekTimeText.setTextColor(ResourceUtil.getColor(R.color.black));
                } else {
                    checkIcon.setVisibility(View.GONE);
                    giftIcon.setVisibility(View.GONE);
                    selectedIndicator.setBackgroundResource(R.drawable.shape_button_transparent);
                    weekNthText.setTextColor(ResourceUtil.getColor(R.color.grey));
                    weekTimeText.setTextColor(ResourceUtil.getColor(R.color.grey));
                }
            }
        }
    }
}
