/*
 * Handles the detail button of a weekly task row by tracking the click and passing the bound task
 * to the holder's onTaskClick. This is the same call WeeklyTaskButtonClickListener makes, so the
 * receiver gets identical input from either button.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.View;

import com.caldetia.android.data.model.NPTWeeklyTask;

import tracking.ClickTracker;

public final class WeeklyTaskDetailClickListener implements View.OnClickListener {

    public final NewPlayerWeeklyTaskAdapter.Holder holder;

    public final NPTWeeklyTask task;

    public WeeklyTaskDetailClickListener(NewPlayerWeeklyTaskAdapter.Holder holder, NPTWeeklyTask task) {
        this.holder = holder;
        this.task = task;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // 点击事件处理
        NewPlayerWeeklyTaskAdapter.WeeklyTaskClickListener listener = holder.listener;
        if (listener != null) {
            listener.onTaskClick(task);
        }
    }
}
