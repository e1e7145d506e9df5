/*
 * A floating overlay window stands for a minimized voice room and lets the user return to it. show
 * adds the inflated rootView to the WindowManager and sets the shared isFloatingShowing flag.
 * hideFloatingView removes the view and, when a listener is set, clears its handler and stops the
 * floating service. loginAndOpenRoom logs back into roomData's room and opens the matching room
 * activity on success. On failure it hides the overlay and tells the listener. Dragging and the
 * close button go to FloatingTouchListener and FloatingRoomClickListener, which get this instance
 * in init.
 */
package com.caldetia.android.ui.chat.voicechat

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.R
import com.caldetia.android.base.SafeDialog
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.utils.LoadingDialogHelper
import kotlinx.coroutines.Dispatchers
import org.libpag.PAGFile
import org.libpag.PAGView
import app.response.single.ApiCallback
import app.response.single.ApiRequest

/**
 * The window content is rootView, not this View itself.
 */
class FloatingRoomView(@JvmField val context: Context) : View(context) {
    @JvmField
    val windowManager: WindowManager
    /**
     * Set up once in init and passed to addView on every show.
     */
    @JvmField
    val layoutParams: WindowManager.LayoutParams
    @JvmField
    val rootView: View
    @JvmField
    val avatarView: CircleImageView
    @JvmField
    val closeButton: ImageView
    /**
     * Nullable, so a layout without the animation view makes playAnimation do nothing.
     */
    @JvmField
    val animationView: PAGView?

    @JvmField
    val touchSlop: Int
    /**
     * Public fields that no method of this class reads or writes.
     */
    @JvmField
    var touchDownX = 0f
    @JvmField
    var touchDownY = 0f
    @JvmField
    var lastTouchX = 0f
    @JvmField
    var lastTouchY = 0f
    /**
     * Holds the room to rejoin; a successful login replaces it with the response data.
     */
    @JvmField
    var roomData: LoginVoiceRoomData? = null
    /**
     * Created once over the current top activity, then reused.
     */
    @JvmField
    var loadingDialog: SafeDialog? = null

    /**
     * When non-null it must be a RoomEventHandler, because hideFloatingView and both login-failure
     * paths cast it to one.
     */
    @JvmField
    var listener: FloatingRoomListener? = null

    fun hideFloatingView() {
        // The flag guard keeps removeView from being called on a view that isn't attached;
        // WindowManager throws for that.
        if (isFloatingShowing) {
            windowManager.removeView(rootView)
            isFloatingShowing = false
        }
        // This runs even when the overlay was not showing.
        if (listener != null) {
            (listener as RoomEventHandler).callback.handler?.removeCallbacksAndMessages(null)
            ChatFloatingService.stopServiceOnBackground(5)
        }
    }

    fun loginAndOpenRoom() {
        roomData?.let { room ->
            try {
                // Dialog errors are swallowed, so the login request is still sent.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialogHelper.getInstance().createLoadingDialog(ActivityUtils.getTopActivity())
                }
                loadingDialog?.show()
            } catch (e: Exception) { }

            // Responses arrive on Dispatchers.Main, because the callbacks show dialogs, toasts and
            // activities.
            ApiRequestCompatHelper.getInstance().sendHttpRequest(
                scope = ApiRequestCompatHelper.getInstance().scope,
                responseDispatchers = Dispatchers.Main,
                requestBehavior = object : ApiRequest<LoginVoiceRoomData> {
                    override suspend fun getApiService(): HttpResponse<LoginVoiceRoomData> {
                        // This reads roomData when the request runs, not the captured room.
                        return ApiClient.getApiServiceV2().loginVoiceRoomJava(roomData!!.roomId, roomData!!.entrySign).await()
                    }
                },
                responseBehavior = object : ApiCallback<LoginVoiceRoomData>() {
                    override fun onResponse(response: HttpResponse<LoginVoiceRoomData>?) {
                        try { loadingDialog?.dismiss() } catch (e: Exception) { }
                        response?.let {
                            // Status 0 means success. If data is null, it returns with the dialog
                            // dismissed and the overlay still showing.
                            if (it.status == 0) {
                                val loginRoomData = it.data ?: return
                                loginRoomData.refreshThemeStyleInfo()
                                roomData = loginRoomData
                                // 最小化标识置为TRUE
                                roomData!!.isFromMinimize = true

                                // Routing: roomType "person" opens the person room, "fun" or
                                // "fun1" opens the fun room, and any other type opens the fun room
                                // only when tagType is "fun", otherwise the normal room. For
                                // example, roomType "chat" with tagType "fun" opens
                                // FunVoiceRoomActivity.
                                when {
                                    "person" == roomData!!.roomType -> {
                                        ActivityUtil.startPersonVoiceRoomActivity(
                                            context, roomData!!, "minimize") // 最小化恢复进来
                                    }
                                    "fun" != roomData!!.roomType && "fun1" != roomData!!.roomType -> {
                                        if ("fun" == roomData!!.tagType) {
                                            ActivityUtil.startFunVoiceRoomActivity(context, roomData!!, "minimize")
                                        } else {
                                            ActivityUtil.startVoiceRoomActivity(context, roomData!!, "minimize")
                                        }
                                    }
                                    else -> {
                                        ActivityUtil.startFunVoiceRoomActivity(context, roomData!!, "minimize")
                                    }
                                }
                                // The overlay is hidden only after the room activity has been
                                // started.
                                hideFloatingView()
                            } else {
                                // A non-zero status shows the server message, removes the overlay
                                // and reports the failure.
                                AppToast.showOnAnyThread(it.msg)
                                hideFloatingView()
                                if (listener != null) {
                                    (listener as RoomEventHandler).onRoomLoginFailed()
                                }
                            }
                        }
                    }

                    // Network failure does the same cleanup without a toast.
                    override fun onFailure() {
                        try { loadingDialog?.dismiss() } catch (e: Exception) { }
                        hideFloatingView()
                        if (listener != null) {
                            (listener as RoomEventHandler).onRoomLoginFailed()
                        }
                    }
                }
            )
        }
    }

    /** Adds the view to the window unless it is already showing (the notification's way back to a room). */
    fun show() {
        // Skipping a second addView avoids the exception WindowManager throws for an already-added
        // view.
        if (isFloatingShowing) return
        windowManager.addView(rootView, layoutParams)
        isFloatingShowing = true
        // The animation file is reloaded and restarted on every show.
        playAnimation()
    }

    fun playAnimation() {
        val ctx = getContext() ?: return
        animationView?.let {
            it.composition = PAGFile.Load(ctx.assets, "voice_room_min_animation.pag")
            it.setRepeatCount(0)
            it.play()
        }
    }

    fun setOnClickedListener(listener: FloatingRoomListener?) {
        this.listener = listener
    }

    interface FloatingRoomListener {
        fun onRoomLeave()
    }

    companion object {
        @JvmField
        val log = CaldetiaLog("FloatingRoomView")
        /**
         * Kept in the companion, so it is shared by every instance and read by isVoiceRoomShowing.
         */
        @JvmField
        var isFloatingShowing = false

        /**
         * True while the overlay is up or any of the three room activities is still in the stack.
         */
        @JvmStatic
        fun isVoiceRoomShowing(): Boolean {
            return ((FloatingRoomView.isFloatingShowing ||
                    ActivityUtils.isActivityExistsInStack(FunVoiceRoomActivity::class.java) ||
                    ActivityUtils.isActivityExistsInStack(VoiceRoomActivity::class.java) ||
                    ActivityUtils.isActivityExistsInStack(PersonVoiceRoomActivity::class.java))
                    )
        }
    }

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.floating_room_view, null)
        avatarView = rootView.findViewById<View>(R.id.avatar) as CircleImageView
        closeButton = rootView.findViewById<View>(R.id.close_btn) as ImageView
        animationView = rootView.findViewById<View>(R.id.animation_view) as PAGView?
        windowManager = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        // From API 26, overlays must use TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= 26) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        layoutParams.format = PixelFormat.RGBA_8888
        // With START|BOTTOM, the x and y offsets count from the left and bottom edges.
        layoutParams.gravity = Gravity.START or Gravity.BOTTOM
        // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL passes
        // touches outside the overlay through.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        // This is the system distance a finger must move before the gesture counts as a drag.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        rootView.setOnTouchListener(FloatingTouchListener(this))
        closeButton.setOnClickListener(FloatingRoomClickListener(this))
        // This starts the animation before the view is attached; show starts it again.
        playAnimation()
        log.d("voice new  FloatingView")
    }
}
