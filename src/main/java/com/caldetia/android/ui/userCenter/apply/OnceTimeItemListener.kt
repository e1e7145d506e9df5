/*
 * Turns taps on once-time task rows into calls chosen by the item's status: "received" starts the
 * task with beginNptTask, and "completed" claims its award with awardNptTask. A reply is dropped
 * if the activity is finishing or destroyed; otherwise a Runnable runs on the UI thread. On the
 * award path that Runnable is OnceTimeAwardUpdater, which marks the item awarded, shows the
 * matching dialog and redraws the row.
 */
package com.caldetia.android.ui.userCenter.apply

import androidx.media3.exoplayer.video.e_2
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.NPTAwardTask
import com.caldetia.android.data.model.NPTOnceTimeItem
import com.caldetia.android.data.model.NPTTaskBegin
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerOnceTimeAdapter

class OnceTimeItemListener(private val activity: NewPlayerCenterActivity) :
    NewPlayerOnceTimeAdapter.OnceTimeClickListener {
    /**
     * Status is compared constant-first, so a null item, a null status or any other value matches
     * neither branch and the tap does nothing.
     */
    override fun onItemClick(item: NPTOnceTimeItem?, position : Int) {
        val status = item?.status
        if ("received" == status) {
            activity.mNewPlayerCenterViewModel.beginNptTask(NPTTaskBegin(item?.taskId), object : ResultCallback2<SimpleResponse> {
                override fun onError(e: Throwable?) {

                }

                override fun onResult(result: SimpleResponse?) {
                    val res = result as SimpleResponse?
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.runOnUiThread(
                            e_2(
                                2,
                                activity, item
                            )
                        )
                    }
                }
            })
        } else if ("completed" == status) {
            // Only the task id is sent here; the weekly claim fills the other field instead.
            activity.mNewPlayerCenterViewModel.awardNptTask(NPTAwardTask(item?.taskId, null), object : ResultCallback2<SimpleResponse> {
                override fun onError(e: Throwable?) {

                }

                override fun onResult(result: SimpleResponse?) {
                    val res = result as SimpleResponse?
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        // The row position is passed on so notifyItemChanged redraws just that
                        // row.
                        activity.runOnUiThread(
                            OnceTimeAwardUpdater(position, item, activity)
                        )
                    }
                }
            })
        }
    }

    override fun onItemAction(item: NPTOnceTimeItem?) {
        activity.showGuidePlayWithDialog(item?.imageString ?: "", item?.name ?: "", item?.tip ?: "")
    }
}
