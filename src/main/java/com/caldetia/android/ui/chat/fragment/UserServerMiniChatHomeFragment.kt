/*
 * Shows a one-to-one chat inside a service sheet, for the user stored under "CHAT_USER". onCreate
 * restores that user, and onViewCreated builds two view models keyed on it and wires the list and
 * buttons. The message list is redrawn from chatMessageItems, and each loaded player detail is
 * passed to refreshUserDetail. sendMessage first posts the text to the server, then may hand it to
 * IM, then stores it through the view model. The isSending flag allows one request at a time.
 * mChatUser must be set before onViewCreated runs, because every later step reads it.
 */
package com.caldetia.android.ui.chat.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.messaging.TencentImHelper
import clock.ServerClock
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.ChatMessage
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.FastReply
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.TencentMessage
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.databinding.FragmentServerMiniChatHomeBinding
import com.caldetia.android.ui.chat.adapter.ChatActionHandler
import com.caldetia.android.ui.chat.adapter.ChatAdapter
import com.caldetia.android.ui.chat.dialog.AddHandMessageDialog
import com.caldetia.android.ui.chat.viewModel.ChatMessageViewModel
import com.caldetia.android.ui.chat.viewModel.ChatMessageViewModelFactory
import com.caldetia.android.ui.chat.viewModel.InChatOrderViewModel
import com.caldetia.android.ui.chat.viewModel.InChatOrderViewModelFactory
import com.caldetia.android.ui.gift.ChatGiftDialog
import com.caldetia.android.ui.gift.data.GiftReceiver
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.FastReplyHelper
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.HandyMessageView
import com.caldetia.android.utils.ChatBubbleManager
import config.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import javax.inject.Inject

/**
 * The chat with one user inside a user's service sheet (UserServiceMiniChatDialog): the
 * conversation's messages, the input bar and the user's own hand messages. It takes the chat user
 * under "CHAT_USER" as ChatHomeFragment does; refreshUserDetail, requestKolChatEnter,
 * openLitaTeamMoment, openFlashOrder and FastReplyLoadedCallback beside it do the rest of its work.
 */
class UserServerMiniChatHomeFragment : Hilt_UserServerMiniChatHomeFragment(), ChatScreenActions,
    HandyMessageView.MessageSelectListener, AddHandMessageDialog.OnSendListener {

    /** Told when the chat cannot go on (a user of another region), so the sheet closes. */
    interface SoftInputListener {
        fun onBackClicked()
    }

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var binding: FragmentServerMiniChatHomeBinding
    lateinit var mChatUser: User
    override var playerDetail: PlayerDetail? = null
    var softInputListener: SoftInputListener? = null

    lateinit var chatMessageVM: ChatMessageViewModel
    lateinit var inChatOrderVM: InChatOrderViewModel
    lateinit var chatAdapter: ChatAdapter
    override val playVoiceHelper by lazy(PlayVoiceHelperFactory)

    /** Set when the server asks for an order before more messages (status 300001). */
    var kolChatEnabled = false
    var isSending = false

    /** The peer's app versions from which the emoji key is hidden (remote config). */
    val iosEmojiMinVersion: String? get() = RemoteConfig.getValue(null, "ios_emoji_min_version")?.toString()
    val androidEmojiMinVersion: String? get() = RemoteConfig.getValue(null, "android_emoji_min_version")?.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is checked before the arguments, so a recreated fragment takes the user
        // it wrote in onSaveInstanceState. If neither bundle holds "CHAT_USER", mChatUser stays
        // unset, and onViewCreated throws on its first read.
        val args = savedInstanceState ?: arguments
        args?.getParcelable<User>("CHAT_USER")?.let { mChatUser = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentServerMiniChatHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val application = requireActivity().application
        // Both factories receive mChatUser, so each view model serves this conversation only.
        // Because the provider is the fragment itself, the view models outlive a recreated view.
        chatMessageVM = ViewModelProvider(this, ChatMessageViewModelFactory(application, sessionManager, mChatUser))
            .get(ChatMessageViewModel::class.java)
        inChatOrderVM = ViewModelProvider(this, InChatOrderViewModelFactory(application, sessionManager, mChatUser))
            .get(InChatOrderViewModel::class.java)

        chatAdapter = ChatAdapter(this, requireActivity())
        chatAdapter.chatUser = mChatUser
        chatAdapter.playVoiceHelper = playVoiceHelper
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = chatAdapter
        binding.unreadText.text = mChatUser.nick

        binding.sendButton.setOnClickListener { sendMessage(binding.inputEdit.text.toString()) }
        binding.backButton.setOnClickListener { softInputListener?.onBackClicked() }
        binding.giftButton.setOnClickListener { showGiftDialog() }
        binding.handyMessageView.messageSelectListener = this
        binding.ivSelectHandMessage.setOnClickListener {
            binding.handyMessageView.setVisible(binding.handyMessageView.visibility != View.VISIBLE)
        }
        binding.llAddHandMessage.setOnClickListener {
            AddHandMessageDialog.showAddHandMessage(childFragmentManager, null, this)
        }

        chatMessageVM.chatMessageItems.observe(viewLifecycleOwner) { items ->
            chatAdapter.submitList(items)
            // The list scrolls to the last index, itemCount - 1. An empty or null list skips the
            // scroll, where that index would be -1.
            if (!items.isNullOrEmpty()) binding.messageList.scrollToPosition(chatAdapter.itemCount - 1)
        }
        inChatOrderVM.playerDetail.observe(viewLifecycleOwner) { detail ->
            playerDetail = detail
            // A null detail clears playerDetail but leaves the current layout as it is.
            if (detail != null) refreshUserDetail(detail)
        }
        // requestKolChatEnter runs on the IO dispatcher within the fragment's lifecycleScope, so
        // the call is cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { requestKolChatEnter(mChatUser) }
        // With false, the strip is filled without asking for a refresh. The list is loaded again
        // after a new hand message is added.
        loadFastReplies(false)
    }

    override fun onDestroy() {
        // The voice player is released before the fragment's own teardown.
        playVoiceHelper.release2()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is the key that onCreate reads back on recreation.
        outState.putParcelable("CHAT_USER", mChatUser)
    }

    /** The user's hand messages fill the strip above the input; a tap sends one. */
    fun loadFastReplies(refresh: Boolean) {
        FastReplyHelper.getInstance()?.getFastReply(refresh, object : ResultCallback<List<FastReply?>?> {
            override fun onResult(result: List<FastReply?>?) {
                // The callback can arrive after the fragment is detached; returning here keeps it
                // from touching binding then.
                if (!isAdded) return
                // Null replies and replies with null content are dropped. A null result is passed
                // on as null.
                binding.handyMessageView.setMessages(result?.mapNotNull { it?.content }?.toMutableList())
            }

            // A failed load is ignored, and the strip keeps what it already shows.
            override fun onError(error: Throwable?) {
            }
        })
    }

    /** The input is usable only while neither side blocks the other. */
    fun updateUnblockedLayout(detail: PlayerDetail) {
        val blocked = detail.blocking || detail.blocked
        binding.inputBar.setVisible(!blocked)
        // An order request also disables typing while the bar stays visible. For example,
        // blocking=false, blocked=false and kolChatEnabled=true give a visible bar with a disabled
        // edit field.
        binding.inputEdit.isEnabled = !blocked && !kolChatEnabled
    }

    override fun onMessageSelected(message: String) {
        sendMessage(message)
    }

    /** A new hand message is stored on the server; FastReplyLoadedCallback reloads the strip. */
    override fun onSend(text: String?, fastReply: FastReply?) {
        if (!text.isNullOrBlank()) FastReplyHelper.getInstance()?.addFastReply(text, FastReplyLoadedCallback(this))
    }

    /** One send at a time, as in the chat screen: the server checks the text, then IM delivers it. */
    fun sendMessage(text: String) {
        // isSending is set here on the main thread and cleared after the request on the IO thread.
        // A tap while a request is pending is therefore dropped.
        if (text.isBlank() || isSending) return
        isSending = true
        val receiverUid = mChatUser.id
        // The one timestamp and messageId are shared by the server request, the IM send and the
        // local ChatMessage, so all three records agree.
        val currentTime = ServerClock.getInstance().currentTimeMillis()
        val messageId = UUID.randomUUID().toString()
        val voiceRoomMessage = VoiceRoomMessage<Any>().apply {
            functionType = "PRIVATE_CHAT"
            messageType = "CHAT"
            this.currentTime = currentTime
            senderId = CurrentUserHelper.getCurrentUserId()
            receiverId = receiverUid
            content = text
            this.messageId = messageId
            message = TencentMessage().apply {
                senderNo = CurrentUserHelper.getCurrentUserNo()
                content = text
                chatBubble = ChatBubbleManager.getInstance().getSendBubbleJson()
                chatMessageType = 0
            }
            receiverIds = hashSetOf(receiverUid)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.apiServiceV2.sendPrivateMsgAny(voiceRoomMessage).await()
                val data = result?.data
                // On status 0 with data, the server's content replaces the typed text in both the
                // outer message and its TencentMessage. IM and the local store then carry the
                // server's version, and a null content becomes an empty string.
                if (result?.status == 0 && data != null) {
                    val healthyMessage = data.content ?: ""
                    voiceRoomMessage.content = healthyMessage
                    (voiceRoomMessage.message as TencentMessage).content = healthyMessage
                    // IM delivers the message only when the server's reply asks for it. Otherwise
                    // only the local copy is stored.
                    if (data.isNeedTencentImSendMessage) {
                        TencentImHelper.getInstance().sendC2CTextMessage2(voiceRoomMessage, receiverUid, messageId)
                    }
                    chatMessageVM.sendMessage(
                        ChatMessage(messageId, sessionManager.getCurrentUserId(), receiverUid, currentTime,
                            healthyMessage, "", "", 0L, 0, 0L,
                            chatBubble = ChatBubbleManager.getInstance().getSendBubbleJson())
                    )
                    // The input is cleared only after a successful send. This runs on Main because
                    // binding holds views.
                    withContext(Dispatchers.Main) { binding.inputEdit.setText("") }
                } else if (result?.status == 300001) {
                    // Nothing is stored and the typed text stays. refreshUserDetail re-applies the
                    // layout with the flag set, which disables the edit field through
                    // updateUnblockedLayout.
                    kolChatEnabled = true
                    withContext(Dispatchers.Main) { playerDetail?.let { refreshUserDetail(it) } }
                } else if (result != null && !TextUtils.isEmpty(result.msg)) {
                    // Any other status shows the server's message if it has one; otherwise the
                    // failure passes silently.
                    AppToast.showOnAnyThread(result.msg)
                }
            } catch (e: Throwable) {
                // Exceptions are caught and printed, so the send flag below is still reset and the
                // next send can go through.
                e.printStackTrace()
            }
            isSending = false
        }
    }

    // ChatActionHandler: what the message views hand on; ChatScreenActions answers the rest.
    override val screen: Fragment get() = this

    override fun onMentionClick(name: String) {
        // A tapped reply is sent as message text and passes the same blank and busy checks as
        // typed text.
        sendMessage(name)
    }

    override fun openTeamAction(param: String) = openLitaTeamMoment(param)

    override fun showGiftDialog() {
        // The gift goes to the chat user, whose avatar, nick and id come from mChatUser.
        ChatGiftDialog.show(childFragmentManager, "chat_page",
            GiftReceiver(mChatUser.avatarUrl, mChatUser.nick, mChatUser.id), null,
            ChatHomeFragmentShowSendGiftDialog1)
    }
}
