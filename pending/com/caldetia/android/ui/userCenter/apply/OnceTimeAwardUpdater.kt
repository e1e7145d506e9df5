package com.caldetia.android.ui.userCenter.apply

import com.caldetia.android.data.model.NPTOnceTimeItem
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster
import java.util.concurrent.CopyOnWriteArraySet

/**
 * One Runnable serving two jobs, chosen by which constructor built it; the fields hold different
 * types per mode and are cast back in run.
 */
class OnceTimeAwardUpdater : Runnable {

    // 0: once-time task award result, 1: dispatch an event to registered observers
    private val flag : Int
    private var ref1 : Any? = null
    private var ref2 : Any? = null
    private var ref3 : Int

    constructor(position : Int, item: NPTOnceTimeItem?, activity: NewPlayerCenterActivity) {
        flag = 0
        ref1 = item
        ref2 = activity
        ref3 = position
    }

    constructor(observerReg: CopyOnWriteArraySet<EventBroadcaster.ObserverEntry>, callbackId : Int, invoke : EventBroadcaster.Event) {
        flag = 1
        ref1 = observerReg
        ref3 = callbackId
        ref2 = invoke
    }
    /**
     * Must run on the UI thread in mode 0, since it shows dialogs and notifies the adapter.
     */
    override fun run() {
        if (flag == 0) {
            val item = ref1 as NPTOnceTimeItem?
            val activity = ref2 as NewPlayerCenterActivity
            item?.status = "awarded"
            // "CASH" awards show the gems dialog with desc; all other types, including a null
            // item, show the icon dialog.
            if ("CASH" == item?.awardType) {
                activity.showRewardGemsDialog(
                    item?.desc ?: "",
                    item?.name ?: ""
                )
            } else {
                activity.showRewardDesDialog(
                    item?.icon ?: "",
                    item?.name ?: ""
                )
            }

            // Redraws the row at the stored position; nothing happens when the adapter is null.
            activity.onceTimeAdapter?.notifyItemChanged(ref3)
        } else {
            val observers = ref1 as CopyOnWriteArraySet<EventBroadcaster.ObserverEntry>
            val invoke = ref2 as EventBroadcaster.Event
            // Iterating a CopyOnWriteArraySet sees a snapshot, so observers added or removed
            // meanwhile do not break the loop.
            for (observerEntry in observers) {
                if (!observerEntry.removed) {
                    // -1 means no callback id is recorded for this dispatch.
                    if (ref3 != -1) {
                        observerEntry.callback.add(ref3)
                    }
                    observerEntry.notified = true
                    invoke.invoke(observerEntry.target)
                }
            }
        }
    }
}
