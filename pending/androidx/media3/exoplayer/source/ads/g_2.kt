/*
 * Runs one of two unrelated actions, chosen by a. When a is 0 it casts the three other fields to
 * ad-insertion types and passes them to a static call on ServerSideAdInsertionMediaSource. Any
 * other value marks a weekly item as awarded, shows a reward dialog on the fragment, and refreshes
 * the center fragment held in the reference. The fields are untyped, so each caller must pair a
 * with fields of the matching types.
 */
package androidx.media3.exoplayer.source.ads

import androidx.media3.common.Timeline
import com.caldetia.android.R
import com.caldetia.android.data.model.NPTTask
import com.caldetia.android.data.model.NPTWeeklyItem
import com.caldetia.android.ui.userCenter.apply.GetRewardGemsDialog
import com.caldetia.android.ui.userCenter.fragment.NewPlayerCenterStage2Fragment
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerBCenterFragment
import com.caldetia.android.ui.utils.ResourceUtil
import com.google.common.collect.ImmutableMap
import kotlin.jvm.internal.Ref

class g_2(
    val b: Any?, // ServerSideAdInsertionMediaSource or NPTWeeklyItem
    val c: Any?, // ImmutableMap or NewPlayerCenterStage2Fragment
    val a: Int,
    val d: Any? // Timeline or Ref.ObjectRef holding a NewPlayerBCenterFragment
) : Runnable {
    override fun run() {
        // If the fields hold the types of the other mode, the casts in either branch fail with
        // ClassCastException.
        if (a == 0) {
            ServerSideAdInsertionMediaSource.a(
                b as ServerSideAdInsertionMediaSource,
                c as ImmutableMap<*, *>,
                d as Timeline
            )
            return
        }
        // b may be null; the status update is then skipped and the dialog shows an empty reward
        // amount.
        val currentItem = b as NPTWeeklyItem?
        val frag = c as NewPlayerCenterStage2Fragment
        val newPlayerCenterFragment = d as Ref.ObjectRef<*>
        currentItem?.status = "awarded"
        val rewardText = currentItem?.award ?: ""
        val title = ResourceUtil.getString(R.string.new_player_task_cash_title)
        // The dialog is created once and kept on the fragment, so later runs reuse it and only
        // replace its text.
        if (frag.rewardDialog == null) {
            frag.rewardDialog = GetRewardGemsDialog()
        }
        frag.rewardDialog?.apply {
            rewardAmount = rewardText
            body = title
            tryShow(frag.childFragmentManager)
        }

        (newPlayerCenterFragment.element as NewPlayerBCenterFragment?)?.apply {
            val task: NPTTask? = frag.task
            val isDone = task?.isOnceTimeItemsFinish() ?: false
            weeklyItem = currentItem
            isFinishStateOne = isDone
            refreshContent()
        }
    }
}
