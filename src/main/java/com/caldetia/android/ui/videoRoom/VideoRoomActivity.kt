/*
 * Hosts the video room screen, started with VideoRoomParams under the "data" extra. On create it
 * logs room entry, places a VideoRoomEventFragment in the container and asks any floating room
 * window to hide. Leaving the room goes through tryShowFloatAndFinish, triggered by a MinimizeRoom
 * event or by a non-host back press. When overlay drawing is allowed it posts a float event and
 * finishes; otherwise it shows the permission dialog. A new intent for a different room id exits
 * the current room, swaps the view model's params and replaces the fragment. Back presses are
 * first offered to the fragment's chat input panels.
 */
package com.caldetia.android.ui.videoRoom

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import app.room.event.RoomEvent
import app.room.event.RoomEventListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityVideoRoomBinding
import com.caldetia.android.event.HideVideoRoomFloatEvent
import com.caldetia.android.event.ShowHostVideoRoomFloatEvent
import com.caldetia.android.event.ShowVideoRoomFloatEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.videoRoom.data.VideoRoomParams
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomEventFragment
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomFragment
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.voice.FloatPermissionDialog
import com.caldetia.android.utils.RtcEngineHolder
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class VideoRoomActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context, params: VideoRoomParams) {
            val intent = Intent(context, VideoRoomActivity::class.java)
            intent.putExtra("data", params)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes such as
     * rotation.
     */
    val viewModel by viewModels<VideoRoomViewModel>()

    /**
     * Kept so back presses can reach the fragment. It is looked up again by container id after
     * recreation and replaced when a new room arrives.
     */
    private var eventFragment: VideoRoomEventFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing live start time at any level of the chain is logged as 0.
        LoggerUtils.logLiveRoomEnter(
            viewModel.getStatisticInfo(),
            viewModel.params.source,
            viewModel.params.shareSourceUid.toString(),
            viewModel.params.mixCategoryType,
            viewModel.params.mixCategoryId.toString(),
            viewModel.params.inRoomData?.media?.liveInfo?.startTime ?: 0L

        )
        val binding = ActivityVideoRoomBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        ImmersionBar.with(this).transparentStatusBar().autoDarkModeEnable(true).init()
        // Fragments are only added on a fresh start; after recreation
        // the fragment manager restores the fragment itself, so adding again would stack a second
        // copy in the container.
        lifecycle.addObserver(viewModel)
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            eventFragment =
                VideoRoomEventFragment()
            eventFragment?.let { fragment ->
                fragmentTransaction.add(R.id.fragment_container_view_video_room, fragment)
            }
            // Commits even after state was saved, accepting that the transaction may be lost
            // rather than throwing.
            fragmentTransaction.commitAllowingStateLoss()
        } else {
            // The safe cast leaves null if the container holds another type; back presses then
            // skip the fragment check.
            eventFragment = supportFragmentManager
                .findFragmentById(R.id.fragment_container_view_video_room) as? VideoRoomEventFragment
        }
        // Only MinimizeRoom is acted on here; the activity ignores every other room event.
        viewModel.addObserver(object : RoomEventListener {
            override fun onRoomEvent(event: RoomEvent) {
                when (event) {
                    is RoomEvent.MinimizeRoom -> tryShowFloatAndFinish()
                    else -> {}
                }
            }
        })
        EventBus.getDefault().post(HideVideoRoomFloatEvent())
    }

    /**
     * Before API 23 no runtime overlay check exists, so the float is shown directly. From 23 on,
     * without permission the activity stays open and the dialog is shown instead.
     */
    fun tryShowFloatAndFinish() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                showVideoRoomFloat()
                finish()
            } else {
                val listener = OverlayPermissionListener(this)
                FloatPermissionDialog().apply {
                    this.listener = listener
                }.tryShow(supportFragmentManager)
            }
        } else {
            showVideoRoomFloat()
            finish()
        }
    }

    fun showVideoRoomFloat() {
        // The engine holder's state is set before the float event carries the room data to
        // subscribers.
        RtcEngineHolder.getInstance().setState(34)
        EventBus.getDefault().post(ShowVideoRoomFloatEvent(viewModel.params.inRoomData))
    }

    /**
     * Hosts only get HostBackPressed posted and nothing finishes here; other users leave through
     * the float flow.
     */
    override fun onBackPressed() {
        eventFragment?.let { head ->
            if (isReceiveBackPress(head)) {
                return
            }
        }
        if (viewModel.isHost()) {
            viewModel.postEvent(RoomEvent.HostBackPressed)
        } else {
            tryShowFloatAndFinish()
        }
    }

    /**
     * Returns true when the press was consumed. In portrait, only a visible send-message panel
     * consumes it, and a missing bottom fragment gives false. In landscape with no cached
     * horizontal fragment, nothing changes but true is still returned.
     */
    private fun isReceiveBackPress(fragment: VideoRoomFragment): Boolean {
        if (ScreenUtils.isPortrait()) {
            // Portrait: close the bottom bar's open send-message panel
            val bottomFragment = fragment.getVerticalContainerFragment().childFragment?.bottomFragment ?: return false
            if (bottomFragment.viewBinding.l.isVisible) {
                bottomFragment.hideSendMessageView()
                return true
            }
            return false
        }
        // Landscape: the back press is always consumed
        if (fragment.cachedHorizontalFragment != null) {
            val horizontalFragment = fragment.getHorizontalFragment()
            if (horizontalFragment.viewBinding.relativeLayout2.isVisible) {
                horizontalFragment.resetChatInput()
            } else {
                // Without an open chat input, back rotates to portrait instead of leaving the
                // room.
                horizontalFragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra leaves the current room untouched.
        val newData = intent?.getParcelableExtra<VideoRoomParams>("data")
        val oldData = viewModel.params
        // Only a different room id switches rooms; the same id, including both null, keeps the
        // running room and fragment.
        if (newData != null && newData.inRoomData?.roomId != oldData.inRoomData?.roomId) {
            // Exit runs while the view model still holds the old params.
            viewModel.exitRoom()
            RtcEngineHolder.getInstance().setState(23)
            // Both the LiveData and the plain field get the new params, so observers and direct
            // readers agree.
            viewModel.paramsLiveData.value = newData
            viewModel.params = newData
            LoggerUtils.logLiveRoomEnter(
                viewModel.getStatisticInfo(),
                viewModel.params.source,
                viewModel.params.shareSourceUid.toString(),
                viewModel.params.mixCategoryType,
                viewModel.params.mixCategoryId.toString(),
                viewModel.params.inRoomData?.media?.liveInfo?.startTime ?: 0L

            )
            viewModel.reset()

            val fragmentTransaction = supportFragmentManager.beginTransaction()
            eventFragment =
                VideoRoomEventFragment()
            eventFragment?.let { fragment ->
                fragmentTransaction.replace(R.id.fragment_container_view_video_room, fragment)
            }
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()

        // Posted on every resume too, so returning to this screen hides a float shown earlier.
        EventBus.getDefault().post(HideVideoRoomFloatEvent())
    }

    override fun onStop() {
        super.onStop()

        // Acts only when this activity is still the top one at stop, and then only for a host
        // whose live was started from the phone.
        if (ActivityUtils.getTopActivity() is VideoRoomActivity) {
            if (viewModel.isHost() && viewModel.params.inRoomData?.isPhoneStartLive == true) {
                EventBus.getDefault().post(ShowHostVideoRoomFloatEvent(viewModel.params.inRoomData))
            }
        }
    }
}
