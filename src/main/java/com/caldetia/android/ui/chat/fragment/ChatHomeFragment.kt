package com.caldetia.android.ui.chat.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import clock.ServerClock
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.data.body.FastReplayMessage
import com.caldetia.android.data.model.AnchorLiveInfo
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.KOLMessage
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.FragmentChatHomeBinding
import com.caldetia.android.ui.binding.loadAvatarWithSize
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.chat.adapter.ChatActionHandler
import com.caldetia.android.ui.chat.adapter.ChatAdapter
import com.caldetia.android.ui.chat.adapter.InChatOrderAdapter
import com.caldetia.android.ui.chat.adapter.SkillActionCallback
import com.caldetia.android.ui.chat.view.InfoCardView
import com.caldetia.android.ui.chat.viewModel.ChatMessageViewModel
import com.caldetia.android.ui.chat.viewModel.ChatMessageViewModelFactory
import com.caldetia.android.ui.chat.viewModel.InChatOrderViewModel
import com.caldetia.android.ui.chat.viewModel.InChatOrderViewModelFactory
import com.caldetia.android.ui.gift.ChatGiftDialog
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.gift.data.GiftReceiver
import com.caldetia.android.ui.order.ActionType
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.order.OrderActionView
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.user.dialog.UserDetailMoreDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.ViewUtils
import com.caldetia.android.ui.utils.setVisible
import com.vallavan.action.ActionBean
import com.vallavan.action.ActionUtils
import config.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

/**
 * The body of the chat screen (ChatActivity): the conversation with one user ("CHAT_USER"), its
 * message list, the input bar with emoji and common words, and the strip of ongoing orders and
 * skills between the two users. The pieces of its work live beside it in this package (the
 * observers, click listeners and the refreshUserDetail / sendMessageRequest extensions).
 */
class ChatHomeFragment : Hilt_ChatHomeFragment(), ChatScreenActions, SkillActionCallback,
    OrderActionView {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker

    lateinit var binding: FragmentChatHomeBinding
    lateinit var chatUser: User
    val mChatUser: User get() = chatUser
    var chatPageSource: String = ""
    private var pendingAction: ActionBean<Any>? = null

    override var playerDetail: PlayerDetail? = null
    val currentUser: CurrentUser? get() = CurrentUserHelper.getCurrentUser()
    var anchorLiveInfo: AnchorLiveInfo? = null

    lateinit var chatMessageVM: ChatMessageViewModel
    val chatMessageViewModel: ChatMessageViewModel get() = chatMessageVM
    lateinit var inChatOrderVM: InChatOrderViewModel
    lateinit var chatAdapter: ChatAdapter
    override val playVoiceHelper by lazy(PlayVoiceHelperFactory)
    lateinit var orderAdapter: InChatOrderAdapter
    private lateinit var orderActionHandler: OrderActionHandler
    var infoCardView: InfoCardView? = null

    var isSending = false
    var isMessageLocked = false
    var isCallRequesting = false
    var isVipUpgradeNeeded = false
    var isLoading = false
    var keyboardVisible = false
    val mKeyboardIsVisible: Boolean get() = keyboardVisible
    var inputFocused = false
    var hasLoggedChatShow = false
    var recordingFreeLooksDialogShowing = false
    /** Set when a dialog shown over the chat is dismissed. */
    var dialogDismissed = false
    var _isCommonWordsVisible = false
    var fastReplayMessages: List<String>? = null

    /** The peer's app versions from which the chat's emoji key is hidden (remote config). */
    val iosEmojiMinVersion: String? get() = RemoteConfig.getValue(null, "ios_emoji_min_version")?.toString()
    val androidEmojiMinVersion: String? get() = RemoteConfig.getValue(null, "android_emoji_min_version")?.toString()

    /** How many times in a row the same handy message was sent. */
    var sameMessagesMap = 0

    var lastMessageItem: ChatMessageItem? = null
    var lastMessageCount = 0
    /** Messages newer than the screen's opening time are shown at once, with no delayed scroll. */
    var lastMessageTime = 0L
    var pendingMessages: MutableList<ChatMessageItem>? = null
    val messagesRunnable = ChatHomeRefreshRunnable(this, false)

    val kolMessages = HashMap<Long, KOLMessage?>()
    val kolOrderLoading = HashSet<Long>()
    val shareRoomCache = HashMap<Long, ShareRoomItem?>()
    val shareRoomLoading = HashSet<Long>()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = savedInstanceState ?: arguments
        args?.let {
            chatUser = it.getParcelable("CHAT_USER")!!
            chatPageSource = it.getString("source") ?: ""
            pendingAction = it.getSerializable("action") as ActionBean<Any>?
        }
        lastMessageTime = ServerClock.getInstance().currentTimeMillis()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val application = requireActivity().application
        chatMessageVM = ViewModelProvider(this, ChatMessageViewModelFactory(application, sessionManager, chatUser))
            .get(ChatMessageViewModel::class.java)
        inChatOrderVM = ViewModelProvider(this, InChatOrderViewModelFactory(application, sessionManager, chatUser))
            .get(InChatOrderViewModel::class.java)

        chatAdapter = ChatAdapter(this, requireActivity())
        chatAdapter.chatUser = chatUser
        chatAdapter.playVoiceHelper = playVoiceHelper
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = chatAdapter
        binding.messageList.addOnScrollListener(ChatListScrollListener(this))
        binding.messageList.addOnItemTouchListener(FragmentTouchListener(this))

        orderActionHandler = OrderActionHandler(requireActivity(), sessionManager, this, childFragmentManager, "chat_page")
        orderAdapter = InChatOrderAdapter(this, orderActionHandler)
        binding.memberList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.memberList.adapter = orderAdapter

        binding.refreshLayout.setOnRefreshListener(ChatListenerHub(this, 1))
        binding.emojiKeyboard.setOnItemClickedListener(EmojiSelectHandler(this))
        binding.videoButton.setOnClickListener(CommonWordsTabClickListener(this))
        binding.headerLayout.setOnClickListener(ChatClickListener(this, 0))
        binding.rightIcon.setOnClickListener(ViewClickDispatcher(0, this))
        // The bar shown while this user blocks the peer: a tap unblocks.
        binding.unblockLayout.setOnClickListener {
            playerDetail?.let {
                showLoading()
                chatMessageVM.imChatUnblock(it.id, UnblockCallback(this, it.id))
            }
        }
        binding.giftButton.setOnClickListener { showGiftDialog() }
        // The call button: with the microphone granted, VoiceCallPermissionCallback places the call.
        binding.voiceButton.setOnClickListener {
            PermissionUtils.permission("MICROPHONE")
                .callback(VoiceCallPermissionCallback(this, requireActivity(), childFragmentManager)).request()
        }
        binding.sendText.setOnClickListener {
            sendChatMessage(binding.messageInput.text.toString(), false, null)
        }
        binding.messageInput.setOnLongClickListener(ChatCopyLongClickListener(this))
        binding.messageInput.setOnFocusChangeListener { _, hasFocus ->
            inputFocused = hasFocus
            keyboardVisible = hasFocus
        }
        refreshChatHeader()

        chatMessageVM.chatMessageItems.observe(viewLifecycleOwner, ChatFragmentObserver(this, 0))
        chatMessageVM.fastReplayMessage.observe(viewLifecycleOwner, FastReplayObserver<FastReplayMessage?>(this, 0))
        inChatOrderVM.playerDetail.observe(viewLifecycleOwner, RoomListObserver(this, 0))
        inChatOrderVM.skills.observe(viewLifecycleOwner, ChatHomeObserver(this, 0))
        inChatOrderVM.receivedOrders.observe(viewLifecycleOwner, FragmentDataObserver(this, 0))
        inChatOrderVM.ongoingOrders.observe(viewLifecycleOwner, OrderResultObserver(this, 0))

        // A failed acquire closes the chat; the action the chat was opened with runs once.
        lifecycleScope.launch(Dispatchers.IO) { refreshImChatAcquire() }
        pendingAction?.let { ActionUtils.doAction(requireContext(), it) }
        pendingAction = null
    }

    override fun onResume() {
        super.onResume()
        // The open chat's messages count as read while it is shown.
        unreadMessageTracker.clearUnreadMessageForUser(chatUser.id, chatUser)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("CHAT_USER", chatUser)
        outState.putString("source", chatPageSource)
    }

    override fun onDestroyView() {
        ThreadExecutor.removeTask(messagesRunnable)
        super.onDestroyView()
    }

    override fun onDestroy() {
        playVoiceHelper.release2()
        unreadMessageTracker.trackedMessageId = 0L
        super.onDestroy()
    }

    /** Back closes the emoji panel or the common words first; false lets the activity close. */
    fun handleBackPressed(): Boolean {
        if (_isCommonWordsVisible) {
            setCommonWordsVisible(false)
            return true
        }
        if (binding.emojiKeyboard.visibility == View.VISIBLE) {
            setEmojiPanelVisible(false)
            return true
        }
        return false
    }

    fun onHeaderActionClick() {
        startActivity(userProfileIntent(chatUser.id))
    }

    fun userProfileIntent(userId: Long): Intent =
        Intent(requireContext(), UserDetailActivity::class.java).putExtra("param_player_id", userId)
            .putExtra("source", "chat_page")

    /** Keeps the list at its newest message once the messages have settled. */
    fun onLastMessageChanged() {
        val count = chatAdapter.itemCount
        if (count > 0) binding.messageList.scrollToPosition(count - 1)
    }

    fun refreshChatHeader() {
        binding.nameText.text = chatUser.nick
        binding.avatarImage.loadAvatarWithSize(chatUser.avatarUrl, com.caldetia.android.R.drawable.logo, 4)
    }

    fun refreshChatList() {
        chatAdapter.notifyDataSetChanged()
    }

    fun refreshMessages() {
        ThreadExecutor.runOnUIDelay(ChatHomeRefreshRunnable(this, true), 0)
    }

    /** The input bar is usable only while neither side blocks the other. */
    fun refreshChatState() {
        val detail = playerDetail
        val blocked = detail != null && (detail.blocking || detail.blocked)
        binding.inputBar.setVisible(!blocked)
        binding.messageInput.isEnabled = !blocked && !isMessageLocked
    }

    fun refreshBlockButtons() {
        binding.unblockLayout.setVisible(playerDetail?.blocking == true)
    }

    fun refreshUnblockedState() {
        refreshBlockButtons()
        refreshChatState()
    }

    fun refreshFriendViews() {
        binding.friendAvatar.setVisible(chatUser.isFriendRelation())
        binding.friendAvatar.loadAvatarWithSize(chatUser.avatarUrl, com.caldetia.android.R.drawable.logo, 4)
    }

    fun bindPlayerDetail(detail: PlayerDetail?) {
        refreshChatHeader()
        detail?.let { infoCardView?.setData(it) }
    }

    fun showPlayerDetail(detail: PlayerDetail?) {
        playerDetail = detail
        if (detail != null) refreshUserDetail(detail)
        refreshUnblockedState()
    }

    fun updatePlayerDetail(detail: PlayerDetail?) {
        playerDetail = detail
        bindPlayerDetail(detail)
    }

    fun onUnblocked(detail: PlayerDetail) {
        detail.blocking = false
        playerDetail = detail
    }

    /** What FastReplayObserver's query found once the quick messages loaded: unless blocked, they show in the list's footer. */
    fun onBlockStatusChanged(blocking: Boolean?) {
        playerDetail?.blocking = blocking == true
        refreshUnblockedState()
        updateQuickMessageState(blocking)
    }

    fun onOrdersUpdated() {
        binding.memberList.setVisible(orderAdapter.itemCount > 0)
    }

    fun updateSendState(enabled: Boolean) {
        binding.sendText.isEnabled = enabled
    }

    fun sendChatMessage(message: String, isFastReply: Boolean, lastItem: ChatMessageItem?) {
        sendMessage(message, isFastReply, null, lastItem)
    }

    fun sendEmojiMessage(message: String, isFastReply: Boolean, emoji: LitaEmoji) {
        sendMessage(message, isFastReply, emoji, null)
    }

    /** One send at a time: sendMessageRequest resets isSending on every way out. */
    private fun sendMessage(message: String, isFastReply: Boolean, emoji: LitaEmoji?, lastItem: ChatMessageItem?) {
        if (message.isBlank() || isSending) return
        isSending = true
        val time = ServerClock.getInstance().currentTimeMillis()
        val messageId = UUID.randomUUID().toString()
        val last = lastItem ?: lastMessageItem
        lifecycleScope.launch(Dispatchers.IO) {
            sendMessageRequest(null, time, chatUser.id, message, messageId, emoji, last, isFastReply, false)
        }
    }

    fun hideKeyboard() {
        ViewUtils.hideKeyboard(binding.messageInput)
        keyboardVisible = false
    }

    /** A touch on the list closes the keyboard and the panels; the touch is not consumed. */
    fun handleRecyclerTouch(): Boolean {
        if (keyboardVisible) hideKeyboard()
        setEmojiPanelVisible(false)
        return false
    }

    fun setEmojiPanelVisible(visible: Boolean) {
        binding.emojiKeyboard.setVisible(visible)
    }

    fun setCommonWordsVisible(visible: Boolean) {
        _isCommonWordsVisible = visible
        binding.handyMessage.setVisible(visible)
        if (!visible) setCommonWordsSelected(false)
    }

    fun setCommonWordsSelected(selected: Boolean) {
        binding.videoButton.isSelected = selected
    }

    /** The more bar under the input (the common words). */
    fun updateMoreBar(show: Boolean) {
        setCommonWordsVisible(show)
    }

    /** The input's bottom panel: closing it closes the common words and the emoji panel. */
    fun updateInputPanel(show: Boolean) {
        if (!show) {
            setCommonWordsVisible(false)
            setEmojiPanelVisible(false)
        }
    }

    /** Back to typing: the emoji panel closes and its key is no longer selected. */
    fun restoreMessageInputModeUI() {
        binding.emojiAllView.setVisible(false)
        binding.moreButton.isSelected = false
        setOtherToolsVisible(false)
    }

    /** The emoji keyboard inside the emoji panel. */
    fun setOtherToolsVisible(visible: Boolean) {
        setEmojiPanelVisible(visible)
    }

    /** The card shown over an empty conversation. */
    var isShowEmptyLayoutCardView = false

    fun showEmptyLayoutCardView(show: Boolean) {
        isShowEmptyLayoutCardView = show
        binding.emptyLayout.setVisible(show)
    }

    /** Opens the gift shelf for the chat user, with a gift preselected when given. */
    fun showGiftPanel(defaultInfo: DefaultSelectedGiftInfo?) {
        ChatGiftDialog.show(childFragmentManager, "chat_page",
            GiftReceiver(chatUser.avatarUrl, chatUser.nick, chatUser.id), defaultInfo,
            ChatHomeFragmentShowSendGiftDialog1)
    }

    /** The header's more dialog: block or unblock the chat user, or report them. */
    fun showChatReportDialog() {
        UserDetailMoreDialog.showWithDefaults(requireActivity().supportFragmentManager, playerDetail?.blocking == true,
            ChatHomeFragmentShowChatReportDialog1(this), ChatHomeFragmentShowChatReportDialog2(this))
    }

    fun handlePickImageResult(result: Boolean?) {
        hideDialogLoading()
        if (result == true) chatMessageVM.loadFastMessageList()
    }

    fun changeOrientation(landscape: Boolean) {
        requireActivity().requestedOrientation = if (landscape) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun showVipUpgrade(show: Boolean) {
        binding.promptLayout.setVisible(show)
    }

    override fun showLoading() {
        isLoading = true
        showDialogLoading()
    }

    override fun hideLoading() {
        isLoading = false
        hideDialogLoading()
    }

    // OrderActionView: an order changed from the strip reloads the orders with this user.
    override fun onOrderLoaded(order: Order) {
        inChatOrderVM.updateOrder()
    }

    override fun onOrderUpdated(order: Order) {
        inChatOrderVM.updateOrder()
    }

    override fun onOrderRefreshed(order: Order) {
        inChatOrderVM.updateOrder()
    }

    override fun onActionRequested(order: Order, action: ActionType) {
        orderActionHandler.onReceiveHandleSucceed(order, action)
    }

    // SkillActionCallback
    override fun onSkillItemClick(skill: Skill) {
        UserDetailActivity.start(requireContext(), chatUser.id, skill.id, "chat_page")
    }

    /** Ordering from the conversation's skill strip. */
    override fun onSkillActionClick(skill: Skill) {
        KOLOrderDialog.Launcher.show(childFragmentManager, playerDetail, MakeOrderSource.CONVO)
    }

    // ChatActionHandler: what the message views hand on; ChatScreenActions answers the rest.
    override val screen: Fragment get() = this

    /** The quick replies offered in the list's footer (FastReplayObserver fills them). */
    override fun getSelectedUrls(): List<String> = fastReplayMessages ?: emptyList()

    /** A tapped footer reply is sent as a fast reply. */
    override fun onMentionClick(name: String) {
        sendChatMessage(name, true, null)
    }

    override fun openTeamAction(param: String) = LitaTeamActionHandler(param, this).invoke()

    override fun showGiftDialog() = showGiftPanel(null)

    companion object {
        const val defaultMode = 0

        fun onPlayerClick(fragment: ChatHomeFragment, detail: PlayerDetail, v: View) {
            fragment.startActivity(fragment.userProfileIntent(detail.id))
        }
    }
}
