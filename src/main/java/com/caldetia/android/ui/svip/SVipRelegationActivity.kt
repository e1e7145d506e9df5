/*
 * Shows a full-screen notice that the user's SVIP membership is about to lapse, built from an
 * SVipRelegation passed under the intent extra "data". onCreate reads the level and end time,
 * reports a show event, then either writes a static days-left title or registers a live countdown
 * with CountDownManager. Both routes style the figure through highlightText. The countdown is
 * keyed by requestCode, and onDestroy removes it by that same key and dismisses the current
 * DialogOrderlyTask entry.
 */
package com.caldetia.android.ui.svip

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.j_2
import clock.ServerClock
import com.caldetia.android.R
import com.caldetia.android.data.model.SVipRelegation
import com.caldetia.android.databinding.DialogSvipRelegationBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.countdown.CountDownManager
import com.caldetia.android.ui.vipLevel.SvipLevelEnum
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.gyf.immersionbar.ImmersionBar
import density.DensityUtils

class SVipRelegationActivity : AppCompatActivity() {
    /**
     * Assigned only on a fresh start; a recreated instance finishes before this is set.
     */
    lateinit var binding: DialogSvipRelegationBinding
    /**
     * Stays null when VipLevelHelper has no config for the level, and is then passed as is into
     * the titles and the report.
     */
    var svipName: String? = ""

    /**
     * Key under which the countdown is added to CountDownManager; onDestroy removes it by the same
     * value.
     */
    val requestCode = 1001

    companion object {

        const val DEFAULT_STATE = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance closes at once instead of rebuilding the dialog.
        if (savedInstanceState != null) {
            finish()
        } else {
            // Orientation is locked to portrait on every API level except 26.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            // Throws IllegalArgumentException when the extra is absent.
            val data = requireNotNull(intent.extras?.getParcelable<SVipRelegation>("data"))

            binding = DialogSvipRelegationBinding.inflate(layoutInflater)
            setContentView(binding.root)

            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).autoDarkModeEnable(true).init()

            val vipLevelHelper: VipLevelHelper = VipLevelHelper.getInstance()
            svipName = vipLevelHelper.getSvipConfig(data.info?.svipLevel)?.svipName
            // A missing end time becomes 0, so remainTime is negative and the activity finishes
            // below.
            val endTime = data.info?.endTime ?: 0L
            val remainTime = endTime - ServerClock.getInstance().getCurrentTime()
            // Sent before the remaining-time check, so it fires even when the activity then
            // finishes; the raw end time is sent, not the time left.
            j_2.report(
                "SVIP_KEEP_POP_SHOW",
                "svip_level",
                svipName,
                "countdown",
                endTime.toString()
            )

            if (remainTime <= 0) {
                finish()
            } else {
                // Integer division by 86,400,000 ms: 90,000,000 ms gives 1 day, while 80,000,000
                // ms gives 0 and takes the countdown branch.
                val remainDays = remainTime / (1000 * 60 * 60 * 24)
                if (remainDays > 0) {
                    val title = getLitaString(R.string.svip_room_tip_svip_end_1, svipName, remainDays)
                    binding.titleTv.text = highlightText(title, remainDays.toString())
                } else {
                    // Less than a day left: show a live countdown in the title
                    val update = { text: String ->
                        val title = getLitaString(R.string.svip_room_tip_svip_end_2, svipName, text)
                        binding.titleTv.text = highlightText(title, text)
                    }
                    // Kept in countdownTimer so onDestroy can tell that an entry was registered.
                    countdownTimer = CountDownManager.CountDownEntry().apply {
                        listener = CountDownCallback(this@SVipRelegationActivity, update)
                        this.endTime = endTime
                    }
                    CountDownManager.getInstance().addCountDown(requestCode, countdownTimer)
                    // Sets the first text at once rather than waiting for the first tick.
                    val formatTime = TimeUtil.formatCountDownTime1(remainTime)
                    update.invoke(formatTime)
                }
            }

            // S tiers use the default background, SS tiers the dark one, SSS its own; a null or
            // unknown level falls back to the default.
            val resId = when (data.info?.svipLevel) {
                SvipLevelEnum.S1.level, SvipLevelEnum.S2.level, SvipLevelEnum.S3.level -> R.drawable.bg_dialog_svip_relegation
                SvipLevelEnum.SS1.level, SvipLevelEnum.SS2.level, SvipLevelEnum.SS3.level -> R.drawable.bg_dialog_svip_relegation_dark
                SvipLevelEnum.SSS.level -> R.drawable.bg_dialog_svip_relegation_roc
                else -> R.drawable.bg_dialog_svip_relegation
            }
            binding.contentLayout.setBackgroundResource(resId)

            // Only the first three privileges are shown and the rest are ignored; a null list
            // leaves every privilege layout as inflated.
            data.info?.privilegeList?.let { list ->
                for (i in list.indices) {
                    val item = list[i]
                    when (i) {
                        0 -> {
                            binding.privilegeLayout1.setVisible(true)
                            binding.privilegeIv1.loadImage(item.pic)
                            binding.privilegeTv1.text = item.name
                        }
                        1 -> {
                            binding.privilegeLayout2.setVisible(true)
                            binding.privilegeIv2.loadImage(item.pic)
                            binding.privilegeTv2.text = item.name
                        }
                        2 -> {
                            binding.privilegeLayout3.setVisible(true)
                            binding.privilegeIv3.loadImage(item.pic)
                            binding.privilegeTv3.text = item.name
                        }
                        else -> Unit
                    }
                }
            }

            binding.confirmTv.setOnClickListener {
                finish()
            }

            binding.closeIv.setOnClickListener {
                finish()
            }

        }
    }

    /**
     * Colors the first occurrence of highlight and sets it to 26dp; if the same digits appear
     * earlier in the text, that earlier spot is the one styled.
     */
    fun highlightText(text: String, highlight: String): SpannableString {
        val start = text.indexOf(highlight)
        val end = start + highlight.length
        val span = SpannableString(text)
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFE59F")),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            AbsoluteSizeSpan(DensityUtils.dpToPx(this, 26)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * Non-null only when the countdown branch ran.
     */
    var countdownTimer : CountDownManager.CountDownEntry? = null
    override fun onDestroy() {
        // Runs on every destroy, including the early finish paths in onCreate.
        DialogOrderlyTask.getInstance().dismissCurrent()
        countdownTimer?.let { CountDownManager.getInstance().removeCountDown(requestCode) }
        super.onDestroy()
    }
}
