/*
 * Forwards a tap on a weekly task card to the task action callback of its
 * NewPlayerBWeeklyTaskAdapter.Holder, passing the task captured when this listener was built. The
 * click is recorded with ClickTracker first, whether or not a callback is set.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.View;

import com.caldetia.android.data.model.NPTWeeklyTask;

import tracking.ClickTracker;

public final class BWeeklyTaskCardClickListener implements View.OnClickListener {

    public final NPTWeeklyTask task;

    public final NewPlayerBWeeklyTaskAdapter.Holder holder;

    public BWeeklyTaskCardClickListener(NewPlayerBWeeklyTaskAdapter.Holder holder, NPTWeeklyTask task) {
        this.holder = holder;
        this.task = task;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // The callback is read from the holder when the tap happens, not when the listener is
        // built.
        NewPlayerBWeeklyTaskAdapter.TaskActionCallback taskActionCallback = this.holder.listener;
        if (taskActionCallback != null) {
            taskActionCallback.onActionClick(this.task);
        }
    }
}
