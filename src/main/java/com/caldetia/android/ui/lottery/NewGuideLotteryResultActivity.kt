/*
 * Shows a lottery result screen that either its image or its text view closes. It locks the
 * orientation to portrait on every API level except 26. When it is destroyed, it dismisses the
 * dialog currently shown by the DialogOrderlyTask singleton.
 */
package com.caldetia.android.ui.lottery

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.caldetia.android.databinding.ActivityNewGuideLotteryResultBinding
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewGuideLotteryResultActivity : Hilt_NewGuideLotteryResultActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 26 keeps whatever orientation is otherwise set, and every other level is forced to
        // portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // 将Activity的方向设置为竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val binding = ActivityNewGuideLotteryResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .autoDarkModeEnable(true).init()

        binding.imageView.setOnClickListener {
            finish()
        }

        binding.textView.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // This runs before super.onDestroy, on every destroy, including recreation for a
        // configuration change.
        DialogOrderlyTask.getInstance().dismissCurrent()
        super.onDestroy()
    }
}
