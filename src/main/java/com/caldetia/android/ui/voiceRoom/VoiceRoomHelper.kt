/*
 * Starts voice rooms and styles room tags. startVoiceRoom first turns the entry down when a flash
 * order, call, floating video room or random chat is active. If the floating room view already
 * holds the requested room, it hands off to that view; otherwise it shows LoginFragment and calls
 * the room login API on an IO coroutine. The response is handled on the main thread: status 0
 * opens an activity picked by roomType, a password status opens EnterPasswordDialog, and each
 * submit from that dialog calls startVoiceRoom again. The passwordDialog field carries that dialog
 * across those calls, and the join wrappers only fill in defaults.
 */
package com.caldetia.android.ui.voiceRoom

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.event.LoginRoomFailEvent
import com.caldetia.android.event.VoiceRoomFloatViewLoginEvent
import com.caldetia.android.event.VoiceRoomLoginEvent
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.chat.voicechat.FloatingRoomView
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.flashOrder.view.FlashFloatView
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.random.RandomFloatView
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.dialog.EnterPasswordDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingController

/**
 * Process-wide singleton, reached through the companion's lazy instance, so passwordDialog and the
 * coroutine scope are shared by every caller.
 */
class VoiceRoomHelper {

    companion object {
        /**
         * SYNCHRONIZED lazy builds the single VoiceRoomHelper on first access, even when several
         * threads ask at once.
         */
        @JvmField val instanceLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VoiceRoomHelper()
        }

        val instance: VoiceRoomHelper
            /**
             * JvmName lets Java callers see this getter as instance() instead of getInstance(),
             * which the function below already declares.
             */
            @JvmName("instance") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): VoiceRoomHelper = instance

        /**
         * Picks icon, label, background and optional text colour for a room tag. type "person"
         * wins over ordersType; any other type, null included, falls through to ordersType. For
         * example, type "game" with ordersType "sing" gets the sing set, and an unknown or null
         * ordersType gets the default set.
         */
        fun setRoomType(type: String?, ordersType: String?, imgTag: ImageView?, tvTag: TextView?, bgView: ConstraintLayout?, changedTextColor: Boolean) {
            // With no view to style there is nothing to do.
            if (imgTag == null && tvTag == null && bgView == null) {
                return
            }
            // Applies each resource only to the views that are non-null, so callers may pass any
            // subset of the three views.
            val config: (imgRes: Int, textRes: Int, bgRes: Int, colorRes: Int) -> Unit = { imgRes, textRes, bgRes, colorRes ->
                imgTag?.setImageResource(imgRes)
                tvTag?.setText(textRes)
                bgView?.setBackgroundResource(bgRes)
                if (changedTextColor) {
                    tvTag?.setTextColor(ResourceUtil.getColor(colorRes))
                }
            }
            when (type) {
                "person" -> config.invoke(R.drawable.img_voice_room_helper_5, R.string.voice_room_tag_person, R.drawable.img_voice_room_helper_11, R.color.white_ffffff)
                else -> when (ordersType) {
                    "couple" -> config.invoke(R.drawable.img_voice_room_helper_2, R.string.voice_room_cv_cp, R.drawable.img_voice_room_helper_8, R.color.white_ffe4f2)
                    "sing" -> config.invoke(R.drawable.img_voice_room_helper_6, R.string.sing, R.drawable.img_voice_room_helper_12, R.color.white_ffD0C4)
                    "game" -> config.invoke(R.drawable.img_voice_room_helper_4, R.string.voice_room_tag_game, R.drawable.img_voice_room_helper_10, R.color.white_ffffff)
                    "chat" -> config.invoke(R.drawable.img_voice_room_helper, R.string.voice_room_tag_chat, R.drawable.img_voice_room_helper_7, R.color.white_ffe4f2)
                    else -> config.invoke(R.drawable.img_voice_room_helper_3, R.string.voice_room_tag_default, R.drawable.img_voice_room_helper_9, R.color.room_tag_text_dark)
                }
            }
        }
    }

    /**
     * Password prompt from the latest 400302 response. It is kept so that later retries can show
     * errors in it or close it. It is cleared on success, on dismiss and on other failures.
     */
    private var passwordDialog: EnterPasswordDialog? = null

    /**
     * SupervisorJob keeps one failed login from cancelling the scope for later logins. The scope
     * lives as long as the singleton, not as long as any caller's lifecycle.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The order room's newbie guide: a layer over the room that a tap closes. It shows once per user
     * unless alwaysShow is set; the listener hears it show and go away.
     */
    fun showGuide(activity: FragmentActivity, alwaysShow: Boolean, listener: guide.GuideListener) {
        // The current user id is part of the key, so each user on the device gets the guide once.
        val key = "VOICE_ROOM_GUIDE_SHOWN" + com.caldetia.android.ui.utils.CurrentUserHelper.getCurrentUserId()
        // A finishing activity never shows the guide; without alwaysShow, a stored true flag also
        // skips it.
        if (activity.isFinishing || (!alwaysShow && com.caldetia.android.utils.DataStoreUtils.getBoolean(key))) return
        // The flag is written before the guide shows, so a forced showing also counts as seen.
        com.caldetia.android.utils.DataStoreUtils.putBoolean(key, true)
        val controller = com.app.hubert.guide.core.Controller(activity, R.layout.layout_voice_room_guide)
        // A tap on the guide layer removes it first and then tells the listener.
        controller.setOnGuideClickListener {
            controller.remove()
            listener.onRemoved(controller)
        }
        controller.show()
        listener.onShow(controller)
    }

    /**
     * Plain entry without a sharer or follow id; worshipKey goes through to the login data.
     */
    fun joinVoiceRoom(
        context: Context,
        owner: LifecycleOwner,
        fm: FragmentManager,
        roomId: Long?,
        source: String?,
        loadingListener: LoadingController,
        worshipKey: String?,

        ) {
        startVoiceRoom(
            context, owner,
            fm, roomId, source, isShowLotteryDialog = false,
            loadingListener = loadingListener,
            followId = null,
            worshipKey = worshipKey,
        )
    }

    /**
     * followId is passed through to startVoiceRoom, which copies it onto the login data after a
     * successful login.
     */
    fun joinVoiceRoomWithFollow(
        context: Context,
        owner: LifecycleOwner,
        fm: FragmentManager,
        roomId: Long?,
        source: String?,
        shareSourceUid: Long? = null,
        loadingListener: LoadingController,
        followId: Long? = 0L
    ) {
        startVoiceRoom(
            context, owner,
            fm, roomId, source, shareSourceUid,
            isShowLotteryDialog = false,
            loadingListener = loadingListener,
            followId = followId
        )
    }

    /** Opens a room that a share (or another entry with a source) points at; shareSourceUid is the sharer. */
    fun startVoiceRoomWithShare(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        roomId: Long?,
        source: String?,
        shareSourceUid: Long? = null,
        loadingController: LoadingController,
    ) {
        // followId and worshipKey keep startVoiceRoom's defaults here (0L and null).
        startVoiceRoom(
            context, lifecycleOwner,
            fragmentManager, roomId, source, shareSourceUid,
            isShowLotteryDialog = false,
            loadingListener = loadingController
        )
    }

    /**
     * Main entry path. listener.onLoginFinished is called on each refusal and failure path below.
     * On success paths that open a room, onLoginSuccess is called instead. password and entrySign
     * go to the login API; the other extras are copied onto the returned data.
     */
    fun startVoiceRoom(
        context: Context,
        owner: LifecycleOwner,
        fm: FragmentManager,
        roomId: Long?,
        source: String?,
        shareSourceUid: Long? = null,
        isShowLotteryDialog: Boolean?,
        loadingListener: LoadingController,
        password: String? = null,
        entrySign: String? = null,
        listener: LoginListener? = null,
        followId: Long? = 0L,
        worshipKey: String? = null,
    ) {
        // Checked in this order: flash order, call, floating video room, then random chat. The
        // first match shows its toast, ends the listener and stops.
        if (FlashFloatView.isInFlashOrder) {
            AppToast.showOnAnyThread(
                ResourceUtil.getString(R.string.flash_order_call_not_allow_to_room)
            )
            listener?.onLoginFinished()
            return
        }
        if (FloatChatPresenter.inCall) {
            AppToast.showOnAnyThread(
                ResourceUtil.getString(R.string.call_to_call_alert)
            )
            listener?.onLoginFinished()
            return
        }
        if (FloatingVideoRoomView.isRoomShowing()) {
            listener?.onLoginFinished()
            AppToast.showOnAnyThread(getLitaString(R.string.only_one_video_room_tip))
            return
        }
        if (RandomFloatView.sShowing) {
            AppToast.showOnAnyThread(
                ResourceUtil.getString(R.string.random_chat_not_allow_to_room)
            )
            listener?.onLoginFinished()
            return
        }

        // A null roomId ends quietly, with no toast.
        if (roomId == null) {
            listener?.onLoginFinished()
            return
        }

        // The last room id counts only while the floating room view is showing; otherwise 0 makes
        // the match below fail.
        val preId = if (FloatingRoomView.isFloatingShowing) {
            VoiceRoomStateHolder.getInstance().lastRoomId
        } else {
            0L
        }
        // With the floating view showing room 42, roomId 42 posts VoiceRoomFloatViewLoginEvent and
        // returns without a network call. roomId 43 instead posts VoiceRoomLoginEvent and goes on
        // to log in.
        if (preId > 0 && roomId > 0 && roomId == preId) {
            org.greenrobot.eventbus.EventBus.getDefault().post(VoiceRoomFloatViewLoginEvent())
            listener?.onLoginFinished()
            return
        } else if (FloatingRoomView.isFloatingShowing) {
            org.greenrobot.eventbus.EventBus.getDefault().post(VoiceRoomLoginEvent())
        }

        // Loading and the network call are inside the block handed to LoginFragment.show, so they
        // run when that block is invoked.
        LoginFragment.show(fm, source = null) {
            loadingListener.showDialogLoading()
            scope.launch(Dispatchers.IO) {
                try {
                    // await suspends until the response arrives, and a thrown error goes to the
                    // catch below.
                    val body = ApiClient.apiService.loginVoiceRoom(roomId, password, entrySign).await()

                    // Dialogs, toasts, activity starts and passwordDialog updates all happen on
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        loadingListener.hideDialogLoading()
                        // Returns null when the top activity is missing or is not a
                        // FragmentActivity, because the cast then throws.
                        fun getTopActivityFM(): FragmentManager? {
                            return try {
                                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager
                            } catch (ex: Exception) {
                                null
                            }
                        }
                        when (body.status) {
                            0 -> {
                                // A successful login closes any password prompt left from an
                                // earlier attempt.
                                passwordDialog?.let {
                                    it.tryHide()
                                    passwordDialog = null
                                }
                                val data = body.data
                                data?.let {
                                    // followId and worshipKey come from the caller, not the
                                    // server, and are set on the response object before a room
                                    // activity receives it.
                                    it.refreshThemeStyleInfo()
                                    it.followId = followId
                                    it.worshipKey = worshipKey
                                    val preRoom = data.roomId

                                    // A null room id in the response skips the
                                    // VoiceRoomStateHolder check.
                                    val canEnterRoom =
                                        preRoom == null || VoiceRoomStateHolder.getInstance().canEnterRoom(preRoom)
                                    if (!canEnterRoom) {
                                        AppToast.showResource(R.string.tip_join_room_fail)
                                        listener?.onLoginFinished()
                                        // return@let leaves only this let block; no activity is
                                        // started.
                                        return@let
                                    }

                                    // These caller flags are set only after the room passed the
                                    // entry check.
                                    it.isShowLotteryDialog = isShowLotteryDialog
                                    it.shareSourceUid = shareSourceUid

                                    // "orders" opens the fun activity when tagType is "fun" and
                                    // the regular one otherwise. "fun" and "fun1" both open the
                                    // fun activity. Any other roomType, null included, ends the
                                    // listener and offers the store.
                                    when (it.roomType) {
                                        "orders" -> {
                                            listener?.onLoginSuccess(it)
                                            val isFun = "fun" == it.tagType
                                            if (isFun) {
                                                ActivityUtil.startFunVoiceRoomActivity(
                                                    context,
                                                    it,
                                                    source
                                                )

                                            } else {
                                                ActivityUtil.startVoiceRoomActivity(
                                                    context,
                                                    it,
                                                    source
                                                )
                                            }
                                        }

                                        "person" -> {
                                            listener?.onLoginSuccess(it)
                                            ActivityUtil.startPersonVoiceRoomActivity(
                                                context,
                                                it,
                                                source
                                            )

                                        }

                                        "fun" -> {
                                            listener?.onLoginSuccess(it)
                                            ActivityUtil.startFunVoiceRoomActivity(
                                                context,
                                                it,
                                                source
                                            )
                                        }

                                        "fun1" -> {
                                            listener?.onLoginSuccess(it)
                                            ActivityUtil.startFunVoiceRoomActivity(
                                                context,
                                                it,
                                                source
                                            )
                                        }

                                        else -> {
                                            listener?.onLoginFinished()
                                            // Shows a dialog on the top activity's FragmentManager
                                            // whose positive button opens the store. When no
                                            // FragmentActivity is on top, the same text is shown
                                            // as a toast.
                                            fun gotoStore() {
                                                getTopActivityFM()?.let {
                                                    CommonDialog.show(
                                                        it,
                                                        MyApplication.appContext!!.getString(R.string.voice_room_entry_diamond),
                                                        positiveButtonText = MyApplication.appContext!!.getString(R.string.tv_go_purchase),
                                                        negativeButtonText = MyApplication.appContext!!.getString(R.string.later_text),
                                                        onClickPositiveButton = {
                                                            ActivityUtil.startStoreMarket(null)
                                                        })

                                                } ?: AppToast.showResource(R.string.voice_room_entry_diamond)
                                            }
                                            gotoStore()
                                        }
                                    }
                                }

                            }

                            else -> {
                                when (body.status) {
                                    // 400302 means the room needs a password. The old prompt is
                                    // closed, a new one is shown, and each submit calls
                                    // startVoiceRoom again with every original argument plus the
                                    // typed password.
                                    400302 -> {
                                        passwordDialog?.let {
                                            it.tryHide()
                                            passwordDialog = null
                                        }
                                        // The fm inside this block is the top activity's
                                        // FragmentManager, which shadows the caller's fm for the
                                        // retry. Without a FragmentActivity on top, only the
                                        // server message is toasted.
                                        getTopActivityFM()?.let { fm ->
                                            androidx.media3.common.g_2.report("CHAT_ROOM_PASSWORD_POPUP_SHOW")
                                            EnterPasswordDialog.show(fm) { pwd, _ ->
                                                startVoiceRoom(context, owner, fm, roomId, source, shareSourceUid, isShowLotteryDialog, loadingListener, pwd, entrySign, listener, followId, worshipKey)
                                            }.also {
                                                // show may return null; only a real dialog is
                                                // stored, and its dismiss listener clears the field
                                                // so later errors do not reach a closed dialog.
                                                it?.let {
                                                    passwordDialog = it
                                                    passwordDialog?.setOnDismissListener(object : BaseDialogFragment.DialogDismissListener {
                                                        override fun onShow() {

                                                        }

                                                        override fun onDismiss() {
                                                            passwordDialog = null
                                                        }

                                                    })
                                                }
                                            }
                                        }?:run {
                                            AppToast.showOnAnyThread(body.msg)
                                        }
                                    }
                                    // 400303 and 400304 pass the code to the open prompt, which
                                    // stays up for another try; with no prompt, nothing is shown.
                                    400303 -> {
                                        passwordDialog?.showError(400303)
                                    }
                                    400304 -> {
                                        passwordDialog?.showError(400304)
                                    }
                                    else -> {
                                        // Any other status closes the prompt, posts
                                        // LoginRoomFailEvent for this roomId and toasts the server
                                        // message.
                                        passwordDialog?.let {
                                            it.tryHide()
                                            passwordDialog = null
                                        }
                                        org.greenrobot.eventbus.EventBus.getDefault().post(LoginRoomFailEvent(roomId))
                                        AppToast.showOnAnyThread(body.msg)
                                    }
                                }
                                // Runs after every non-zero status, including 400302, where the
                                // password dialog may still be open.
                                listener?.onLoginFinished()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any throwable from the call or the main-thread handling ends with loading
                    // hidden and the listener finished, with no toast.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        loadingListener.hideDialogLoading()
                        listener?.onLoginFinished()
                    }
                }
            }
        }
    }

    /**
     * Callback for a room entry attempt.
     */
    interface LoginListener {
        /**
         * Receives the login data just before the room activity is started.
         */
        fun onLoginSuccess(data: LoginVoiceRoomData)
        /**
         * Marks the end of an attempt that did not lead to a room: a refusal, a failure, or a room
         * type that can't be entered.
         */
        fun onLoginFinished()
    }

}
