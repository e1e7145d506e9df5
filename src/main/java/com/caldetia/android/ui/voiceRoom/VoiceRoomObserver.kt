/*
 * Feeds LiveData results back to three different screens through one Observer class. The integer
 * type decides how target, payload and value are cast and which UI gets updated. A target or
 * payload of the wrong class for its type throws a ClassCastException on the first change.
 */
package com.caldetia.android.ui.voiceRoom

import androidx.lifecycle.Observer

import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.dialog.RecentChat
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomGiftWallShareDialog
import com.caldetia.android.ui.voiceRoom.fragment.FunVoiceRoomVipListFragment

class VoiceRoomObserver(
    val type: Int,
    val target: Any,
    val payload: Any
) : Observer<Any?> {

    // type 0: chat message result, 1: gift wall share dialog, otherwise: VIP list page
    override fun onChanged(value: Any?) {
        when(type){
            0 -> {
                val chatMessageListener = target as ChatMessageListener
                val channelMessage = payload as ChannelMessage
                val response = value as Boolean
                val activity = chatMessageListener.activity
                // On a true result the message gets playDiceType 1 and the whole chat list redraws
                // before the event is logged; a false result changes nothing.
                if (response) {
                    channelMessage.playDiceType = 1
                    activity.chatAdapter.notifyDataSetChanged()

                    LoggerUtils.logChatRoomGiftHeadlinesToWorshipEmoji(activity.roomId,activity.roomName,"for_order")
                }
            }

            1 -> {
                val fragment = target as VoiceRoomGiftWallShareDialog
                val adapter = payload as SingleTypeRecyclerAdapter<*>
                val response = value as RecentChat?
                val binding = fragment.binding
                // The loading view is hidden whether or not a result arrived.
                binding.roomShareLoadingView.setVisible(false)
                if (response != null) {
                    val groupId: Int? = response.unreadCount
                    // Guards the adapter index, e.g. with four rows an unreadCount of 3 pins and
                    // redraws row 3, while 4 is ignored.
                    if (groupId != null && groupId < adapter.listCount) {
                        response.pinned = true
                        adapter.notifyItemChanged(groupId)
                    }
                }
            }

            else -> {
                val fragment = target as FunVoiceRoomVipListFragment
                val adapter = payload as VoiceRoomVipAdapter
                val response = value as VoiceRoomOnline?
                val binding = fragment.binding

                // Ends the pull-to-refresh spinner in every outcome, before the load-more state is
                // decided.
                binding.refreshLayout.finishRefresh()
                if (response != null) {
                    val rows = response.rows
                    if (rows != null && rows.isNotEmpty()) {
                        // New rows are merged against the adapter's current data before being
                        // appended; load-more then reopens and the total is reported, or 0 when it
                        // is null.
                        val filterNum = com.android.billingclient.api.v_2.e(fragment.mVoiceRoomVipListViewModel.filter)
                        val newDatas =
                            fragment.mVoiceRoomVipListViewModel.mergeOnlineItems(adapter.datas, response.rows, filterNum)
                        adapter.addData(newDatas)
                        binding.refreshLayout.finishLoadMore()
                        binding.refreshLayout.setEnableLoadMore(true)
                        fragment.listener?.onPositionChanged(response.total ?: 0)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The next cursor replaces the filter even when the response is null, which sets
                // it to null.
                fragment.mVoiceRoomVipListViewModel.filter = response?.next

                // The empty view shows only when the adapter holds no data after this update.
                binding.llEmptyView.setVisible(adapter.datas == null || adapter.datas.isEmpty())

            }
        }
    }
}
