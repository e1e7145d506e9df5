/*
 * Handles taps on moment cards: greeting the author, the more menu (delete your own moment or
 * report someone else's), opening detail, full screen, a linked skill or a shared voice room, and
 * like or unlike. Network calls run in new Dispatchers.IO coroutines, while loading, refresh and
 * toasts are launched back on `scope` on the main dispatcher. The host screen receives loading and
 * refresh calls through MomentActionListener. A successful delete, like or unlike is posted on the
 * default EventBus as DeleteMomentEvent or LikeMomentEvent.
 */
package com.caldetia.android.ui.moment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.PagingUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.event.DeleteMomentEvent
import com.caldetia.android.event.LikeMomentEvent
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.moment.activity.MomentFullScreenActivity
import com.caldetia.android.ui.moment.fragment.MomentReportDialog
import com.caldetia.android.ui.moment.view.RoomShareItemView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.utils.showToast
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import loading.LoadingController
import logging.ErrorLogger

/**
 * One handler serves one host screen; `source` is the screen tag passed into detail pages and the
 * skill page.
 */
class MomentActionHandler(
    val activity: Activity,
    val source: String,
    val sessionManager: SessionManager,
    val fragmentManager: FragmentManager,
    val lifecycleOwner: LifecycleOwner,
    val actionListener: MomentActionListener
) : MomentItemListener {

    var loadingShown = false
        set(value) {
            field = value
        }

    var itemCallback: ((data: MomentItem) -> Unit)? = null

    /**
     * Main-dispatcher scope for UI work; the SupervisorJob keeps one failed child from cancelling
     * the others.
     */
    val scope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Callbacks the host implements; the handler calls showLoading, hideLoading and onRefresh, and
     * never calls canOperate itself.
     */
    interface MomentActionListener {
        fun showLoading()
        fun hideLoading()
        fun canOperate(): Boolean
        fun onRefresh()
    }

    /**
     * Launched on `scope` so that callers running on IO coroutines still reach the listener on the
     * main dispatcher.
     */
    fun showLoading() {
        scope.launch {
            actionListener.showLoading()
        }
    }

    private fun hideLoading() {
        scope.launch {
            actionListener.hideLoading()
        }
    }

    /**
     * The chat is started inside the callback passed to LoginFragment.show, not directly.
     */
    override fun onClickHi(item: MomentItem, hiSource: String) {
        LoginFragment.show(fragmentManager, null) {
            // Greeting your own moment does nothing.
            if (item.authorId != SessionManager.currentUserId) {
                // A null avatar or nickname becomes an empty string in the User passed to the
                // chat.
                val user = User(
                    item.authorId, item.avatarUrl ?: "", item.nickname ?: "", false, "", ""
                )
                ChatActivity.start(activity, user, hiSource)
            }
        }
    }

    fun onClickMore(item: MomentItem) {
        // An own moment gets a delete menu with a confirm dialog; any other author's moment gets
        // the report dialog.
        if (item.authorId == SessionManager.currentUserId) {
            val context = MyApplication.appContext!!
            CommonItemDialog.show(fragmentManager,
                firstBtnText = context.getString(R.string.delete_moment),
                firstBtnTextColor = Color.parseColor("#242633"),
                onClickFirst = {
                    CommonDialog.show(fragmentManager,
                        content = context.getString(R.string.sure_delete_moment),
                        isCanceledOnTouchOutside = false,
                        positiveButtonText = context.getString(R.string.delete_moment),
                        negativeButtonText = context.getString(R.string.action_cancel),
                        onClickPositiveButton = {
                            showLoading()
                            CoroutineScope(Dispatchers.IO).launch {
                                // Runs in a fresh IO scope rather than `scope`, so the request is
                                // not cancelled along with `scope`.
                                postDeleteMoment(item)
                            }
                        })
                })
        } else {
            MomentReportDialog().apply {
                // Only causeKey is sent to the server; the cause value is not used here.
                this.reportListener = { cause, causeKey ->
                    showLoading()
                    CoroutineScope(Dispatchers.IO).launch {
                        postReportMoment(item, causeKey)
                    }
                }
            }.tryShow(fragmentManager)
        }
    }

    /**
     * Loading is hidden as soon as the request returns, before the status is checked, so a failed
     * status only removes the spinner.
     */
    private suspend fun postDeleteMoment(item: MomentItem) {
        try {
            val result = ApiClient.apiService.postDeleteMoment(item.momentId).await()
            hideLoading()
            // Status 0 is success; for any other status nothing more happens.
            if (result.status == 0) {
                val hasText = PagingUtils.hasText(item.contentText)
                val hasImage = item.firstPic != null
                val labelId = item.content?.skill?.skillId
                // labelId is null when the moment links no skill; otherwise its id is logged as a
                // string.
                LoggerUtils.logMomentsDelete(
                    if (labelId == null) null else labelId.toString(), hasText, hasImage
                )
                // Refresh must run on the main dispatcher, hence the launch on `scope`.
                scope.launch { actionListener.onRefresh() }
                showToast(this, activity.getString(R.string.moment_deleted_toast))
                EventBus.getDefault().post(DeleteMomentEvent(item))
            }
        } catch (e: Exception) {
            hideLoading()
            ErrorLogger.log(e.message.toString())
        } catch (t: Throwable) {
            hideLoading()
            ErrorLogger.log(t.message.toString())
        }
    }

    /**
     * Unlike delete, loading is hidden after the status check, on both success and failure
     * statuses.
     */
    private suspend fun postReportMoment(item: MomentItem, causeKey: String) {
        try {
            val result = ApiClient.apiService.postReportMoment(item.momentId, causeKey).await()
            if (result.status == 0) {
                val isPlayer = item.isPlayer
                val labelId = item.content?.skill?.skillId
                LoggerUtils.logMomentsReport(
                    isPlayer, causeKey, if (labelId == null) null else labelId.toString(),
                )
                showToast(this, activity.getString(R.string.report_success_toast))
            }
            hideLoading()
        } catch (e: Exception) {
            hideLoading()
            ErrorLogger.log(e.message.toString())
        } catch (t: Throwable) {
            hideLoading()
            ErrorLogger.log(t.message.toString())
        }
    }

    fun onClickShareRoom(
        shareRoomView: RoomShareItemView, shareRoomItem: ShareRoomItem, momentId: Long?
    ) {
        // Ignore taps once the activity is finishing.
        if (activity.isFinishing) {
            return
        }
        // For a closed room, show a toast and re-bind the card with the same item instead of
        // entering the room.
        if (shareRoomItem.isVoiceRoomClosed()) {
            activity.getString(R.string.room_closed_toast).showToast()
            shareRoomView.setShareRoomItem(shareRoomItem)
            return
        }
        // The entry source is fixed to "moment_post"; the LoadingController sends the helper's
        // loading calls to this handler's spinner.
        VoiceRoomHelper.getInstance().startVoiceRoomWithShare(
            activity,
            lifecycleOwner,
            fragmentManager,
            shareRoomItem.roomId,
            "moment_post",
            momentId,
            object : LoadingController {
                override fun showDialogLoading() {
                    showLoading()
                }

                override fun hideDialogLoading() {
                    hideLoading()
                }
            })
    }

    /**
     * Extras "data", "param_comment" and "param_source" carry the moment, whether to open for
     * replying, and this handler's source.
     */
    fun onClickMomentDetail(item: MomentItem, isReply: Boolean) {
        LoginFragment.show(fragmentManager, null) {
            val intent = Intent(activity, MomentDetailActivity::class.java).apply {
                putExtra("data", item)
                putExtra("param_comment", isReply)
                putExtra("param_source", source)
            }
            activity.startActivity(intent)
        }
    }

    /** Opens the author's service page for the skill that the moment links. */
    fun openLinkedSkill(item: MomentItem) {
        // Returns silently when the moment links no skill.
        val skillId = item.content?.skill?.skillId ?: return
        LoggerUtils.logTalentFullShowRecord(item.authorId.toString(), "", "moment")
        UserServiceActivity.launch(activity, item.authorId, skillId.toInt(), source)
    }

    /**
     * The `source` parameter shadows the class property; the "source" extra uses the argument.
     */
    fun onClickFullScreen(item: MomentItem, source: String) {
        LoginFragment.show(fragmentManager, null) {
            val intent = Intent(
                activity, MomentFullScreenActivity::class.java
            ).apply {
                putExtra("data", item)
                putExtra("source", source)
            }
            activity.startActivity(intent)
            // Logs only when the author is a player.
            logPlayerMomentAction(item)
        }
    }

    /**
     * The selected state is read once here and captured in the click listener, so it reflects the
     * item at bind time.
     */
    fun bindLikeButton(
        item: MomentItem, likeLayout: View, likeStateIv: ImageView, likeCountTv: TextView
    ) {
        val isLogin = SessionManager.isLoggedIn()
        // A logged-out user always sees an unselected like, and a null praiseState counts as not
        // liked.
        val isSelected =
            if (isLogin) (item.praiseState ?: false) else false
        likeStateIv.isSelected = isSelected
        // Counts of zero or below show as "0"; for example -1 shows "0" and 7 shows "7".
        likeCountTv.text = if (item.praiseCount > 0) item.praiseCount.toString() else "0"

        likeLayout.setOnClickListener(LikeClickListener(item, this, isSelected))
    }


    /**
     * A function object that likes or unlikes based on the state captured at bind time: true sends
     * unlike, false sends like.
     */
    inner class UpdateLikeMomentAction(
        private val item: MomentItem,
        private val isSelected: Boolean
    ) : () -> Unit {
        override fun invoke() {
            showLoading()
            if (isSelected) {
                CoroutineScope(Dispatchers.IO).launch {
                    onUnLikeMoment(item)
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    onLikeMoment(item)
                }
            }
        }

    }

    /**
     * On success the item is changed in place, so every holder of this MomentItem sees the new
     * state.
     */
    private suspend fun onLikeMoment(item: MomentItem) {
        try {

            val resp = ApiClient.apiService.postPraiseMoment(item.momentId).await()
            hideLoading()
            if (resp.status == 0) {
                item.praiseState = true
                // For example, a count of 4 becomes 5.
                item.praiseCount++

                val authorId = item.authorId.toString()
                val isPlayer = item.isPlayer
                val labelId = item.content?.skill?.skillId
                LoggerUtils.logMomentsLikeClick(
                    true, authorId, isPlayer, if (labelId == null) null else labelId.toString()
                )

                // A null momentId is sent as an empty string.
                EventBus.getDefault().post(
                    LikeMomentEvent(
                        item.momentId ?: "", item.praiseState, item.praiseCount
                    )
                )
                logPlayerMomentAction(item)

            } else {
                // On a failure status the server message is shown as a toast, and only when it is
                // non-empty.
                val msg = resp.msg
                if (msg.isNotEmpty()) {
                    showToast(this, msg)
                }
            }

        } catch (e: Exception) {
            hideLoading()
            ErrorLogger.log(e.message.toString())
        } catch (t: Throwable) {
            hideLoading()
            ErrorLogger.log(t.message.toString())
        }
    }

    /**
     * Mirrors onLikeMoment with the state set to false; the player action log is not written here.
     */
    private suspend fun onUnLikeMoment(item: MomentItem) {
        try {
            val resp = ApiClient.apiService.postUnpraiseMoment(item.momentId).await()
            hideLoading()
            if (resp.status == 0) {
                item.praiseState = false
                // For example, a count of 5 becomes 4.
                item.praiseCount--

                val authorId = item.authorId.toString()
                val isPlayer = item.isPlayer
                val labelId = item.content?.skill?.skillId
                LoggerUtils.logMomentsLikeClick(
                    false, authorId, isPlayer, if (labelId == null) null else labelId.toString()
                )
                EventBus.getDefault().post(
                    LikeMomentEvent(
                        item.momentId ?: "", item.praiseState, item.praiseCount
                    )
                )

            } else {
                val msg = resp.msg
                if (msg.isNotEmpty()) {
                    showToast(this, msg)
                }
            }
        } catch (e: Exception) {
            hideLoading()
            ErrorLogger.log(e.message.toString())
        } catch (t: Throwable) {
            hideLoading()
            ErrorLogger.log(t.message.toString())
        }
    }

    companion object {

        /**
         * Launched on the handler's main scope so it can be called from IO coroutines.
         */
        fun showToast(handler: MomentActionHandler, msg: String) {
            handler.scope.launch {
                AppToast.showOnAnyThread(msg)
            }
        }

        /**
         * Does nothing for a null item or a non-player author; the logged source defaults to
         * "moment".
         */
        fun logPlayerMomentAction(item: MomentItem?, source: String? = null) {
            if (item?.isPlayer == true) {
                LoggerUtils.logTalentFullShowRecord(
                    item.authorId.toString(), "", source ?: "moment"
                )
            }
        }

    }

}
