package com.caldetia.android.ui.voiceRoom

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.util.LongSparseArray
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.caldetia.android.data.local.ViewPosition
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.ReceivedGifts
import com.caldetia.android.data.model.VoiceRoomBanner
import com.caldetia.android.data.model.VoiceRoomCarMessage
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.WelcomeChatRequestBody
import com.caldetia.android.databinding.ActivityVoiceRoomBinding
import com.caldetia.android.ui.utils.ClickThrottle
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.KeyboardDetectHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voice.FloatPermissionDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomMoreDialog
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView2
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomViewListener
import com.caldetia.android.utils.DisplayUtils
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType
import coroutine.CoroutineScopes
import com.caldetia.android.ui.network.ApiClient
import java.util.LinkedList

open class VoiceRoomActivity : BaseVoiceActivity(),
    View.OnClickListener,
    VoiceRoomClickCallback,
    PlayerInfoDialog.PlayerInfoDialogCallback,
    VoiceRoomViewListener {
    val items: MutableList<VoiceRoomInfo> = mutableListOf()
    var currentUser: CurrentUser? = null
    var binding: ActivityVoiceRoomBinding? = null
    var loginData: LoginVoiceRoomData? = null
    var userAdapter: VoiceRoomUserAdapter? = null
    var chatAdapter: RoomChatAdapter? = null
    val chatMessages: MutableList<VoiceRoomChatMessage> = mutableListOf()
    var moneyLimit: Long? = null
    var floatPermissionDialog: FloatPermissionDialog? = null
    var presenter: VoiceRoomPresenter? = null
    var topUpDialog: VoiceRoomTopUpDialog? = null
    var rowWheatDialog: RowWheatDialog? = null
    var roomInfoList: List<VoiceRoomInfo>? = null
    var currentRoomTag: String? = null
    var hostSeatInfo: VoiceRoomInfo? = null
    var guestSeatInfo: VoiceRoomInfo? = null

    @JvmField
    var roomId: Long? = 0L

    @JvmField
    var currentIndex = -1

    var lastUpdateTime = 0L

    var messageIds: List<String>? = null
    var layoutManager: LinearLayoutManager? = null
    var enterSource: String? = null
    var blockedUserIds: List<String>? = null
    var roomName: String? = null


    companion object {
        val logger = CaldetiaLog("VoiceRoomActivity")

        var currentRoomId: Long? = null
        var currentOwnerId: Long? = null

    }

    // 礼物队列（避免动画重叠）
    val giftQueue = mutableListOf<Gift>()
    val clickThrottle = ClickThrottle(500)


    val viewPositions = SparseArray<ViewPosition>()
    var isDrawerOpenFlag = false
    var keyboardListener: KeyboardDetectHelper? = null
    /**
     * The heartbeat period in milliseconds. The default is 5 seconds.
     */
    var refreshIntervalMs = 5 * 1000L

    var isFirstLoad = false

    val giftQueue2 = mutableListOf<VoiceRoomGiftMessage>()
    val carQueue = LinkedList<VoiceRoomCarMessage>()

    var isBoxAnimating = false
    var slideInAnimator: ObjectAnimator? = null
    var slideOutAnimator: ObjectAnimator? = null

    var playerInfoDialog: PlayerInfoDialog? = null
    var myRowWheatDialog: MyRowWheatDialog? = null
    var bottomView: VoiceRoomBottomView2? = null
    var sidebarFragment: VoiceRoomSidebarFragment? = null

    var moreDialog: VoiceRoomMoreDialog? = null

    var banners: List<VoiceRoomBanner>? = null
    var micUserIds: List<Long>? = null

    var paketSpesialHelper: PaketSpesialHelper? = null

    var lastUpdateTimes = LongSparseArray<Long>()

    val giftBubbles = mutableListOf<GiftBubble>()
    var boxGiftIcon = ""
    val cachedItems = ArrayList<Any>()
    var micBoxWidth: Int = 0
    var micBoxHeight: Int = 0
    override fun onFloatClosed() {
    }

    override fun isFloatingEnabled(): Boolean {
        return false
    }

    fun getCurrentIndex(): Int {
        // Reads currentIndex under the activity lock, so the heartbeat sees a consistent value.
        synchronized(this) {
            return currentIndex
        }
    }
    //房间id
    fun getRoomId(): Long {
        // Throws when roomId is null.
        return roomId!!
    }

    /** 心跳检测 */
    val heartbeatTask = object : Runnable {
        override fun run() {
            if (presenter != null) {
                val currentIndex = getCurrentIndex()
                presenter!!.sendHeartbeat(roomId!!, currentIndex, getMicState(), if (currentIndex > -1) 1 else 0)
            }
            // Dropping any pending copy before reposting keeps a single heartbeat chain, even if
            // run() is also called directly.
            handler?.removeCallbacks(this)
            handler?.postDelayed(this, refreshIntervalMs)
        }
    }

    /**
     * Records on-screen seat positions keyed by slot: 0 is the host seat, 1 the guest seat, and
     * adapter row i is stored at key i + 2.
     */
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        viewPositions.clear()

        // 获取控件在屏幕上的位置
        logger.d("mGlobalLayoutListener  onGlobalLayout()")
        val locationGiftConView = IntArray(2)
        binding!!.hostSeatLayout.getLocationOnScreen(locationGiftConView)
        val locationWebView = IntArray(2)
        binding!!.guestSeatLayout.getLocationOnScreen(locationWebView)
        val posAvatar = ViewPosition(locationGiftConView[0], locationGiftConView[1])
        val posHost = ViewPosition(locationWebView[0], locationWebView[1])
        val viewPositions = viewPositions
        viewPositions.append(0, posAvatar)
        viewPositions.append(1, posHost)
        val userAdapter = userAdapter
        // Only mic rows with a bound view holder are recorded, so keys for off-screen rows stay
        // absent.
        if (userAdapter!!.getItemCount() > 0) {
            val data = userAdapter.getData()
            for (i in 0 until data.size) {
                val viewHolder = binding!!.micRecyclerView.findViewHolderForAdapterPosition(i) as VoiceRoomUserAdapter.Holder?
                if (viewHolder != null) {
                    val box = IntArray(2)
                    viewHolder.micBox.getLocationOnScreen(box)
                    val viewPositions2 = viewPositions
                    viewPositions2.append(
                        i + 2, ViewPosition(
                            box[0],
                            box[1] - DisplayUtils.dp2px(this, 5f).toInt()
                        )
                    )
                }
            }
        }
        // The listener removes itself after one pass, so the positions are captured once per
        // registration.
        binding!!.micRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun sendWelcomeMessage(userName: String, userId: String) {
        val data = loginData
        // The welcome text is the "@name " mention followed by loginData.welcomeText. Without
        // login data it becomes just the mention.
        val text = "@$userName ${if (data == null) "" else data.welcomeText}"
        sendRoomText4(text)
        LoggerUtils.logOrderEvent(roomId.toString(), roomName, "for_order", userId)
        ApiClient.instance.api()
            .sendRoomWelcomeText(
                WelcomeChatRequestBody(
                    roomId,
                    userId,
                    loginData!!.welcomeTextChat
                )
            ).enqueue(WelcomeChatCallback())
    }

    val keyboardVisibilityListener = object : KeyboardVisibilityListener {
        override fun onKeyboardShown(keyboardHeight: Int) {
        }

        override fun onKeyboardHidden() {
        }
    }

    val boxGiftPlayerAction = object : IPlayerAction {
        override fun startAction() {
        }

        override fun endAction() {
            isBoxAnimating = false
            // The seat icons are cleared only while the activity is alive, but the queue below
            // still advances either way.
            if (!this@VoiceRoomActivity.isFinishing && !this@VoiceRoomActivity.isDestroyed) {
                binding!!.hostBoxGiftIcon.visibility = View.GONE
                binding!!.guestBoxGiftIcon.visibility = View.GONE
                userAdapter?.data?.let { list ->
                    if (list.isNotEmpty()) {
                        list.forEach {
                            it?.boxGiftIco = ""
                        }
                        userAdapter?.notifyDataSetChanged()
                    }
                }
            }
            logger.d("playGift  endAction()")
            // Gifts are played one at a time in arrival order. Each finished animation starts the
            // next queued gift.
            if (giftQueue.isNotEmpty()) {
                val nextGift = giftQueue.removeAt(0)
                playGift(nextGift)
            }
        }

        override fun onVideoSizeChanged(containerWidth: Int, containerHeight: Int, scaleType: ScaleType?) {

        }
    }

    val carPlayerAction = object : IPlayerAction {
        override fun startAction() {
            // isDrawerOpenFlag stays true for as long as a mount animation is playing.
            isDrawerOpenFlag = true
            logger.d("playGift  startAction()")

        }
        override fun endAction() {
            isDrawerOpenFlag = false
            logger.d("playGift  endAction()")

            // Mount animations are drained first in, first out from the linked queue, where
            // removing the head is cheap.
            if (carQueue.isNotEmpty()) {
                var nextGift = carQueue.removeAt(0)
                this@VoiceRoomActivity.playMountGift(nextGift)
            }
        }
        override fun onVideoSizeChanged(containerWidth: Int, containerHeight: Int, scaleType: ScaleType?) {

        }
    }

    override fun clearCurrentInfo() {
        setDefaultSelectedGift(null)
    }

    /**
     * Does nothing for a null or non-positive userId, an empty icon URL, or a user who is not
     * seated.
     */
    fun setBoxGiftIcon(userId: Long?, icoUrl: String?) {
        if (userId != null && userId > 0 && !TextUtils.isEmpty(icoUrl)) {
            var voiceRoomInfo = findUserInfo(userId)
            if (voiceRoomInfo == null) {
                return
            }
            val position = voiceRoomInfo.index.toInt()
            // Seat index 0 is the host and 1 is the guest. Indexes 2 to 9 map to adapter rows 0 to
            // 7, so seat 5 becomes row 3.
            when (position) {
                0 -> {
                    try {
                        Glide.with(this)
                            .load(icoUrl)
                            .centerCrop()
                            .into(binding!!.hostBoxGiftIcon)
                        // The icon is made visible only after the Glide call returns. A thrown
                        // exception therefore leaves it hidden.
                        binding!!.hostBoxGiftIcon.visibility = View.VISIBLE
                    } catch (e: Exception) {
                    }
                }
                1 -> {
                    try {
                        Glide.with(this)
                            .load(icoUrl)
                            .centerCrop()
                            .into(binding!!.guestBoxGiftIcon)
                        binding!!.guestBoxGiftIcon.visibility = View.VISIBLE
                    } catch (e: Exception) {
                    }
                }
                else -> {
                    var index = position - 2
                    // Seat indexes outside 2 to 9 are ignored.
                    if (index in 0..7) {
                        var data = userAdapter!!.getItem(index)
                        if (data != null) {
                            data.boxGiftIco = icoUrl
                            userAdapter!!.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

    }

    override fun showUserInfoDelayed(position: VoiceRoomInfo) {
        val showUserInfoTask = ShowUserInfoTask(this, position, 1)
        // Opening the user card is throttled to one run per 500 ms, which drops rapid repeat taps.
        clickThrottle.execute(showUserInfoTask)
    }

    /**
     * Returns the first entry in loginData.mics with this userId. It returns null when there is no
     * login data, no mics, or no match.
     */
    fun findMicInfo(userId: Long): VoiceRoomInfo? {
        val loginData = loginData ?: return null
        val loginDataMics = loginData.mics
        if (loginDataMics.isNullOrEmpty()) {
            return null
        } else {
            for (info in loginDataMics) {
                if (info != null && info.userId == userId) {
                    return info
                }
            }
            return null
        }
    }

    /**
     * Lookup order is host seat, then guest seat, then the mic list. The first match wins.
     */
    fun findUserInfo(userId: Long): VoiceRoomInfo? {
        if (hostSeatInfo?.userId == userId) {
            return hostSeatInfo
        } else if (guestSeatInfo?.userId == userId) {
            return guestSeatInfo
        } else {
            var voiceRoomInfo: VoiceRoomInfo? = null
            val voiceRoomUserAdapter = userAdapter
            if (voiceRoomUserAdapter != null) {
                val data = voiceRoomUserAdapter.data
                if (!data.isNullOrEmpty()) {
                    for (info in data) {
                        if (info != null && info.userId == userId) {
                            voiceRoomInfo = info
                            break
                        }
                    }
                }
            }

            return voiceRoomInfo
        }
    }

    /**
     * userId must be non-null whenever the list holds a non-null entry, because the comparison
     * asserts it.
     */
    fun findGiftThumbnailUrl(userId: Long?, userInfo: List<VoiceRoomInfo?>?): String? {
        if (userInfo.isNullOrEmpty()) {
            return null
        } else {
            for (info in userInfo) {
                if (info != null && userId!! == info.userId) {
                    return info.giftThumbnailUrl
                }
            }
            return null
        }
    }

    fun hideLoadingView() {
        // Skipped once the activity is finishing or destroyed.
        if (!isDestroyed && !isFinishing) {
            binding?.loadingView?.visibility = View.GONE
        }
    }

    override fun showGiftCollection(gifts: ReceivedGifts) {
        // The sheet is capped at 1.6 times the screen width, so a 1080 px wide screen allows 1728
        // px.
        val maxHeight = (CoroutineScopes.getScreenWidth(this) * 1.6).toInt()
        val supportFragmentManager: FragmentManager = supportFragmentManager
        // The viewed player's id is appended as target-user-id so the page shows that player's
        // gifts.
        var url = UrlUtils.getAppendUriWidthParams(gifts.giftCollectionUrl, "target-user-id=" + gifts.player.id)
        val webFragment = WebBottomSheetDialog.show(
            supportFragmentManager,
            url,
            maxHeight,
            true
        )
        // Dialog-showing state follows the sheet, set on show and cleared on dismiss.
        webFragment?.setOnDismissListener(object : BaseDialogFragment.DialogDismissCallback {
            override fun onShow() {
                this@VoiceRoomActivity.setDialogShowing(true)
            }
            override fun onDismiss() {
                this@VoiceRoomActivity.setDialogShowing(false)
            }

        })

    }

    val micListener = object : PlayerViewListener {
        override fun onDisplay(container: ViewGroup) {
            container.visibility = View.VISIBLE
        }
        override fun onComplete(container: ViewGroup) {
            // Hiding is posted so it runs after the current player callback returns, not in the
            // middle of it.
            container.post {
                container.visibility = View.GONE
            }
        }

        override fun onStart(container: ViewGroup) {
        }

        override fun onProgress(container: ViewGroup, currentFrame: Int, totalFrame: Int) {

        }

        override fun setPlayerViewVisibility(container: ViewGroup, visibility: Int) {
            container.visibility = visibility
        }

        override fun onError(container: ViewGroup, message: String?, e: Throwable?) {
            container.visibility = View.GONE
        }
    }

    val globalRoomWatcher = object : GlobalRoomWatcher {
        override fun onDisplay(container: ViewGroup) {
            container.visibility = View.VISIBLE
        }

        override fun onComplete(container: ViewGroup) {
            // Hiding is posted so it runs after the current player callback returns.
            container.post {
                container.visibility = View.GONE
            }
        }

        override fun onStart(container: ViewGroup) {
        }

        override fun setPlayerViewVisibility(container: ViewGroup, visibility: Int) {
            container.visibility = visibility
        }

        override fun onError(container: ViewGroup, message: String?, e: Throwable?) {
            container.visibility = View.GONE
        }
    }

    /**
     * 隐藏引导气泡弹窗
     */
    fun hideGuideBubble() {
        binding!!.guideBubble.visibility = View.GONE
        binding!!.guideButton.isSelected = false
    }

    /**
     * 显示新手引导气泡提示
     */
    override fun showGuideBubble() {
        binding!!.guideLayout.visibility = View.VISIBLE
        binding!!.guideBubble.visibility = View.VISIBLE
        binding!!.guideButton.isSelected = true
    }

    val guideTask = object : Runnable {
        override fun run() {
            // Nothing happens after the activity finishes. This includes the gift guide view,
            // which then keeps its current visibility.
            if (!this@VoiceRoomActivity.isFinishing && !this@VoiceRoomActivity.isDestroyed) {
                val bottomView = bottomView
                if (bottomView != null && binding != null) {
                    // 检查送礼引导、上麦引导是否正在展示
                    if (!bottomView.binding.newGiftGuideLayout.isVisible
                        && !this@VoiceRoomActivity.bottomView!!.binding.upMicGuideLayout.isVisible) {
                        val info = hostSeatInfo
                        // The guide is requested only when the host seat holds someone other than
                        // the current user.
                        if (info != null && info.userId != CurrentUserHelper.getCurrentUserId()) {
                            // 调用新手引导接口
                            val presenter = presenter!!
                            ApiClient.instance.api().getGiftGuideConfig().enqueue(GiftGuideCallback(presenter))
                            // Returning here skips hiding giftGuideView, since the guide callback
                            // decides what to show.
                            return
                        }
                    }
                    // In every other case the gift guide is hidden.
                    binding!!.giftGuideView.visibility = View.GONE
                }
            }
        }
    }
    val refreshTask = object : Runnable {
        override fun run() {
            // Refreshing is skipped once the activity is finishing, destroyed, or has released its
            // binding.
            if (this@VoiceRoomActivity.isFinishing || this@VoiceRoomActivity.isDestroyed || this@VoiceRoomActivity.binding == null) {
                return
            }
            refreshMicList()
        }
    }

}
