/*
 * Observes either a prize list for LotteryNewActivity (type 0) or a flag for VoiceRoomActivity
 * (any other type), and casts the activity and the value to match the type.
 */
package com.caldetia.android.ui.lottery

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.LotteryPrize
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity

class LotteryNewObserver(private val activity: AppCompatActivity, private val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val it = activity as LotteryNewActivity
                val item = t as List<LotteryPrize>?
                it.setContentVisible(false)
                if (item != null && item.isNotEmpty()) {
                    it.binding.lotteryView.setBonusList(item)
                } else {
                    it.binding.frameFirst.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                val it = activity as VoiceRoomActivity
                val b = t as Boolean
                // Only true logs the event with the room's id and name; false changes nothing.
                if (b){
                    LoggerUtils.logChatRoomGiftHeadlinesToWorshipEmoji(it.roomId, it.roomName,"for_order")
                }
            }
        }
    }

}
