/*
 * Lists a week's tasks for the new-player center in a RecyclerView, with each row showing one of
 * three layouts. Holder.bindItemData chooses the action layout when the task carries action data,
 * otherwise the progress layout for style "progress" and the status layout for any other style.
 * The action layout's button label depends on the adapter's showStatusButton flag and the task
 * status. The other two layouts color the progress bar and show check and gift icons from the
 * not-begun flag and the status. Each bind attaches new click listeners built from the holder and
 * the current task, and the TaskActionCallback set on the adapter is copied into every holder at
 * creation.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.NPTWeeklyTask;
import com.caldetia.android.ui.utils.ResourceUtil;

public class NewPlayerBWeeklyTaskAdapter extends BaseRVAdapter {

    /**
     * Passed to each holder in doCreateViewHolder and stored there as a final field, so it must be
     * assigned before rows are created; a later assignment does not reach existing holders.
     */
    public TaskActionCallback listener;
    /**
     * Set once by the constructor and copied into every holder.
     */
    public final boolean showStatusButton;

    public NewPlayerBWeeklyTaskAdapter(boolean isShowStatusButton) {
        showStatusButton = isShowStatusButton;
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, final Object item, int position) {
        Holder h = (Holder)holder;
        // Items must be NPTWeeklyTask; other types throw ClassCastException.
        h.bindItemData((NPTWeeklyTask) item);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_new_playerb_weekly_task, parent, false), listener, showStatusButton);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final boolean showStatusButton;
        public final LinearLayout progressLayout;
        public final TextView progressNameText;
        public final ImageView progressActionIcon;
        public final ProgressBar progressBar;
        public final TextView progressValueText;

        public final LinearLayout statusLayout;
        public final TextView statusNameText;
        public final ImageView statusActionIcon;
        public final TextView statusDescText;
        public final ImageView statusCompleteIcon;
        public final ImageView statusRewardIcon;

        public final LinearLayout actionLayout;
        public final TextView actionNameText;
        public final TextView actionDescText;
        public final ImageView actionButton;
        public final TextView actionStatusText;

        public final TaskActionCallback listener;

        /**
         * The views of all three layouts are looked up up front, because a recycled row may switch
         * layouts between binds.
         */
        public Holder(View itemView, TaskActionCallback listener, boolean showStatusButton) {
            super(itemView);
            itemView.getContext();
            this.showStatusButton = showStatusButton;
            progressLayout = itemView.findViewById(R.id.layout_progress);
            progressNameText = itemView.findViewById(R.id.text_real_name);
            progressActionIcon = itemView.findViewById(R.id.btn_action);
            progressBar = itemView.findViewById(R.id.progress);
            progressValueText = itemView.findViewById(R.id.text_count_and_price);

            statusLayout = itemView.findViewById(R.id.layout_status);
            statusNameText = itemView.findViewById(R.id.text_pt_tag_status);
            statusActionIcon = itemView.findViewById(R.id.icon_status_action);
            statusDescText = itemView.findViewById(R.id.text_pt_desc_status);
            statusCompleteIcon = itemView.findViewById(R.id.icon_status_check);
            statusRewardIcon = itemView.findViewById(R.id.icon_status_gift);

            actionLayout = itemView.findViewById(R.id.layout_action);
            actionNameText = itemView.findViewById(R.id.text_pt_tag_action);
            actionDescText = itemView.findViewById(R.id.text_pt_desc_action);
            actionButton = itemView.findViewById(R.id.btn_action_button);
            actionStatusText = itemView.findViewById(R.id.label_action_button);
            this.listener = listener;
        }

        void bindItemData(NPTWeeklyTask item) {
            // A null task leaves the row as last bound.
            if (item == null) {
                return;
            }

            // Action data takes priority: when it is present, the style field is never consulted.
            if (item.isActionData()) {
                //可点击任务
                progressLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);

                //任务名字
                String taskName = item.getName();
                actionNameText.setText(taskName);

                //任务描述
                String taskDesc = item.getDesc();
                // TextUtils.isEmpty treats null and "" alike, so either one hides the description,
                // and GONE keeps it from taking space.
                if (TextUtils.isEmpty(taskDesc)) {
                    actionDescText.setVisibility(View.GONE);
                } else {
                    actionDescText.setText(taskDesc);
                    actionDescText.setVisibility(View.VISIBLE);
                }

                //领取状态
                if (showStatusButton) {
                    //领取状态
                    String status = item.getStatus();
                    // Only the exact status "received" gets the highlighted background with white
                    // text. "expired" and every other status, null included, use the gray style
                    // and differ only in their label.
                    if ("received".equals(status)) {
                        //已领取
                        actionStatusText.setText(ResourceUtil.getString(R.string.weekly_task_claim));
                        actionStatusText.setBackgroundResource(R.drawable.bg_new_player_b_weekly_task_adapter_action_status_text);
                        actionStatusText.setTextColor(ResourceUtil.getColor(R.color.white));
                    } else if ("expired".equals(status)){
                        //已过期
                        actionStatusText.setText(ResourceUtil.getString(R.string.task_claim));
                        actionStatusText.setBackgroundResource(R.drawable.bg_new_player_b_weekly_task_adapter_action_status_text_2);
                        actionStatusText.setTextColor(ResourceUtil.getColor(R.color.text_gray_666666));
                    } else {
                        actionStatusText.setText(ResourceUtil.getString(R.string.weekly_task_go));
                        actionStatusText.setBackgroundResource(R.drawable.bg_new_player_b_weekly_task_adapter_action_status_text_2);
                        actionStatusText.setTextColor(ResourceUtil.getColor(R.color.text_gray_666666));
                    }
                } else {
                    // When the adapter was built with showStatusButton false, every action row
                    // shows the weekly_task_done label in gray, whatever its status.
                    actionStatusText.setText(ResourceUtil.getString(R.string.weekly_task_done));
                    actionStatusText.setBackgroundResource(R.drawable.bg_new_player_b_weekly_task_adapter_action_status_text_2);
                    actionStatusText.setTextColor(ResourceUtil.getColor(R.color.text_gray_666666));
                }

                //第一种按钮点击任务
                BWeeklyTaskClickListener clickListener = new BWeeklyTaskClickListener(this, item);
                actionButton.setOnClickListener(clickListener);

                //第二种按钮点击任务
                BWeeklyTaskExpireListener expireListener = new BWeeklyTaskExpireListener(this, item);
                // The status label gets its own listener, separate from the button's.
                actionStatusText.setOnClickListener(expireListener);
            } else {
                //不可点击任务
                actionLayout.setVisibility(View.GONE);

                //任务类型
                String taskStyle = item.getStyle();
                // Only the exact style "progress" picks the progress layout; null or any other
                // style shows the status layout.
                boolean progress = "progress".equals(taskStyle);
                if (progress) {
                    statusLayout.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);
                    //任务名称
                    String taskName = item.getName();
                    progressNameText.setText(taskName);
                    //进度值
                    String valueText = item.getCurrentValue() + "/" + item.getShouldReachValue();
                    progressValueText.setText(valueText);
                    //百分比进度
                    int percent = (int)item.getProgressString();
                    progressBar.setProgress(percent);
                } else {
                    statusLayout.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.GONE);
                    //任务名字
                    String taskName = item.getName();
                    statusNameText.setText(taskName);
                    //任务描述
                    String taskDesc = item.getDesc();
                    statusDescText.setText(taskDesc);
                }

                //是否开启
                boolean havenotBegin = item.isHaveNotBegin();
                // Not-begun tasks get the inactive bar drawable and no icons, regardless of
                // status. The bar and the status icons are styled for both layouts, since only one
                // of them is visible.
                if (havenotBegin) {
                    //未开启
                    //进度条
                    progressBar.setProgressDrawable(ResourceUtil.getDrawable(R.drawable.img_new_player_b_weekly_task_adapter_2));
                    //礼盒图标
                    statusRewardIcon.setVisibility(View.GONE);
                    //完成图标
                    statusCompleteIcon.setVisibility(View.GONE);
                } else {
                    //领取状态
                    String status = item.getStatus();
                    // "completed" and "awarded" show both icons with the active bar, and
                    // "received" keeps the active bar but hides the icons. Any other status, null
                    // included, matches the not-begun look.
                    if ("completed".equals(status)) {
                        //进度条
                        progressBar.setProgressDrawable(ResourceUtil.getDrawable(R.drawable.img_new_player_b_weekly_task_adapter));
                        //礼盒图标
                        statusRewardIcon.setVisibility(View.VISIBLE);
                        //完成图标
                        statusCompleteIcon.setVisibility(View.VISIBLE);
                    } else if ("awarded".equals(status)){
                        //进度条
                        progressBar.setProgressDrawable(ResourceUtil.getDrawable(R.drawable.img_new_player_b_weekly_task_adapter));
                        //礼盒图标
                        statusRewardIcon.setVisibility(View.VISIBLE);
                        //完成图标
                        statusCompleteIcon.setVisibility(View.VISIBLE);
                    } else if ("received".equals(status)) {
                        //进度条
                        progressBar.setProgressDrawable(ResourceUtil.getDrawable(R.drawable.img_new_player_b_weekly_task_adapter));
                        //礼盒图标
                        statusRewardIcon.setVisibility(View.GONE);
                        //完成图标
                        statusCompleteIcon.setVisibility(View.GONE);
                    } else {
                        //进度条
                        progressBar.setProgressDrawable(ResourceUtil.getDrawable(R.drawable.img_new_player_b_weekly_task_adapter_2));
                        //礼盒图标
                        statusRewardIcon.setVisibility(View.GONE);
                        //完成图标
                        statusCompleteIcon.setVisibility(View.GONE);
                    }
                }

                //进度任务点击
                BWeeklyTaskItemClickListener itemClickListener = new BWeeklyTaskItemClickListener(this, item);
                // As in the action layout, new listeners capture the current task on every bind.
                progressActionIcon.setOnClickListener(itemClickListener);

                // The status layout's action icon has its own listener type.
                BWeeklyTaskCardClickListener listener = new BWeeklyTaskCardClickListener(this, item);
                statusActionIcon.setOnClickListener(listener);
            }
        }
    }

    /**
     * Callback type stored in the adapter's listener field and handed to each holder; both methods
     * receive the task of a row.
     */
    public interface TaskActionCallback {
        void onActionClick(NPTWeeklyTask item);
        void onReceiveClick(NPTWeeklyTask item);
    }
}
