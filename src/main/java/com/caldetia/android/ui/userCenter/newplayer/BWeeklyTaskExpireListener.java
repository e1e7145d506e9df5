/*
 * Handles a click on a weekly task's status control. After tracking the click, it calls
 * onReceiveClick on the holder's callback only when three things hold: the task is not expired, a
 * callback is set, and the holder's showStatusButton flag is true.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.View;

import com.caldetia.android.data.model.NPTWeeklyTask;

import tracking.ClickTracker;

public final class BWeeklyTaskExpireListener implements View.OnClickListener {
    public final NPTWeeklyTask task;
    public final NewPlayerBWeeklyTaskAdapter.Holder holder;

    public BWeeklyTaskExpireListener(NewPlayerBWeeklyTaskAdapter.Holder holder, NPTWeeklyTask task) {
        this.holder = holder;
        this.task = task;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // An expired task stops here, so its click is tracked but never forwarded.
        if (!this.task.isExpire()) {
            NewPlayerBWeeklyTaskAdapter.TaskActionCallback taskActionCallback = this.holder.listener;
            if (taskActionCallback != null && this.holder.showStatusButton) {
                taskActionCallback.onReceiveClick(this.task);
            }
        }
    }
}
