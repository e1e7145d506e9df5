/*
 * Handles the action button of a weekly task row. The click is tracked first; then the holder's
 * WeeklyTaskClickListener, copied from the adapter when the holder was built, receives the task
 * through onTaskClick if it is not null.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.View;

import com.caldetia.android.data.model.NPTWeeklyTask;

import tracking.ClickTracker;

public final class WeeklyTaskButtonClickListener implements View.OnClickListener {

    public final NewPlayerWeeklyTaskAdapter.Holder holder;
    public final NPTWeeklyTask task;

    public WeeklyTaskButtonClickListener(NewPlayerWeeklyTaskAdapter.Holder holder, NPTWeeklyTask task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // 点击事件处理
        NewPlayerWeeklyTaskAdapter.WeeklyTaskClickListener listener = holder.listener;
        if (listener != null) {
            listener.onTaskClick(task);
        }
    }
}
