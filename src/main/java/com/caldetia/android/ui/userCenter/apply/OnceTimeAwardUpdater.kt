package com.caldetia.android.ui.userCenter.apply

import com.caldetia.android.data.model.NPTOnceTimeItem

/**
 * Marks a once-time task awarded, shows its award dialog and redraws its row. (Its second job, the
 * event dispatch of ExoPlayer's ListenerSet, reads that library's private ObserverEntry; nothing
 * here started it, and the served library does that dispatch itself, so it is left out.)
 */
class OnceTimeAwardUpdater : Runnable {

    // 0: once-time task award result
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
        }
    }
}
