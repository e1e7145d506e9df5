/*
 * Guide screen that opens LotteryActivity when viewLottery is tapped. It shows the lottery guide
 * dialog only while the LOTTERY_GUIDE_SHOWN flag reads false, and that dialog's callback finishes
 * this screen.
 */
package com.caldetia.android.ui.lottery

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caldetia.android.databinding.ActivityLotteryGuideBinding
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.gyf.immersionbar.ImmersionBar

class LotteryGuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API level 26 the orientation is left as declared; on every other level it is locked
        // to portrait.
        if(Build.VERSION.SDK_INT != 26){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val binding: ActivityLotteryGuideBinding = ActivityLotteryGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        binding.close.setOnClickListener { onBackPressed() }

        binding.viewLottery.setOnClickListener {
            startActivity(Intent(this, LotteryActivity::class.java))
        }

        // Posting defers the flag check until after onCreate has returned and the view's queue
        // runs it.
        binding.viewLottery.post {
            if(SharePrefHelper.getBool(SharePrefHelper.LOTTERY_GUIDE_SHOWN) == false) {
                GuideDialogs.showLotteryGuideDialog(this) {
                    finish()
                }
            }
        }
    }

    /**
     * Asks the shared DialogOrderlyTask to dismiss its current dialog before the activity is torn
     * down.
     */
    override fun onDestroy() {
        DialogOrderlyTask.getInstance().dismissCurrent()
        super.onDestroy()
    }
}
