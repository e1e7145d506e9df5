/*
 * Shows a screen that plays two PAG animations from assets and offers two click actions: one only
 * closes it, the other opens FlashOrderActivity and then closes. It also runs a 30-minute
 * countdown split over two text fields. Both actions and onDestroy call
 * DialogOrderlyTask.instance.dismissCurrent(), so that call happens however the screen closes.
 * onDestroy also cancels and clears the timer, so no more ticks write to the views.
 */
package com.caldetia.android.ui.lottery

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.media3.common.g_2
import com.caldetia.android.databinding.ActivityNewLotteryResultBinding
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.netty.StringUtil
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import org.libpag.PAGFile

@AndroidEntryPoint
class NewLotteryResultActivity : Hilt_NewLotteryResultActivity() {

    private lateinit var binding: ActivityNewLotteryResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except exactly 26 (O), where the requested
        // orientation is left as it is.
        if (Build.VERSION.SDK_INT!= Build.VERSION_CODES.O){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActivityNewLotteryResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()
        binding.b.composition = PAGFile.Load(this.assets, "new_lottery_popup_center.pag")
        binding.b.setRepeatCount(0)
        binding.b.setScaleMode(1)
        binding.b.play()

        binding.d.composition = PAGFile.Load(this.assets, "new_lottery_popu_user.pag")
        binding.d.setRepeatCount(0)
        binding.d.setScaleMode(1)
        binding.d.play()

        binding.c.setOnClickListener {
            DialogOrderlyTask.instance.dismissCurrent()
            finish()
        }

        binding.d.setOnClickListener {
            val intent =  Intent(this, FlashOrderActivity::class.java)
            startActivity(intent)
            DialogOrderlyTask.instance.dismissCurrent()
            finish()
        }

        // Cancels any earlier timer before replacing it; the field starts as null, so on a fresh
        // create this does nothing.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(1800000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Turns the remaining milliseconds into whole seconds, for example 1,799,000 ms
                // into 1799; formatBannerToTimeStr2 returns a list whose first two entries go to e
                // and f.
                val millisInFuture = millisUntilFinished / 1000
                val timeList = StringUtil.formatBannerToTimeStr2(millisInFuture)
                binding.e.text = timeList[0]
                binding.f.text = timeList[1]
            }

            override fun onFinish() {
                binding.e.text = "00"
                binding.f.text = "00"
            }
        }.start()
        g_2.report("NEW_ORDER_GUIDE_POP_SHOW")
    }

    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        DialogOrderlyTask.instance.dismissCurrent()
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


}
