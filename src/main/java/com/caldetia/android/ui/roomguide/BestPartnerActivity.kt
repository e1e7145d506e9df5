/*
 * Shows a full-screen popup that pairs the current user's avatar and nickname with the avatar and
 * nickname of the player carried in the launching intent's popup info. The launcher starts the
 * screen and records when it was shown. onCreate then fills the views, starts a countdown and a
 * looping animation sized from the popup's lifetime, wires the buttons, reports the popup to the
 * server off the main thread and sends a trigger statistic. Each resume sends a show statistic,
 * and destroying the screen stops the timer and, for the default source, closes the current
 * orderly task dialog.
 */
package com.caldetia.android.ui.roomguide

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.caldetia.android.utils.EventTracker

import com.caldetia.android.R
import com.caldetia.android.ViewClickHandler
import com.caldetia.android.data.model.CVGuidePopupInfo
import com.caldetia.android.databinding.ActivityBestPartnerBinding
import com.caldetia.android.test.developer.ActionClickListener2
import com.caldetia.android.test.developer.ViewClickDispatcher
import com.caldetia.android.ui.binding.loadAvatar
import com.caldetia.android.ui.dashboard.DashboardClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.DataStoreUtils
import com.gyf.immersionbar.ImmersionBar

import clock.ServerClock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.libpag.PAGFile

class BestPartnerActivity : BaseActivity() {

    private val logger = CaldetiaLog("BestPartnerActivity")

    lateinit var mViewBinding: ActivityBestPartnerBinding

    var popupInfo: CVGuidePopupInfo? = null

    // launch source; 1 also dismisses the orderly task dialog on destroy
    private var source: Int = 1

    // countdown timer
    private var countdownTimer: PopupCountdownTimer? = null

    /**
     * Starts the popup, then saves the server-clock time under the show-time key. The time is
     * written right after startActivity is called, before onCreate of the new screen runs.
     */
    object BestPartnerLauncher {
        @JvmStatic
        fun start(activity: Activity, cvGuidePopupInfo: CVGuidePopupInfo, source: Int) {
            val intent = Intent(activity, BestPartnerActivity::class.java)
            intent.putExtra("data", cvGuidePopupInfo)
            intent.putExtra("source", source)
            activity.startActivity(intent)

            DataStoreUtils.putLong("BEST_PARTNER_ACTIVITY_SHOW_TIME",
                ServerClock.getInstance().currentTimeMillis()
            )
        }
    }

    /**
     * Leaving the body empty, without calling super, keeps the back key from closing the popup.
     */
    override fun onBackPressed() {
        // back press is ignored
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except Android O (API 26), where the orientation
        // is left unset.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mViewBinding = ActivityBestPartnerBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()
        // popupInfo can be null if the extra is missing, so every later read falls back to a
        // default.
        popupInfo = intent.getParcelableExtra("data")
        source = intent.getIntExtra("source", 1)
        val currentUser = CurrentUserHelper.getCurrentUser()
        mViewBinding.ownerName.text = currentUser?.nick ?: ""
        mViewBinding.civMeAvatar.loadAvatar(
            currentUser?.avatarUrl,
            R.drawable.default_avatar,
            4
        )
        mViewBinding.matchName.text = popupInfo?.player?.nick ?: ""
        mViewBinding.civTargetAvatar.loadAvatar(
            popupInfo?.player?.avatarUrl ?: "",
            R.drawable.default_avatar,
            4
        )
        mViewBinding.dismiss.setOnClickListener(ViewClickDispatcher(this, 9))
        // popup life time in seconds
        val showSeconds = popupInfo?.inroomSecond ?: 9L
        // Any earlier timer is cancelled first, so at most one countdown is held. With no
        // inroomSecond, 9 seconds gives 9000 ms.
        countdownTimer?.cancel()
        countdownTimer = PopupCountdownTimer(this, 1000 * showSeconds)
        countdownTimer!!.start()
        // animation
        mViewBinding.pagView.composition = PAGFile.Load(assets, "best_partner.pag")
        // Integer division sets the repeat count, so 9 seconds gives 4 and 1 second gives 0.
        mViewBinding.pagView.setRepeatCount((showSeconds / 2).toInt())
        mViewBinding.pagView.setScaleMode(1)
        mViewBinding.pagView.play()
        mViewBinding.pagView.addListener(MatchPagViewListener(this))
        // click event
        mViewBinding.join.setOnClickListener(ViewClickHandler(this, 10))
        mViewBinding.giftReward.setOnClickListener(ActionClickListener2(this, 9))
        mViewBinding.reportPopup.setOnClickListener(DashboardClickListener(this, 7))

        // Failures of the popup report are swallowed, so they never affect the screen. The
        // coroutine is bound to lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                ApiClient.apiService.showPopup(popupInfo?.popupNo, popupInfo?.player?.userId).await()
            } catch (ignored: Exception) {
            }
        }

        // Missing stats fall back to the strings "1", "1" and "0", and the same values go into
        // both the paired arguments and the named fields.
        val popupNum = popupInfo?.stats?.popupNum ?: "1"
        val orderNum = popupInfo?.stats?.orderNum ?: "1"
        val orderCompletedNum = popupInfo?.stats?.orderCompletedNum ?: "0"
        val statisticsUtils = EventTracker.newStatistic(
            popupNum, "number",
            orderNum, "order",
            orderCompletedNum, "orderDone",
            "CHATROOM_ENTERGUIDE_POP3_TRIGGER",
            "number", popupNum,
            "order", orderNum,
        )
        // The completed count is also stored under "order_done" before all trackers send the
        // event.
        statisticsUtils.putString("order_done", orderCompletedNum)
        statisticsUtils.trackAll()
    }

    override fun onDestroy() {
        // source defaults to 1 when the extra is absent, so a launch without a source still
        // dismisses the dialog.
        if (source == 1) {
            DialogOrderlyTask.getInstance().dismissCurrent()
        }
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Unlike the trigger event in onCreate, this show event fires on every resume, so
        // returning to the screen reports it again.
        val popupNum = popupInfo?.stats?.popupNum ?: "1"
        val orderNum = popupInfo?.stats?.orderNum ?: "1"
        val orderCompletedNum = popupInfo?.stats?.orderCompletedNum ?: "0"
        val statisticsUtils = EventTracker.newStatistic(
            popupNum, "number",
            orderNum, "order",
            orderCompletedNum, "orderDone",
            "CHATROOM_ENTERGUIDE_POP3_SHOW",
            "number", popupNum,
            "order", orderNum,
        )
        statisticsUtils.putString("order_done", orderCompletedNum)
        statisticsUtils.trackAll()
    }

    fun finishWithAnimation() {
        finish()
        // This call must come right after finish() so that these out animations replace the
        // default exit transition.
        overridePendingTransition(R.anim.tip_activity_out_alpha, R.anim.tip_activity_out_top)
    }

    companion object {
        const val DEFAULT_STATE = 0

    }
}
