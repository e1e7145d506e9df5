/*
 * Records each click with ClickTracker, then calls onActionClick on the holder's
 * TaskActionCallback with the task bound at construction. If the holder has no callback, the click
 * is only tracked; the behaviour matches BWeeklyTaskCardClickListener.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.View;

import com.caldetia.android.data.model.NPTWeeklyTask;

import tracking.ClickTracker;

public final class BWeeklyTaskClickListener implements View.OnClickListener {

    public final NPTWeeklyTask task;

    public final NewPlayerBWeeklyTaskAdapter.Holder holder;

    public BWeeklyTaskClickListener(NewPlayerBWeeklyTaskAdapter.Holder holder, NPTWeeklyTask task) {
        this.holder = holder;
        this.task = task;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        NewPlayerBWeeklyTaskAdapter.TaskActionCallback taskActionCallback = this.holder.listener;
        if (taskActionCallback != null) {
            taskActionCallback.onActionClick(this.task);
        }
    }
}
