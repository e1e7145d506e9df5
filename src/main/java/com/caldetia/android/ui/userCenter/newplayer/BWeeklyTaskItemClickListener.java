/*
 * Tracks a click on a weekly task item, then passes the task captured at construction to
 * onActionClick on the holder's TaskActionCallback. When that callback is null, nothing beyond the
 * tracking happens.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.View;

import com.caldetia.android.data.model.NPTWeeklyTask;

import tracking.ClickTracker;

public final class BWeeklyTaskItemClickListener implements View.OnClickListener {

    public final NewPlayerBWeeklyTaskAdapter.Holder holder;

    public final NPTWeeklyTask task;

    public BWeeklyTaskItemClickListener(NewPlayerBWeeklyTaskAdapter.Holder holder, NPTWeeklyTask task) {
        this.holder = holder;
        this.task = task;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        NewPlayerBWeeklyTaskAdapter.TaskActionCallback taskActionCallback = holder.listener;
        if (taskActionCallback != null) {
            taskActionCallback.onActionClick(task);
        }
    }
}
