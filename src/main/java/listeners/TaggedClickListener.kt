package listeners

import android.view.View
import com.caldetia.android.data.model.NPTAwardTask
import com.caldetia.android.data.model.NPTScoreItem
import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterActivity
import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterScoreCallback
import tracking.TraceClickMonitor

/**
 * Action button of the left score-task card in the new-player centre (TaggedChangeObserver).
 *
 * Kind 2: [target] is the card's NPTScoreItem and [payload] is the NewPlayerCenterActivity. A
 * task whose status is "completed" is awarded through the activity's view model, and the result
 * goes to NewPlayerCenterScoreCallback. Tasks in any other state only record the click. This is
 * what the right-hand card's ChatActionClickListener3 kind 5 does too.
 */
class TaggedClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                val item = target as NPTScoreItem
                val activity = payload as NewPlayerCenterActivity
                TraceClickMonitor.trackClick(v)
                if (item.status == "completed") {
                    activity.mNewPlayerCenterViewModel.awardNptTask(
                        NPTAwardTask(item.taskId, null),
                        NewPlayerCenterScoreCallback(activity, item)
                    )
                }
            }
        }
    }
}
