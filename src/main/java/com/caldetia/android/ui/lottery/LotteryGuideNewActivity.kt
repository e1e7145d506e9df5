/*
 * Guide screen like LotteryGuideActivity, but it opens LotteryNewActivity. It shows the new guide
 * dialog only while LOTTERY_GUIDE_NEW_SHOWN reads false, passing the layout binding to the dialog,
 * and the dialog's callback finishes this screen.
 */
package com.caldetia.android.ui.lottery

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caldetia.android.databinding.ActivityLotteryGuideNewBinding
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.gyf.immersionbar.ImmersionBar

class LotteryGuideNewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API level 26 keeps the declared orientation; every other level is forced to portrait.
        if(Build.VERSION.SDK_INT != 26){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val binding: ActivityLotteryGuideNewBinding = ActivityLotteryGuideNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        binding.close.setOnClickListener { onBackPressed() }

        binding.viewLottery.setOnClickListener {
            startActivity(Intent(this, LotteryNewActivity::class.java))
        }


        // The check runs from the view's message queue after onCreate returns, so the binding's
        // views exist when the dialog receives them.
        binding.viewLottery.post {
            if(SharePrefHelper.getBool(SharePrefHelper.LOTTERY_GUIDE_NEW_SHOWN) == false) {
                GuideDialogs.showLotteryGuideNewDialog(binding, this){
                    finish()
                }
            }
        }
    }

    /**
     * The current DialogOrderlyTask dialog is dismissed before super.onDestroy runs.
     */
    override fun onDestroy() {
        DialogOrderlyTask.getInstance().dismissCurrent()
        super.onDestroy()
    }
}
