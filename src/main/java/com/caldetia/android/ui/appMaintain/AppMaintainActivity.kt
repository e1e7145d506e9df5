/*
 * Shows a full-screen maintenance notice with the scheduled time and keeps the app from being used
 * while it is open. Starter sets the shared volatile fields in the companion object, then brings
 * this screen to the front, or launches MainActivity when this screen is not yet in the stack. The
 * time text is read from maintainTimestamp on create and again on each new intent. The handler
 * repeatedly removes floating windows tied to this activity. A back press hides the task and
 * queues an app exit one second later, and onDestroy clears any queued messages.
 */
package com.caldetia.android.ui.appMaintain

import com.caldetia.android.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.addCallback
import androidx.media3.exoplayer.dash.c_2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.caldetia.android.MainActivity
import com.caldetia.android.databinding.ActivityAppMaintainBinding
import com.caldetia.android.ui.utils.FloatingWindowManager
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat

class AppMaintainActivity : BaseActivity() {
    private lateinit var binding: ActivityAppMaintainBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    @Suppress("HandlerLeak")
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                when (msg.what) {
                    1 -> { //每2秒关掉一次悬浮窗
                        val removes = FloatingWindowManager.getFloatWindowViewByToken(this@AppMaintainActivity)
                        removes.forEach {
                            // An exception from any removal is caught below before the resend
                            // runs, which ends the two-second loop.
                            windowManager.removeView(it)
                        }
                        this.sendEmptyMessageDelayed(1, 2000);
                    }
                    2 -> {
                        (AppUtils.exitApp())
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null timestamp formats as 0L, the epoch shown in the device's default time zone.
     */
    fun refreshTimeText() {
        binding.tvTime.text = getLitaString(
            R.string.app_maintain_time,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(maintainTimestamp ?: 0L)
        )
    }

    override fun onCreate(ss: Bundle?) {
        super.onCreate(ss)
        binding = ActivityAppMaintainBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        initImmersionBar()
        // Back is fully consumed: the screen never finishes itself, it moves the task to the
        // background and then exits the app.
        onBackPressedDispatcher.addCallback(this) {
            try {
                moveTaskToBack(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            handler.sendEmptyMessageDelayed(2, 1000)
        }
        binding.root.post(c_2(this, 1))
        refreshTimeText()
    }

    override fun onDestroy() {
        // Clears both the repeating removal loop and any pending exit so neither runs after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refreshTimeText()
    }

    object Starter {
        /**
         * The fields are written before the null-context return, so a call with no context still
         * marks maintenance; a null maintainTimestamp keeps the previously stored value.
         */
        fun start(context: Context?, maintainTimestamp: Long?) {
            isMaintaining = true
            if (maintainTimestamp != null)
                AppMaintainActivity.maintainTimestamp = maintainTimestamp
            context ?: return
            if (ActivityUtils.isActivityExistsInStack(AppMaintainActivity::class.java)) {
                // Skips the launch when this screen is already reported by ActivityUtils.getTopActivity(), so it is not
                // relaunched.
                if (ActivityUtils.getTopActivity() !is AppMaintainActivity) {
                    context.startActivity(Intent(context, AppMaintainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
                }
            } else {
                // When this screen is not in the stack, MainActivity is started instead, with
                // isMaintaining already set to true.
                context.startActivity(Intent(context, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
            }
        }
    }

    companion object {
        /**
         * Volatile so a write from Starter on any thread is visible to the next read, as in
         * refreshTimeText.
         */
        @Volatile
        var isMaintaining = false

        @Volatile
        var maintainTimestamp: Long? = null
    }
}
