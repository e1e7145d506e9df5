/*
 * Routes LiveData values to one of several screens by a type code fixed at construction, casting
 * the target and the value to what that code expects. Type 0 updates a match time, type 1 handles
 * a gift-send response, type 2 calls the target as a function, type 3 ignores values, and any
 * higher type fills a voice-room rank list.
 */
package com.caldetia.android.ui.flashOrder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.VoiceRoomRank
import com.caldetia.android.data.model.VoiceRoomRankItem
import com.caldetia.android.ui.gift.BaseHorizontalGiftDialog
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomRankDialog
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomRankFragment

class RankDataObserver(val target: Any, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                FlashOrderActivity.updateCreateMatchTime(target as FlashOrderActivity, value as Long?)
            }
            1 -> {
                val df = target as BaseHorizontalGiftDialog
                val resp = value as GiftViewModel.SendGiftResponse?
                if (df.isFinishingDialog()) {
                    // A dialog that is already finishing only hides itself, and the response is
                    // not processed.
                    df.tryHide()
                } else {
                    df.onSendGiftResponse(resp)
                }
            }
            2 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            3 -> {
                // Removed: FunVoiceRoomActivity has no RoomLifecycleObserver and nothing builds this observer with type 3.
            }
            else -> {
                val df = target as VoiceRoomRankFragment
                val list = value as VoiceRoomRank?
                df.binding.rankLoadingView.setVisible(false)
                if (list != null) {
                    // The total is passed only when the list type is not HOST_SUPPORTER and
                    // isRoomAdmin is exactly true; a null isRoomAdmin counts as false, and
                    // otherwise null is passed.
                    df.top3View?.setTotal(if (df.rankListType != VoiceRoomRankDialog.RankListType.HOST_SUPPORTER && df.isRoomAdmin == true) list.total else null)
                    df.top3View?.setDataList(list.rows)
                    // The first three entries are shown by the top-3 view.
                    val subList = mutableListOf<VoiceRoomRankItem>()
                    // With 10 rows, indexes 3 to 9 (seven rows) go to the adapter, while the top-3
                    // view still receives all 10.
                    for ((i, it) in list.rows.withIndex()) {
                        if (i >= 3) {
                            subList.add(it)
                        }
                    }
                    df.adapter?.addData(subList)
                }
                if (list == null) {
                    // A null rank clears the top-3 view but leaves the adapter's items as they
                    // were.
                    df.top3View?.setDataList(null)
                }
            }
        }
    }
}
