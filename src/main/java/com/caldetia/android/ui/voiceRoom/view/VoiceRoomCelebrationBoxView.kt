/*
 * Draws one reward box from a BoxInfo: its coin threshold, a box image picked by stage, a text
 * color and image picked by status, an optional countdown and a looping ornament animation.
 * Everything visible is driven by setData, which stores the item in boxInfo and then derives
 * visibility and colors from its status. When the countdown ends, the listener marks a
 * still-waiting box as expired and calls setData again, so the box redraws itself without outside
 * help. Because boxInfo is the caller's object and is changed in place, the caller sees the new
 * status too.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.BoxInfo
import com.caldetia.android.data.model.BoxStatus
import com.caldetia.android.databinding.ViewVoiceRoomCelebrationBoxBinding
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.isVisible
import countdown.CountdownListener
import org.libpag.PAGFile

@SuppressLint("SetTextI18n")
class VoiceRoomCelebrationBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RelativeLayout(context, attrs) {

    val binding =
        ViewVoiceRoomCelebrationBoxBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Only onFinish acts; tick updates are ignored.
        binding.timeTv.setOnCountdownListener(object : CountdownListener {
            override fun onTick(diff: Long) {
            }

            override fun onFinish(isFinishedFormat: Boolean) {
                // Only a box whose countdown is still shown and that is still waiting becomes
                // expired. The second setData then hides the countdown and stops the ornament.
                if (boxInfo != null) {
                    if (binding.timeTv.isVisible()) {
                        if (boxInfo?.status == BoxStatus.WAIT_ACCEPT.status) {
                            boxInfo?.status = BoxStatus.EXPIRED.status
                            boxInfo?.let {
                                setData(it)
                            }
                        }
                    }
                }
            }
        })

        binding.boxOrnamentIv.setComposition(
            PAGFile.Load(context.assets, "voice_room_box_ornament.pag")
        )
        binding.boxOrnamentIv.setRepeatCount(0)
    }

    /**
     * Holds the item last passed to setData, for the countdown callback. It is the same object the
     * parent keeps in its list, not a copy.
     */
    var boxInfo: BoxInfo? = null

    @SuppressLint("UseCompatTextViewDrawableApis")
    fun setData(boxInfo: BoxInfo) {
        this.boxInfo = boxInfo

        // stageCoin is cut to an Int before formatting. If it is null, the previous text stays.
        boxInfo.stageCoin?.toInt()?.let {
            binding.coinTv.text = CommonUtils.transformTimes(it.toDouble())
        }

        val imgUnlock: Int
        val imgLocked: Int

        // Stages 2 to 4 pick their own image pair. Stage 1, null or any other value falls back to
        // the 01 pair.
        when (boxInfo.stage) {
            2 -> {
                imgUnlock = R.drawable.ic_box_unlock_02
                imgLocked = R.drawable.ic_box_locked_02
            }

            3 -> {
                imgUnlock = R.drawable.ic_box_unlock_03
                imgLocked = R.drawable.ic_box_locked_03
            }

            4 -> {
                imgUnlock = R.drawable.ic_box_unlock_04
                imgLocked = R.drawable.ic_box_locked_04
            }

            else -> {
                imgUnlock = R.drawable.ic_box_unlock_01
                imgLocked = R.drawable.ic_box_locked_01
            }
        }

        // A status matching none of the four branches leaves visibility, color and image as the
        // previous call set them.
        when (boxInfo.status) {
            BoxStatus.LOCK.status -> {
                binding.boxOrnamentIv.visibility = View.INVISIBLE
                binding.timeTv.visibility = View.INVISIBLE

                binding.coinTv.setTextColor(Color.parseColor("#ffffff"))
                binding.boxIv.setImageResource(imgLocked)
            }

            BoxStatus.WAIT_ACCEPT.status -> {
                binding.boxOrnamentIv.visibility = View.VISIBLE
                // a box unlocked locally by the coin count has no countdown to show
                binding.timeTv.visibility =
                    if (boxInfo.isModifStatusToWaitAccept == true) View.INVISIBLE else View.VISIBLE

                binding.coinTv.setTextColor(Color.parseColor("#FFE438"))
                binding.boxIv.setImageResource(imgUnlock)
            }

            BoxStatus.ACCEPTED.status -> {
                binding.boxOrnamentIv.visibility = View.INVISIBLE
                binding.timeTv.visibility = View.INVISIBLE

                binding.coinTv.setTextColor(Color.parseColor("#FFE438"))
                binding.boxIv.setImageResource(imgLocked)
            }

            BoxStatus.EXPIRED.status -> {
                binding.boxOrnamentIv.visibility = View.INVISIBLE
                binding.timeTv.visibility = View.INVISIBLE

                binding.coinTv.setTextColor(Color.parseColor("#FFE438"))
                binding.boxIv.setImageResource(imgLocked)
            }
        }

        // The visibility chosen above decides between starting and stopping the timer. A missing
        // or non-positive end time starts nothing. The type is stage plus 111, so stage 3 gives
        // 114 and a null stage gives 111.
        if (binding.timeTv.isVisible()) {
            val boxEndTime = boxInfo.boxEndTime
            if (boxEndTime != null && boxEndTime.toLong() > 0) {
                val type = (boxInfo.stage ?: 0).plus(111)
                binding.timeTv.startCountDown(type, boxEndTime.toLong())
            }
        } else {
            binding.timeTv.stop()
        }

        if (binding.boxOrnamentIv.isVisible()) {
            // Checking isPlaying avoids restarting an ornament already running from an earlier
            // setData.
            if (binding.boxOrnamentIv.isPlaying().not())
                binding.boxOrnamentIv.play()
        } else {
            binding.boxOrnamentIv.stop()
        }
    }
}
