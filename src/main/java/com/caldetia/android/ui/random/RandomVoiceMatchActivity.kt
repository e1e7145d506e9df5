/*
 * Screen for a random voice match that shows either a looping matching animation or a failed state
 * with a rematch button. It reaches the matching logic only through EventBus. Starting, rematching
 * and quitting post StartRandomMatchEvent or CancelRandomMatchEvent, and RandomMatchAPIFinishEvent
 * switches the screen to the failed state. The activity registers in onCreate and unregisters in
 * onDestroy, so events reach it on the main thread only while it is alive. The float button either
 * posts ShowRandomMatchFloatEvent and finishes, or first sends the user to the overlay permission
 * screen. That screen returns with request code 18, which onActivityResult checks.
 */
package com.caldetia.android.ui.random

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.g_2
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityRandomVoiceMatchBinding
import com.caldetia.android.event.CancelRandomMatchEvent
import com.caldetia.android.event.CloseRandomMatchEvent
import com.caldetia.android.ui.applyService.activity.ActionClickListener2
import com.caldetia.android.event.RandomMatchAPIFinishEvent
import com.caldetia.android.event.ShowRandomMatchFloatEvent
import com.caldetia.android.event.StartRandomMatchEvent
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.voice.FloatPermissionDialog
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import org.libpag.PAGScaleMode

class RandomVoiceMatchActivity : BaseActivity() {

    private val tag = CaldetiaLog("RandomVoiceMatchActivity")

    companion object RandomVoiceMatchActivityCompanion {
        const val DEFAULT_FLAG = 0
        // A null argument falls back to the same default as an omitted one. The three extras are
        // read back in onCreate with matching defaults.
        fun start(context: Context, hasData: Boolean? = false, hasAction: Boolean? = false, isClickEntry: Boolean? = true) {
            val intent = Intent(context, RandomVoiceMatchActivity::class.java)
            intent.putExtra("data", hasData ?: false)
            intent.putExtra("action", hasAction ?: false)
            intent.putExtra("TAG_TYPES", isClickEntry ?: true)
            context.startActivity(intent)
        }
    }

    lateinit var mViewBinding: ActivityRandomVoiceMatchBinding
    lateinit var viewModel: RandomVoiceMatchViewModel
    private var hasDataExtra = false
    private var hasActionExtra = false
    private var isClickEntry = true
    /**
     * Source label passed with ShowRandomMatchFloatEvent. onCreate derives it from isClickEntry.
     */
    private var entrySource = "click_entry"

    /**
     * Back never finishes the screen by itself. Only the dialog's negative button, labelled with
     * the confirm text, cancels the match and finishes. The positive button has no action attached
     * here.
     */
    override fun onBackPressed() {
        CommonDialog.show(supportFragmentManager,
            title = getLitaString(R.string.random_voice_match_invite_quit_confirm_dialog_title),
            content = getLitaString(R.string.random_voice_match_invite_quit_confirm_dialog_content),
            positiveButtonText = getLitaString(R.string.random_voice_match_invite_quit_confirm_dialog_cancel),
            negativeButtonText = getLitaString(R.string.random_voice_match_invite_quit_confirm_dialog_confirm),
            onClickNegativeButton = {
                cancelRandomMatch()
            })
    }

    /**
     * Lets other code close this screen through the same cancel path as the quit dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseRandomMatchEvent(event: CloseRandomMatchEvent) {
        cancelRandomMatch()
    }

    /**
     * The cancel request runs in the view model's scope, so finish() is called without waiting for
     * it. The cancel event stops RandomMatchManager's asks that are still due.
     */
    fun cancelRandomMatch() {
        CancelRandomMatchEvent.post()
        viewModel.cancelRandomVoiceMatch(CurrentUserHelper.userMatchType)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityRandomVoiceMatchBinding.inflate(layoutInflater).apply {
            setContentViewCustom(root)
            // The overlay view takes the status bar height, so content lies below the transparent
            // status bar.
            overlayView.layoutParams.height = ImmersionBar.getStatusBarHeight(this@RandomVoiceMatchActivity)
        }
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).autoDarkModeEnable(true).init()

        viewModel = ViewModelProvider(this)[RandomVoiceMatchViewModel::class.java]

        hasDataExtra = intent.getBooleanExtra("data", false)
        hasActionExtra = intent.getBooleanExtra("action", false)
        isClickEntry = intent.getBooleanExtra("TAG_TYPES", true)
        entrySource = if (isClickEntry) "click_entry" else "peipei_invite_pop"
        mViewBinding.iconView1.setOnClickListener(ActionClickListener2(this, 5))
        // With the data extra, no match is started, and the action extra chooses between the
        // failed view and the matching view. Without it, a new match is started at once. For
        // example, start(ctx, hasData = true, hasAction = true) opens directly on the rematch
        // button.
        if (hasDataExtra) {
            if (hasActionExtra) showMatchFailed() else showMatching()
        } else {
            showMatching()
            StartRandomMatchEvent.post(isClickEntry)
        }
        val currentUser = CurrentUserHelper.currentUser
        mViewBinding.civAvatar.loadAvatarImage(currentUser?.avatarUrl)
        // Rematch resets the view to matching before posting the start event, so a quick failure
        // event can still switch it back.
        mViewBinding.tvRematch.setOnClickListener {
            showMatching()
            StartRandomMatchEvent.post(isClickEntry)
        }
        mViewBinding.iconView2.setOnClickListener {
            tryShowFloatWindow()
        }
        // The check avoids a second register call, which EventBus rejects for an already
        // registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun showMatching() {
        mViewBinding.tvRematch.setVisible(false)
        mViewBinding.tvMatchDes.setVisible(true)
        mViewBinding.hintText.text = getLitaString(R.string.random_voice_match_invite_matching_hint_label_content)
        mViewBinding.matchAnimation.apply {
            setComposition(PAGFile.Load(context.assets, "random_match_animation.pag"))
            // A repeat count of 0 makes the PAG animation loop until showMatchFailed pauses it.
            setRepeatCount(0)
            setScaleMode(PAGScaleMode.Zoom)
            play()
        }
        g_2.report("COUPLE_VOICEMATCH_ONGOING_SHOW")
    }

    fun showMatchFailed() {
        // A finish event can arrive while the activity is closing; its views are then left
        // untouched.
        if (isFinishing || isDestroyed) return
        mViewBinding.matchAnimation.apply {
            pause()
            // Rewinding to progress 0 makes the next showMatching start from the first frame.
            setProgress(0.0)
        }
        mViewBinding.tvMatchDes.setVisible(false)
        mViewBinding.tvRematch.setVisible(true)
        mViewBinding.hintText.text = getLitaString(R.string.random_voice_match_invite_failed_hint_label_content)
        g_2.report("COUPLE_VOICEMATCH_FAIL_SHOW")
    }

    private fun tryShowFloatWindow() {
        // Below API 23, overlay drawing needs no runtime grant, so the float is shown at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            FloatPermissionDialog().apply {
                listener = OverlayPermissionCallback(this@RandomVoiceMatchActivity)
            }.tryShow(supportFragmentManager)
        } else {
            ShowRandomMatchFloatEvent.post(entrySource)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 18 matches the request code used by OverlayPermissionCallback. If permission is still
        // missing, the screen stays open.
        if (requestCode == 18 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                ShowRandomMatchFloatEvent.post(entrySource)
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onRandomMatchAPIFinishEvent(event: RandomMatchAPIFinishEvent) {
        showMatchFailed()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Opens the system overlay settings page for this app from the permission dialog. Cancelling
     * does nothing, so the user stays on the match screen.
     */
    class OverlayPermissionCallback(private val activity: RandomVoiceMatchActivity) : FloatPermissionDialog.FloatPermissionCallback {
        override fun onOpenFloatClicked() {
            // The "package:" URI narrows the settings screen to this app's own entry.
            val uri = Uri.parse("package:" + activity.packageName)
            activity.startActivityForResult(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri),
                18
            )
        }

        override fun onCancelClicked() {}
    }

}
