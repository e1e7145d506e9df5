/*
 * Draws the week selector for the new-player center as RecyclerView tabs. Each NPTWeeklyItem row
 * has an unselected and a selected container, and the item's selection flag picks which one is
 * visible. The selected container's background, text colors, and check and gift icons then follow
 * a fixed order of checks. A week that has not begun is gray; otherwise the status string chooses
 * the look, and "completed" is the only state that shows the icons. The adapter-wide showWeekTime
 * flag reaches rows through each holder's constructor.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.NPTWeeklyItem;
import com.caldetia.android.ui.utils.ResourceUtil;

public class NewPlayerBTabLayoutAdapter extends BaseRVAdapter {

    /**
     * Read only when a holder is created and copied into it, so set it before the RecyclerView
     * builds its rows; a later change reaches only holders created afterwards.
     */
    public boolean showWeekTime;

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder h = (Holder)holder;
        // Items must be NPTWeeklyItem; other types throw ClassCastException.
        h.bindItemData((NPTWeeklyItem) item);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_new_player_center_tab, parent, false), showWeekTime);
    }

    public class Holder extends RecyclerView.ViewHolder {

        /**
         * Fixed for the holder's lifetime, so a recycled row keeps the value it was created with.
         */
        public final boolean showWeekTime;
        public final LinearLayout unselectedContainer;
        public final TextView unselectedLabel;

        public final LinearLayout selectedContainer;
        public final TextView weekNthText;
        public final TextView weekTimeText;
        public final ImageView checkIcon;
        public final ImageView giftIcon;

        public Holder(View itemView, boolean isShowWeekTime) {
            super(itemView);
            itemView.getContext();
            showWeekTime = isShowWeekTime;
            unselectedContainer = itemView.findViewById(R.id.layout_unselected);
            unselectedLabel = itemView.findViewById(R.id.label_week_nth);
            selectedContainer = itemView.findViewById(R.id.layout_selected);
            weekNthText = itemView.findViewById(R.id.label_week_nth_selected);
            weekTimeText = itemView.findViewById(R.id.label_week_time);
            checkIcon = itemView.findViewById(R.id.icon_check);
            giftIcon = itemView.findViewById(R.id.icon_gift);
        }

        void bindItemData(NPTWeeklyItem item) {
            // A null item leaves the row's last text and styling.
            if (item == null) {
                return;
            }

            //周序号
            String weekNthShow = item.getWeekNthString();
            // The week number text goes into both containers, so either one shows the same label
            // when the selection toggles.
            weekNthText.setText(weekNthShow);
            unselectedLabel.setText(item.getWeekNthString());
            //周时间
            String weekTimeShow = item.getWeekTimeString();
            weekTimeText.setText(weekTimeShow);
            // Hidden with GONE rather than INVISIBLE, so the time takes no space when showWeekTime
            // is false.
            weekTimeText.setVisibility(showWeekTime ? View.VISIBLE : View.GONE);

            //是否已经选择
            if (item.isItemSelect()) {
                //未选择
                unselectedContainer.setVisibility(View.GONE);
                //选择
                selectedContainer.setVisibility(View.VISIBLE);
            } else {
                //未选择
                unselectedContainer.setVisibility(View.VISIBLE);
                //选择
                selectedContainer.setVisibility(View.GONE);
            }

            //是否已经开启
            boolean havenotBegin = item.isHaveNotBegin();
            // A week that has not begun gets the gray style whatever its status, since the status
            // is checked only in the else branch.
            if (havenotBegin) {
                //未开启
                checkIcon.setVisibility(View.GONE);
                giftIcon.setVisibility(View.GONE);
                selectedContainer.setBackgroundResource(R.drawable.bg_new_player_b_tab_layout_adapter_selected_container);
                weekNthText.setTextColor(ResourceUtil.getColor(R.color.text_gray_666666));
                weekTimeText.setTextColor(ResourceUtil.getColor(R.color.text_gray_666666));
            } else {
                //领取任务状态
                String status = item.getStatus();
                // Status strings are compared exactly and null-safely, because equals is called on
                // the literal; a null status falls through to the final gray branch.
                if ("completed".equals(status)) {
                    checkIcon.setVisibility(View.VISIBLE);
                    giftIcon.setVisibility(View.VISIBLE);
                    selectedContainer.setBackgroundResource(R.drawable.bg_new_player_b_tab_layout_adapter_selected_container_2);
                    weekNthText.setTextColor(ResourceUtil.getColor(R.color.purple_selected));
                    weekTimeText.setTextColor(ResourceUtil.getColor(R.color.purple_selected));
                }
                else if ("awarded".equals(status)) {
                    checkIcon.setVisibility(View.GONE);
                    giftIcon.setVisibility(View.GONE);
                    selectedContainer.setBackgroundResource(R.drawable.bg_new_player_b_tab_layout_adapter_selected_container_2);
                    weekNthText.setTextColor(ResourceUtil.getColor(R.color.purple_selected));
                    weekTimeText.setTextColor(ResourceUtil.getColor(R.color.purple_selected));
                }
                else if ("received".equals(status)) {
                    checkIcon.setVisibility(View.GONE);
                    giftIcon.setVisibility(View.GONE);
                    selectedContainer.setBackgroundResource(R.drawable.bg_new_player_b_tab_layout_adapter_selected_container_2);
                    weekNthText.setTextColor(ResourceUtil.getColor(R.color.purple_selected));
                    weekTimeText.setTextColor(ResourceUtil.getColor(R.color.purple_selected));
                } else {
                    checkIcon.setVisibility(View.GONE);
                    giftIcon.setVisibility(View.GONE);
                    selectedContainer.setBackgroundResource(R.drawable.bg_new_player_b_tab_layout_adapter_selected_container);
                    weekNthText.setTextColor(ResourceUtil.getColor(R.color.text_gray_666666));
                    weekTimeText.setTextColor(ResourceUtil.getColor(R.color.text_gray_666666));
                }
            }
        }
    }
}
