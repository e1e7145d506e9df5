/*
 * Runs the order voice room screen: initData4 reads the room's LoginVoiceRoomData from the intent,
 * builds the chat list and the seat views, joins the RTC and RTM channels through AppContextHolder
 * and starts the presenter's requests, and onNewIntent runs it again to switch rooms. Seat 0 is
 * the host and seat 1 the guest; seats 2 to 9 live in userAdapter at positions 0 to 7, so seat
 * updates map a seat index by subtracting 2. EventBus subscribers on the main thread turn socket
 * and app events (mic up and down, voice changes, gifts, dice, emojis, mounts, room config,
 * popups) into view and state changes. Gift videos and mount animations play one at a time:
 * waiting items sit in giftQueue2 and carQueue, and the player actions' endAction releases the
 * next. The user's own seat index and mic sign are written together by setRoomState under the
 * activity's lock, and the heartbeat, the leave report and updateSeatActions read them.
 */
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
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.ReceivedGifts
import com.caldetia.android.data.model.VoiceRoomBanner
import com.caldetia.android.data.model.VoiceRoomCarMessage
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.CollectBoxProgressInfoWrapper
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
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomBaseView
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView1
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomViewListener
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomActions
import com.caldetia.android.utils.DisplayUtils
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType
import coroutine.CoroutineScopes
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.ui.voiceRoom.dialog.NewVoiceRoomFollowDialog
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper.Companion.sendHttpRequest
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import java.util.LinkedList
import android.content.Intent
import android.graphics.Paint
import android.text.InputFilter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import clock.ServerClock
import com.blankj.utilcode.util.ScreenUtils
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.LotteryEnter
import com.caldetia.android.data.remote.DiamondSwitchs
import com.caldetia.android.ui.chat.voicechat.VoiceChatState
import com.caldetia.android.ui.common.AnimationThrottler
import com.caldetia.android.ui.gift.data.VoiceRoomGiftDataHelper
import com.caldetia.android.ui.gift.view.GiftBubble
import com.caldetia.android.ui.order.dialog.OnboardingButtonClickListener
import com.caldetia.android.ui.settings.SettingsClickListener
import com.caldetia.android.ui.university.OnboardingActionClickListener
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.utils.AppContextHolder
import com.lanrario.datawarehouse.util.SharedPrefUtils
import config.FeatureConfig
import events.RefreshEvent
import io.agora.rtc2.IRtcEngineEventHandler
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.request.RequestOptions
import com.caldetia.android.R
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.SeatIndexChangeEvent
import com.caldetia.android.data.model.VoiceRoomUpMicData
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.ToastUtil
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomShareDialog
import com.caldetia.android.utils.VoiceEngineManager
import com.caldetia.android.utils.VoiceRoomViewUtil
import event.MicListChangedEvent
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.data.body.SendRoomTextBody
import com.caldetia.android.data.model.MicQueueResponse
import com.caldetia.android.data.model.SendRoomTextData
import com.caldetia.android.data.model.VoiceRoomCar
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ViewUtils
import com.caldetia.android.utils.ChatBubbleHolder
import com.caldetia.android.utils.RoomSocketManager
import event.RoomInfoEvent
import guide.GuideListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.provider.Settings
import com.airbnb.lottie.LottieAnimationView
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.ChangeRoomChatWelcomeEvent
import com.caldetia.android.data.model.ChangeRoomWelcomeEvent
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.view.avatar.AvatarBorderView
import com.caldetia.android.ui.voiceRoom.dialog.SelectSeatDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.ui.wallet.WalletHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.ClickTracker
import com.caldetia.android.data.body.HotDegreeRankChangedMessage
import com.caldetia.android.data.body.HotDegreeRankFirstMessage
import com.caldetia.android.data.body.SendFollowOwnerBody
import com.caldetia.android.data.model.Awards
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.data.model.NoblePopupMsg
import com.caldetia.android.data.model.VoiceRoomAwardMessage
import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift
import com.caldetia.android.data.model.VoiceRoomDownMicMessage
import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage
import com.caldetia.android.data.model.VoiceRoomGlobalMessage
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.view.noble.RoomNoblePopupView
import com.caldetia.android.event.CancelBossUpMicEvent
import com.caldetia.android.event.FinishOrderVoiceRoomEvent
import events.FollowEvent
import k5.RichMessageEvent
import com.caldetia.android.event.VoiceRoomCloseEvent
import com.caldetia.android.event.VoiceRoomGoOutEvent
import android.os.Bundle
import com.caldetia.android.data.model.VoiceRoomBoxMessage
import com.caldetia.android.data.model.VoiceRoomConfig
import com.caldetia.android.data.model.VoiceRoomMicMessage
import com.caldetia.android.data.model.VoiceRoomPeopleNumber
import com.caldetia.android.data.model.VoiceRoomPushOrder
import com.caldetia.android.data.model.VoiceRoomShutUpMessage
import com.caldetia.android.data.model.VoiceRoomUpdateVoiceMessage
import com.caldetia.android.data.model.VoiceRoomWarnMessage
import com.caldetia.android.ui.voiceRoom.dialog.RoomWarmDialog
import com.caldetia.android.utils.AvatarUtil
import events.NobleBroadcastEvent
import events.RoomGrantEvent
import com.bumptech.glide.RequestBuilder
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldetia.android.data.model.GiftGuideConfig
import com.caldetia.android.data.model.RoomGiftGuideData
import com.caldetia.android.data.model.VoiceRoomRankItem
import com.caldetia.android.data.model.VoiceRoomRankMessage
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.ui.utils.CommonDialog2
import com.caldetia.android.event.ReConnectSuccessEvent
import event.VoiceRoomMicsChangedEvent
import event.VoiceRoomPushOrderEvent

/**
 * Acts at once as the click listener of its own views, the presenter's view, the player card's
 * listener and the bottom bar's action target, so the presenter, the card and the bottom bar all
 * call back into this one object; the class is open, and so are several of its subscribers.
 */
open class VoiceRoomActivity : BaseHiltVoiceRoomActivity(),
    View.OnClickListener,
    VoiceRoomClickCallback,
    VoiceRoomView,
    PlayerInfoDialog.PlayerInfoListener,
    VoiceRoomViewListener,
    VoiceRoomActions {
    /**
     * The seats after the host and guest, in seat order: entry k is seat k+2. onLoginSuccess and
     * onVoiceRoomMicMessage clear and refill it from the mic list and hand it to userAdapter, and
     * onUpMicSuccess writes the new occupant's fields into its entries in place.
     */
    val items: MutableList<VoiceRoomInfo> = mutableListOf()
    /**
     * Taken from CurrentUserHelper in initData4; a null user ends the screen there, so later code
     * reads it with !!.
     */
    @JvmField var currentUser: CurrentUser? = null
    /**
     * Inflated in onCreate before initData4 runs; subscribers and delayed tasks that may run early
     * or late check isInitialized first.
     */
    lateinit var binding: ActivityVoiceRoomBinding

    /**
     * The room session from the intent's "data" extra; a reconnect replaces it with a fresh login
     * result. Its mics list is edited in place as seats change, and getRoomData,
     * MicListChangedEvent and VoiceRoomMicsChangedEvent pass it on.
     */
    @JvmField
    var loginData: LoginVoiceRoomData? = null

    /**
     * Adapter for the eight seats after host and guest; created in initData4 and given items as
     * its data.
     */
    lateinit var userAdapter: VoiceRoomUserAdapter
    /**
     * The chat adapter, created in initData4 with chatMessages as its data; the message handlers
     * check isInitialized before calling setData.
     */
    lateinit var chatAdapter: RoomChatAdapter
    /**
     * The chat list: initData4 seeds it from the cache or with the notice, warning and entry
     * messages, onReceiveChannelMessage and onReceiveGiftMessageV2 append to it and pass it to
     * chatAdapter.setData, and a room switch clears it.
     */
    val chatMessages = ArrayList<ChannelMessage>()
    /**
     * Copied from the guest seat's moneyLimit on each full seat refresh; showTopUpDialog passes it
     * to the dialog as the coin amount.
     */
    var moneyLimit: Long? = null
    var floatPermissionDialog: FloatPermissionDialog? = null
    /**
     * Created in initData4 and set to null in onDestroy; most calls guard with ?. but several use
     * !!, so those must run between the two.
     */
    @JvmField
    var presenter: VoiceRoomPresenter? = null
    /**
     * Created on the first showTopUpDialog and reused after that.
     */
    var topUpDialog: VoiceRoomTopUpDialog? = null
    /**
     * The boss-queue dialog; showMicQueue and showMicQueuesDialog replace it, onMicsUpdated
     * refreshes it while it is set, and onDestroy clears its seat listener.
     */
    var rowWheatDialog: RowWheatDialog? = null
    /**
     * The last mic queue from onMicsUpdated; showWheatDialog passes it on, and logUserSeat logs
     * the user's position in it.
     */
    var roomInfoList: List<VoiceRoomInfo>? = null
    /**
     * The room role from loginData, set in onLoginSuccess once it is non-empty and emptied on a
     * room switch.
     */
    var currentRoomTag: String? = null
    /**
     * Seat 0 while someone sits there, null while it is empty; findUserInfo, the follow prompt,
     * the gift guide, the warning dialog and refreshMicQueue's host check all read it.
     */
    var hostSeatInfo: VoiceRoomInfo? = null
    /**
     * Seat 1 while someone sits there, null while it is empty; updateSeatActions checks it to tell
     * whether the user really holds the guest seat.
     */
    var guestSeatInfo: VoiceRoomInfo? = null

    /**
     * The room id from loginData; 0 until initData4 sets it. Many calls unwrap it with !!, and
     * leave reports skip rooms with a non-positive id.
     */
    @JvmField
    var roomId: Long? = 0L

    /**
     * The current user's seat index, -1 while off the seats. Only setRoomState writes it, under
     * the activity's lock, and getCurrentIndex reads it under the same lock; 0 is host, 1 guest, 2
     * to 9 the adapter seats.
     */
    @JvmField
    var currentIndex = -1

    /** The room kind that reports carry; this screen is the order room. */
    @JvmField val roomType = "for_order"

    /** The mic sign of the current user's seat; empty while off the seats (setRoomState). */
    var roomStateText = ""

    var lastUpdateTime = 0L

    var messageIds: List<String>? = null
    /**
     * The chat list's layout manager; onReceiveChannelMessage drops messages until initData4 has
     * set it.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * The intent's "type" extra; "minimize" skips the enter report and the up-mic guide timer, and
     * leave reports send it as the source.
     */
    @JvmField
    var enterSource: String? = null
    var blockedUserIds: List<String>? = null
    @JvmField var roomName: String? = null


    /**
     * logger and LOGGER carry the same tag; currentRoomId and currentOwnerId are set to null in
     * onDestroy.
     */
    companion object {
        @JvmField
        val logger = CaldetiaLog("VoiceRoomActivity")
        var currentRoomId: Long? = null
        var currentOwnerId: Long? = null
        @JvmField
        val LOGGER = CaldetiaLog("VoiceRoomActivity")
    }

    /** The current user's skills with status 0 (SkillListCallback3); taking the room's order needs one that matches. */
    @JvmField
    val currentSkillList = ArrayList<Skill>()

    // 礼物队列（避免动画重叠）
    val giftQueue = mutableListOf<Gift>()
    /**
     * Built with 500; showUserInfoDelayed and sendGiftOrder run their actions through it.
     */
    val clickThrottle = ClickThrottle(500)


    /** The times of recent taps on empty seats, which RoomMemberClickListener rate-limits. */
    @JvmField var seatClickTimes: MutableList<Long>? = null
    /** The love-gift guide that CVGuideGiftCallback shows in the bottom bar. */
    @JvmField var cvGuideGiftInfo: com.caldetia.android.data.model.CVGuideGiftInfo? = null
    /** Hides the love-gift entry again once the guide's seconds have passed. */
    @JvmField val cvGuideRunnable = Runnable { if (!isFinishing && this::bottomView.isInitialized) bottomView.setLoveGiftVisible(false) }
    /**
     * Screen positions of the seats, keyed 0 for host, 1 for guest and k+2 for adapter position k;
     * layoutListener rebuilds it after a layout.
     */
    @JvmField val viewPositions = SparseArray<ViewPosition>()
    /**
     * True while a mount animation plays; playMountGift queues new mounts in carQueue while it is
     * set, and carPlayerAction.endAction clears it.
     */
    var isDrawerOpenFlag = false
    /**
     * Given to keyboardDetectHelper in initData4; onDestroy detaches it.
     */
    val keyboardListener = KeyboardVisibilityListener(this)
    /**
     * The heartbeat period in ms: 5 s unless the room's onlineTimer is positive, e.g. an
     * onlineTimer of 10000 makes it 10 s. reportRoomInfo also sends it on.
     */
    var refreshIntervalMs = 5 * 1000L

    /**
     * While false, onReceiveChannelMessage scrolls only when the list already shows its last
     * items; while true every new message scrolls.
     */
    var isFirstLoad = false

    /**
     * Gift videos waiting while one plays, oldest first; playGift adds to it while isBoxAnimating
     * is set, lucky gifts add their inside gifts directly, and the end or failure of the current
     * video takes the head.
     */
    val giftQueue2 = ArrayList<Gift>()
    /**
     * Mount messages waiting while one plays, taken in arrival order by carPlayerAction.endAction.
     */
    val carQueue = LinkedList<VoiceRoomCarMessage>()

    /**
     * True from the start of a gift video until boxGiftPlayerAction.endAction or the video's
     * onError clears it.
     */
    var isBoxAnimating = false
    /**
     * The rich-message banner's slide animators; onReceiveRichMessage starts a new slide only when
     * neither is running or started.
     */
    var slideInAnimator: ObjectAnimator? = null
    var slideOutAnimator: ObjectAnimator? = null

    /**
     * The open player card; showPlayerInfo removes the previous one before adding a new one, and
     * the card's dismiss sets this back to null.
     */
    var playerInfoDialog: PlayerInfoDialog? = null
    /**
     * The user's own queue dialog from showWheatDialog; onMicsUpdated refreshes its list and
     * onDestroy drops its listener.
     */
    var myRowWheatDialog: MyRowWheatDialog? = null
    /**
     * The bottom bar built by voiceRoomBottomContainer in initData4; code touching it must run
     * after that, which cvGuideRunnable and showGuide check with isInitialized.
     */
    lateinit var bottomView: VoiceRoomBottomBaseView

    /**
     * Created only on the first initData4; a room switch reuses it and resets its room list.
     */
    var sidebarFragment: VoiceRoomSidebarFragment? = null

    /**
     * The More dialog last shown; updateSeatActions dismisses it when the user is off the seats.
     */
    var moreDialog: VoiceRoomMoreDialog? = null

    var banners: List<VoiceRoomBanner>? = null
    var micUserIds: List<Long>? = null

    /**
     * Holds the special pack data; while it is null no pack page opens.
     */
    @JvmField var paketSpesialHelper: PaketSpesialHelper? = null

    /**
     * The last mount play time per user id, on the server clock; playMountGift skips a mount whose
     * interval has not passed. initData4 restores it from VoiceRoomStateHolder's playMountMap, and
     * reportRoomInfo hands it back there.
     */
    var lastUpdateTimes = LongSparseArray<Long>()

    /**
     * Combo gift bubbles that arrived and have not finished; the combo view's end callback removes
     * a bubble by comboId and dispatches a waiting one, and fetchNewGiftBubble looks here for
     * higher counts.
     */
    val giftBubbles: ArrayList<GiftBubble> = ArrayList()
    /**
     * A comma-joined list of combo ids whose bubbles ended, e.g. "" then "c1" then "c1,c2"; the
     * GiftBubble subscriber drops a bubble whose icon text occurs in it.
     */
    var boxGiftIcon: String? = ""
    val cachedItems = ArrayList<Any>()
    /**
     * The mic frame size passed with each loadMicBox and applyMicBox call for host, guest and new
     * seats.
     */
    var micBoxWidth: Int = 0
    var micBoxHeight: Int = 0
    override fun onFloatClosed() {
    }

    /** The room data that the send-rate check (checkSendLimit) and the special-pack pages read. */
    override fun getRoomData(): LoginVoiceRoomData? = loginData

    /**
     * Reports the floating window as off for this room.
     */
    override fun isFloatingEnabled(): Boolean {
        return false
    }

    /** Hides the host seat's speaking animation (SpeakingVolumeUpdater shows it). */
    fun hideHostSpeaking() {
        binding.voiceBgAnimView.cancelAnimation()
        binding.voiceBgAnimView.visibility = View.GONE
    }

    /** Hides the boss seat's speaking animation (SpeakingVolumeUpdater shows it). */
    fun hideMiddleSpeaking() {
        binding.voiceBgAnimView2.cancelAnimation()
        binding.voiceBgAnimView2.visibility = View.GONE
    }

    /** A BaiShun game from a chat award: its page in a web sheet sized to the game's aspect ratio, as the live room shows it. */
    fun applyBaiShunConfig(config: com.caldetia.android.data.model.BaiShunGetConfig) {
        // The game page gets the room id and roomType=voice appended as query parameters.
        val url = UrlUtils.getAppendUriWidthParams(config.gameUrl, "roomId=$roomId&roomType=voice")
        // A null or empty url shows nothing.
        if (url.isNullOrEmpty()) return
        val dialog = WebBottomSheetDialog()
        val bundle = Bundle()
        bundle.putString("PARAM_URl", url)
        bundle.putParcelable("PARAM_BAISHUNGETCONFIG", config)
        // The sheet height is the screen width divided by the game's aspect ratio, truncated, e.g.
        // 1080 / 0.75 gives 1440 px.
        bundle.putInt("PARAM_HEIGHT", (com.caldetia.android.ui.utils.WindowUtil.getScreenWidth() / config.aspectRatio).toInt())
        bundle.putBoolean("PARAM_IS_TOP_DRAG", true)
        dialog.arguments = bundle
        dialog.tryShow(supportFragmentManager)
    }

    /**
     * Reads currentIndex under the activity's lock, the one setRoomState holds while it writes the
     * index and mic sign.
     */
    fun getCurrentIndex(): Int {
        synchronized(this) {
            return currentIndex
        }
    }
    //房间id
    fun requireRoomId(): Long {
        // Throws when roomId is null; initData4 sets it from loginData.
        return roomId!!
    }

    /** 心跳检测 */
    val heartbeatTask = object : Runnable {
        // Reports the user's presence with the seat index, the mic sign and 1 when seated or 0
        // when not, then schedules itself again after refreshIntervalMs.
        override fun run() {
            // Without a presenter nothing is reported, but the task still schedules its next run.
            if (presenter != null) {
                val currentIndex = getCurrentIndex()
                presenter!!.submitRoomJoin(roomId!!, currentIndex, getMicState(), if (currentIndex > -1) 1 else 0)
            }
            // Removing before posting keeps a single pending copy, so a run started while one is
            // waiting does not double the rate.
            handler?.removeCallbacks(this)
            handler?.postDelayed(this, refreshIntervalMs)
        }
    }

    /**
     * Records where the host, guest and each laid-out adapter seat sit on screen, then removes
     * itself, so positions are taken once per registration; onLoginSuccess registers it.
     */
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Old positions go first, so a seat that is no longer laid out keeps no stale entry.
        viewPositions.clear()

        // 获取控件在屏幕上的位置
        logger.d("mGlobalLayoutListener  onGlobalLayout()")
        val locationGiftConView = IntArray(2)
        binding!!.hostSeatLayout.getLocationOnScreen(locationGiftConView)
        val locationWebView = IntArray(2)
        binding!!.guestSeatLayout.getLocationOnScreen(locationWebView)
        // posAvatar holds the host seat's position and posHost the guest seat's; keys 0 and 1
        // follow that order.
        val posAvatar = ViewPosition(locationGiftConView[0], locationGiftConView[1])
        val posHost = ViewPosition(locationWebView[0], locationWebView[1])
        val viewPositions = viewPositions
        viewPositions.append(0, posAvatar)
        viewPositions.append(1, posHost)
        val userAdapter = userAdapter
        if (userAdapter!!.getItemCount() > 0) {
            val data = userAdapter.getData()
            for (i in 0 until data.size) {
                // Seats whose holders are not laid out return null and get no entry.
                val viewHolder = binding!!.micRecyclerView.findViewHolderForAdapterPosition(i) as VoiceRoomUserAdapter.Holder?
                if (viewHolder != null) {
                    val box = IntArray(2)
                    viewHolder.micBoxView.getLocationOnScreen(box)
                    val viewPositions2 = viewPositions
                    // Adapter seat k goes under key k+2, its y moved up by 5 dp, e.g. 15 px at a
                    // density of 3.
                    viewPositions2.append(
                        i + 2, ViewPosition(
                            box[0],
                            box[1] - DisplayUtils.dp2px(this, 5f).toInt()
                        )
                    )
                }
            }
        }
        binding!!.micRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun sendWelcomeMessage(userName: String, userId: String) {
        val data = loginData
        // With the name "Ana" and the welcome text "Hi" the chat text is "@Ana Hi"; without room
        // data the welcome part is empty.
        val text = "@$userName ${if (data == null) "" else data.getWelcomeText()}"
        sendRoomText4(text)
        LoggerUtils.logOrderEvent(roomId.toString(), roomName, "for_order", userId)
        ApiClient.instance.api()
            .sendRoomWelcomeText(
                WelcomeChatRequestBody(
                    roomId,
                    userId,
                    loginData!!.getWelcomeTextChat()
                )
            ).enqueue(WelcomeChatCallback())
    }

    /**
     * Handles the end of a gift video: clears the playing flag, hides the gift icons that
     * setBoxGiftIcon put on the seats, and starts the next queued gift.
     */
    val boxGiftPlayerAction = object : IPlayerAction {
        override fun startAction() {
        }

        override fun endAction() {
            // Cleared before the next gift is taken, so playGift plays it instead of queueing it
            // again.
            isBoxAnimating = false
            // Views are touched only while the activity is alive; the queue still moves on either
            // way.
            if (!this@VoiceRoomActivity.isFinishing && !this@VoiceRoomActivity.isDestroyed) {
                binding!!.hostBoxGiftIcon.visibility = View.GONE
                binding!!.guestBoxGiftIcon.visibility = View.GONE
                // Every adapter seat loses its box icon and the whole list is redrawn once.
                userAdapter?.data?.let { list ->
                    if (list.isNotEmpty()) {
                        list.forEach {
                            (it as? VoiceRoomInfo)?.boxGiftIco = ""
                        }
                        userAdapter?.notifyDataSetChanged()
                    }
                }
            }
            logger.d("playGift  endAction()")
            // The oldest waiting gift plays next.
            if (giftQueue2.isNotEmpty()) {
                val nextGift = giftQueue2.removeAt(0)
                playGift(nextGift)
            }
        }

        override fun onVideoSizeChanged(containerWidth: Int, containerHeight: Int, scaleType: ScaleType?) {

        }
    }

    /**
     * Mount animation callbacks: the start sets isDrawerOpenFlag, the end clears it and plays the
     * oldest waiting mount.
     */
    val carPlayerAction = object : IPlayerAction {
        override fun startAction() {
            isDrawerOpenFlag = true
            logger.d("playGift  startAction()")

        }
        override fun endAction() {
            isDrawerOpenFlag = false
            logger.d("playGift  endAction()")

            if (carQueue.isNotEmpty()) {
                // The next mount goes through playMountGift again, including its per-user interval
                // check.
                var nextGift = carQueue.removeAt(0)
                this@VoiceRoomActivity.playMountGift(nextGift)
            }
        }
        override fun onVideoSizeChanged(containerWidth: Int, containerHeight: Int, scaleType: ScaleType?) {

        }
    }

    /**
     * Drops the gift preselected for the gift panel.
     */
    override fun clearCurrentInfo() {
        setDefaultSelectedGift(null)
    }

    /**
     * Shows a gift icon on the given user's seat: the host or guest icon view for seats 0 and 1,
     * or the adapter item's boxGiftIco for seats 2 to 9. A null or non-positive id, an empty url
     * or a user on no seat changes nothing.
     */
    fun setBoxGiftIcon(userId: Long?, icoUrl: String?) {
        if (userId != null && userId > 0 && !TextUtils.isEmpty(icoUrl)) {
            var voiceRoomInfo = findUserInfo(userId)
            if (voiceRoomInfo == null) {
                return
            }
            val position = voiceRoomInfo.index.toInt()
            when (position) {
                0 -> {
                    // Glide failures are swallowed; the icon view then stays as it was.
                    try {
                        Glide.with(this)
                            .load(icoUrl)
                            .centerCrop()
                            .into(binding!!.hostBoxGiftIcon)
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
                    // Seat index minus 2 is the adapter position, e.g. seat 6 is position 4; only
                    // positions 0 to 7 exist.
                    var index = position - 2
                    if (index in 0..7) {
                        var data = userAdapter!!.getItem(index) as VoiceRoomInfo?
                        if (data != null) {
                            data.boxGiftIco = icoUrl
                            userAdapter!!.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

    }

    /**
     * Opens the player card for the tapped seat through clickThrottle, built with 500 ms.
     */
    override fun showUserInfoDelayed(position: VoiceRoomInfo) {
        val showUserInfoTask = ShowUserInfoTask(this, position, 1)
        clickThrottle.execute(showUserInfoTask)
    }

    /**
     * Returns the first entry of loginData.mics, host and guest included, held by userId; null
     * without room data, without mics or with no match.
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
     * Looks at the host seat, then the guest seat, then the adapter seats, and returns the first
     * whose userId matches; null when none does.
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
                        if (info is VoiceRoomInfo && info.userId == userId) {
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
     * The gift thumbnail url of the first entry with this user id; null for a null or empty list
     * or no match. userId must not be null once the list has a non-null entry.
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

    /** Puts text into the chat input with the cursor at its end (a tap on a name in the chat). */
    fun fillChatInput(text: String) {
        binding.inputEdit.setText(text)
        binding.inputEdit.setSelection(text.length)
    }

    fun hideLoadingView() {
        if (!isDestroyed && !isFinishing) {
            binding?.loadingView?.visibility = View.GONE
        }
    }

    /**
     * Opens the player's gift wall in a web sheet capped at 1.6 times the screen width, e.g. 1728
     * px on a 1080 px screen; gifts.player must not be null, since its id is appended as
     * target-user-id.
     */
    override fun showGiftCollection(gifts: ReceivedGifts) {
        val maxHeight = (CoroutineScopes.getScreenWidth(this) * 1.6).toInt()
        val supportFragmentManager: FragmentManager = supportFragmentManager
        var url = UrlUtils.getAppendUriWidthParams(gifts.giftWall?.giftWallH5UrlHalf, "target-user-id=" + gifts.player!!.id)
        val webFragment = WebBottomSheetDialog.show(
            supportFragmentManager,
            url,
            maxHeight,
            true
        )
        // setPaused(true) while the sheet is up and setPaused(false) after it closes.
        webFragment?.setOnDismissListener(object : BaseDialogFragment.DialogDismissCallback {
            override fun onShow() {
                this@VoiceRoomActivity.setPaused(true)
            }
            override fun onDismiss() {
                this@VoiceRoomActivity.setPaused(false)
            }

        })

    }

    /**
     * Monitors handed to carView and boxGiftView when initData4 attaches them.
     */
    val micListener = NoOpPlayerMonitor()
    val globalRoomWatcher = PlayerMonitorLogger()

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

    /**
     * Runs two minutes after entry when the send-gift guide is due. Unless the new-gift guide is
     * showing, it asks for the gift guide config when someone other than the user holds the host
     * seat; every other case hides giftGuideView.
     */
    val guideTask = object : Runnable {
        override fun run() {
            if (!this@VoiceRoomActivity.isFinishing && !this@VoiceRoomActivity.isDestroyed) {
                val bottomView = bottomView
                if (bottomView != null && binding != null) {
                    // 检查送礼引导、上麦引导是否正在展示
                    if (!(bottomView as VoiceRoomBottomView1).binding.newGiftGuideLayout.isVisible) {
                        // upMicGuideLayout stands nowhere: the bottom bar's binding has no up-mic guide view
                        val info = hostSeatInfo
                        // An empty host seat or the user's own host seat falls through to hiding
                        // the guide.
                        if (info != null && info.userId != CurrentUserHelper.getCurrentUserId()) {
                            // 调用新手引导接口
                            val presenter = presenter!!
                            // The config reply goes to GiftGuideCallback with the presenter;
                            // returning here skips the hide below.
                            ApiClient.instance.api().getGiftGuideConfig().enqueue(GiftGuideCallback(presenter))
                            return
                        }
                    }
                    binding!!.giftGuideView.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Moves the noble popup on once its five seconds pass and binding exists; onNoblePopupMsgEvent
     * and showNextNoblePopup schedule it, and onDestroy removes it.
     */
    val refreshTask: Runnable = object : Runnable {
        override fun run() {
            if (!isFinishing && !isDestroyed && this@VoiceRoomActivity::binding.isInitialized) {
                showNextNoblePopup()
            }
        }
    }

    var micList: List<VoiceRoomInfo>? = null
    @JvmField var lastTimeMillis: Long = 0
    var statusFlag: Boolean = false
    var keyboardDetectHelper: KeyboardDetectHelper? = null
    var activeFlag: Boolean = false
    var readyFlag: Boolean = false
    var animator: ObjectAnimator? = null
    val pendingList = LinkedList<Any?>()
    val userLists = ArrayList<Any?>()
    /**
     * The binding must exist before initData4, which reads it throughout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData4(intent, false)
    }

    /**
     * Sets the screen up for the intent's room. From onCreate it builds everything; from
     * onNewIntent it returns early for the same room, or for another room clears the old room's
     * state and leaves its channel before joining the new one. Missing room data or a missing user
     * closes the screen.
     */
    fun initData4(intent: Intent, isFromNewIntent: Boolean) {
        logger.d("initData()  isFromNewIntent : $isFromNewIntent")

        try {
            binding!!.loadingAnimView.imageAssetsFolder = "voice_room/"
            binding!!.loadingAnimView.setAnimation("voice_room_loading.json")
            // A repeat count of -1 loops the loading animation without end.
            binding!!.loadingAnimView.repeatCount = -1
            binding!!.loadingAnimView.playAnimation()
            binding!!.loadingLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
        }

        loginData = intent.getParcelableExtra<LoginVoiceRoomData>("data")
        enterSource = intent.getStringExtra("type")
        currentUser = CurrentUserHelper.currentUser
        // Without room data or a signed-in user there is nothing to join, so the channel is left
        // and the screen closes.
        if (loginData == null || currentUser == null) {
            leaveChannel(1)
            finish()
            return
        }
        val items = items
        val messages = chatMessages
        if (isFromNewIntent) {
            val newRoomId = loginData!!.roomId
            logger.d("initData()  newRoomId : $newRoomId mRoomId : $roomId")
            // The same room only drops the loading layer; chat, seats and channels stay as they
            // are.
            if (newRoomId == roomId) {
                binding!!.loadingLayout.visibility = View.GONE
                return
            }
            // A new session starts and every per-room list is emptied before the old room is left.
            RoomSessionManager.getInstance().startSession()
            messages.clear()
            items.clear()
            giftQueue.clear()
            lastUpdateTimes.clear()
            giftBubbles.clear()
            giftQueue2.clear()
            // The seat state is reset before leaveChannel, so its leave report carries seat -1,
            // while roomId still holds the old room since it is replaced further down.
            setRoomState(-1, "")
            currentRoomTag = ""
            hostSeatInfo = null
            guestSeatInfo = null
            leaveChannel(2)
            // The join time restarts, so the next leave report measures from now.
            VoiceRoomStateHolder.getInstance().joinTime = ServerClock.getInstance().now()
            binding!!.extraInfoLayout.visibility = View.GONE
            binding!!.tipLayout.visibility = View.GONE
        }

        roomName = loginData!!.roomName
        // roomId changes only here, after the old room was left above.
        roomId = loginData!!.roomId
        val authConfig = loginData!!.authConfig
        // Without authConfig, messageIds and blockedUserIds keep their earlier values.
        if (authConfig != null) {
            messageIds = authConfig.auths
            blockedUserIds = authConfig.hostMicAuths
        }
        VoiceRoomStateHolder.getInstance().lastRoomId = roomId!!
        VoiceRoomStateHolder.getInstance().rtmChannel = roomName
        VoiceRoomStateHolder.getInstance().roomType = "for_order"
        VoiceRoomStateHolder.getInstance().rtmToken = loginData!!.roomPic
        VoiceRoomStateHolder.getInstance().canLockRoom = loginData!!.canLockRoom()
        val onlineTimer = loginData!!.onlineTimer
        // A positive onlineTimer replaces the heartbeat interval, e.g. 10000 gives 10 s.
        if (onlineTimer != null && onlineTimer > 0) {
            refreshIntervalMs = onlineTimer
        }
        val bottomContainer = binding!!.voiceRoomBottomContainer
        loginData!!.isShowLotteryDialog
        // The bottom bar is built here, before updateOrderView and every later bottomView caller
        // in this method.
        bottomView = bottomContainer.createBottomView(this)
        binding!!.reportButton.setOnClickListener(this)
        binding!!.blastButton.setOnClickListener(this)
        binding!!.diamondButton.setOnClickListener(this)
        updateOrderView()
        // Both speaking backgrounds loop without end; loading failures are swallowed.
        try {
            // 设置动画资源
            binding!!.voiceBgAnimView.setAnimation("voice_room_voice_bg2.json")
            binding!!.voiceBgAnimView.repeatCount = -1
            binding!!.voiceBgAnimView.playAnimation()
            binding!!.voiceBgAnimView2.setAnimation("voice_room_voice_bg2.json")
            binding!!.voiceBgAnimView2.repeatCount = -1
            binding!!.voiceBgAnimView2.playAnimation()
        } catch (e: Exception) {
        }
        binding!!.zoneView.setOnClickListener(VoiceRoomClickListener(this))
        //下划线切换麦位
        val paint = binding!!.switchMicText.paint
        // Assigning flags replaces every earlier paint flag, so anti-aliasing is switched on after
        // it.
        if (paint != null) {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true //抗锯齿
        }
        //下划线切换麦位
        binding!!.switchMicText.setOnClickListener(UnderlineClickListener(this, 0))
        binding!!.inputActionView.setOnClickListener(OnboardingButtonClickListener(this, 25))
        binding!!.inputEdit.setOnEditorActionListener(ChatSendEditorActionListener(this))

        // The helper is kept across room switches; only its listener is set again.
        if (keyboardDetectHelper == null) {
            keyboardDetectHelper = KeyboardDetectHelper(this)
        }
        keyboardDetectHelper!!.setListener(keyboardListener)

        //收货箱点击事件
        binding!!.boxGiftView.attach(this, this, boxGiftPlayerAction, globalRoomWatcher)
        //新手车点击事件
        binding!!.carView.attach(this, this, carPlayerAction, micListener)

        //新人引导设置
        val isFirstOpenGift = SharedPrefUtils.getInstance()
            .getBoolean("NEW_USER_LOGIN_COUNT2" + CurrentUserHelper.currentUserId, false)
        // The new-gift guide shows when new gifts exist and this user's NEW_USER_LOGIN_COUNT2 flag
        // is not set.
        if (VoiceRoomGiftDataHelper.getInstance().hasNewGifts && !isFirstOpenGift) {
            bottomView!!.setNewGiftGuideVisible(true)
        }

        //房间环保公告
        binding!!.envNoticeView.setOnClickListener(OnboardingActionClickListener(this, 12))
        //幸运屋
        val lotteryEnter: LotteryEnter? = loginData!!.lotteryEnter
        // The lottery entry shows only with a non-empty urlV2 and show set.
        if (lotteryEnter != null && !TextUtils.isEmpty(lotteryEnter.urlV2) && lotteryEnter.show!!) {
            bottomView!!.setLotteryVisible(true)
            // The dialog flag is cleared before showing, so the lottery dialog opens once for this
            // room data.
            if ((loginData?.isShowLotteryDialog != null && loginData?.isShowLotteryDialog!!)) {
                loginData?.isShowLotteryDialog = false
                showLotteryDialog()
            }
        } else {
            bottomView!!.setLotteryVisible(false)
        }

        //贵族逻辑
        val instance = GlobalConfigsHelper.getInstance()
        val globalConfigs = instance.globalConfigs
        // INVISIBLE keeps the noble entry's space in the layout, where GONE would remove it.
        if (globalConfigs?.isNobleGlobalOpen == true) {
            binding!!.nobleView.visibility = View.VISIBLE
        } else {
            binding!!.nobleView.visibility = View.INVISIBLE
        }
        binding!!.nobleView.setOnClickListener(NobleClickListener(this))

        //是否显示关注
        if ((loginData != null && loginData!!.isShowFollowRoom())) {
            //是否已关注
            binding!!.followView.visibility = if (loginData!!.isFollowRoom()) View.GONE else View.VISIBLE
        } else {
            binding!!.followView.visibility = View.GONE
        }
        binding!!.followView.setOnClickListener(VoiceRoomOrderClickListener(this))
        // Four columns lay out the eight adapter seats in two rows.
        val layoutManager: LinearLayoutManager = GridLayoutManager(this, 4)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding!!.userRecyclerView.layoutManager = layoutManager
        userAdapter = VoiceRoomUserAdapter(this, false)
        userAdapter!!.setDataSilently(items)
        userAdapter!!.listener = MicAdapterCallback(this)
        userAdapter!!.setOnItemClickListener(RoomMemberClickListener(this))
        binding!!.userRecyclerView.adapter = userAdapter
        // With no item animator, notifyItemChanged on a seat redraws it without a change
        // animation.
        binding!!.userRecyclerView.itemAnimator = null
        val itemAnimator = binding!!.userRecyclerView.itemAnimator
        itemAnimator?.changeDuration = 0
        binding!!.recentView.setOnClickListener(ScrollToBottomClickListener2(this))

        if (binding!!.userRecyclerView != null) {
            //初始化房间消息
            var messageList: List<ChannelMessage>? = VoiceRoomStateHolder.getInstance().playMountList
            logger.d("initChannelMessage channelMessageList : $messageList")
            // Cached channel messages from VoiceRoomStateHolder are reused as they are. Only when none
            // are cached is a fresh list built: room notice (type 3), warning (type 11) and the
            // local user's entry message (type 4), in that order.
            if (messageList == null || messageList.isEmpty()) {
                val list = ArrayList<ChannelMessage>()
                messageList = list
                if (!TextUtils.isEmpty(loginData!!.roomNotice)) {
                    val message = ChannelMessage()
                    message.type = 3
                    message.content = loginData!!.roomNotice
                    list.add(message)
                }

                val warning = loginData!!.warning
                if (!TextUtils.isEmpty(warning)) {
                    val message = ChannelMessage()
                    message.type = 11
                    message.content = warning
                    list.add(message)
                }
                val firstEnterRoomTime = SharedPrefUtils.getInstance().getLong(
                    "FIRST_ENTER_ROOM_TIME" + CurrentUserHelper.currentUserId
                )

                val message = ChannelMessage()
                message.senderId = currentUser!!.id
                message.senderUserName = currentUser!!.nick
                message.type = 4
                message.senderUserAvatar = currentUser!!.avatarUrl
                message.senderVipLevel = currentUser!!.vipLevel
                message.senderBoxId = currentUser!!.boxId
                message.nobleInfo = currentUser!!.nobleInfoJson
                // The entry message is tagged voice_room_new_user when the room data marks the
                // user new to the gift pack; that flag must not be null.
                message.userType = if ((loginData != null && loginData!!.isNewToGiftPack!!)) "voice_room_new_user" else null
                // The newbie mark needs isSevenDayNewUser and a stored first room entry time that
                // is today.
                if (CurrentUserHelper.isSevenDayNewUser() && TimeUtil.isToday(firstEnterRoomTime)
                ) {
                    message.newbie = true
                }
                list.add(message)
                val showRoomSendGiftTime = SharedPrefUtils.getInstance().getLong(
                    "SHOW_ROOM_SEND_GIFT_TIME" + CurrentUserHelper.currentUserId
                )
                val senGiftGuideOpen =
                    FeatureConfig.getValue(false, "voice_room_gift_guide") as Boolean
                // The gift guide timer (2 × 60 × 1000 = 120000 ms) starts only when the send-gift
                // guide has not shown today and the voice_room_gift_guide feature is on; it is
                // scheduled only here, when no messages were cached.
                if ((showRoomSendGiftTime == 0L || !TimeUtil.isToday(showRoomSendGiftTime)) && senGiftGuideOpen) {
                    ThreadExecutor.runOnUIDelay(guideTask, 2 * 60 * 1000L)
                }
            }

            // Set here, before any message can be shown; onReceiveChannelMessage returns until it
            // is.
            this.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            // The cached or newly built messages go into chatMessages, which a room switch emptied
            // above.
            messages.addAll(messageList)
            chatAdapter = RoomChatAdapter(this)
            binding!!.chatRecyclerView.layoutManager = this.layoutManager
            chatAdapter!!.setDataSilently(messages)
            binding!!.chatRecyclerView.adapter = chatAdapter
            if (handler != null) {
                // The scroll to the latest message waits 200 ms for the list's first layout.
                handler!!.postDelayed(VoiceRoomScrollRunnable(this), 200)
            }
            // Taps on chat entries go to ChatMessageListener; BottomScrollListener2 follows the
            // list's scrolling.
            chatAdapter!!.listener = ChatMessageListener(this)
            binding!!.chatRecyclerView.addOnScrollListener(BottomScrollListener2(this))
            if (loginData != null) {
                // The count shown is VoiceRoomStateHolder's seatMode, which
                // onVoiceRoomPeopleNumber sets to the room's people number.
                binding!!.memberCountText.text = ResourceUtil.getString(
                    R.string.room_online_count, VoiceRoomStateHolder.getInstance().seatMode
                )
                // The input accepts at most getsMsgCount characters.
                val inputMaxLength = loginData!!.getsMsgCount()
                logger.d("inputMaxLength : $inputMaxLength")
                // 设置输入框拦截器
                binding!!.inputEdit.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(inputMaxLength)))
            }
            // Mount play times saved by reportRoomInfo come back, so mount intervals carry over
            // when the screen opens again.
            val map = VoiceRoomStateHolder.getInstance().playMountMap
            if (map != null && map.size() > 0) {
                lastUpdateTimes = map
            }
        }

        // The boss seat animation loops without end; failures are swallowed.
        try {
            // 设置动画资源
            binding!!.bossAnimView.imageAssetsFolder = "voice_room_boss/"
            binding!!.bossAnimView.setAnimation("voice_room_boss.json")
            binding!!.bossAnimView.visibility = View.VISIBLE
            binding!!.bossAnimView.repeatCount = -1
            binding!!.bossAnimView.playAnimation()
        } catch (e: Exception) {
        }
        // The presenter is created after the views, then fetches the user's skills and the room
        // banners.
        val presenter = VoiceRoomPresenter(this)
        this.presenter = presenter
        ApiRequestCompatHelper.sendHttpRequestList(ApiRequestCompatHelper.instance.scope, Dispatchers.Main, SkillListRequest(), SkillListCallback3(presenter))
        ApiRequestCompatHelper.instance.scope.sendHttpRequest(Dispatchers.Main, VoiceRoomBannerApiCall(), VoiceRoomBannerCallback2(presenter))
        val roomData = loginData
        // isAnchor stays true unless the user sits in mics; then it is the opposite of that seat's
        // voice flag, e.g. voice on gives false.
        var isAnchor = true
        if (roomData != null) {
            val mics: List<VoiceRoomInfo?>? = roomData.mics
            if (mics != null && !mics.isEmpty()) {
                val info = mics.firstOrNull { it != null && it.userId == currentUser!!.id!!.toLong() }
                if (info != null) {
                    isAnchor = !info.voice
                }
            }
        }

        // presenter.view is this activity.
        val view = presenter.view
        if (roomData == null) {
            (view as VoiceRoomActivity).onLoginFailed(ResourceUtil.getString(R.string.admin_punishment_violations_responsibilities_service_delay))
        } else {
            val holder = AppContextHolder.getInstance()
            val activity = view as VoiceRoomActivity
            // Joins the RTC channel with the room's token; RtcEventHandler forwards the engine's
            // events to the presenter.
            holder.joinChannel(
                activity,
                roomData.rtcToken,
                roomData.roomId.toString(),
                CurrentUserHelper.currentUserId,
                isAnchor,
                RtcEventHandler(presenter),
                true,
                roomData.isFromMinimize!!
            )
            // With RTM already logged in the room channel is joined directly; otherwise the login
            // runs first and ConnectCallback2 continues.
            if (AppContextHolder.getInstance().rtmLoggedIn) {
                AppContextHolder.getInstance()
                    .joinRtmChannel(roomData.roomId.toString(), RoomJoinCallback2(presenter, roomData, true))
            } else {
                AppContextHolder.getInstance().loginRtm(
                    roomData.rtmToken,
                    CurrentUserHelper.currentUserId.toString(),
                    ConnectCallback2(presenter, roomData, true)
                )
            }
        }

        // The mic queues load for everyone here; refreshMicQueue below loads them again only for
        // the host or a manager.
        presenter.loadMicQueues(roomId!!, false)
        // The host's supporter ranking loads into VoiceRoomRankCallback2.
        ApiRequestCompatHelper.instance.scope.sendHttpRequest(Dispatchers.Main, HostSupportersRankCall(roomId!!), VoiceRoomRankCallback2(presenter))
        //刷新排麦数据
        refreshMicQueue(false)

        EventBus.getDefault().post(RefreshEvent())

        // initData4 runs again on every room switch, so registration is checked to avoid
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) // 注册为订阅者
        }
        // Marks the voice room active and voice chat inactive for VoiceChatState's readers.
        VoiceChatState.voiceRoomActive = true
        VoiceChatState.voiceChatActive = false

        // A room switch reuses the sidebar and reloads its room list; the first entry creates it,
        // sets its width and adds the drawer listener.
        if (isFromNewIntent) {
            if (sidebarFragment != null && sidebarFragment!!.isAdded) {
                sidebarFragment!!.resetRoomList()
            }
        } else {
            // The sidebar takes 80% of the value returned by ScreenUtils.getScreenWidth().
            binding!!.sidebarContainer.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.8f).toInt()
            // Sharing shows in the sidebar only when the room has a share config that shows the
            // entry.
            val shareRoomConfig = if (loginData != null) loginData!!.shareRoomConfig else null
            sidebarFragment = VoiceRoomSidebarFragment.SidebarFragmentFactory.newInstance(
                supportFragmentManager,
                SidebarShareListener(this),
                false,
                (shareRoomConfig != null && shareRoomConfig.isShowShareEntry())
            )
            binding!!.drawerLayout.addDrawerListener(VoiceRoomDrawerListener(this))
        }

        //设置 open 关闭
        binding!!.settingsView.visibility = View.GONE
        binding!!.settingsView.setOnClickListener(SettingsClickListener(this, 20))
        binding!!.giftNotificationView.setOnClickGiftNotificationListener(GlobalGiftMessageHandler(this))
        binding!!.giftNotificationView.setOnClickNobleListener(NobleRoomMsgHandler(this))
        // When a combo bubble's animation ends it is removed from giftBubbles by comboId and its
        // comboId is added to boxGiftIcon; then the search stops at the first bubble the view is
        // not showing, which is taken out and dispatched when it sits past the list's head. The
        // lambda returns null.
        binding!!.giftComboView.onAnimationEnd = { giftView, giftBubble ->
            if (!isFinishing && !isDestroyed) {
                val giftBubbles = giftBubbles
                if (giftBubble != null) {
                    for (bubbleInfo in giftBubbles) {
                        if (bubbleInfo != null && TextUtils.equals(bubbleInfo.comboId, giftBubble.comboId)) {
                            giftBubbles.remove(bubbleInfo)
                            boxGiftIcon = if (!TextUtils.isEmpty(boxGiftIcon)) "$boxGiftIcon,${bubbleInfo.comboId}" else bubbleInfo.comboId
                            break
                        }
                    }
                }
                if (giftBubbles.isNotEmpty()) {
                    for (i in giftBubbles.indices) {
                        if (!binding!!.giftComboView.isShowing(giftBubbles[i])) {
                            if (i > 0 && i < giftBubbles.size) {
                                val first: GiftBubble? = giftBubbles.removeAt(i)
                                binding!!.giftComboView.dispatchGiftBubble(first!!)
                            }
                            break
                        }
                    }
                }
            }
            null
        }
        // Gives the combo view the next bubble for a running combo: the first with the same
        // comboId and a larger count, e.g. a last count of 3 and a waiting count of 5 returns that
        // bubble, a waiting count of 3 returns null.
        binding!!.giftComboView.fetchNewGiftBubble = fetch@{ giftComboView, lastGiftBubble ->
            if (this@VoiceRoomActivity.isFinishing || this@VoiceRoomActivity.isDestroyed || lastGiftBubble == null) return@fetch null
            val giftBubbles: MutableList<GiftBubble> = this@VoiceRoomActivity.giftBubbles
            giftBubbles.firstOrNull { giftBubble ->
                giftBubble?.let {
                    TextUtils.equals(it.comboId, lastGiftBubble.comboId) && (it.giftCount ?: 0) > (lastGiftBubble.giftCount ?: 0)
                } ?: false
            }
        }

        // The More entry shows once the room has any diamond switch on; a failure leaves it as it
        // is.
        VoiceRoomStateHolder.getInstance().fetchDiamondSwitches(this.roomId, object : ResultCallback<DiamondSwitchs> {
            override fun onResult(result: DiamondSwitchs?) {
                val switch = result as DiamondSwitchs?
                if (this@VoiceRoomActivity.bottomView != null && VoiceRoomStateHolder.getInstance().hasAnySwitchOn()) {
                    this@VoiceRoomActivity.bottomView!!.setMoreVisible(true)
                }
            }

            override fun onError(error: Throwable?) {
            }
        })
    }

    /**
     * True for the room roles owner, host and manage; false without room data or with an empty
     * role.
     */
    val isRoomManager: Boolean
        get() {
            return loginData != null && !TextUtils.isEmpty(loginData!!.roomRole) &&
                    ("owner" == loginData!!.roomRole ||
                            "host" == loginData!!.roomRole ||
                            "manage" == loginData!!.roomRole)
        }

    override fun onEmptyEvent() {
    }

    /** The room rights that the chat checks: room managers may edit the room info. */
    val privileges: List<String>?
        get() = if (isRoomManager) listOf("editRoomInfo") else null

    /** The mic queues that getMicQueues asks for: the boss queue and the regular queue. */
    val currentLang: String
        get() = "boss,regular"

    /** Shows the loading view while a mic queue change is sent, and hides it when it is done. */
    fun setMicCountLoadingState(loading: Boolean) {
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** The gift that the gift panel opens on; clearCurrentInfo resets it. */
    var selectedGift: DefaultSelectedGiftInfo? = null

    fun setDefaultSelectedGift(gift: DefaultSelectedGiftInfo?) {
        selectedGift = gift
    }

    /** A sent emoji closes the emoji keyboard, as the other rooms' hideEmojiPanel does. */
    fun onEmojiSent() {
        dismissPanels()
    }

    /** Closes the open panels over the room: the emoji keyboard. */
    fun dismissPanels() {
        binding.emojiKeyBoardView.visibility = View.GONE
        binding.ivEmojiSwitch.isSelected = false
    }

    /** Closes the chat input that the input entry opened; the bottom bar comes back in its place. */
    fun hideInputLayout() {
        binding.inputLayout.visibility = View.GONE
        binding.bottomBar.visibility = View.VISIBLE
    }

    /**
     * True when any volume entry has this uid and a volume above 0, e.g. uid 42 at volume 0 counts
     * as silent; false for a null array. userId must not be null once a non-null entry is checked.
     */
    fun isUserSpeaking(
        userId: Long?,
        volumes: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?
    ): Boolean {
        val isSpeaking = if (volumes != null) {
            volumes.any { it != null && it.uid.toLong() == userId!! && it.volume > 0 }
        } else {
            false
        }
        return isSpeaking
    }

    /**
     * Opens the lottery page in a web sheet 1.352 times the screen width tall, e.g. 1460 px on a
     * 1080 px screen, with the room id appended, and pauses while it shows.
     */
    override fun showLotteryDialog() {
        if (loginData!!.lotteryEnter != null && !TextUtils.isEmpty(loginData!!.lotteryEnter!!.urlV2)) {
            val height = (CoroutineScopes.screenWidth(this) * 1.352).toInt()
            val url = UrlUtils.getAppendUriWidthParams(loginData!!.lotteryEnter!!.urlV2, "roomId=$roomId")
            val dialog = WebBottomSheetDialog
                .show(supportFragmentManager, url, height, true)
            dialog?.setOnDismissListener(object : BaseDialogFragment.DialogDismissCallback {
                override fun onShow() {
                    this@VoiceRoomActivity.setPaused(true)
                }

                override fun onDismiss() {
                    this@VoiceRoomActivity.setPaused(false)
                }
            })
        }
    }

    val pendingQueue = LinkedList<Any>()

    var lastActionTimes = LongSparseArray<Long>()

    override fun onDataEmpty() {
    }

    /**
     * Leaves and releases the voice engine and marks the user unjoined and muted; for a positive
     * room id it logs the stay, reports the leave with type 2 and notifies the presenter. Mount
     * data, music and lastOpenTime are then reset. from only goes to the log.
     */
    fun leaveChannel(from: Int) {
        logger.d("leaveChannel from : $from")
        VoiceEngineManager.getInstance().leaveChannel(15)
        VoiceEngineManager.getInstance().release()
        VoiceChatState.isJoined = false
        VoiceChatState.isMicOpen = false
        val currentRoomId = roomId
        if (currentRoomId != null && currentRoomId > 0L) {
            // The stay in whole seconds, e.g. 125500 ms since joinTime gives 125.
            val duration =
                ((ServerClock.getInstance().currentTime() - VoiceRoomStateHolder.getInstance().joinTime) * 1.0f / 1000.0f).toLong()
            // Stays of a day (86400 s) or more are not logged; the leave report below still goes
            // out.
            if (duration < 86400L) {
                LoggerUtils.logLeaveRoom(
                    roomId!!.toString(),
                    roomName,
                    "for_order",
                    duration.toString()
                )
            }
            val roomPresenter = presenter
            if (roomPresenter != null) {
                roomPresenter.submitRoomJoin(
                    roomId!!,
                    getCurrentIndex(),
                    enterSource.orEmpty(),
                    2
                )
                VoiceRoomPresenter.notifyLeaveRoom(roomId!!)
            }
        }
        // VoiceRoomStateHolder's saved chat list and mount times are cleared, so a later open
        // starts fresh.
        VoiceRoomStateHolder.getInstance().setMountGiftData(null, null, -1, 6)
        RoomMusicHelper.release()
        VoiceRoomStateHolder.getInstance().lastOpenTime = 0L
    }

    /**
     * Shows an emoji on a seat: the host and guest seats only when the sender still holds them,
     * adapter seats 2 to 9 by storing it on the item for the adapter's redraw.
     */
    fun showEmoji(emoji: LitaEmoji, index: Int, userId: Long?) {
        when (index) {
            0 -> {
                if (hostSeatInfo != null && hostSeatInfo!!.has && hostSeatInfo!!.userId == userId) {
                    showLitaEmoji(
                        emoji,
                        binding.hostEmojiView,
                        binding.hostEmojiBorder
                    )
                }
            }

            1 -> {
                if (guestSeatInfo != null && guestSeatInfo!!.has && guestSeatInfo!!.userId == userId) {
                    showLitaEmoji(
                        emoji,
                        binding.guestEmojiView,
                        binding.guestEmojiBorder
                    )
                }
            }

            else -> {
                val itemPosition = index - 2
                if (itemPosition >= 0 && itemPosition < 8) {
                    val info = userAdapter!!.getItem(itemPosition) as VoiceRoomInfo?
                    if (null != info) {
                        // Type "-1" emojis are local animations named by memeName; other types are
                        // images at memePic.
                        if (TextUtils.equals(emoji.memeType, "-1")) {
                            info.emoji = emoji.memeName
                        } else {
                            info.emoji = emoji.memePic
                        }
                        info.emojiPlayState = 1
                        userAdapter!!.notifyItemChanged(itemPosition)
                    }
                }
            }
        }
    }

    fun onLoginFailed(msg: String?) {
        logger.d("onLoginVoiceRoomFailed  msg : $msg")
        ToastUtil.show(msg)
        leaveChannel(4)
        finish()
    }

    /**
     * Opens the user's own queue dialog with the last mic queue and hides the boss-pick count;
     * commitAllowingStateLoss lets it open after state saving without throwing.
     */
    override fun showWheatDialog() {
        myRowWheatDialog = MyRowWheatDialog()
        myRowWheatDialog!!.setRoomWheats(roomInfoList)
        val supportFragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(myRowWheatDialog!!, "VoiceRoomActivity")
        transaction.commitAllowingStateLoss()
        myRowWheatDialog!!.listener = androidx.core.view.inputmethod.a_2(this, 13)
        bottomView!!.setBossPickCountVisible(false)
        myRowWheatDialog!!.setOnDismissListener(BottomSheetDismissListener(this))
    }

    /**
     * 登录房间成功
     */
    fun onLoginSuccess(list: List<VoiceRoomInfo>?) {
        // Fills the seats from the login list: entry 0 is the host, entry 1 the guest, the rest go
        // to userAdapter. The list must hold at least two entries. An empty room role stops before
        // the guide, the self-seat check and the enter report.
        logger.d("onLoginVoiceRoomSuccess  list : $list")
        binding.vgInRoomIconList.visibility = View.GONE
        // Without room data or seats nothing more runs; the in-room icon list is hidden either
        // way.
        if (loginData == null || binding.tvHostName == null || list.isNullOrEmpty()) {
            return
        }
        binding.tvRoomId.text =
            ResourceUtil.getString(R.string.voice_room_id) + loginData!!.roomId
        // The login list becomes the room's mic list, which later seat events edit in place.
        loginData!!.mics = list

        binding.tvTitle.text = loginData!!.roomName
        binding.tvTitle.isSelected = true

        binding.lVoiceDrawerLayout.visibility = View.VISIBLE

        val hostSeat = list[0]
        val guestSeat = list[1]

        // Image failures are swallowed so seat setup goes on.
        try {
            Glide.with(this@VoiceRoomActivity).load(
                loginData!!.roomBk
            ).apply(
                RequestOptions().placeholder(R.drawable.ic_default_avatar_ring)
            ).circleCrop().into(
                binding.ivBackground
            )
            Glide.with(this@VoiceRoomActivity).load(
                loginData!!.roomCover
            ).apply(
                RequestOptions().placeholder(R.drawable.image_default)
            ).circleCrop().into(
                binding.ivRoomCode
            )
        } catch (e: Exception) {
        }

        // The guest seat's money limit is kept for the top-up dialog.
        moneyLimit = guestSeat.moneyLimit
        if (hostSeat != null && hostSeat.has) {
            ImageBindingAdapter.loadAvatar(
                binding.ivHostAvatar,
                hostSeat.avatarUrl,
                hostSeat.thumbnailUrl,
                R.drawable.vr_default_avatar,
                true
            )
            VoiceRoomViewUtil.loadMicBox(binding.hostAvatarBorder, hostSeat.micBoxUrl, micBoxWidth, micBoxHeight)
            binding.hostAvatarBorder.setMicBox(binding.ivHostAvatarFrame, hostSeat.micBoxUrl)
            binding.tvHostName.text = hostSeat.nickname
            binding.tvHostJinyin.visibility =
                if (hostSeat.voice) View.GONE else View.VISIBLE
            hostSeatInfo = hostSeat
            // VoiceRoomStateHolder's lastOpenTime holds the host's user id, or 0 with no host.
            VoiceRoomStateHolder.getInstance().lastOpenTime = hostSeat.userId
        } else {
            binding.tvHostName.text = ""
            binding.tvHostJinyin.visibility = View.GONE
            binding.ivHostAvatar.setImageDrawable(ResourceUtil.getDrawable(R.drawable.vr_default_avatar))
            binding.hostAvatarBorder.setMicBox(binding.ivHostAvatarFrame, "")
            binding.ivHostGiftSkin2.visibility = View.GONE
            binding.ivHostGiftSkin.visibility = View.GONE
            hostSeatInfo = null
            VoiceRoomStateHolder.getInstance().lastOpenTime = 0L
        }

        // An empty guest seat clears its name, mute mark, avatar, frame and gift badges.
        if (guestSeat.has) {
            ImageBindingAdapter.loadAvatar(
                binding.ivGuestAvatar,
                guestSeat.avatarUrl,
                guestSeat.thumbnailUrl,
                -1,
                true
            )
            VoiceRoomViewUtil.loadMicBox(
                binding.guestAvatarBorder,
                guestSeat.micBoxUrl,
                micBoxWidth,
                micBoxHeight
            )
            binding.guestAvatarBorder.setMicBox(
                binding.ivGuestAvatarFrame,
                guestSeat.micBoxUrl
            )
            binding.tvGuestName.text = guestSeat.nickname
            binding.tvGuestJinyin.visibility =
                if (guestSeat.voice) View.GONE else View.VISIBLE
            guestSeatInfo = guestSeat
        } else {
            binding.tvGuestName.text = ""
            binding.tvGuestJinyin.visibility = View.GONE
            binding.ivGuestAvatar.setImageDrawable(null)
            binding.guestAvatarBorder.setMicBox(
                binding.ivGuestAvatarFrame,
                ""
            )
            binding.ivGuestGiftSkin2.visibility = View.GONE
            binding.ivGuestGiftSkin.visibility = View.GONE
            guestSeatInfo = null

            // 是否是Boss
            if (guestSeat.userId == CurrentUserHelper.getCurrentUserId()) {
                // The guest seat is empty yet still names the user, so the user's seat state is
                // cleared and the queue reloaded.
                resetMicState()
                refreshMicQueue(false)
            }
        }
        // Entries 2 onward become items, seat k at position k-2.
        items.clear()

        for (i in list.indices) {
            if (i > 1) {
                // 去掉HOST和Guest的其他麦位
                items.add(list[i])
            }
        }

        userAdapter?.setData(items)
        val roomTag = loginData!!.roomRole
        // An empty role ends setup here: no guide, no self-seat check and no enter report.
        if (TextUtils.isEmpty(roomTag)) {
            return
        }
        currentRoomTag = roomTag

        // 是否是Boss
        if (hostSeatInfo != null && hostSeatInfo!!.userId == CurrentUserHelper.getCurrentUserId()) {
            // The user holds the host seat, so the boss queue is loaded.
            refreshMicQueue(false)
        } else {
            // 非Boss，隐藏选声按钮
            bottomView.setBossPickVisible(false)
        }

        // Seat positions are measured after the next layout.
        binding.drawerTop.viewTreeObserver
            .addOnGlobalLayoutListener(layoutListener)

        showGuide(false)
        // updateSelfSeat finds the user's seat in the list and, with true, updates the bottom bar
        // even when there is none.
        updateSelfSeat(list, true)
        val isValueEnter = "minimize".equals(
            enterSource
        )
        // A return from the minimized window is not a new entry and reports nothing.
        if (!isValueEnter) {
            val inRoomCount =
                SharedPrefUtils.getInstance().getInt("CHAT_ROOM_ENTER_COUNT")
            // Below one recorded entry the presenter counts this entry; otherwise the entry is
            // logged with role, share source and lock state.
            if (inRoomCount < 1) {
                presenter?.inRoomCount(roomId!!)
            } else {
                LoggerUtils.logEnterRoom(
                    roomId.toString(),
                    roomName,
                    enterSource,
                    "for_order",
                    "host" == roomTag,
                    loginData!!.shareSourceUid,
                    false,
                    loginData!!.isLock()
                )
            }
        }
    }

    /**
     * Sets each seat's gift thumbnail from the update list by user id: host and guest badges show
     * when a url is found and hide otherwise, adapter items get theirs or null; a null or empty
     * list clears every url to "".
     */
    fun updateGiftUrls(updateDataList: List<VoiceRoomInfo>?) {
        if (userAdapter == null) {
            return
        }

        val datas = userAdapter!!.data
        if (!updateDataList.isNullOrEmpty()) {
            if (hostSeatInfo != null && hostSeatInfo!!.has) {
                val giftThumbnailUrl: String? = findGiftThumbnailUrl(
                    hostSeatInfo!!.userId, updateDataList
                )
                hostSeatInfo!!.giftThumbnailUrl = giftThumbnailUrl
                if (TextUtils.isEmpty(giftThumbnailUrl)) {
                    binding.ivHostGiftSkin.visibility = View.GONE
                } else {
                    binding.ivHostGiftSkin.visibility = View.VISIBLE
                    ImageBindingAdapter.loadImage(binding.ivHostGiftSkin, giftThumbnailUrl, -1, true)
                }
            } else {
                binding.ivHostGiftSkin.visibility = View.GONE
            }

            if (guestSeatInfo != null && guestSeatInfo!!.has) {
                val giftThumbnailUrl: String? = findGiftThumbnailUrl(
                    guestSeatInfo!!.userId, updateDataList
                )
                guestSeatInfo!!.giftThumbnailUrl = giftThumbnailUrl
                if (TextUtils.isEmpty(giftThumbnailUrl)) {
                    binding.ivGuestGiftSkin.visibility = View.GONE
                } else {
                    binding.ivGuestGiftSkin.visibility = View.VISIBLE
                    ImageBindingAdapter.loadImage(binding.ivGuestGiftSkin, giftThumbnailUrl, -1, true)
                }
            } else {
                binding.ivGuestGiftSkin.visibility = View.GONE
            }

            for (info in datas as List<VoiceRoomInfo?>) {
                if (null != info) {
                    info.giftThumbnailUrl = findGiftThumbnailUrl(
                        info.userId, updateDataList
                    )
                }
            }
        } else {
            if (hostSeatInfo != null) {
                hostSeatInfo!!.giftThumbnailUrl = ""
            }
            if (guestSeatInfo != null) {
                guestSeatInfo!!.giftThumbnailUrl = ""
            }
            binding.ivHostGiftSkin.visibility = View.GONE
            binding.ivGuestGiftSkin.visibility = View.GONE
            for (info in datas as List<VoiceRoomInfo?>) {
                if (null != info) {
                    info.giftThumbnailUrl = ""
                }
            }
        }
        // One full redraw covers every adapter seat's thumbnail change.
        userAdapter!!.notifyDataSetChanged()
    }

    /**
     * Opens the share dialog for this room and pauses while it shows; nothing happens without room
     * data or a share config.
     */
    fun shareRoom() {
        val roomData = loginData ?: return
        val shareRoomConfig = roomData.shareRoomConfig ?: return

        LoggerUtils.logShareRoom(roomId.toString(), roomName, "for_order")

        // The share config is filled with this room's id, name and type before the dialog reads
        // it.
        shareRoomConfig.roomId = roomId
        shareRoomConfig.roomName = roomName
        shareRoomConfig.roomType = "for_fun"

        VoiceRoomShareDialog.Companion.Launcher.show(supportFragmentManager, shareRoomConfig, null)
            .setOnDismissListener(object :
                BaseBottomSheetDialogFragment.BottomSheetDismissCallback {
                override fun onDismiss() {
                    setPaused(false)
                }

                override fun onShow() {
                    setPaused(true)
                }
            })
    }

    /**
     * Shows the message; any code other than 1 also clears the user's seat state as if off the
     * seats.
     */
    fun onUpMicFailed(code: Int, msg: String?) {
        ToastUtil.show(msg)
        if (code != 1) {
            setRoomState(-1, "")
            resetMicState()
        }
    }

    /**
     * 上麦成功回调
     */
    fun onUpMicSuccess(voiceRoomUpMicData: VoiceRoomUpMicData?) {
        // Applies a seat that someone took, from the presenter or a socket event. Seats 0 and 2 to
        // 9 update only when occupied; seat 1 also handles the user's own emptied guest seat.
        // Then, for the user's own occupied seat, the seat state, mute and presence report follow;
        // for any other seat the queue reloads.
        logger.d("onUpMicSuccess  voiceRoomUpMicData : $voiceRoomUpMicData")
        if (voiceRoomUpMicData == null || binding.tvGuestName == null) {
            return
        }

        val place = voiceRoomUpMicData.place ?: return

        val index = place.index
        // A negative index is no seat.
        if (index < 0) {
            return
        }

        // An empty host place skips this branch and reaches the last one, where seat -2 is out of
        // range, so nothing on screen changes.
        if (index == 0 && place.has) {
            ImageBindingAdapter.loadAvatar(
                binding.ivHostAvatar,
                place.avatarUrl,
                place.thumbnailUrl,
                -1,
                true
            )
            VoiceRoomViewUtil.loadMicBox(binding.hostAvatarBorder, place.micBoxUrl, micBoxWidth, micBoxHeight)
            binding.hostAvatarBorder.setMicBox(binding.ivHostAvatarFrame, place.micBoxUrl)
            binding.tvHostName.text = place.nickname
            binding.tvHostJinyin.visibility = if (place.voice) View.GONE else View.VISIBLE
            if (place.userId == CurrentUserHelper.getCurrentUserId()) {
                // The user took the host seat and gets the boss-pick entry.
                bottomView.setBossPickVisible(true)
                LoggerUtils.logHostUpMic(
                    roomId.toString(),
                    roomName,
                    "for_order"
                )
            }
            hostSeatInfo = place
            VoiceRoomStateHolder.getInstance().lastOpenTime = place.userId
            // The room's mic list copies the new host's fields, so later readers of loginData.mics
            // see the change.
            val mics = loginData!!.mics
            if (mics != null) {
                val micInfo = mics[0]
                if (micInfo != null) {
                    micInfo.avatarUrl = place.avatarUrl
                    micInfo.has = place.has
                    micInfo.nickname = place.nickname
                    micInfo.index = place.index
                    micInfo.isOpenVoice = place.isOpenVoice
                    micInfo.player = place.player
                    micInfo.type = place.type
                    micInfo.userId = place.userId
                    micInfo.voice = place.voice
                    micInfo.receiveGift = place.receiveGift
                    micInfo.moneyLimit = place.moneyLimit
                    micInfo.micBoxUrl = place.micBoxUrl
                    micInfo.boxId = place.boxId
                }
            }
        } else if (index == 1) {
            val guestId =
                place.userId
            val userId: Long = CurrentUserHelper.getCurrentUserId()
            val isAnchor: Boolean = guestId == userId
            // The user's own guest seat came back empty: the seat state is cleared, a tip shows
            // and the queue reloads.
            if (isAnchor && !place.has) {
                resetMicState()
                ToastUtil.show(ResourceUtil.getString(R.string.voice_platform_host_tip))
                refreshMicQueue(false)
            } else {
                if (place.has) {
                    ImageBindingAdapter.loadAvatar(
                        binding.ivGuestAvatar,
                        place.avatarUrl,
                        place.thumbnailUrl,
                        R.drawable.placeholder_voice_room_activity_image_binding_adapter_2,
                        true
                    )
                    VoiceRoomViewUtil.loadMicBox(
                        binding.guestAvatarBorder,
                        place.micBoxUrl,
                        micBoxWidth,
                        micBoxHeight
                    )
                    binding.guestAvatarBorder.setMicBox(
                        binding.ivGuestAvatarFrame,
                        place.micBoxUrl
                    )
                    binding.tvGuestName.text = place.nickname
                    binding.tvGuestJinyin.visibility = if (place.voice) View.GONE else View.VISIBLE
                    // The user sat on the guest seat: a tip, a log entry, and the local mic
                    // follows the seat's voice flag.
                    if (place.userId == currentUser!!.id) {
                        ToastUtil.show(ResourceUtil.getString(R.string.mic_up_it))
                        LoggerUtils.logGuestUpMic(
                            roomId.toString(),
                            roomName,
                            "for_order"
                        )
                        VoiceEngineManager.getInstance().muteLocalAudio(!place.voice)
                        if (!isFinishing && !isDestroyed) {
                            // The down-mic guide shows once per user, recorded in the preferences
                            // before it shows; BossDownMicGuideRunnable runs after 5 s.
                            if (this::binding.isInitialized && !SharedPrefUtils.getInstance()
                                    .getBoolean("HAVE_SHOW_BOSS_DOWN_MIC_GUIDE" + CurrentUserHelper.getCurrentUserId(), false)
                            ) {
                                SharedPrefUtils.getInstance()
                                    .putBoolean("HAVE_SHOW_BOSS_DOWN_MIC_GUIDE" + CurrentUserHelper.getCurrentUserId(), true)
                                binding.downMicGuide.visibility = View.VISIBLE
                                ThreadExecutor.runOnUIDelay(
                                    BossDownMicGuideRunnable(
                                        this
                                    ), 5000L
                                )
                            }
                        }
                    }
                    guestSeatInfo = place
                    // The guest's fields are copied into entry 1 of the room's mic list.
                    val micList = loginData!!.mics
                    if (micList != null) {
                        val micInfo = micList[1]
                        if (micInfo != null) {
                            micInfo.avatarUrl = place.avatarUrl
                            micInfo.has = place.has
                            micInfo.nickname = place.nickname
                            micInfo.index = place.index
                            micInfo.isOpenVoice = place.isOpenVoice
                            micInfo.player = place.player
                            micInfo.type = place.type
                            micInfo.userId = place.userId
                            micInfo.voice = place.voice
                            micInfo.receiveGift = place.receiveGift
                            micInfo.moneyLimit = place.moneyLimit
                            micInfo.micBoxUrl = place.micBoxUrl
                            micInfo.boxId = place.boxId
                        }
                    }
                }
            }
        } else {
            val seatIndex = index - 2
            // Only occupied seats 2 to 9, positions 0 to 7, are written.
            if (seatIndex >= 0 && seatIndex < 8 && place.has) {
                // Both the items entry and the adapter's item receive the new occupant's fields;
                // the dice result is reset to -1.
                if (items.size > seatIndex) {
                    val info = items[seatIndex]
                    if (null != info) {
                        info.avatarUrl = place.avatarUrl
                        info.has = place.has
                        info.nickname = place.nickname
                        info.index = place.index
                        info.isOpenVoice = place.isOpenVoice
                        info.player = place.player
                        info.type = place.type
                        info.userId = place.userId
                        info.voice = place.voice
                        info.micQueueKey = place.micQueueKey
                        info.placeGroup = place.placeGroup
                        info.moneyLimit = place.moneyLimit
                        info.receiveGift = place.receiveGift
                        info.diceResult = -1
                        info.micBoxUrl = place.micBoxUrl
                        info.boxId = place.boxId
                    }
                }
                if (null != userAdapter) {
                    val info = userAdapter!!.getItem(seatIndex) as VoiceRoomInfo?
                    if (null != info) {
                        info.avatarUrl = place.avatarUrl
                        info.has = place.has
                        info.nickname = place.nickname
                        info.index = place.index
                        info.isOpenVoice = place.isOpenVoice
                        info.player = place.player
                        info.type = place.type
                        info.userId = place.userId
                        info.voice = place.voice
                        info.micQueueKey = place.micQueueKey
                        info.placeGroup = place.placeGroup
                        info.moneyLimit = place.moneyLimit
                        info.receiveGift = place.receiveGift
                        info.diceResult = -1
                        info.micBoxUrl = place.micBoxUrl
                        info.boxId = place.boxId
                    }
                    // Only this seat's cell is redrawn.
                    userAdapter!!.notifyItemChanged(seatIndex)
                }
                val mics = loginData!!.mics
                // The size check keeps a short mic list from being indexed past its end.
                if (mics != null && mics.size > index) {
                    val micInfo = mics[index]
                    if (micInfo != null) {
                        micInfo.avatarUrl = place.avatarUrl
                        micInfo.has = place.has
                        micInfo.nickname = place.nickname
                        micInfo.index = place.index
                        micInfo.isOpenVoice = place.isOpenVoice
                        micInfo.player = place.player
                        micInfo.type = place.type
                        micInfo.userId = place.userId
                        micInfo.voice = place.voice
                        micInfo.receiveGift = place.receiveGift
                        micInfo.moneyLimit = place.moneyLimit
                        micInfo.micBoxUrl = place.micBoxUrl
                        micInfo.boxId = place.boxId
                    }
                }
            }
        }
        if (place.userId == CurrentUserHelper.getCurrentUserId() && place.has) {
            // For the user's own seat the index and mic sign are stored first, since
            // updateSeatActions and the presence report below read them.
            setRoomState(index, place.micSign)
            // Voice on unmutes and selects the mute button; voice off mutes and deselects it.
            if (place.voice) {
                VoiceEngineManager.getInstance().muteLocalAudio(false)
                bottomView.setMutedSelected(true)
            } else {
                VoiceEngineManager.getInstance().muteLocalAudio(true)
                bottomView.setMutedSelected(false)
            }
            updateSeatActions()
            // Reports presence at the new seat with type 1.
            presenter?.submitRoomJoin(roomId!!, index, getMicState(), 1)
            showMoreOptions(true)
        } else {
            var isRefreshMicQueue = false
            // An emptied guest seat forces the queue reload with true.
            if (index == 1 && !place.has) {
                isRefreshMicQueue = true
            }
            refreshMicQueue(isRefreshMicQueue)
        }
        // Listeners get the updated mic list; an occupied seat also sends SeatIndexChangeEvent
        // with true.
        EventBus.getDefault().post(MicListChangedEvent(loginData!!.mics))
        if (place.has) {
            EventBus.getDefault().post(SeatIndexChangeEvent(place, true))
        }
    }

    val noblePopupQueue = ArrayList<NoblePopupMsg>()
    @JvmField var roomPopupInfo: com.caldetia.android.data.model.RoomPopupInfo? = null
    /**
     * Loads the boss queue, applies it through onMicsUpdated and opens a new queue dialog with it
     * on each reply; a failure only logs.
     */
    final override fun showMicQueue() {
        ApiClient.instance.apiService().getMicQueue(roomId!!, "boss")
            .enqueue(object : Callback<MicQueueResponse> {
                override fun onFailure(call: Call<MicQueueResponse>, t: Throwable) {
                    logger.d("getMicQueue  onFailure : $t")
                }

                override fun onResponse(
                    call: Call<MicQueueResponse>,
                    response: Response<MicQueueResponse>
                ) {
                    if (ActivityUtil.isFinishing(this@VoiceRoomActivity) || response == null) return
                    val queueResponse =
                        response.body() ?: return
                    val rtnData = queueResponse.data ?: return
                    val voiceRoomInfoList = rtnData.datas
                    logger.d("getMicQueue success voiceRoomInfoList :  $voiceRoomInfoList")
                    // onMicsUpdated stores the list in roomInfoList, which the new dialog then
                    // shows.
                    onMicsUpdated(voiceRoomInfoList, false)
                    rowWheatDialog = RowWheatDialog().apply {
                        setSeatData(roomInfoList, null)
                    }
                    val fragmentManager =
                        supportFragmentManager
                    if (fragmentManager != null) {
                        val transaction =
                            fragmentManager.beginTransaction()
                        transaction.add(rowWheatDialog!!, "VoiceRoomActivity")
                        transaction.commitAllowingStateLoss()
                        // Seat picks in the dialog go to WheatSelectListener; its dismiss goes to
                        // BottomSheetDismissListener.
                        rowWheatDialog!!.seatSelectListener = WheatSelectListener(this@VoiceRoomActivity)
                        rowWheatDialog!!.setOnDismissListener(BottomSheetDismissListener(this@VoiceRoomActivity))
                    }
                }
            })
    }

    /**
     * Plays gift videos one at a time: while one plays, a new gift waits in giftQueue2. An error
     * logs and moves to the next gift; success puts the gift icon on each receiver's seat. Only
     * boxGiftPlayerAction.endAction or an error clears the playing flag.
     */
    fun playGift(a: Gift?) {
        logger.d("playGift  gift : $a  isPlayingGift : $isBoxAnimating")
        if (a == null) {
            return
        }
        if (isBoxAnimating) {
            giftQueue2.add(a)
            return
        }
        // Set before the video starts, so gifts arriving meanwhile are queued.
        isBoxAnimating = true
        binding.boxGiftView.startVideoGift(a, object : ResultCallback<Gift?> {
            override fun onError(t: Throwable?) {
                if (isDestroyed || isFinishing) {
                    return
                }
                LoggerUtils.logGiftPlayError(a.giftId.toString(), t?.toString() ?: "unknow")
                isBoxAnimating = false
                if (giftQueue2.isNotEmpty()) {
                    val gift = giftQueue2.removeAt(0)
                    playGift(gift)
                }
            }

            override fun onResult(data: Gift?) {
                (data as Gift?)?.let { g ->
                    if (isDestroyed || isFinishing) return
                    // Box gifts mark seats and log only when they have receivers; other gifts mark
                    // receiverIds, or receiverId when that list is null or empty, and always log.
                    when {
                        g.isBoxGift -> {
                            if (!g.receiverIds.isNullOrEmpty()) {
                                g.receiverIds?.forEach {
                                    setBoxGiftIcon(it, g.giftIco)
                                }
                                LoggerUtils.logBoxGiftPlayed(g.giftId.toString())
                            }
                        }

                        else -> {
                            if (!g.receiverIds.isNullOrEmpty()) {
                                g.receiverIds?.forEach {
                                    setBoxGiftIcon(it, g.giftIco)
                                }
                            } else
                                setBoxGiftIcon(g.receiverId, g.giftIco)
                            LoggerUtils.logGiftPlayed(g.giftId.toString())
                        }
                    }
                }
            }
        })
    }

    final override fun onSeatUpdated() {}

    /**
     * Plays a user's entry mount at most once per playInterval per user and one at a time, with
     * the nickname put into the mount's text. Example: last play 10000, now 14000, interval 5000,
     * so 4000 < 5000 and the mount is skipped.
     */
    fun playMountGift(voiceRoomCarMessage: VoiceRoomCarMessage?) {
        if (voiceRoomCarMessage != null &&
            !isDestroyed && !isFinishing
        ) {
            val voiceRoomCar = voiceRoomCarMessage.car
            logger.d("playMountGift  voiceRoomCar : $voiceRoomCar")
            val userId = voiceRoomCarMessage.userId
            // No car or a non-positive user id plays nothing.
            if (voiceRoomCar == null || userId <= 0) {
                return
            }
            val lastTime = lastUpdateTimes[userId]
            val currentTime = ServerClock.getInstance().now()
            if (lastTime != null && lastTime > 0 && currentTime - lastTime < voiceRoomCar.playInterval) {
                return
            }
            // The time is recorded before the busy check, so a queued mount also counts as played.
            lastUpdateTimes.append(userId, currentTime)
            //check if current car mount is playing
            if (isDrawerOpenFlag) {
                carQueue.add(voiceRoomCarMessage)
                return
            }
            // Set before the animation starts, so mounts arriving meanwhile are queued.
            isDrawerOpenFlag = true
            val infoText = voiceRoomCar.formatInfo
            if (!TextUtils.isEmpty(infoText)) {
                // {nick} in the text is replaced by the bold, coloured nickname, shown as HTML.
                val infoUser = infoText.replace(
                    "{nick}",
                    "<font color='#fffa00'><b>${voiceRoomCarMessage.nickname}</b> </font>"
                )
                // API 24 and up take the first branch; older versions use the deprecated
                // one-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= 24) {
                    binding.carInfoText.text = androidx.core.app.k_2.d(infoUser)
                } else {
                    @Suppress("DEPRECATION")
                    binding.carInfoText.text = Html.fromHtml(infoUser)
                }
            }
            // The car picture becomes the mount banner's background once loaded, unless the screen
            // is closing.
            val futureBuilde = Glide.with(this).load(voiceRoomCar.pic)

            futureBuilde.into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(p0: Drawable?) {

                }

                override fun onResourceReady(
                    p0: Drawable,
                    p1: Transition<in Drawable>?
                ) {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    binding.carBackground.background = p0
                }

            })

            binding.carView.startVoiceRoomCar(voiceRoomCar, object : ResultCallback<VoiceRoomCar?> {
                // An error ends the mount as its normal end does: isDrawerOpenFlag is cleared and
                // the next item is taken from carQueue.
                override fun onError(t: Throwable?) {
                    carPlayerAction.endAction()
                }

                // A finished mount hands over to MountGiftRunnable on the UI thread.
                override fun onResult(data: VoiceRoomCar?) {
                    (data as VoiceRoomCar?) ?: return
                    if (isDestroyed || isFinishing) return
                    runOnUiThread(
                        MountGiftRunnable(this@VoiceRoomActivity)
                    )
                }
            })
        }
    }

    /**
     * Opens the room settings with the current room data.
     */
    final override fun showIconGuide() {
        ActivityUtil.startRoomSettingActivity(this, loginData, null)
    }

    /**
     * Loads the mic queues only for the user on the host seat or a room manager; z1 goes on to
     * loadMicQueues unchanged.
     */
    fun refreshMicQueue(z1: Boolean) {
        val info = hostSeatInfo
        if ((info == null || info.userId != CurrentUserHelper.currentUserId) && !isRoomManager) {
            return
        }
        presenter!!.loadMicQueues(roomId!!, z1)
    }

    /**
     * The presenter's mic queues: an open queue dialog gets the new lists; otherwise one is opened,
     * as showMicQueue opens it, only when showDialog is set.
     */
    fun showMicQueuesDialog(bossList: List<VoiceRoomInfo>?, regularList: List<VoiceRoomInfo>?, showDialog: Boolean) {
        val dialog = rowWheatDialog
        // An open queue dialog only takes the new lists.
        if (dialog != null && dialog.isAdded) {
            dialog.setSeatData(bossList, regularList)
            return
        }
        if (!showDialog) return
        rowWheatDialog = RowWheatDialog().apply { setSeatData(bossList, regularList) }
        // Added with commitAllowingStateLoss, so opening after state saving does not throw.
        supportFragmentManager.beginTransaction().add(rowWheatDialog!!, "VoiceRoomActivity").commitAllowingStateLoss()
        rowWheatDialog!!.seatSelectListener = WheatSelectListener(this)
        rowWheatDialog!!.setOnDismissListener(BottomSheetDismissListener(this))
    }

    /**
     * Shows the order panel: with no order an empty view, otherwise skill, notes and a gender
     * label, 1 male, 2 woman, any other value hidden with its divider. The apply-order text is set
     * even without room data.
     */
    fun updateOrderView() {
        binding.orderLayout.visibility = View.VISIBLE
        bottomView.setApplyOrderText(ResourceUtil.getString(R.string.label_pilih_di_room_ini))
        val loginData = loginData ?: return
        val voiceRoomOrder = loginData.voiceRoomOrder
        if (voiceRoomOrder == null) {
            binding.orderInfoLayout.visibility = View.GONE
            binding.orderEmptyView.visibility = View.VISIBLE
        } else {
            binding.orderSkillName.text = voiceRoomOrder.skillName
            binding.orderNotes.text = voiceRoomOrder.nodes
            when (voiceRoomOrder.gender) {
                1 -> {
                    binding.orderGender.text = ResourceUtil.getString(R.string.male)
                    binding.orderGender.visibility = View.VISIBLE
                    binding.orderGenderDivider.visibility = View.VISIBLE
                }
                2 -> {
                    binding.orderGender.text = ResourceUtil.getString(R.string.woman)
                    binding.orderGender.visibility = View.VISIBLE
                    binding.orderGenderDivider.visibility = View.VISIBLE
                }
                else -> {
                    binding.orderGender.visibility = View.GONE
                    binding.orderGenderDivider.visibility = View.GONE
                }
            }
            binding.orderEmptyView.visibility = View.GONE
            binding.orderInfoLayout.visibility = View.VISIBLE
        }
    }
    /**
     * Sends chat text with the user's box id, chat bubble, room id and the gift-pack and
     * valuable-user flags. On a reply carrying a message it relays that over the room socket when
     * asked to, shows it locally as a type 1 entry, logs it and clears and closes the input.
     * Failures do nothing.
     */
    fun sendRoomText4(s1: String) {
        if (currentUser == null) {
            return
        }
        val z1 = loginData
        ApiRequestCompatHelper.instance.scope
            .sendHttpRequest(Dispatchers.Main, SendRoomTextRequest(SendRoomTextBody(currentUser!!.boxId, ChatBubbleHolder.getInstance().currentBubbleId(), s1,
                roomId, z1?.isNewToGiftPack, z1?.isValuableUserTag())),
            object : app.response.single.ApiCallback<SendRoomTextData>() {
                override fun onFailure() {
                }

                override fun onResponse(
                    response: HttpResponse<SendRoomTextData>?
                ) {
                    if (response == null) {
                        return
                    }
                    val rtnRoomText =
                        response
                    val rtnData = rtnRoomText.data ?: return
                    val msg =
                        rtnData.msg
                    if (msg != null) {
                        // With isClientSend set the client itself sends the message over the room
                        // socket.
                        if (rtnData.isClientSend) {
                            RoomSocketManager.getInstance()
                                .sendMessage(GsonConverter.toJson(msg))
                        }
                        val channelMessage =
                            ChannelMessage()
                        channelMessage.type = 1   //消息类型
                        channelMessage.senderUserName = msg.senderNickName  //发消息的人昵称
                        channelMessage.content = msg.messageValue  //消息内容
                        channelMessage.senderUserAvatar =
                            msg.senderAvatar   //发消息的人头像地址
                        channelMessage.senderId =
                            msg.senderId //发消息的人ID
                        channelMessage.senderVipLevel =
                            msg.vipLevel  //VIP的等级
                        channelMessage.senderBoxId =
                            msg.boxId
                        channelMessage.nobleInfo = msg.nobleInfo
                        channelMessage.chatBubble =
                            ChatBubbleHolder.getInstance().currentBubbleId()
                        channelMessage.userNameplateInfo = msg.userNameplateInfo
                        channelMessage.userType =
                            if (msg.isNewToGiftPack) "voice_room_new_user" else null
                        channelMessage.roomId = roomId!!
                        // The local copy goes straight into the chat list, through the same room
                        // filter as socket messages.
                        onReceiveChannelMessage(channelMessage)
                        val roomMessagesJson =
                            GsonConverter.toJson(msg)
                        LoggerUtils.logRoomTextSent(
                            roomId.toString(),
                            roomName,
                            msg.messageValue,
                            "for_order",
                            roomMessagesJson
                        )
                        if (binding.inputEdit != null) {
                            binding.inputEdit.setText("")
                            ViewUtils.hideKeyboard(binding.inputEdit)
                            hideInputLayout()
                        }
                    }
                }
            })
    }

    /**
     * Sends the user's dice result over the room socket as DICE_RESULT_MESSAGE and shows it
     * locally as a type 9 chat entry with the same fields.
     */
    fun sendDiceResultChatMessage(i2: Int) {
        logger.d("sendDiceResultChatMessage  result : $i2")
        val wsMessageWrapper = VoiceRoomMessage<Any>()
        wsMessageWrapper.batch = false
        wsMessageWrapper.currentTime =
            System.currentTimeMillis()
        wsMessageWrapper.forceUpdateApp = false
        wsMessageWrapper.functionType =
            "DICE_RESULT_MESSAGE"
        wsMessageWrapper.messageType =
            "VOICE_ROOM"
        wsMessageWrapper.diceResult = i2
        wsMessageWrapper.chatBubble = ChatBubbleHolder.getInstance().currentBubbleId()
        val currentUser = currentUser
        // Without a user the sender fields stay unset.
        if (currentUser != null) {
            wsMessageWrapper.senderId = currentUser.id
            wsMessageWrapper.senderNickName = currentUser.nick
            wsMessageWrapper.senderAvatar = currentUser.avatarUrl
            wsMessageWrapper.vipLevel = currentUser.vipLevel
            wsMessageWrapper.boxId = currentUser.boxId
        }
        RoomSocketManager.getInstance()
            .sendMessage(GsonConverter.toJson(wsMessageWrapper))
        val channelMessage = ChannelMessage()
        channelMessage.type = 9   //消息类型
        channelMessage.senderUserName = wsMessageWrapper.senderNickName  //发消息的人昵称
        channelMessage.content = wsMessageWrapper.messageValue  //消息内容
        channelMessage.senderUserAvatar =
            wsMessageWrapper.senderAvatar   //发消息的人头像地址
        channelMessage.senderId =
            wsMessageWrapper.senderId   //发消息的人ID
        channelMessage.senderVipLevel =
            wsMessageWrapper.vipLevel  //VIP的等级
        channelMessage.senderBoxId =
            wsMessageWrapper.boxId
        channelMessage.diceResult = wsMessageWrapper.diceResult
        channelMessage.roomId = roomId!!
        onReceiveChannelMessage(channelMessage)
    }

    /**
     * Posts SeatIndexChangeEvent with false for a user leaving a seat, carrying a new
     * VoiceRoomInfo built from that user's avatar, nickname, player, user id and money limit plus
     * the room id; null does nothing.
     */
    fun sendSeatIndexChange(voiceRoomInfo: VoiceRoomInfo?) {
        if (voiceRoomInfo != null) {
            val seatInfo = VoiceRoomInfo(
                voiceRoomInfo.avatarUrl, false, -1,
                voiceRoomInfo.nickname, false, voiceRoomInfo.player, "other", voiceRoomInfo.userId, false,
                voiceRoomInfo.moneyLimit, "user", roomId, false, false, -1, "", "", "", "", false, "", 0,
                0, false, 0L, 0, 0,
                0, "", 0, null, null, false, "", "", ""
            )
            EventBus.getDefault().post(SeatIndexChangeEvent(seatInfo, false))
        }
    }


    /**
     * Writes the seat index and mic sign together under the activity's lock; -1 and "" mean off
     * the seats.
     */
    fun setRoomState(i2: Int, h1: String) {
        synchronized(this) {
            currentIndex = i2
            roomStateText = h1
        }
    }

    /** The seat's mic sign that the heartbeat reports, read under the lock that setRoomState takes. */
    fun getMicState(): String {
        synchronized(this) {
            return roomStateText
        }
    }

    /**
     * The current user is off the seats: no seat index or mic sign, the local microphone muted
     * and the seat-only options of the bottom bar hidden, the reverse of taking a seat.
     */
    fun resetMicState() {
        // Seat index and mic sign are cleared first, so the heartbeat reports no seat.
        setRoomState(-1, "")
        VoiceEngineManager.getInstance().muteLocalAudio(true)
        bottomView.setMutedSelected(false)
        showMoreOptions(false)
    }
    final override fun clearPaketSpesial() {
        bottomView.setPaketSpesialData(null)
    }

    /**
     * Saves the chat list, mount times and seat index in VoiceRoomStateHolder and posts the room
     * data, seat, heartbeat interval, host avatar and room type, before the screen finishes for
     * the floating window.
     */
    fun reportRoomInfo() {
        VoiceRoomStateHolder.getInstance().setMountGiftData(chatAdapter.data, lastUpdateTimes, getCurrentIndex(), 5)
        EventBus.getDefault().post(
            RoomInfoEvent(
                loginData,
                currentIndex,
                refreshIntervalMs,
                if (hostSeatInfo == null) "" else hostSeatInfo!!.avatarUrl,
                roomType
            )
        )
    }


    /**
     * Shows the room guide, paused while it is up. After the first guide (z false) closes outside
     * a minimized return, the up-mic guide hide task runs after 5 s for a user with fewer than two
     * recorded entries.
     */
    fun showGuide(z: Boolean) {
        VoiceRoomHelper.instance.showGuide(this, z, object : GuideListener {
            override fun onShow(a: com.app.hubert.guide.core.Controller) {
                setPaused(true)
            }

            override fun onDismiss(a: com.app.hubert.guide.core.Controller) {
                setPaused(false)
                if (!z && !isDestroyed && !isFinishing && this@VoiceRoomActivity::bottomView.isInitialized) {
                    if ("minimize" != enterSource) {
                        val enterTimes = SharedPrefUtils.getInstance().getInt("CHAT_ROOM_ENTER_COUNT")
                        if (enterTimes < 2) {
                            // setUpMicGuideVisible stands nowhere: the bottom bar has no up-mic guide view
                            ThreadExecutor.runOnUIDelay(HideUpMicGuideRunnable(this@VoiceRoomActivity), 5000L)
                        } else {
                            // setUpMicGuideVisible stands nowhere: the bottom bar has no up-mic guide view
                        }
                    }
                }
            }
        })
    }

    /**
     * Handles the drawer button and the host and guest seats. The seat index is read once at the
     * tap, so the permission callbacks use the value from before the request.
     */
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)

        val index = getCurrentIndex()

        when (v.id) {
            R.id.btn_open_left -> {
                binding!!.drawerLayout.openDrawer(binding!!.flDrawerContentRoot)
            }

            //主持
            R.id.iv_host_seat -> if (null != hostSeatInfo && hostSeatInfo!!.has) {
                // An occupied host seat opens its user's card.
                showPlayerInfo(hostSeatInfo!!.newVoiceRoomInfo, "wheat_position")
            } else {
                // An empty host seat asks for the microphone first; the seat may be taken
                // meanwhile, so occupancy is checked again after permission.
                requestMicrophonePermission(object :
                    ResultCallback<String?> {
                    override fun onResult(newList: String?) {
                        if (null != hostSeatInfo && hostSeatInfo!!.has) {
                            showPlayerInfo(hostSeatInfo!!.newVoiceRoomInfo, "wheat_position")
                        } else if (index <= -1) {
                            presenter?.let {
                                // This branch runs only when the host seat is empty and the
                                // current user holds no seat (index at most -1), so "index > 1" is
                                // never true here and requestMicState(0, …) is the call that always runs.
                                if (index > 1) {
                                    it.requestMicState(index, false, roomId!!)
                                } else {
                                    it.requestMicState(0, false, roomId!!)
                                }
                            }
                        }
                    }

                    override fun onError(error: Throwable?) {}
                })

            }

            // 嘉宾
            R.id.iv_guest_seat -> if (null != guestSeatInfo && guestSeatInfo!!.has) {
                // An occupied guest seat opens its user's card.
                showPlayerInfo(guestSeatInfo!!.newVoiceRoomInfo, "wheat_position")
            } else {
                // For an empty guest seat, a user off the seats gets the wallet amount refreshed,
                // then the top-up dialog and an off-seat log.
                requestMicrophonePermission(object : ResultCallback<String?> {
                    override fun onResult(result: String?) {
                        if (null != guestSeatInfo && guestSeatInfo!!.has) {
                            showPlayerInfo(
                                guestSeatInfo!!.newVoiceRoomInfo,
                                "wheat_position"
                            )
                        } else if (index <= -1) {
                            WalletHelper.getInstance().fetchWalletAmount(false) {
                                showTopUpDialog()

                                logUserSeat(false)
                            }
                        }
                    }

                    override fun onError(cause: Throwable?) {
                    }
                })
            }
        }
    }

    /**
     * Opens the More dialog; the user counts as host only on seat 0, the mic options need any
     * seat, and locking and the password come from the room data.
     */
    override fun onMoreClicked() {
        val isHost = getCurrentIndex() == 0
        moreDialog = VoiceRoomMoreDialog.show(
            supportFragmentManager,
            object : VoiceRoomMoreDialog.Callback {
                override fun onSwitchesChanged(first: Boolean, second: Boolean, third: Boolean) {}

                override fun onSwitchesRestored(first: Boolean, second: Boolean, third: Boolean) {}

                override fun onSwitchesConfirmed(
                    first: Boolean,
                    second: Boolean,
                    third: Boolean,
                    dialog: VoiceRoomMoreDialog
                ) {
                }

                // A new password is logged as a lock when non-empty and stored in the room data.
                override fun onRoomPasswordChanged(password: String?) {
                    LoggerUtils.logRoomLock(
                        loginData!!.roomId,
                        loginData!!.roomName,
                        "for_order",
                        !TextUtils.isEmpty(password)
                    )
                    loginData!!.setRoomPassword(password)
                }

                // Music opens its own dialog and closes More.
                override fun onMusicClicked(dialog: VoiceRoomMoreDialog) {
                    VoiceMusicDialog.show(this@VoiceRoomActivity, supportFragmentManager) { }
                    dialog.dismissAllowingStateLoss()
                }

                override fun isFunRoom(): Boolean {
                    return false
                }
            },
            false,
            false,
            isHost,
            false,
            roomId,
            getCurrentIndex() >= 0,
            false,
            loginData!!.canLockRoom(),
            loginData!!.getRoomPassword()
        )
    }

    /**
     * Players pick the regular or boss queue in SelectSeatDialog; other users ask for seat 1 after
     * the microphone permission.
     */
    override fun onAddSeatClicked() {
        if (currentUser!!.isPlayer) {
            val seatDialog = SelectSeatDialog()
            val fm = supportFragmentManager
            if (fm != null) {
                val trans = fm.beginTransaction()
                trans.add(seatDialog, "VoiceRoom")
                trans.commitAllowingStateLoss()
                seatDialog.listener = object : SelectSeatDialog.SeatActionListener {
                    override fun onPrimaryAction() {
                        presenter?.takeSeat(roomId!!, "regular")
                    }

                    override fun onSecondaryAction() {
                        presenter?.takeSeat(roomId!!, "boss")
                    }
                }
            }
        } else {
            requestMicrophonePermission(object : ResultCallback<String?> {
                override fun onResult(newList: String?) {
                    presenter?.requestMicState(1, false, roomId!!)
                }

                override fun onError(error: Throwable?) {}
            })
        }
        // setUpMicGuideVisible stands nowhere: the bottom bar has no up-mic guide view
    }

    /**
     * Sets the bottom bar for the user's seat: seats 0 and 2 to 9 get the on-mic bar; seat 1 gets
     * it only when guestSeatInfo is the user's and occupied; otherwise the apply entry shows,
     * audition shows for players, and More and dice progress hide.
     */
    fun updateSeatActions() {
        val index = getCurrentIndex()
        if (index > -1) {
            when (index) {
                0 -> {
                    showOnMicView()
                }

                1 -> {
                    if (guestSeatInfo != null && guestSeatInfo!!.userId == currentUser!!.id.toLong() && guestSeatInfo!!.has) {
                        showOnMicView()
                    } else {
                        bottomView!!.setQueuingVisible(false)
                        bottomView!!.setMutedVisible(false)
                        bottomView!!.setLeaveSeatVisible(false)
                        bottomView!!.setAuditionVisible(currentUser!!.isPlayer)
                        bottomView!!.setApplyOrderVisible(true)
                        bottomView!!.setBossPickVisible(false)

                        showMoreOptions(false)
                        hideDiceProgress()
                    }
                }

                else -> {
                    showOnMicView()
                }
            }
        } else {
            bottomView!!.setQueuingVisible(false)
            bottomView!!.setMutedVisible(false)
            bottomView!!.setLeaveSeatVisible(false)
            bottomView!!.setAuditionVisible(currentUser!!.isPlayer)
            bottomView!!.setApplyOrderVisible(true)
            bottomView!!.setBossPickVisible(false)
            showMoreOptions(false)
            hideDiceProgress()
            // Off the seats an open More dialog closes.
            moreDialog?.dismiss()
        }
    }



    /**
     * Shows mute and leave-seat and hides queue, audition and apply; More then follows the global
     * switch_voice_room_dice value, 1 showing it, any other value or no config hiding it.
     */
    fun showOnMicView() {
        bottomView!!.setQueuingVisible(false)
        bottomView!!.setAuditionVisible(false)
        bottomView!!.setApplyOrderVisible(false)
        bottomView!!.setMutedVisible(true)
        bottomView!!.setLeaveSeatVisible(true)

        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) { globalConfigs ->
            logger.d("showOnMicView  globalConfigs : $globalConfigs")
            if (globalConfigs != null) {
                // 檢查骰子配置
                if (globalConfigs.switch_voice_room_dice != null && globalConfigs.switch_voice_room_dice!!.toInt() == 1) {
                    showMoreOptions(true)
                } else {
                    showMoreOptions(false)
                }
            } else {
                showMoreOptions(false)
            }
            null
        }
    }


    /**
     * Sends the mic change for the user's seat: a selected mute button sends voice state 0, an
     * unselected one 1. The log is written even when a pending request keeps this one from being
     * sent.
     */
    override fun toggleVoiceState() {
        if (null == presenter) return
        val selected = (bottomView as VoiceRoomBottomView1).binding.tvMutedButton.isSelected
        val api = ApiClient.api
        if (selected) {
            val voicePresenter = presenter!!
            val room = roomId!!
            val index = getCurrentIndex()
            // micQueuePending keeps a second voiceState request from being sent while one is
            // still in flight; the flag is set before sending and the callback takes the
            // presenter so it can be released there.
            if (!voicePresenter.micQueuePending) {
                voicePresenter.micQueuePending = true
                ApiRequestCompatHelper.instance.scope.sendHttpRequest(Dispatchers.Main,
                    VoiceStateRequest(room, index, 0), MicMuteCallback(voicePresenter, index, 0))
            }
            LoggerUtils.closeMicOrder(roomId!!.toString(), roomName, "0", "for_order")
        } else {
            val voicePresenter = presenter!!
            val room = roomId!!
            val index = getCurrentIndex()
            if (!voicePresenter.micQueuePending) {
                voicePresenter.micQueuePending = true
                ApiRequestCompatHelper.instance.scope.sendHttpRequest(Dispatchers.Main,
                    VoiceStateRequest(room, index, 1), MicMuteCallback(voicePresenter, index, 1))
            }
            LoggerUtils.closeMicOrder(roomId!!.toString(), roomName, "1", "for_order")
        }
    }

    fun showPaketSpesialDialog(source: String?) {
        // Nothing is shown until paketSpesialHelper holds data; the page is the pack's buy page.
        val data = paketSpesialHelper?.paketSpesialData ?: return
        showPaketSpesialWeb(null, data.buyUrl, source)
    }

    /**
     * Opens a pack page with the room id appended only for a non-empty page while the helper
     * exists, then records the popup with its source.
     */
    fun showPaketSpesialWeb(packId: String?, targetPage: String?, source: String?) {
        if (!TextUtils.isEmpty(targetPage) && paketSpesialHelper != null) {
            WebBottomSheetDialog.show(
                supportFragmentManager,
                UrlUtils.getAppendUriWidthParams(
                    targetPage,
                    "roomId=$roomId"
                ),
                null,
                true
            )
            PaketSpesialHelper.paketSpesialPoped(source)
        }
    }


    /**
     * Prompts the user to follow the host at most once per session and once per host per user:
     * skipped while paused, for an empty host seat, the user's own seat, a host already recorded
     * or already followed, or an open drawer.
     */
    override fun checkFollowDialog() {
        if (paused) {
            return
        }
        // The first call of a session sets isFirstPull; every later call returns here, even when
        // the first showed nothing.
        if (!RoomSessionManager.getInstance().isFirstPull) {
            RoomSessionManager.getInstance().isFirstPull = true
        } else {
            return
        }


        val hostSeatInfo = hostSeatInfo ?: return
        val playerId = hostSeatInfo.userId
        if (playerId != null && playerId > 0 && playerId != CurrentUserHelper.getCurrentUserId()) {
            // Player ids that were already prompted are kept under one key per current user as a
            // comma-separated string, for example "12,345,". Each stored id is compared whole,
            // so a stored "123," does not hide the prompt for player 12.
            val idStr = SharedPrefUtils.getInstance()
                .getString("SHOW_FOLLOW_DIALOG" + CurrentUserHelper.getCurrentUserId())
            if (!TextUtils.isEmpty(idStr) && idStr.split(",").contains(playerId.toString())) {
                return
            }

            lifecycleScope.launch {
                    // Any failure of the request turns into null and ends the check.
                    val response = runCatching { ApiClient.apiService.fetchPlayerDetailInfoJava(playerId, true).await() }.getOrNull()
                    // paused is checked again after the request, since a dialog may have opened
                    // meanwhile.
                    if (paused) {
                        return@launch
                    }

                    if (response == null) {
                        return@launch
                    }

                    val detail = response.data ?: return@launch

                    // A player that is already followed gets no prompt.
                    if (detail.followed) {
                        return@launch
                    }

                    // The prompt waits out an open drawer by not showing at all this session.
                    if (binding!!.drawerLayout.isDrawerOpen(binding!!.flDrawerContentRoot)) {
                        return@launch
                    }

                    val followDialog = NewVoiceRoomFollowDialog()
                    followDialog.roomInfo = hostSeatInfo
                    supportFragmentManager.beginTransaction().add(followDialog, "VoiceRoomActivity").commitAllowingStateLoss()
                    // FollowDialogListener2 gets the player id for the follow action.
                    followDialog.listener = FollowDialogListener2(this@VoiceRoomActivity, playerId)
                    run {
                        // The id is recorded once the dialog is shown, so this player is not prompted again.
                        if (!TextUtils.isEmpty(idStr)) {
                            SharedPrefUtils.getInstance()
                                .putString("SHOW_FOLLOW_DIALOG" + CurrentUserHelper.getCurrentUserId(),
                                    "$idStr$playerId,")
                        } else {
                            SharedPrefUtils.getInstance()
                                .putString("SHOW_FOLLOW_DIALOG" + CurrentUserHelper.getCurrentUserId(),
                                    "$playerId,")
                        }
                    }
            }
        }
    }


    /**
     * Fetches the player's card data, then replaces any open card with a new one holding the room
     * role, gifts, player detail and the user's seat index, and reports the click. player must not
     * be null; exceptions during setup are swallowed.
     */
    fun showPlayerInfo(player: VoiceRoomInfo?, actFrom: String?) {
        getCurrentIndex()
        PlayerInfoDialog.openPlayerInfoDialog(
            player,
            this
        ) { roomRole, receivedGifts, playerDetail ->
            if (isFinishing) {
                return@openPlayerInfoDialog
            }
            try {
                // The player takes the room role from the room data, or "user" without it.
                player!!.roomRole = if (this.loginData != null) {
                    this.loginData!!.roomRole
                } else {
                    "user"
                }
                player.setFunRoom(false)
                val ft = supportFragmentManager.beginTransaction()
                // The old card is removed in the same transaction that adds the new one.
                val prev = playerInfoDialog
                if (null != prev && null != ft) {
                    ft.remove(prev)
                }
                playerInfoDialog = PlayerInfoDialog()
                playerInfoDialog!!.roomRole = roomRole
                playerInfoDialog!!.gifts = receivedGifts
                playerInfoDialog!!.playerDetail = playerDetail
                playerInfoDialog!!.micIndex = getCurrentIndex()
                playerInfoDialog!!.voiceRoomInfo = player
                // The card offers leave-seat, and isNewUser carries whether the user is a room
                // manager.
                playerInfoDialog!!.showLeaveSeat = true
                playerInfoDialog!!.listener = this
                playerInfoDialog!!.isNewUser = isRoomManager
                ft.add(playerInfoDialog!!, "PlayerInfoDialog")
                ft.commitAllowingStateLoss()
                LoggerUtils.reportPlayerClick(
                    VoiceRoomStateHolder.getInstance().rtmChannel,
                    RoomSessionManager.getInstance().connectId,
                    roomId!!,
                    actFrom,
                    player.userId!!
                )
                playerInfoDialog!!.setOnDismissListener(object : BaseBottomSheetDialogFragment.DismissListener {
                    override fun onResumed() {}

                    override fun onDismiss() { playerInfoDialog = null }
                })
            } catch (exception: Exception) {
            }
        }
    }


    /**
     * Bottom bar while queueing: only the queue entry shows.
     */
    fun showQueuingState() {
        bottomView!!.setQueuingVisible(true)
        bottomView!!.setAuditionVisible(false)
        bottomView!!.setApplyOrderVisible(false)
        bottomView!!.setMutedVisible(false)
        bottomView!!.setLeaveSeatVisible(false)

        showMoreOptions(false)
        hideDiceProgress()
    }

    /** The room's gift panel with gift preselected, or none (the chat, web pages and gift-shelf actions open it). */
    fun showGiftDialog(gift: DefaultSelectedGiftInfo?) {
        GiftDialogLauncher(this, gift, null, null).invoke()
    }

    /**
     * Logs the order-gift tap and runs the action through clickThrottle; a null gift does nothing.
     */
    fun sendGiftOrder(defaultSelectedGiftInfo: DefaultSelectedGiftInfo?) {
        LoggerUtils.sendGiftOrder("room", roomId!!.toString(), roomName, "for_order")
        clickThrottle.throttle((
            object : AnimationThrottler.ThrottledAction {
                override fun onAction() {
                    if (defaultSelectedGiftInfo == null) {
                        return
                    }
                    // the gift count check stands nowhere: DefaultSelectedGiftInfo holds no number
                    try {
                        // the gift order send stands nowhere: VoiceRoomPresenter has no sendGift (nor DefaultSelectedGiftInfo a count, CurrentUser an OSS bucket)
                    } catch (exception: Exception) {
                    }
                }

                fun onThrottled() {
                }
            }
        )::onAction)
    }


    /**
     * 显示充值弹窗
     */
    fun showTopUpDialog() {
        if (topUpDialog == null) {
            topUpDialog = VoiceRoomTopUpDialog()
        }
        // The dialog shows moneyLimit, the guest seat's limit.
        topUpDialog!!.coinAmount = moneyLimit
        topUpDialog!!.tryShow(supportFragmentManager)

        // MicSeatMinimumPopupListener handles the dialog's actions; onDestroy clears it.
        topUpDialog!!.listener = MicSeatMinimumPopupListener(this)
    }

    /**
     * Plays an emoji on a seat's views: memeType "-1" plays a Lottie file named after memeName
     * once and hides it at the end; other types hide the Lottie view and play memePic once in the
     * avatar frame. Errors are swallowed.
     */
    fun showLitaEmoji(litaEmoji: LitaEmoji?, lottieView: LottieAnimationView?, imageView: AvatarBorderView?) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (litaEmoji == null) {
            return
        }
        try {
            if (lottieView == null) return
            val resName: String = litaEmoji.memeName.orEmpty()
            if (TextUtils.equals(litaEmoji.memeType, "-1")) {
                // Five emojis keep their images in a folder named after them, e.g. emoji_bomb uses
                // emoji_bomb/ and emoji_bomb.json; the others use images/.
                if (TextUtils.equals(resName, "emoji_burst_lamp") ||
                    TextUtils.equals(resName, "emoji_bomb") ||
                    TextUtils.equals(resName, "emoji_cloth") ||
                    TextUtils.equals(resName, "emoji_stone") ||
                    TextUtils.equals(resName, "emoji_scissors")
                ) {
                    lottieView.setImageAssetsFolder("$resName/")
                } else {
                    lottieView.setImageAssetsFolder("images/")
                }
                lottieView.setAnimation("$resName.json")
                lottieView.repeatCount = 0
                // Old listeners are removed so an earlier emoji's end does not hide this one.
                lottieView.removeAllAnimatorListeners()
                lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (isFinishing || isDestroyed) {
                            return
                        }
                        lottieView?.visibility = View.GONE
                    }
                })

                imageView!!.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                lottieView.playAnimation()
            } else {
                lottieView.visibility = View.GONE
                imageView!!.visibility = View.VISIBLE
                imageView.setPlayOnceAvatarFrameUrl(litaEmoji.memePic)
            }
        } catch (exception: Exception) {
        }
    }


    /**
     * Plays the dice roll for a result of 1 to 6 once, hides it at the end and logs the user's
     * seat as on the mic.
     */
    fun showDiceAnimation(result: Int, lottieView:  LottieAnimationView?) {
        if (isFinishing || isDestroyed || lottieView == null) {
            return
        }

        try {
            lottieView.setImageAssetsFolder("images/")
            when (result) {
                1 -> lottieView.setAnimation("dice_anim_1.json")
                2 -> lottieView.setAnimation("dice_anim_2.json")
                3 -> lottieView.setAnimation("dice_anim_3.json")
                4 -> lottieView.setAnimation("dice_anim_4.json")
                5 -> lottieView.setAnimation("dice_anim_5.json")
                6 -> lottieView.setAnimation("dice_anim_6.json")
            }
            lottieView.visibility = View.VISIBLE
            lottieView.repeatCount = 0
            lottieView.playAnimation()

            // Earlier listeners are removed so only this roll's end runs.
            lottieView.removeAllAnimatorListeners()
            lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (isFinishing || isDestroyed)
                        return
                    lottieView.visibility = View.GONE

                    logUserSeat(true)
                }
            })

        } catch (exception: Exception) {
        }
    }

    override fun onRoomEvent() {
    }

    /**
     * Logs the user's place in roomInfoList counted from 1, e.g. index 2 logs "3", as on or off
     * the mic seat; a user not in the list logs nothing.
     */
    fun logUserSeat(isOnMicSeat: Boolean) {
        if (roomInfoList == null || roomInfoList!!.size <= 0) {
            return
        }
        for (index in roomInfoList!!.indices) {
            val roomInfo = roomInfoList!![index]
            if (roomInfo != null && roomInfo.userId == currentUser!!.id.toLong()) {
                if (isOnMicSeat) {
                    LoggerUtils.logOnMicSeat(
                        roomId.toString(),
                        roomName,
                        (index + 1).toString(),
                        "for_order"
                    )
                } else {
                    LoggerUtils.logOffMicSeat(
                        roomId.toString(),
                        roomName,
                        (index + 1).toString(),
                        "for_order"
                    )
                }
                return
            }
        }
    }

    /**
     * Result 18 with the overlay permission granted saves the room state for the floating window
     * and closes the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 18 && Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(this)) {
            reportRoomInfo()
            finish()
        }
    }

    /**
     * Back first closes the guide bubble and keyboard; otherwise it opens the side drawer. super
     * is never called, so back does not leave the room here.
     */
    override fun onBackPressed() {
        if (binding!!.layoutGuide.visibility == View.VISIBLE) {
            hideGuideBubble()
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding!!.btnGift)
            return
        }
        binding!!.drawerLayout.openDrawer(binding!!.flDrawerContentRoot)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeChatWelcomeEvent(event: ChangeRoomChatWelcomeEvent?) {
        if (event == null) {
            return
        }
        // Stores a new chat welcome text; event.welcomeText must not be null.
        loginData!!.setWelcomeTextChat(event.welcomeText!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeRoomWelcomeEvent(event: ChangeRoomWelcomeEvent?) {
        if (event != null) {
            val data = loginData
            if (data != null) {
                // Stores a new room welcome text when room data exists; event.welcomeText must not
                // be null.
                data.setWelcomeText(event.welcomeText!!)
            }
        }
    }

    // val roomListener = RoomListener(): RoomListener stands nowhere and nothing reads the field

    override fun onDestroy() {
        // Cleans up tasks, the layout listener, effect views and dialog listeners, then
        // unregisters from EventBus after super and detaches the presenter's holder listener.
        hideDiceProgress()
        currentRoomId = null
        currentOwnerId = null
        binding.rootContainer.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.effectView.freeCache()
        binding.secondEffectView.release()
        // Pending guide and popup tasks are removed so they cannot run after the screen is gone.
        ThreadExecutor.removeTask(guideTask)
        ThreadExecutor.removeTask(refreshTask)
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
        // Listeners pointing back to this screen are cleared on the dialogs.
        topUpDialog?.listener = null
        rowWheatDialog?.seatSelectListener = null
        myRowWheatDialog?.listener = null
        sidebarFragment = null
        keyboardDetectHelper?.apply {
            setListener(null)
            keyboardDetectHelper = null
        }
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter?.let {
            val context = AppContextHolder.getInstance()
            // The holder's listener is cleared and the presenter dropped, which ends the
            // heartbeat's reports.
            context.listener = null
            presenter = null
        }
    }

    /**
     * The order has ended: logs the stay when under 3600 × 24 = 86400 s, reports the leave with
     * type 2, notifies the presenter and finishes; this path does not call leaveChannel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishOrderVoiceRoomEvent(orderEvent: FinishOrderVoiceRoomEvent?) {
        if (orderEvent == null || isDestroyed || isFinishing) return
        val room = roomId
        if (room != null && room > 0) {
            val orderRoomDuration = ((ServerClock.getInstance().getServerTime() - VoiceRoomStateHolder.getInstance().joinTime) * 1.0f / 1000).toLong()
            if (orderRoomDuration < 3600 * 24) {
                LoggerUtils.logLeaveRoom(roomId.toString(), roomName, "for_order", orderRoomDuration.toString())
            }
            presenter?.let {
                it.submitRoomJoin(room, getCurrentIndex(), enterSource.orEmpty(), 2)
                VoiceRoomPresenter.notifyLeaveRoom(room)
            }
        }
        finish()
    }

    /**
     * When the followed user is the host, a follow-host request goes out with the user's nick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(followEvent: FollowEvent?) {
        if (followEvent == null || presenter == null || currentUser == null || hostSeatInfo == null) return
        val followedUserId = followEvent.userId
        val hostUserId = hostSeatInfo?.userId
        if (followedUserId != null && hostUserId != null && followedUserId == hostUserId) {
            ApiRequestCompatHelper.instance.scope.sendHttpRequest(Dispatchers.Main,
                FollowHostRequest(this, currentUser?.nick.orEmpty(), hostUserId), FollowHostCallback(this))
        }
    }

    /**
     * FROM_NOTIFICATION 9 is ignored; any other intent sets the room up again through initData4.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val from = intent.getIntExtra("FROM_NOTIFICATION", 0)
        logger.d("onNewIntent()  from : $from")
        if (9 == from) return
        initData4(intent, true)
    }

    /**
     * Shows a noble popup for 5 s, or queues it while another shows. The click listener is set
     * again on each event; a click cancels the timer and moves to the next popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoblePopupMsgEvent(popupMsg: NoblePopupMsg?) {
        if (popupMsg == null || presenter == null || roomId == null) return
        if (!::binding.isInitialized) return
        if (binding.noblePopupView.visibility == View.VISIBLE) {
            noblePopupQueue.add(popupMsg)
        } else {
            binding.noblePopupView.visibility = View.VISIBLE
            binding.noblePopupView.setNoblePopupMsg(popupMsg)
            ThreadExecutor.runOnUIDelay(refreshTask, 5000)
        }
        binding.noblePopupView.setClickListener(object : RoomNoblePopupView.OnPopupClickListener {
            override fun onPopupClick() {
                ThreadExecutor.removeTask(refreshTask)
                showNextNoblePopup()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        logger.d("onPause()")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCancelBossUpMicEvent(cancelEvent: CancelBossUpMicEvent?) {
        refreshMicQueue(false)
    }

    /**
     * Appends a message of this room and either scrolls to it or shows the new-message tip.
     * Example: itemCount 50 before the append gives a threshold of 48; a last visible position of
     * 40 shows the tip, 48 scrolls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChannelMessage(message: ChannelMessage?) {
        // Messages of another room, or before the chat list is set up, are dropped.
        if (!::layoutManager.isInitialized || handler == null || message == null || message.roomId != roomId) return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val lastItem = layoutManager.itemCount - 2
        val messages = chatMessages.apply { add(message) }
        // Only auto-scroll when the list is already showing the latest messages
        if (lastVisible < lastItem && !isFirstLoad) {
            if (::chatAdapter.isInitialized) chatAdapter.setData(messages)
            binding.newMessageTip.visibility = View.VISIBLE
        } else {
            if (::chatAdapter.isInitialized) chatAdapter.setData(messages)
            // The scroll is posted so it runs after the adapter has the new item.
            handler?.post(object : Runnable {
                override fun run() {
                    if (::binding.isInitialized && binding.chatRecyclerView != null) {
                        binding.chatRecyclerView.smoothScrollToPosition(chatAdapter.itemCount - 1)
                    }
                }
            })
            binding.newMessageTip.visibility = View.GONE
        }
    }

    /**
     * A gift the user sent cancels the gift guide timer and records the send time; every gift is
     * played.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftMessage(gift: Gift?) {
        if (gift == null) return
        val senderUid = gift.senderGiftUid
        if (senderUid == CurrentUserHelper.currentUserId) {
            ThreadExecutor.removeTask(guideTask)
            SharedPrefUtils.getInstance().putLong("LAST_ROOM_SEND_GIFT_TIME" + CurrentUserHelper.currentUserId, ServerClock.getInstance().getServerTime())
        }
        playGift(gift)
    }

    /**
     * Plays a lucky gift from the first notify entry only. The main gift plays to all valid
     * receivers; gifts inside it are queued in giftQueue2 to play after it and become one type 10
     * chat entry per receiver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftMessageV2(giftMessage: GiftMessageV2?) {
        if (giftMessage == null || giftMessage.isVoiceRoom != true || handler == null) return
        val infos = giftMessage.giftInfos
        if (infos == null || infos.isEmpty()) return
        val notifyList = giftMessage.giftNotifyList
        if (notifyList == null || notifyList.isEmpty()) return
        val notify = notifyList[0] ?: return
        val receivers = notify.receivers
        if (receivers == null || receivers.isEmpty()) return
        val gift = infos[notify.giftId] ?: return
        val users = giftMessage.userInfos
        if (users == null || users.isEmpty()) return
        val sender = users[giftMessage.senderId] ?: return
        val senderId = sender.userId
        if (senderId == CurrentUserHelper.currentUserId) {
            ThreadExecutor.removeTask(guideTask)
            SharedPrefUtils.getInstance().putLong("LAST_ROOM_SEND_GIFT_TIME" + CurrentUserHelper.currentUserId, ServerClock.getInstance().getServerTime())
        }
        val receiverIds = ArrayList<Long>()
        // giftNum ends as the count of the last valid receiver, e.g. counts 3 then 5 give 5; it
        // stays 1 when none is valid.
        var giftNum = 1
        for (receiver in receivers) {
            val receiverId = receiver.receiverId
            // Null or non-positive receiver ids are skipped.
            if (receiverId == null || receiverId <= 0) continue
            giftNum = receiver.count
            receiverIds.add(receiverId)
        }
        // The main gift is played as a GOODLUCK gift with the count and receivers found above.
        gift.giftType = Gift.GiftType.GOODLUCK.type
        gift.sendGiftCount = giftNum
        gift.receiverIds = receiverIds
        playGift(gift)
        val insideGifts = notify.insideGifts
        if (insideGifts == null || insideGifts.isEmpty()) return
        val insideMaps = LongSparseArray<MutableList<Awards>>()
        for (insideGift in insideGifts) {
            if (insideGift == null) continue
            val userId = insideGift.receiverId ?: continue
            val receiveGift = infos[insideGift.giftId] ?: continue

            // Each inside gift comes from copyGift and gets its count and receiver; a null copy is
            // skipped.
            val copiedGift = receiveGift.copyGift() ?: continue
            copiedGift.sendGiftCount = insideGift.count
            copiedGift.receiverId = userId
            val awards = Awards()
            awards.giftIco = copiedGift.giftIco
            awards.giftImg = copiedGift.giftImg
            awards.giftId = copiedGift.giftId
            awards.giftName = copiedGift.giftName
            val mapUser = users[userId]
            mapUser?.apply {
                awards.receiverId = this.userId
                awards.receiverNickname = nick
                awards.giftCount = insideGift.count
            }
            // Awards are grouped per receiver, e.g. two inside gifts to user 7 and one to user 9
            // give two chat entries.
            val existingAwards = insideMaps[userId]
            existingAwards?.let {
                existingAwards.add(awards)
            } ?: run {
                val newList = mutableListOf<Awards>()
                newList.add(awards)
                insideMaps.append(userId, newList)
            }
            // Inside gifts are queued directly, so they play after the main gift, one by one.
            giftQueue2.add(copiedGift)
        }
        val messages = chatMessages
        for (index in 0 until insideMaps.size()) {
            val awardList = insideMaps.valueAt(index)
            val msg = ChannelMessage()
            msg.type = 10
            msg.awardsList = awardList
            msg.boxGift = gift
            msg.senderId = sender.userId
            msg.senderUserName = sender.nick
            msg.senderUserAvatar = sender.avatar
            msg.senderVipLevel = sender.vipLevel
            msg.senderBoxId = sender.boxId
            msg.nobleInfo = sender.getNobleInfoJson()
            messages.add(msg)
        }
        // The same scroll rule as onReceiveChannelMessage.
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val lastItem = layoutManager.itemCount - 2
        if (lastVisible < lastItem && !isFirstLoad) {
            if (::chatAdapter.isInitialized) chatAdapter.setData(messages)
            binding.newMessageTip.visibility = View.VISIBLE
        } else {
            if (::chatAdapter.isInitialized) chatAdapter.setData(messages)
            handler?.post(object : Runnable {
                override fun run() {
                    if (::binding.isInitialized && binding.chatRecyclerView != null) {
                        binding.chatRecyclerView.smoothScrollToPosition(chatAdapter.itemCount - 1)
                    }
                }
            })
            binding.newMessageTip.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGlobalGiftMessage(message: VoiceRoomGlobalGiftMessage) {
        binding.globalNotificationView.postGiftBroadcast(message)
    }

    /**
     * Shows the room's hot rank capped at the award's max, 99 by default: rank 120 with max 99
     * shows 99+. Without award data or rank it shows 99+. The rank is stored on the award data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHotDegreeRankChangedMessage(message: HotDegreeRankChangedMessage?) {
        if (message == null) return
        val currentPresenter = presenter ?: return
        val rankText = binding.hotRankText
        val rank = message.rank
        val hotAwardData = currentPresenter.roomHotAward
        val rankLabel = if (hotAwardData != null && rank != null) {
            hotAwardData.presentRank = rank
            val max = hotAwardData.max ?: 99
            if (rank > max) "$max+" else rank.toString()
        } else {
            "99+"
        }
        rankText.text = ResourceUtil.getString(R.string.room_rank_label, rankLabel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHotDegreeRankFirstMessage(message: HotDegreeRankFirstMessage?) {
        if (message == null || presenter == null) return
        // Shows the first-place notice, sets its click handler and reloads the hot award.
        binding.globalNotificationView.showMessage(VoiceRoomGlobalMessage("HOT_RANK_NOTIFICATION_MSG", message))
        binding.globalNotificationView.setOnClickHotRankListener(VoiceRoomHotDegreeHandler(this))
        presenter?.loadRoomHotAward(roomId)
    }

    /**
     * Fills the rich-message banner and slides it down from 79 dp above over 500 ms unless a slide
     * is running; the text changes even then. A tap opens chat with that user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRichMessage(richEvent: RichMessageEvent?) {
        if (richEvent == null) return
        val user = richEvent.user ?: return
        ImageBindingAdapter.loadImage(binding.richAvatarImage, user.avatarUrl, R.drawable.placeholder_voice_room_activity_image_binding_adapter_2, true)
        binding.richNickText.text = user.nick
        binding.richContentText.text = richEvent.text
        val slideInBusy = slideInAnimator?.isRunning == true || slideInAnimator?.isStarted == true
        val slideOutBusy = slideOutAnimator?.isRunning == true || slideOutAnimator?.isStarted == true
        if (!slideInBusy && !slideOutBusy) {
            binding.richMessageBanner.visibility = View.VISIBLE
            slideInAnimator = ObjectAnimator.ofFloat(
                binding.richMessageBanner, "translationY", -DimenUtils.dip2px(79.0f).toFloat(), 0.0f
            )
            slideInAnimator?.apply {
                duration = 500
                addListener(BannerSlideAnimationListener(this@VoiceRoomActivity))
                start()
            }
        }
        binding.richMessageBanner.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ClickTracker.onViewClick(v)
                ChatActivity.start(this@VoiceRoomActivity, user, "voice_room")
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomAwardMessage(message: VoiceRoomAwardMessage) {
        binding.globalNotificationView.postAwardBroadcast(message)
    }

    /**
     * Shows the close text and after 300 ms leaves the channel and finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomCloseEvent(closeEvent: VoiceRoomCloseEvent?) {
        if (closeEvent == null) return
        val closeMessage = closeEvent.message
        if (!TextUtils.isEmpty(closeMessage)) {
            ToastUtil.show(closeMessage)
        }
        ThreadExecutor.runOnUIDelay(object : Runnable {
            override fun run() {
                leaveChannel(6)
                finish()
            }
        }, 300)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomDiamondLuckGift(gift: VoiceRoomDiamondLuckGift?) {
        if (gift == null || presenter == null) return
        // Shows the award notice, sets its click handler and reloads the hot award.
        binding.globalNotificationView.showMessage(VoiceRoomGlobalMessage("AWARD_BROADCAST", gift))
        binding.globalNotificationView.setOnClickDiamondLuckGiftListener(LuckGiftHandler(this))
        presenter?.loadRoomHotAward(roomId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomDownMicMessage(message: VoiceRoomDownMicMessage) {
        // A socket down-mic counts as forced and not as a seat change.
        message.message?.let { onDownMicSuccess(it.userId!!, true, -1, it.index!!) }
    }

    /**
     * Someone left the room: for the user the screen closes after 300 ms; otherwise that user's
     * host, guest or adapter seat is cleared on screen, and the queue reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomGoOutEvent(goOutEvent: VoiceRoomGoOutEvent?) {
        if (goOutEvent == null) return
        val currentUserId = CurrentUserHelper.currentUserId
        val outUserId = goOutEvent.userId
        if (currentUserId == outUserId) {
            val closeMsg = goOutEvent.message
            if (!TextUtils.isEmpty(closeMsg)) ToastUtil.show(closeMsg)
            ThreadExecutor.runOnUIDelay(object : Runnable {
                override fun run() {
                    leaveChannel(5)
                    finish()
                }
            }, 300)
            return
        }

        val host = hostSeatInfo
        if (host != null && host.has && host.userId == outUserId) {
            binding.hostNickText.text = ""
            binding.hostSpeakingView.visibility = View.GONE
            binding.hostSeatImage.setImageDrawable(ResourceUtil.getDrawable(R.drawable.placeholder_voice_room_activity_image_binding_adapter))
            binding.hostAvatarBorder.setMicBox(binding.hostFrameImage, "")
            binding.hostBadgeView.visibility = View.GONE
            binding.hostTagView.visibility = View.GONE
            hostSeatInfo = null
            VoiceRoomStateHolder.getInstance().lastOpenTime = 0L
        } else {
            val guest = guestSeatInfo
            if (guest == null || !guest.has || guest.userId != outUserId) {
                userAdapter.data.filterIsInstance<VoiceRoomInfo>().firstOrNull { it.userId == outUserId }?.let { user ->
                    user.apply {
                        setHas(false)
                        setVoice(false)
                        setNickname("")
                        setSpeaking(false)
                    }
                    // The adapter position is the seat index minus 2.
                    userAdapter.notifyItemChanged(user.index!! - 2)
                }
            } else {
                binding.guestNickText.text = ""
                binding.guestSpeakingView.visibility = View.GONE
                binding.guestSeatImage.setImageDrawable(null)
                binding.guestAvatarBorder.setMicBox(binding.guestFrameImage, "")
                binding.guestBadgeView.visibility = View.GONE
                binding.guestTagView.visibility = View.GONE
                guestSeatInfo = null
            }
        }
        refreshMicQueue(false)
    }

    /**
     * Handles dice and emoji room messages: START_DICE shows the roll on the sender's seat,
     * DICE_RESULT_MESSAGE adds a type 9 chat entry, DICE_MESSAGE_V2 adds a type 18 entry and shows
     * the roll, and ROOM_EMOJI_MESSAGE adds a type 19 entry and shows the emoji. Other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomMessage(voiceRoomMessage: VoiceRoomMessage<*>?) {
        if (voiceRoomMessage == null) {
            return
        }
        val functionType = voiceRoomMessage.functionType
        if (TextUtils.isEmpty(functionType)) {
            return
        }
        // Seat 0 is the host, seat 1 the guest; seats from 2 on are the adapter's items.
        if ("START_DICE" == functionType) {
            val diceResult = voiceRoomMessage.diceResult
            val seatIndex = voiceRoomMessage.index
            val sendUserId = voiceRoomMessage.senderId
            logger.d("onReceiveVoiceRoomMessage  diceResult : $diceResult seatIndex : $seatIndex  sendUserId : $sendUserId")
            when (seatIndex) {
                0 -> {
                    // Host and guest rolls show only while the sender still holds that seat.
                    hostSeatInfo?.let { hostInfo ->
                        if (hostInfo.has && hostSeatInfo?.userId == sendUserId) {
                            showDiceAnimation(diceResult, binding.hostDiceView)
                        }
                    }
                }
                1 -> {
                    guestSeatInfo?.let { guestInfo ->
                        if (guestInfo.has && guestSeatInfo?.userId == sendUserId) {
                            showDiceAnimation(diceResult, binding.guestDiceView)
                        }
                    }
                }
                else -> {
                    // Adapter seats store the result for the adapter to draw, e.g. seat 4 is
                    // position 2.
                    val position = seatIndex - 2
                    if (position in 0..<8) {
                        val item = userAdapter.getItem(position) as VoiceRoomInfo?
                        if (item != null) {
                            item.diceResult = diceResult
                            userAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        } else if ("DICE_RESULT_MESSAGE" == functionType) {
            val message = ChannelMessage().apply {
                type = 9
                senderUserName = voiceRoomMessage.senderNickName
                content = voiceRoomMessage.messageValue
                senderUserAvatar = voiceRoomMessage.senderAvatar
                senderId = voiceRoomMessage.senderId
                senderVipLevel = voiceRoomMessage.vipLevel
                senderBoxId = voiceRoomMessage.boxId
                diceResult = voiceRoomMessage.diceResult
                this.roomId = this@VoiceRoomActivity.roomId!!
            }
            onReceiveChannelMessage(message)
        } else if ("DICE_MESSAGE_V2" == functionType) {
            val message = ChannelMessage().apply {
                type = 18
                senderUserName = voiceRoomMessage.senderNickName
                content = voiceRoomMessage.messageValue
                senderUserAvatar = voiceRoomMessage.senderAvatar
                senderId = voiceRoomMessage.senderId
                senderVipLevel = voiceRoomMessage.vipLevel
                senderBoxId = voiceRoomMessage.boxId
                diceResult = voiceRoomMessage.diceResult
                this.roomId = this@VoiceRoomActivity.roomId!!
            }
            onReceiveChannelMessage(message)

            val diceResult = voiceRoomMessage.diceResult
            val seatIndex = voiceRoomMessage.index
            val sendUserId = voiceRoomMessage.senderId
            
            when (seatIndex) {
                0 -> {
                    hostSeatInfo?.let { hostInfo ->
                        if (hostInfo.has && hostSeatInfo?.userId == sendUserId) {
                            showDiceAnimation(diceResult, binding.hostDiceView)
                        }
                    }
                }
                1 -> {
                    guestSeatInfo?.let { guestInfo ->
                        if (guestInfo.has && guestSeatInfo?.userId == sendUserId) {
                            showDiceAnimation(diceResult, binding.guestDiceView)
                        }
                    }
                }
                else -> {
                    val position = seatIndex - 2
                    if (position in 0..<8) {
                        val item = userAdapter.getItem(position) as VoiceRoomInfo?
                        if (item != null) {
                            item.diceResult = diceResult
                            userAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        } else if ("ROOM_EMOJI_MESSAGE" == functionType) {
            val message = ChannelMessage().apply {
                type = 19
                senderUserName = voiceRoomMessage.senderNickName
                content = voiceRoomMessage.messageValue
                senderUserAvatar = voiceRoomMessage.senderAvatar
                senderId = voiceRoomMessage.senderId
                senderVipLevel = voiceRoomMessage.vipLevel
                senderBoxId = voiceRoomMessage.boxId
                nobleInfo = voiceRoomMessage.nobleInfo
                ext = voiceRoomMessage.ext
                this.roomId = this@VoiceRoomActivity.roomId!!
                userType = if (voiceRoomMessage.isNewToGiftPack) 
                    "voice_room_new_user" else null
            }
            onReceiveChannelMessage(message)
            
            // An ext that does not parse leaves only the chat entry.
            val emoji = GsonConverter.fromJson(voiceRoomMessage.ext, LitaEmoji::class.java) ?: return
            showEmoji(emoji, voiceRoomMessage.index, voiceRoomMessage.senderId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomNobleMessage(broadcastEvent: NobleBroadcastEvent?) {
        broadcastEvent?.let {
            it.chatMsg?.let { nobleMsg ->
                binding.globalNotificationView.showMessage(
                    VoiceRoomGlobalMessage(
                        "NOBLE_BROADCAST",
                        nobleMsg
                    )
                )
            }
        }
    }

    /**
     * A pushed order replaces the room's order and redraws the panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomPushOrder(voiceRoomPushOrder: VoiceRoomPushOrder?) {
        logger.d("onReceiveVoiceRoomPushOrder  voiceRoomPushOrder : $voiceRoomPushOrder")
        voiceRoomPushOrder?.let { order ->
            loginData?.let {
                it.voiceRoomOrder = order.message
                updateOrderView()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomShutUpMessage(voiceRoomShutUpMessage: VoiceRoomShutUpMessage) {
        // When the room mutes the user, shutup and its start and end times go into the room data,
        // which onMicUnmute checks.
        if (loginData != null && voiceRoomShutUpMessage.message.userId.toLong() == CurrentUserHelper.currentUserId) {
            loginData?.let {
                it.shutup = true
                it.shutupEndTime = voiceRoomShutUpMessage.message.shutupEndTime
                it.shutupStartTime = voiceRoomShutUpMessage.message.shutupStartTime
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomUpMicData(voiceRoomUpMicData: VoiceRoomUpMicData) {
        onUpMicSuccess(voiceRoomUpMicData)
    }

    /**
     * Applies a voice change to the seat still held by that user; for the user's own seat the
     * local mic follows, a tip shows and the mute button's selection matches voice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomUpdateVoiceMessage(voiceRoomUpdateVoiceMessage: VoiceRoomUpdateVoiceMessage) {
        logger.d("onReceiveVoiceRoomUpdateVoiceMessage  voiceRoomUpdateVoiceMessage : $voiceRoomUpdateVoiceMessage")
        val message = voiceRoomUpdateVoiceMessage.message ?: return
        when (message.index) {
            0 -> {
                hostSeatInfo?.let { hostInfo ->
                    if (hostInfo.has && hostSeatInfo?.userId == message.userId) {
                        hostSeatInfo?.voice = message.voice!!
                        binding.hostMuteIcon.visibility = if (message.voice!!) View.GONE else View.VISIBLE
                        // Voice off also hides the speaking wave.
                        if (!message.voice!!) {
                            binding.hostSpeakingWave.visibility = View.GONE
                        }
                        
                        if (CurrentUserHelper.currentUserId == message.userId) {
                            AppContextHolder.getInstance().muteLocalAudio(!message.voice!!)
                            ToastUtil.show(ResourceUtil.getString(R.string.host_changed_your_mic))
                            bottomView!!.setMutedSelected(message.voice!!)
                        }
                    }
                }
            }
            1 -> {
                guestSeatInfo?.let { guestInfo ->
                    if (guestInfo.has && guestSeatInfo?.userId == message.userId) {
                        guestSeatInfo?.voice = message.voice!!
                        binding.guestMuteIcon.visibility = if (message.voice!!) View.GONE else View.VISIBLE
                        if (!message.voice!!) {
                            binding.guestSpeakingWave.visibility = View.GONE
                        }
                        
                        if (CurrentUserHelper.currentUserId == message.userId) {
                            AppContextHolder.getInstance().muteLocalAudio(!message.voice!!)
                            ToastUtil.show(ResourceUtil.getString(R.string.host_changed_your_mic))
                            bottomView!!.setMutedSelected(message.voice!!)
                        }
                    }
                }
            }
            else -> {
                val position = message.index!! - 2
                val item = userAdapter.getItem(position) as VoiceRoomInfo?
                if (item != null && item.userId == message.userId) {
                    item.voice = message.voice!!
                    userAdapter.notifyItemChanged(position)
                    if (CurrentUserHelper.currentUserId == message.userId) {
                        AppContextHolder.getInstance().muteLocalAudio(!message.voice!!)
                        ToastUtil.show(ResourceUtil.getString(R.string.host_changed_your_mic))
                        bottomView!!.setMutedSelected(message.voice!!)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomWarnMessage(message: VoiceRoomWarnMessage?) {
        // Only the user on the host seat sees the warning dialog.
        if (message == null || hostSeatInfo == null || CurrentUserHelper.currentUserId != hostSeatInfo?.userId) {
            return
        }

        val msg = message.message
        val roomWarmDialog = RoomWarmDialog()
        val fragmentManager = supportFragmentManager ?: return
        with(roomWarmDialog) {
            this.message = msg
            val ft = fragmentManager.beginTransaction()
            ft.add(this, "roomWarmDialog")
            ft.commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        logger.d("onResume()")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        logger.d("onStart()")
    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * Applies a new mic frame to an occupied seat: stored on the seat info, then drawn on the host
     * or guest border, or redrawn at adapter position index - 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomBoxMessage(boxMessage: VoiceRoomBoxMessage?) {
        if (boxMessage == null) {
            return
        }
        val userInfo = findUserInfo(boxMessage.userId)
        if (userInfo != null && userInfo.has) {
            val boxUrl = boxMessage.boxUrl
            val boxId = boxMessage.effectId
            userInfo.micBoxUrl = boxUrl
            userInfo.boxId = boxId
            
            when (userInfo.index) {
                0 -> {
                    AvatarUtil.applyMicBox(binding.hostAvatarBorder, boxUrl, micBoxWidth, micBoxHeight)
                    binding.hostAvatarBorder.showMicBox(binding.hostMicBoxImage, boxUrl)
                }
                1 -> {
                    AvatarUtil.applyMicBox(binding.guestAvatarBorder, boxUrl, micBoxWidth, micBoxHeight)
                    binding.guestAvatarBorder.showMicBox(binding.guestMicBoxImage, boxUrl)
                }
                else -> {
                    val position = userInfo.index!! - 2
                    if (position in 0..<8) {
                        userAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomCarMessage(carMessage: VoiceRoomCarMessage?) {
        if (carMessage == null) {
            return
        }
        playMountGift(carMessage)
    }


    /**
     * Applies room settings: a non-empty name updates the title and room data, the notice is
     * replaced as given, and a non-empty background is stored and loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomConfig(roomConfig: VoiceRoomConfig?) {
        if (roomConfig == null) {
            return
        }
        val roomName = roomConfig.roomName
        if (!TextUtils.isEmpty(roomName)) {
            binding.roomNameText.text = roomName
            loginData!!.roomName = roomName
            binding.roomNameText.isSelected = true
        }
        // The notice is kept in roomNotice; roomBk changes only when a non-empty background url
        // is sent.
        loginData!!.roomNotice = roomConfig.roomNotice
        val roomBk = roomConfig.roomBk
        if (!TextUtils.isEmpty(roomBk)) {
            loginData!!.roomBk = roomBk
            try {
                Glide.with(this)
                    .load(roomBk)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.placeholder_voice_room_activity)
                    )
                    .centerCrop()
                    .into(binding.roomBackground)
            } catch (e: Exception) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomGrantEvent(roomGrantEvent: RoomGrantEvent) {
        // Only a grant for the user, or one without a target, goes on.
        if (roomGrantEvent.grantInfo.targetId != null && roomGrantEvent.grantInfo.targetId != CurrentUserHelper.currentUserId) {
            return
        }

        // The room is joined again through joinVoiceRoomWithFollow with the same id and source.
        VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
            this@VoiceRoomActivity,
            this@VoiceRoomActivity,
            supportFragmentManager,
            roomId,
            enterSource,
            null,
            this@VoiceRoomActivity
        )
    }

    /**
     * Replaces all seats from a full mic list. It needs exactly ten entries (host, guest and eight
     * adapter seats); other sizes are ignored. Gift thumbnails from the old seats are carried
     * over, and an emptied guest seat that still names the user clears the user's seat state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomMicMessage(voiceRoomMicMessage: VoiceRoomMicMessage?) {
        if (voiceRoomMicMessage == null || !this::userAdapter.isInitialized) {
            return
        }
        val micInfoList = voiceRoomMicMessage.mics
        if (micInfoList == null || micInfoList.isEmpty()) {
            return
        }
        if (micInfoList.size != 10) {
            return
        }

        // Entries are marked not fun room and not speaking before use.
        micInfoList.forEach { info ->
            info?.let {
                it.funRoom = false
                it.speaking = false
            }
        }

        logger.d("onRefreshVoiceRoom  list : $micInfoList")

        if (loginData == null || micInfoList.isEmpty() || isFinishing || isDestroyed) {
            return
        }

        loginData?.mics = micInfoList
        val hostSeatInfo = micInfoList[0]
        val guestSeatInfo = micInfoList[1]
        // The guest seat's money limit is kept for the top-up dialog.
        moneyLimit = guestSeatInfo.moneyLimit

        if (hostSeatInfo != null && hostSeatInfo.has) {
            ImageBindingAdapter.loadAvatar(
                binding.hostAvatar,
                hostSeatInfo.avatarUrl,
                hostSeatInfo.thumbnailUrl,
                R.drawable.placeholder_voice_room_activity_image_binding_adapter,
                true
            )

            AvatarUtil.applyMicBox(binding.hostAvatarBorder,hostSeatInfo.micBoxUrl,
                micBoxWidth, micBoxHeight )
            binding.hostAvatarBorder.showMicBox(binding.hostMicBoxImage,  hostSeatInfo.micBoxUrl)

            binding.hostNickname.text = hostSeatInfo.nickname
            binding.hostMuteIcon.visibility = if (hostSeatInfo.voice!!) View.GONE else View.VISIBLE
            // The old host's gift thumbnail is kept, so the url set by updateGiftUrls survives the
            // refresh.
            if (this.hostSeatInfo != null) {
                hostSeatInfo.giftThumbnailUrl = this.hostSeatInfo!!.giftThumbnailUrl
            }
            this.hostSeatInfo = hostSeatInfo
            VoiceRoomStateHolder.getInstance().lastOpenTime = hostSeatInfo.userId
        } else {
            binding.hostNickname.text = ""
            binding.hostMuteIcon.visibility = View.GONE
            binding.hostAvatar.setImageDrawable(ResourceUtil.getDrawable(R.drawable.placeholder_voice_room_activity_image_binding_adapter))
            binding.hostAvatarBorder.showMicBox(binding.hostMicBoxImage,  "")
            binding.hostSpeakingWave.visibility = View.GONE
            binding.hostSeatBadge.visibility = View.GONE
            this.hostSeatInfo = null
            VoiceRoomStateHolder.getInstance().lastOpenTime = 0L
        }

        if (guestSeatInfo.has) {
            ImageBindingAdapter.loadAvatar(
                binding.guestAvatar,
                guestSeatInfo.avatarUrl,
                guestSeatInfo.thumbnailUrl,
                -1,
                true
            )
            AvatarUtil.applyMicBox(binding.guestAvatarBorder,guestSeatInfo.micBoxUrl,
                micBoxWidth, micBoxHeight )
            binding.guestAvatarBorder.showMicBox(binding.guestMicBoxImage, guestSeatInfo.micBoxUrl)

            binding.guestNickname.text = guestSeatInfo.nickname
            binding.guestMuteIcon.visibility = if (guestSeatInfo.voice!!) View.GONE else View.VISIBLE
            // The old guest's gift thumbnail is kept the same way.
            if (this.guestSeatInfo != null) {
                guestSeatInfo.giftThumbnailUrl = this.guestSeatInfo!!.giftThumbnailUrl
            }
            this.guestSeatInfo = guestSeatInfo
        } else {
            binding.guestNickname.text = ""
            binding.guestMuteIcon.visibility = View.GONE
            binding.guestAvatar.setImageDrawable(null)
            binding.guestAvatarBorder.showMicBox(binding.guestMicBoxImage, "")
            binding.guestSpeakingWave.visibility = View.GONE
            binding.guestSeatBadge.visibility = View.GONE
            this.guestSeatInfo = null
            // The guest seat is empty yet still names the user, so the user's seat state is
            // cleared and the queue reloaded.
            if (guestSeatInfo.userId == CurrentUserHelper.currentUserId) {
                resetMicState()
                refreshMicQueue(false)
            }
        }

        items.clear()
        for (i in micInfoList.indices) {
            if (i > 1) {
                val voiceRoomInfo = micInfoList[i]
                // Adapter position is the seat index minus the host and guest seats.
                if (voiceRoomInfo != null && this::userAdapter.isInitialized &&
                    userAdapter.itemCount > i - 2
                ) {
                    // The old adapter item at the same position gives its gift thumbnail to the
                    // new one.
                    val voiceRoomInfoOld = userAdapter.getItem(i - 2) as VoiceRoomInfo
                    voiceRoomInfo.giftThumbnailUrl = voiceRoomInfoOld.giftThumbnailUrl
                }
                items.add(voiceRoomInfo)
            }
        }
        userAdapter.setData(items)
        // With false the bottom bar changes only when the user is found on a seat.
        updateSelfSeat(micInfoList, false)
    }

    /**
     * Shows the online count and the noble count capped at 99+, e.g. 150 shows 99+; the people
     * number is stored as seatMode, which initData4 shows as the member count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomPeopleNumber(voiceRoomPeopleNumber: VoiceRoomPeopleNumber?) {
        if (voiceRoomPeopleNumber == null || loginData == null) {
            return
        }
        binding.peopleNumberText.text =
            ResourceUtil.getString(R.string.room_online_count, voiceRoomPeopleNumber.peopleNumber)
        val nobleNumber = voiceRoomPeopleNumber.nobleNumber
        if (nobleNumber > 99) {
            binding.nobleNumberText.text = "99+"
        } else {
            binding.nobleNumberText.text = nobleNumber.toString()
        }
        VoiceRoomStateHolder.getInstance().seatMode = voiceRoomPeopleNumber.peopleNumber
    }

    /**
     * Hides the dice progress and asks the presenter to roll for the user's seat.
     */
    override fun sendDiceRequest() {
        hideDiceProgress()
        presenter?.startDice(roomId!!, currentUser!!.id, getCurrentIndex(), -1)
    }

    fun hideDiceProgress() {
        bottomView?.let { it.setDiceProgressVisible(false) }
    }

    /**
     * Hides the dice layout and shows or hides More.
     */
    fun showMoreOptions(visible: Boolean) {
        bottomView!!.setDiceLayoutVisible(false)
        bottomView!!.setMoreVisible(visible)
    }
    /**
     * After a reconnect, logs into the room again with the stored entrySign: status 0 replaces the
     * room data, renews the RTC token and redraws the order panel and seats; any other status
     * shows its message, leaves and finishes; a failed request is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    open fun receiveReConnectSuccessEvent(event: ReConnectSuccessEvent?) {
        val service: ApiService = ApiClient.INSTANCE.getApiService()
        val entrySign = loginData?.entrySign
        ApiRequestCompatHelper.instance.scope.sendHttpRequest(Dispatchers.Main, object : app.response.single.ApiRequest<LoginVoiceRoomData> {
            override suspend fun getApiService(): HttpResponse<LoginVoiceRoomData> =
                service.loginVoiceRoomJava(roomId, entrySign).await()
        }, object : app.response.single.ApiCallback<LoginVoiceRoomData>() {
                    override fun onFailure() {
                    }

                    override fun onResponse(response: HttpResponse<LoginVoiceRoomData>?) {
                        if (isDestroyed || isFinishing) {
                            return
                        }
                        val body = response
                        if (body != null && body.status == 0) {
                            val data = body.data
                            if (data != null) {
                                loginData = data
                                AppContextHolder.getInstance().renewToken(data.rtcToken, data.roomId.toString())
                                updateOrderView()
                                onLoginSuccess(data.mics)
                            }
                        } else if (body != null) {
                            ToastUtil.show(body.msg)
                            leaveChannel(7)
                            finish()
                        }
                    }
                })
    }

    /**
     * Opens the chat input unless the room has muted the user: with a mute end still ahead it
     * shows the minutes left in whole minutes, e.g. 150000 ms gives 2.
     */
    override fun onMicUnmute() {
        if (loginData != null && loginData!!.shutup != null && loginData!!.shutup!!) {
            if (loginData!!.shutupEndTime!! > ServerClock.getInstance().currentTimeMillis()) {
                ToastUtils.showShort(ResourceUtil.getString(R.string.cannot_rise_mic_when_shut_up, (loginData!!.shutupEndTime!! - ServerClock.getInstance().currentTimeMillis()) / (60 * 1000)))
                return
            }
        }

        // The bottom bar is hidden but keeps its space while the input shows.
        binding.bottomBar.visibility = View.INVISIBLE
        binding.inputLayout.setVisibility(View.VISIBLE)
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(binding.etInput)
        binding.ivEmojiSwitch.isSelected = false
    }

    /**
     * Moves to another room: nothing for the same room; a seated user confirms first in a dialog
     * handled by SwitchRoomCallback; otherwise the room is joined directly with the source
     * broadcast and the broadcast view hides.
     */
    fun switchRoom(roomId: Long?) {
        if (this.roomId != null && this.roomId == roomId) {
            return
        }
        if (this.currentIndex > -1) {
            val commonDialog = CommonDialog2.show(supportFragmentManager, getString(R.string.whether_to_cancel_this_round_of_pk), null, true,
                    getString(R.string.iconlimit), R.drawable.ic_dialog_check_box, getString(R.string.cancel), R.drawable.ic_dialog_check_box_default, false,
                    SwitchRoomCallback(this, roomId, 2), null)
            commonDialog?.setOnDismissListener(object : BaseDialogFragment.DialogDismissCallback {
                override fun onShow() {
                    // The dialog showing state follows the dialog's show and dismiss, so other
                    // popups can tell it is on screen.
                    setPaused(true)
                }

                override fun onDismiss() {
                    setPaused(false)
                }
            })
        } else {
            // 切换房间（该方法会处理逻辑）
            VoiceRoomHelper.instance.joinVoiceRoomWithFollow(this, this, supportFragmentManager, roomId, "broadcast", null, this)
            binding.broadcastView.setVisibility(View.GONE)
        }
    }

    /**
     * 从队列中拿出一条显示
     */
    fun showNextNoblePopup() {
        // Shows the next queued noble popup for 5 s, or hides the view when the queue is empty.
        if (noblePopupQueue.size > 0) {
            val noblePopupMsg: NoblePopupMsg = noblePopupQueue.removeAt(0)
            binding.noblePopupView.setVisibility(View.VISIBLE)
            binding.noblePopupView.setNoblePopupMsg(noblePopupMsg)
            ThreadExecutor.runOnUIDelay(refreshTask, 5000L)
        } else {
            binding.noblePopupView.setVisibility(View.GONE)
        }
    }

    /**
     * Asks for the microphone permission group; PermissionGrantCallback passes the outcome on to
     * callback.
     */
    fun requestMicrophonePermission(callback: ResultCallback<String?>) {
        val permissions = arrayOf("MICROPHONE")
        val requestPermission = PermissionUtils.permission(*permissions)
        requestPermission.rationale(PermissionRationaleHandler())
        requestPermission.callback(PermissionGrantCallback(this, supportFragmentManager, callback))
        requestPermission.request()
    }

    /**
     * Clears a seat after its user left. Host and guest seats clear only when the stored occupant
     * is this user or there is none; seats 2 and up clear in both the mic list and the adapter. A
     * negative changeSeatIndex is a plain leave and posts SeatIndexChangeEvent with false; a seat
     * index is a move and asks for the new seat afterwards.
     */
    fun onDownMicSuccess(userId: Long, isForce: Boolean, changeSeatIndex: Int, micIndex: Int) {
        LOGGER.d("downMicSuccess()  userId \uff1a " + userId + "  changeSeatIndex " + changeSeatIndex + "  micIndex : " + micIndex
                + " isForce \uff1a " + isForce)
        if (micIndex < 0) {
            return
        }
        val mics = loginData!!.mics
        if (micIndex == 0) {
            val info = hostSeatInfo
            if (info == null || info.userId == userId) {
                binding.tvHostName.text = ""
                binding.hostLevelView.visibility = View.GONE
                binding.ivHostAvatar.setImageDrawable(ResourceUtil.getDrawable(R.drawable.placeholder_voice_room_activity_image_binding_adapter))
                binding.hostAvatarBorder.setMicBox(binding.ivHostAvatarFrame, "")
                binding.ivHostMute.visibility = View.GONE
                binding.hostWaveView.visibility = View.GONE
                if (changeSeatIndex < 0) {
                    // The event is built before hostSeatInfo is cleared, since it reads that info.
                    sendSeatIndexChange(hostSeatInfo)
                }
                hostSeatInfo = null
                VoiceRoomStateHolder.getInstance().hostStartTime = 0L
                if (mics != null && mics.size > 0) {
                    val seatInfo = mics[0]
                    if (seatInfo != null) {
                        android.support.v4.media.e_2.setOccupant(seatInfo, false, false, "", false)
                        seatInfo.receiveGift = false
                        seatInfo.micBoxUrl = ""
                        seatInfo.boxId = -1
                    }
                }
            }
        } else if (micIndex == 1) {
            val info = guestSeatInfo
            if (info == null || info.userId == userId) {
                binding.tvGuestName.text = ""
                binding.guestLevelView.visibility = View.GONE
                binding.ivGuestAvatar.setImageDrawable(null)
                binding.guestAvatarBorder.setMicBox(binding.ivGuestAvatarFrame, "")
                binding.ivGuestMute.visibility = View.GONE
                binding.guestWaveView.visibility = View.GONE
                hideLoadingView()
                if (changeSeatIndex < 0) {
                    sendSeatIndexChange(guestSeatInfo)
                }
                guestSeatInfo = null
                if (mics != null && mics.size > 0) {
                    val seatInfo = mics[1]
                    if (seatInfo != null) {
                        android.support.v4.media.e_2.setOccupant(seatInfo, false, false, "", false)
                        seatInfo.receiveGift = false
                        seatInfo.micBoxUrl = ""
                        seatInfo.boxId = -1
                    }
                }
            }
        } else if (micIndex > 0 && micIndex < mics!!.size) {
            if (mics!!.size > 0) {
                val info = mics[micIndex]
                if (info != null) {
                    android.support.v4.media.e_2.setOccupant(info, false, false, "", false)
                    info.nickname = ""
                    info.userId = 0L
                    info.receiveGift = false
                    info.micBoxUrl = ""
                    info.boxId = -1
                }
            }
            // The user adapter holds the seats after the host and guest seats
            val adapterIndex = micIndex - 2
            if (adapterIndex >= 0 && adapterIndex < 8) {
                val item = userAdapter.getItem(adapterIndex) as VoiceRoomInfo?
                if (item != null) {
                    if (changeSeatIndex < 0) {
                        sendSeatIndexChange(item)
                    }
                    android.support.v4.media.e_2.setOccupant(item, false, false, "", false)
                    item.nickname = ""
                    item.userId = 0L
                    item.diceResult = -1
                    item.receiveGift = false
                    item.micBoxUrl = ""
                    item.boxId = -1
                    userAdapter.notifyItemChanged(adapterIndex)
                }
            }
        }
        // For the user: a plain leave (-1) logs, resets the seat index and bottom bar; any leave
        // hides boss pick, calls setIgoring(true), shows a tip when forced and releases music.
        if (userId == currentUser!!.id.toLong()) {
            if (changeSeatIndex == -1) {
                LoggerUtils.logDownMic(roomId.toString(), roomName, "for_order", micIndex.toString())
                setRoomState(-1, "")
                updateSeatActions()
            }
            bottomView.setBossPickVisible(false)
            AppContextHolder.getInstance().setIgoring(true)
            if (isForce) {
                ToastUtil.show(ResourceUtil.getString(R.string.removed_from_mic))
            }
            RoomMusicHelper.release()
        }
        refreshMicQueue(false)
        if (changeSeatIndex > -1) {
            // A move, e.g. from seat 4 to seat 6, skips the reset above and now asks for seat 6.
            presenter!!.requestMicState(changeSeatIndex, false, roomId!!)
        }
        // Listeners get the room's mic list after the change.
        org.greenrobot.eventbus.EventBus.getDefault().post(VoiceRoomMicsChangedEvent(loginData!!.mics))
    }

    /**
     * Finds the user's occupied seat: stores index and mic sign, shows boss pick and loads its
     * info for seat 0, sets the mute button and setIgoring from voice, and updates the bottom bar.
     * Not seated: index -1, and the bar changes only when isNotify.
     */
    fun updateSelfSeat(roomInfoList: List<VoiceRoomInfo?>?, isNotify: Boolean) {
        if (roomInfoList == null || roomInfoList.isEmpty()) {
            return
        }

        for (roomInfo in roomInfoList) {
            if (roomInfo != null && roomInfo.has && roomInfo.userId == CurrentUserHelper.getCurrentUserId()) {

                val pos: Int = roomInfo.index
                if (pos == 0) {
                    bottomView.setBossPickVisible(true)
                    presenter?.loadBossPickInfo(roomId)
                }
                setRoomState(pos, roomInfo.micSign)

                if (roomInfo.voice) {
                    bottomView.setMutedSelected(true)
                    AppContextHolder.getInstance().setIgoring(false)
                } else {
                    bottomView.setMutedSelected(false)
                    AppContextHolder.getInstance().setIgoring(true)
                }
                updateSeatActions()
                return
            }
        }
        setRoomState(-1, "")
        if (isNotify) {
            updateSeatActions()
        }
    }

    /**
     * Shows up to three supporter avatars: none gives three placeholders, one or two load those
     * and keep placeholders for the rest, three or more load the first three. Errors are
     * swallowed.
     */
    fun showRankAvatars(avatarList: List<VoiceRoomRankItem>?) {
        try {
            if (avatarList == null || avatarList.isEmpty()) {
                binding.ivRankFirst.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_1))
                binding.ivRankSecond.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_2))
                binding.ivRankThird.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_3))
            } else {
                when (avatarList.size) {
                    1 -> {
                        if (avatarList[0] != null && avatarList[0].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[0].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_1).fitCenter().dontAnimate())
                                    .into(binding.ivRankFirst)
                        }
                        binding.ivRankSecond.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_2))
                        binding.ivRankThird.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_3))
                    }
                    2 -> {
                        if (avatarList[0] != null && avatarList[0].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[0].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_1).fitCenter().dontAnimate())
                                    .into(binding.ivRankFirst)
                        }
                        if (avatarList[1] != null && avatarList[1].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[1].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_2).fitCenter().dontAnimate())
                                    .into(binding.ivRankSecond)
                        }
                        binding.ivRankThird.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_3))
                    }
                    else -> {
                        if (avatarList[0] != null && avatarList[0].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[0].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_1).fitCenter().dontAnimate())
                                    .into(binding.ivRankFirst)
                        }

                        if (avatarList[1] != null && avatarList[1].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[1].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_2).fitCenter().dontAnimate())
                                    .into(binding.ivRankSecond)
                        }

                        if (avatarList[2] != null && avatarList[2].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[2].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_3).fitCenter().dontAnimate())
                                    .into(binding.ivRankThird)
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shows the send-gift guide for 10 s when the server says show and the user has sent no gift
     * today: host avatar, gift icon, name and price, a send button and a close button; the show
     * time is stored. Otherwise the guide timer is cancelled and the guide hidden.
     */
    fun showGiftGuide(roomGiftGuideData: RoomGiftGuideData?) {
        try {
            if (isFinishing || isDestroyed || !this::binding.isInitialized || roomGiftGuideData == null || hostSeatInfo == null) {
                return
            }
            if (presenter == null) {
                return
            }
            val lastGiveTime: Long = SharedPrefUtils.getInstance().getLong("LAST_ROOM_SEND_GIFT_TIME" + CurrentUserHelper.getCurrentUserId())
            if (roomGiftGuideData.show!! && (lastGiveTime == 0L || !TimeUtil.isToday(lastGiveTime))) {
                val giftGuideConfig: GiftGuideConfig? = roomGiftGuideData.config
                if (giftGuideConfig != null) {
                    (Glide.with(this)
                            .load(hostSeatInfo!!.avatarUrl)
                            .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_vr_default_avatar))
                            .centerCrop() as RequestBuilder<*>)
                            .into(binding.ivGuideHostAvatar)

                    (Glide.with(this)
                            .load(giftGuideConfig.giftIco)
                            .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_vr_default_avatar))
                            .centerCrop() as RequestBuilder<*>)
                            .into(binding.ivGuideGift)

                    binding.tvGuideGift.setText(ResourceUtil.getString(R.string.name_give_xx_gift, giftGuideConfig.giftName, giftGuideConfig.price))

                    binding.tvGuideSend.setOnClickListener(GiftGuideClickListener(this, giftGuideConfig))
                }
                binding.giftGuideLayout.visibility = View.VISIBLE
                binding.ivGuideClose.setOnClickListener { view ->
                    ClickTracker.trackClick(view)
                    binding.giftGuideLayout.visibility = View.GONE
                }
                ThreadExecutor.runOnUIDelay(object : Runnable {
                    override fun run() {
                        if (!isDestroyed && !isFinishing && this@VoiceRoomActivity::binding.isInitialized) {
                            binding.giftGuideLayout.visibility = View.GONE
                        }
                    }
                }, 10000L)
                LoggerUtils.logGiftGuideShow(roomId.toString(), roomName, "for_order")
                SharedPrefUtils.getInstance().putLong("SHOW_ROOM_SEND_GIFT_TIME" + CurrentUserHelper.getCurrentUserId(), ServerClock.getInstance().currentTimeMillis())
            } else {
                ThreadExecutor.removeTask(guideTask)
                binding.giftGuideLayout.visibility = View.GONE
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Stores the new mic queue, logs its size when picking, updates the host's boss-pick count,
     * refreshes open queue dialogs and shows the queueing bar when the user is in the queue.
     */
    fun onMicsUpdated(micsList: List<VoiceRoomInfo>?, isPickMic: Boolean) {
        if (ActivityUtil.isFinishing(this)) {
            return
        }
        roomInfoList = micsList
        if (isPickMic) {
            // counts is size - 1, plus 1 when a guest sits, e.g. 4 entries and a guest give 4.
            var counts = 0
            if (micsList != null && micsList.size > 0) {
                counts = micsList.size - 1
            }
            if (guestSeatInfo != null) {
                counts++
            }
            LoggerUtils.logMicQueue(counts.toString(), "for_order")
        }
        // Only the user on the host seat gets the pick count, hidden for an empty queue.
        if (hostSeatInfo != null && hostSeatInfo!!.userId == CurrentUserHelper.getCurrentUserId()) {
            if (micsList == null || micsList.isEmpty()) {
                bottomView.setBossPickCount("")
                bottomView.setBossPickCountVisible(false)
            } else {
                bottomView.setBossPickCount(micsList.size.toString())
                bottomView.setBossPickCountVisible(true)
            }
        }
        if (rowWheatDialog != null) {
            rowWheatDialog!!.setSeatData(roomInfoList, null)
        }
        if (myRowWheatDialog != null) {
            myRowWheatDialog!!.setRoomWheats(roomInfoList)
        }
        run lit@{
            // The first match ends the search.
            micsList?.forEach { micBean ->
                if (micBean != null) {
                    if (micBean.userId == currentUser!!.id.toLong()) {
                        showQueuingState()
                        return@lit
                    }
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveVoiceRoomMessage(rankMessage: VoiceRoomRankMessage?) {
        if (rankMessage == null) {
            return
        }
        showRankAvatars(rankMessage.ranks)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveVoiceRoomPushOrder(pushEvent: VoiceRoomPushOrderEvent?) {
        if (pushEvent == null || loginData == null) {
            return
        }
        // The order is gone, so the panel shows its empty view.
        loginData!!.voiceRoomOrder = null
        updateOrderView()
    }

    /**
     * Keeps one bubble per gift icon, raising its count to the larger one, and shows each bubble;
     * icons already found in boxGiftIcon are skipped.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    open fun onVoiceRoomBoxMessage(giftBubble: GiftBubble?) {
        if (giftBubble == null) {
            return
        }
        val icon: String? = giftBubble.giftIcon
        if (TextUtils.isEmpty(icon)) {
            return
        }
        if (!TextUtils.isEmpty(boxGiftIcon) && boxGiftIcon!!.contains(icon!!)) {
            return
        }

        var isExists = false
        if (giftBubbles.isNotEmpty()) {
            giftBubbles.onEach { item: GiftBubble ->
                val icon1 = item.giftIcon
                if (!TextUtils.isEmpty(icon1) && icon1 == icon) {
                    isExists = true
                    if ((giftBubble.giftCount ?: 0) > (item.giftCount ?: 0)) {
                        // 更新礼物数量
                        item.giftCount = giftBubble.giftCount
                    }
                }
            }
            if (!isExists) {
                giftBubbles.add(giftBubble)
            }
        } else {
            giftBubbles.add(giftBubble)
        }
        binding.boxGiftBubbleView.addBasicGift(giftBubble)
    }


    // PlayerInfoDialog.PlayerInfoListener: the player card's actions in this room.
    override fun isMicControlAllowed(): Boolean = isRoomManager

    override fun onSendGift(voiceRoomInfo: VoiceRoomInfo, selectedGift: DefaultSelectedGiftInfo?) {
        // Opens the gift panel aimed at that seat's user.
        GiftDialogLauncher(this, selectedGift, null, listOf(voiceRoomInfo.userId)).invoke()
    }

    // A kick, ban, seat removal or role change on the card: the seats are loaded again.
    override fun onRoomClosed() { presenter?.loadRoomInfo(roomId!!) }

    override fun onRoomRoleChanged() { presenter?.loadRoomInfo(roomId!!) }

    override fun onDialogClosed() { presenter?.loadRoomInfo(roomId!!) }

    override fun onRoomExit() { presenter?.loadRoomInfo(roomId!!) }

    override fun onSeatAction() { presenter?.loadRoomInfo(roomId!!) }

    // The card's report button opens the report form for that player, as the user page does.
    override fun onRoomAction(voiceRoomRoleType: Long?, roomId: String?) {
        // The report form opens only when the global configs carry a non-empty report_form_url.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs { configs ->
            if (configs != null && !TextUtils.isEmpty(configs.report_form_url)) {
                com.caldetia.android.ui.view.web.WebActivity.startForRoom(this, configs.report_form_url, "$voiceRoomRoleType", this.roomId, "room")
            }
        }
    }

    // The collect-box progress is only shown in fun rooms; this order room has none.
    override fun showCollectBoxProgress(collectBoxProgressInfoWrapper: CollectBoxProgressInfoWrapper) {}

    /**
     * A finished order redraws the order panel.
     */
    override fun onOrderSucceeded() { updateOrderView() }

    override fun onGiftCollectionSelected(gifts: ReceivedGifts) { showGiftCollection(gifts) }

    /** The bottom bar's boss-pick entry opens the mic queue. */
    override fun onVote() { showWheatDialog() }

    /** The bottom bar's gift icon opens the gift panel. */
    override fun onBack() { showGiftDialog(null) }

    override fun onMore() { onMoreClicked() }

    override fun onDismiss() { } // no control in the tree is tied to this action

    override fun onLike() { } // no control in the tree is tied to this action

    override fun onRefresh() { } // no control in the tree is tied to this action

    override fun onOpen() { } // no control in the tree is tied to this action

    override fun onInfo() { } // no control in the tree is tied to this action

    override fun onView() { } // no control in the tree is tied to this action

    override fun onJoin() { } // no control in the tree is tied to this action

    override fun onHide() { } // no control in the tree is tied to this action

    override fun onExit() { } // no control in the tree is tied to this action

    override fun onDismissAll() { } // no control in the tree is tied to this action
}
