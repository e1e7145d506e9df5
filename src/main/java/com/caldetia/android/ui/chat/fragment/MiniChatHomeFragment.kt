package com.caldetia.android.ui.chat.fragment

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.reply.ActivityClickListener
import clock.ServerClock
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.FastReply
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.model.KOLMessage
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.NpsEvaluateSwitch
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.FragmentMiniChatHomeBinding
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.chat.adapter.ChatActionHandler
import com.caldetia.android.ui.chat.adapter.ChatAdapter
import com.caldetia.android.ui.chat.adapter.ClickActionListener
import com.caldetia.android.ui.chat.adapter.DispatchClickListener
import com.caldetia.android.ui.chat.view.InfoCardView
import com.caldetia.android.ui.chat.viewModel.ChatMessageViewModel
import com.caldetia.android.ui.chat.viewModel.ChatMessageViewModelFactory
import com.caldetia.android.ui.chat.viewModel.InChatOrderViewModel
import com.caldetia.android.ui.chat.viewModel.InChatOrderViewModelFactory
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.gift.ChatGiftDialog
import com.caldetia.android.ui.gift.data.GiftReceiver
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.FastReplyHelper
import com.caldetia.android.utils.DataStoreUtils
import kotlin.jvm.internal.Ref
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible
import config.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import javax.inject.Inject

/**
 * The chat with one user ("CHAT_USER") shown in a sheet over another screen (MiniChatDialog): the
 * conversation's messages, the input bar with the emoji keyboard and the handy messages, and the
 * peer's relationship header. The host listens through [PageListener]; the pieces of its work live
 * beside it in this package (applyRefreshedUser, SendMessageTask, the listeners and observers).
 */
class MiniChatHomeFragment : Hilt_MiniChatHomeFragment(), ChatScreenActions {

    /** The host sheet: told of the soft input's height, and when the chat closes. */
    interface PageListener {
        fun onPageSelected(heightSoftInput: Int)
        fun onPageReset()
    }

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker

    lateinit var binding: FragmentMiniChatHomeBinding
    lateinit var mChatUser: User
    var pageListener: PageListener? = null
    /** Where the chat was opened from ("source"), logged with the page show. */
    var pageKey: String = ""

    override var playerDetail: PlayerDetail? = null
    val currentUser: CurrentUser? get() = CurrentUserHelper.getCurrentUser()

    lateinit var chatMessageVM: ChatMessageViewModel
    val chatMessageViewModel: ChatMessageViewModel get() = chatMessageVM
    lateinit var inChatOrderVM: InChatOrderViewModel
    lateinit var chatAdapter: ChatAdapter
    override val playVoiceHelper by lazy(PlayVoiceHelperFactory)
    var infoCardView: InfoCardView? = null

    /** The peer's app versions from which the chat's emoji key is hidden (remote config). */
    val versionName: String? get() = RemoteConfig.getValue(null, "ios_emoji_min_version")?.toString()
    val buildVersion: String? get() = RemoteConfig.getValue(null, "android_emoji_min_version")?.toString()

    /** The peer's KOL chat is disabled: the input gives way to the order entry. */
    val kolChatBlocked: Boolean get() = "disabled" == playerDetail?.kolChatStatus

    /** Set once the page show has been logged. */
    var pendingRefresh = false
    var inputFocused = false
    var sending = false
    /** The newest message the list was last scrolled to (ScrollToLatestTask). */
    var pendingMessage: ChatMessageItem? = null
    /** Handy messages sent from this chat; after three the handy messages hide. */
    var pendingCount = 0
    var kolOrderDialogShowing = false
    var isKeyboardShowing = false
    var isEmojiPanelOpen = false
    var mShowRateTopAnimAvailableFeed = false
    var pendingFlag = false
    var unlockChatDialog: android.app.Dialog? = null

    val kolMessageCache = HashMap<Long, KOLMessage?>()
    val kolMessagePending = HashSet<Long>()
    val shareRoomCache = HashMap<Long, ShareRoomItem?>()
    val shareRoomPending = HashSet<Long>()

    private val softInputListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        CallbackDispatcher(0, this).onSoftInputChanged(height)
        pageListener?.onPageSelected(height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = savedInstanceState ?: arguments
        args?.let {
            mChatUser = it.getParcelable("CHAT_USER")!!
            pageKey = it.getString("source") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMiniChatHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val application = requireActivity().application
        chatMessageVM = ViewModelProvider(this, ChatMessageViewModelFactory(application, sessionManager, mChatUser))
            .get(ChatMessageViewModel::class.java)
        inChatOrderVM = ViewModelProvider(this, InChatOrderViewModelFactory(application, sessionManager, mChatUser))
            .get(InChatOrderViewModel::class.java)

        chatAdapter = ChatAdapter(this, requireActivity())
        chatAdapter.chatUser = mChatUser
        chatAdapter.playVoiceHelper = playVoiceHelper
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = chatAdapter
        binding.messageList.addOnScrollListener(ChatScrollListener(this))
        binding.messageList.addOnItemTouchListener(ChatItemTouchListener(this))
        binding.root.addOnLayoutChangeListener(MiniChatLayoutChangeListener(this))
        // A downward fling over the list closes the keyboard; the touch goes on to the list.
        val gestureDetector = GestureDetector(requireContext(), MiniChatGestureListener(this))
        binding.messageList.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            false
        }

        binding.refreshLayout.setOnRefreshListener(com.caldetia.android.CallbackDispatcher(this, 1))
        binding.emojiKeyboard.setOnItemClickedListener(androidx.media3.common.e0_2(this, 0))
        binding.closeButton.setOnClickListener(DispatchClickListener(this, 1))
        binding.sendButton.setOnClickListener(ActivityClickListener(this, 2))
        binding.chatFollowTv.setOnClickListener(ClickActionListener(1, this,
            FollowActionHelper(requireActivity(), childFragmentManager, "chat_page", MiniChatFollowCallback(this))))
        val focusListener = MiniChatFocusListener(this)
        binding.messageInput.setOnFocusChangeListener { v, hasFocus ->
            inputFocused = hasFocus
            focusListener.onFocusChange(v, hasFocus)
        }
        binding.messageInput.setOnLongClickListener(ClipboardLongClickListener(this))
        // A handy message goes at most once in 3 seconds; "time#count of today" is kept per chat.
        val handyKey = "mini_chat_handy_message_" + mChatUser.id
        val saved = DataStoreUtils.getString(handyKey)?.split("#")
        val lastTime = Ref.LongRef().apply { element = saved?.getOrNull(0)?.toLongOrNull() ?: 0L }
        val todayCount = Ref.IntRef().apply { element = saved?.getOrNull(1)?.toIntOrNull() ?: 0 }
        binding.handyMessage.messageSelectListener = HandyMessageSendListener2(this, lastTime, todayCount, handyKey)
        loadHandyMessages()
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window, softInputListener)

        chatMessageVM.chatMessageItems.observe(viewLifecycleOwner, MiniChatListObserver(this, 0))
        chatMessageVM.chatRelation.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 0))
        inChatOrderVM.playerDetail.observe(viewLifecycleOwner, ObserverDispatcher(0, this))
        chatMessageVM.getChapRelation(mChatUser.id)

        // A failed acquire closes the chat; the KOL entry shows when the server offers one.
        lifecycleScope.launch(Dispatchers.IO) {
            refreshImChannel()
            getKolChatEnter(mChatUser, this@MiniChatHomeFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // The open chat's messages count as read while it is shown.
        unreadMessageTracker.clearUnreadMessageForUser(mChatUser.id, mChatUser)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("CHAT_USER", mChatUser)
        outState.putString("source", pageKey)
    }

    override fun onDestroyView() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onDestroy() {
        playVoiceHelper.release2()
        unreadMessageTracker.trackedMessageId = 0L
        super.onDestroy()
    }

    /** The user's hand messages fill the strip above the input; a tap sends one. */
    fun loadHandyMessages() {
        FastReplyHelper.getInstance()?.getFastReply(false, object : ResultCallback<List<FastReply?>?> {
            override fun onResult(result: List<FastReply?>?) {
                if (!isAdded) return
                binding.handyMessage.setMessages(result?.mapNotNull { it?.content }?.toMutableList())
            }

            override fun onError(error: Throwable?) {
            }
        })
    }

    /** A detail from the orders' view model: kept and shown. */
    fun updatePlayerDetail(detail: PlayerDetail?) {
        playerDetail = detail
        if (detail != null) applyRefreshedUser(detail)
    }

    /** Closes the emoji panel and the handy messages; true when one of them was open. */
    fun handleBackPress(): Boolean {
        var handled = false
        if (isEmojiPanelOpen) {
            hideEmojiPanel()
            handled = true
        }
        if (binding.handyMessage.visibility == View.VISIBLE) {
            toggleFastMessageLayout(false)
            handled = true
        }
        return handled
    }

    fun showEmojiPanel(show: Boolean) {
        isEmojiPanelOpen = show
        binding.emojiButton.isSelected = show
        binding.emojiAllView.setVisible(show)
        binding.emojiKeyboard.setVisible(show)
    }

    fun hideEmojiPanel() {
        showEmojiPanel(false)
        setBottomPanelVisible(this, false)
    }

    fun toggleFastMessageLayout(show: Boolean) {
        binding.handyMessage.setVisible(show)
        binding.commonWordsTab.isSelected = show
    }

    /** The bottom panel (emoji or common words) stands open in the keyboard's place. */
    private var panelExpanded = false
    val isPanelExpanded: Boolean get() = panelExpanded
    /** The sheet shows only its header and input, without the message list. */
    var isCollapsed = false
    val isKeyboardShown: Boolean get() = isKeyboardShowing

    fun setPanelExpanded(expanded: Boolean) {
        panelExpanded = expanded
        setBottomPanelVisible(this, expanded)
    }

    fun showMorePanel(show: Boolean) {
        binding.moreButton.isSelected = show
        binding.footerBar.setVisible(show)
    }

    fun updateCollapsed(collapsed: Boolean) {
        isCollapsed = collapsed
        binding.listContainer.setVisible(!collapsed)
    }

    /** Closes what stands under the input: the emoji panel and the common words. */
    fun hideInputPanels() {
        hideEmojiPanel()
        toggleFastMessageLayout(false)
    }

    fun resetBottomPanels() {
        hideInputPanels()
    }

    fun showBottomPanel(show: Boolean) {
        toggleFastMessageLayout(show)
        setBottomPanelVisible(this, show)
    }

    fun scrollToBottom() {
        ThreadExecutor.runOnUI(ScrollToLatestTask(this, true))
    }

    /** Keeps the newest message in sight when the sheet's layout changes (keyboard, panels). */
    fun updateBubbleOffset() {
        binding.messageList.post(ScrollToLatestTask(this, false))
    }

    /** The friends' header shows the intimacy between the two users. */
    fun updateIntimacyView() {
        binding.titleText.text = playerDetail?.intimacyString ?: ""
    }

    /** The unblock bar shows while this user blocks the peer; its button unblocks. */
    fun updateUnblockLayout(detail: PlayerDetail) {
        binding.unblockLayout.setVisible(detail.blocking)
        binding.unblockLayout.setOnClickListener(
            com.caldetia.android.ui.chat.adapter.ChatActionClickListener3(1, this, detail))
    }

    fun updateFollowButton(detail: PlayerDetail) {
        binding.chatFollowTv.setVisible(!detail.following && !mChatUser.isFriendRelation())
    }

    /** The input bar is usable only while neither side blocks the other and the chat is open. */
    fun updateChatStatusLayout() {
        val detail = playerDetail
        val blocked = detail != null && (detail.blocking || detail.blocked)
        binding.inputBar.setVisible(!blocked)
        binding.messageInput.isEnabled = !blocked && !kolChatBlocked
    }

    /** The KOL order sheet, opened from the order key; false closes it. */
    fun showKolOrderDialog(show: Boolean) {
        kolOrderDialogShowing = show
        binding.cameraButton.isSelected = show
        if (show) {
            KOLOrderDialog.Launcher.show(childFragmentManager, playerDetail, MakeOrderSource.CONVO_KOL)
        } else {
            (childFragmentManager.findFragmentByTag("KOLOrderDialog") as? KOLOrderDialog)?.dismissAllowingStateLoss()
        }
    }

    /** One send at a time: SendMessageTask resets sending on every way out. */
    fun sendMessage(message: String, isFastReply: Boolean, emoji: LitaEmoji?, isQuickMessage: Boolean, lastItem: ChatMessageItem?) {
        if (message.isBlank() || sending) return
        sending = true
        val time = ServerClock.getInstance().currentTimeMillis()
        val messageId = UUID.randomUUID().toString()
        val last = lastItem ?: pendingMessage
        lifecycleScope.launch(Dispatchers.IO) {
            SendMessageTask(null, time, mChatUser.id, message, messageId, this@MiniChatHomeFragment, emoji, last,
                isFastReply, isQuickMessage).run()
        }
    }

    fun showLoading() {
        showDialogLoading()
    }

    fun hideLoading() {
        hideDialogLoading()
    }

    private fun showRateResult(response: HttpResponse<NpsEvaluateSwitch>, isNps: Boolean) {
        LitaRateDialogTask(this, response, isNps).run()
    }

    private fun onRateError() {
        LitaRateErrorHideLoadingTask(this).run()
    }

    private fun onRateFailure() {
        LitaRateHideLoadingTask(this).run()
    }

    // ChatActionHandler: what the message views hand on; ChatScreenActions answers the rest.
    override val screen: Fragment get() = this

    override fun onMentionClick(name: String) {
        sendMessage(name, true, null, false, null)
    }

    override fun openTeamAction(param: String) = doClickVipUpTeamAction(param)

    override fun showGiftDialog() {
        ChatGiftDialog.show(childFragmentManager, "chat_page",
            GiftReceiver(mChatUser.avatarUrl, mChatUser.nick, mChatUser.id), null, ChatHomeFragmentShowSendGiftDialog1)
    }

    /**
     * The fetch and the display each have their own handler: an Exception goes to onRateError, any
     * other Throwable to onRateFailure, and all UI callbacks run on the main dispatcher.
     */
    private suspend fun showLitaRateDialog(isNps: Boolean) {
        val response = try {
            ApiClient.apiServiceV2.fetchNpsEvaluate().await()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                onRateError()
            }
            // Returns early so showRateResult never runs without a response.
            return
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                onRateFailure()
            }
            return
        }

        try {
            withContext(Dispatchers.Main) {
                showRateResult(response, isNps)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                onRateError()
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                onRateFailure()
            }
        }
    }

    companion object {
        const val defaultMode = 0

        /** The emoji panel opened or closed from the input bar's emoji key. */
        fun onEmojiPanelChanged(fragment: MiniChatHomeFragment, open: Boolean) {
            fragment.isEmojiPanelOpen = open
            setBottomPanelVisible(fragment, open)
        }

        /** The bottom panel (emoji or handy messages) takes the keyboard's place. */
        fun updatePanelLayout(fragment: MiniChatHomeFragment, open: Boolean) {
            fragment.toggleFastMessageLayout(open)
            setBottomPanelVisible(fragment, open)
        }

        fun setBottomPanelVisible(fragment: MiniChatHomeFragment, visible: Boolean) {
            fragment.binding.bottomPanel.setVisible(visible)
            if (visible) fragment.scrollToBottom()
        }

        /** The unblock bar's button: the peer is unblocked and the bar closes. */
        fun onUnblockClick(fragment: MiniChatHomeFragment, detail: PlayerDetail, v: View) {
            tracking.ClickTracker.trackClick(v)
            fragment.showLoading()
            fragment.chatMessageVM.imChatUnblock(detail.id, UnblockedLayoutCallback(fragment, detail))
        }
    }
}
