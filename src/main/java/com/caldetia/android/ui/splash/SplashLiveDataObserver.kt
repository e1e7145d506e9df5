/*
 * Receives each LiveData value and updates the owner picked by type. The splash branch ends the
 * config wait and schedules the move to the main screen. The music branch appends tracks and
 * scrolls to the current one. The rank branch shows every row in top3View and rows from index 3 on
 * in the list.
 */
package com.caldetia.android.ui.splash

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.VoiceRoomRank
import com.caldetia.android.data.model.VoiceRoomRankItem
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomRankFragment

/**
 * One observer class serving three owners, chosen by type: 0 is SplashActivity configs, 1 is
 * VoiceMusicDialog music list, any other value is the VoiceRoomRankFragment rank. target
 * must match type, or the cast fails.
 */
class SplashLiveDataObserver(
    private val target: Any, private val type: Int = 0
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val activity = target as SplashActivity
                val configs = t as GlobalConfigs?
                GlobalConfigsHelper.getInstance().configLiveData.removeObservers(
                    activity
                )
                // Setting configsFetched makes a later config timeout do nothing, and its pending
                // message is also removed here.
                activity.configsFetched = true
                activity.getHandler().removeMessages(activity.MSG_CONFIG_TIMEOUT)
                // Same calculation as in navigateNext. The move waits only for whatever part of
                // splashDelayMillis is still left.
                val waitingDuration =
                    activity.splashDelayMillis - (System.currentTimeMillis() - activity.startTimeMillis)

                if (waitingDuration <= 0) {
                    activity.getHandler().sendEmptyMessage(activity.MSG_GO_MAIN)
                } else {
                    activity.getHandler().sendEmptyMessageDelayed(
                        activity.MSG_GO_MAIN, waitingDuration
                    )
                }
            }
            1 -> {
                val voiceMusicDialog = target as VoiceMusicDialog
                // New tracks are appended to the adapter, not swapped in. The empty view is shown
                // when the adapter's data is null or still empty afterwards.
                val tmpDataList = t as List<Any?>
                (voiceMusicDialog.musicAdapterLazy.value as SingleTypeRecyclerAdapter<Any?>).addData(tmpDataList)
                voiceMusicDialog.showEmptyView((voiceMusicDialog.musicAdapterLazy.value as SingleTypeRecyclerAdapter<Any?>).getDatas() == null || (voiceMusicDialog.musicAdapterLazy.value as SingleTypeRecyclerAdapter<Any?>).getDatas()!!.isEmpty())
                // Requires musicHelper.position to hold a value, or the !! throws.
                val currentItem = voiceMusicDialog.musicHelper.position.value
                voiceMusicDialog.binding.musicRecyclerView.scrollToPosition(currentItem!!.toInt())
            }
            else -> {
                val fragment = target as VoiceRoomRankFragment
                val result = t as VoiceRoomRank?
                fragment.binding.rankLoadingView.setVisible(false)
                if (result != null) {
                    // 更新过往贡献数字
                    fragment.top3View?.setTotal(null)
                    // top3View gets every row, while the list below gets only rows from index 3
                    // on. With 5 rows, the adapter receives rows 3 and 4.
                    fragment.top3View?.setDataList(result.rows)
                    // 更新列表
                    val tmpList = ArrayList<VoiceRoomRankItem?>()
                    var i = 0
                    result.rows.forEach {
                        if (i >= 3) {
                            tmpList.add(it)
                        }
                        i += 1
                    }
                    // Rows are appended to the list, not swapped in.
                    fragment.adapter.addData(tmpList)
                }
                // A null result clears top3View.
                if (result == null) fragment.top3View?.setDataList(null)
            }
        }
    }

}
