/*
 * Shows weekly tasks in a RecyclerView, each row in one of two layouts. bindData uses the progress
 * layout (name, "current/target" text and a progress bar) for style "progress" and the description
 * layout for every other style. It then colours the progress bar and toggles the check and gift
 * icons from isHaveNotBegin and the status. Both the action button and the detail button forward
 * the task to the same onTaskClick callback, which each Holder copies from the adapter when it is
 * created.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.NPTWeeklyTask;
import com.caldetia.android.ui.utils.ResourceUtil;

public class NewPlayerWeeklyTaskAdapter extends BaseRVAdapter {

    /**
     * This is copied into each Holder at creation, so it needs to be set before rows are created;
     * later changes do not reach existing holders.
     */
    public WeeklyTaskClickListener listener;

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object data, int position) {
        Holder h = (Holder) holder;
        // A cast failure throws here. Unlike the once-time adapter, bindData has no try block, so
        // bind errors propagate.
        NPTWeeklyTask task = (NPTWeeklyTask) data;
        h.bindData(task, position);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_new_player_weekly_task, parent, false);
        return new Holder(view, listener);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final LinearLayout progressLayout;
        public final TextView titleText;
        public final ImageView actionButton;
        public final ProgressBar progressBar;
        public final TextView progressText;
        public final LinearLayout descLayout;
        public final TextView descTitle;
        public final ImageView detailButton;
        public final TextView descText;
        public final ImageView checkIcon;
        public final ImageView giftIcon;
        public final WeeklyTaskClickListener listener;

        public Holder(@NonNull View itemView, WeeklyTaskClickListener listener) {
            super(itemView);
            itemView.getContext();

            progressLayout = itemView.findViewById(R.id.progress_layout);
            titleText = itemView.findViewById(R.id.name_tv);
            actionButton = itemView.findViewById(R.id.action_button);
            progressBar = itemView.findViewById(R.id.progress_bar);
            progressText = itemView.findViewById(R.id.progress_tv);

            descLayout = itemView.findViewById(R.id.desc_layout);
            descTitle = itemView.findViewById(R.id.task_name_tv);
            detailButton = itemView.findViewById(R.id.detail_button);
            descText = itemView.findViewById(R.id.task_desc_tv);

            checkIcon = itemView.findViewById(R.id.task_check_icon);
            giftIcon = itemView.findViewById(R.id.task_gift_icon);
            this.listener = listener;
        }

        public void bindData(NPTWeeklyTask task, int position) {
            if (task == null) {
                return;
            }

            String style = task.getStyle();
            // Only an exact match counts: null, "Progress" or any other value selects the
            // description layout.
            boolean isProgressStyle = "progress".equals(style);
            if (isProgressStyle) {
                descLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                String taskName = task.getName();
                titleText.setText(taskName);
                // This is built by string concatenation; for example, current 3 and target 5 give
                // "3/5". The values are shown as returned.
                String progressString = task.getCurrentValue() + "/" + task.getShouldReachValue();
                progressText.setText(progressString);
                // getProgressString yields a numeric value, since it is cast here. The int cast
                // drops any fraction if that value is floating point, and setProgress then clamps
                // the result to the bar's range.
                int progressValue = (int) task.getProgressString();
                progressBar.setProgress(progressValue);
            } else {
                descLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                String taskName = task.getName();
                descTitle.setText(taskName);
                String taskDesc = task.getDesc();
                descText.setText(taskDesc);
            }

            // A task that has not begun gets the grey bar and no icons, whatever its status.
            boolean isItemClickable = task.isHaveNotBegin();
            if (isItemClickable) {
                progressBar.setProgressDrawable(ResourceUtil.getDrawable(R.drawable.progress_mask_22_corner_grey));
                giftIcon.setVisibility(View.GONE);
                checkIcon.setVisibility(View.GONE);
            } else {
                // "completed" and "awarded" both give a gold bar with both icons. "received" gives
                // a gold bar with the icons hidden. Any other status, null included, falls back to
                // grey with no icons.
                String status = task.getStatus();
                if ("completed".equals(status)) {
                    progressBar.setProgressDrawable(ResourceUtil.getDrawable(R.drawable.progress_mask_22_corner_gold));
                    giftIcon.setVisibility(View.VISIBLE);
                    checkIcon.setVisibility(View.VISIBLE);
                } else if("awarded".equals(status)) {
                    progressBar.setProgressDrawable(ResourceUtil.getDrawable(R.drawable.progress_mask_22_corner_gold));
                    giftIcon.setVisibility(View.VISIBLE);
                    checkIcon.setVisibility(View.VISIBLE);
                } else if ("received".equals(status)) {
                    progressBar.setProgressDrawable(ResourceUtil.getDrawable(R.drawable.progress_mask_22_corner_gold));
                    giftIcon.setVisibility(View.GONE);
                    checkIcon.setVisibility(View.GONE);
                } else {
                    progressBar.setProgressDrawable(ResourceUtil.getDrawable(R.drawable.progress_mask_22_corner_grey));
                    giftIcon.setVisibility(View.GONE);
                    checkIcon.setVisibility(View.GONE);
                }
            }

            // Listeners are replaced on every bind, so a recycled row sends the task it now shows.
            // Both buttons end in onTaskClick, so the callback cannot tell which one was tapped.
            actionButton.setOnClickListener(new WeeklyTaskButtonClickListener(this, task));
            detailButton.setOnClickListener(new WeeklyTaskDetailClickListener(this, task));
        }
    }

    /**
     * A single callback is shared by the action button and the detail button of every row.
     */
    public interface WeeklyTaskClickListener {
        void onTaskClick(NPTWeeklyTask task);
    }
}
