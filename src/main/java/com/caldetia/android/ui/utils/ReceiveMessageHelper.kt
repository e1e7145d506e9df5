package com.caldetia.android.ui.utils

import app.chat.messaging.IntegerCallback
import app.chat.messaging.TencentImHelper
import com.caldetia.android.MyApplication
import com.caldetia.android.data.body.FetchUserListBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatList
import com.caldetia.android.data.model.ChatMessage
import com.caldetia.android.event.NewMessageEvent
import com.caldetia.android.event.RemoveFromArchiveEvent
import com.caldetia.android.event.UnReadMessageCountEvent
import com.caldetia.android.ui.network.ApiClient
import com.tencent.imsdk.v2.V2TIMConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Stores the private messages that reach the app (received by push or IM, or sent and confirmed
 * by the server) in the local database, keeps the chat list rows (last message, unread and
 * received counts) in step with them and with the IM conversations, and posts the total unread
 * count for the message tab badge.
 */
object ReceiveMessageHelper {
    private const val TAG = "ReceiveMessageHelper"
    private const val C2C_PREFIX = "c2c_"

    /** The message sources that callers pass: sent (2, 3), pushed (4), join welcome (5). */
    const val SOURCE_SENT = 2
    const val SOURCE_SENT_CONFIRMED = 3
    const val SOURCE_PUSH = 4
    const val SOURCE_JOIN_WELCOME = 5

    // One task at a time: each reads a chat list row and writes it back whole, so two running
    // together would lose one's change. The Chat tab's page merge (ChatListFragment) writes its rows here too.
    val rowWrites = Dispatchers.IO.limitedParallelism(1)
    private val scope = CoroutineScope(SupervisorJob() + rowWrites)

    /**
     * Writes the message and its conversation row (a new conversation with its user). A message from the other side raises the
     * conversation's unread count and today's received count, then takes in the IM conversation's
     * unread count (which may already hold it; none while the conversation's chat is open), and posts a NewMessageEvent; any
     * message brings a deleted or archived conversation back. A message already stored under the
     * same id is stored again but not counted twice.
     */
    @JvmStatic
    fun onReceiveMessage(message: ChatMessage?, source: Int) {
        if (message == null || message.messageID.isEmpty()) {
            return
        }
        val currentUserId = CurrentUserHelper.getCurrentUserId()
        if (currentUserId == 0L) {
            return
        }
        scope.launch {
            try {
                val database = AppDatabase.getInstance()
                val incoming = message.senderUserId != currentUserId
                val chatUserId = if (incoming) message.senderUserId else message.receiveUserId
                val chatListDao = database.getChatListDao()
                val chatList = chatListDao.getChatListWithUserID(currentUserId, chatUserId)
                val alreadyCounted = chatList != null && chatList.lastMessageID == message.messageID
                database.getChatMessageDao().insert(message)
                if (chatList == null) {
                    chatListDao.insert(newChatList(currentUserId, chatUserId, message, incoming))
                    storeUnknownUser(chatUserId)
                } else {
                    updateChatList(chatList, message, incoming && !alreadyCounted)
                    chatListDao.update(chatList)
                    EventBus.getDefault().post(RemoveFromArchiveEvent(chatUserId))
                }
                LitaLogger.d(TAG, "stored message ${message.messageID} from source $source, incoming=$incoming")
                if (incoming && !alreadyCounted) {
                    // A message in the chat open on screen counts as read: the IM's count, taken in below, is cleared.
                    if (chatUserId == MyApplication.instance?.unreadMessageTracker?.trackedMessageId) TencentImHelper.getInstance().clearC2CUnreadCount(chatUserId.toString())
                    TencentImHelper.getInstance().refreshConversation(chatUserId.toString())
                    val isPlayer = database.getUserDao().findUserWithID(message.senderUserId)?.isPlayer ?: false
                    EventBus.getDefault().post(NewMessageEvent(message.senderUserId, message.messageID, isPlayer))
                }
                postTotalUnreadCount(currentUserId)
            } catch (e: Exception) {
                LitaLogger.e(TAG, "onReceiveMessage failed: ${e.message}")
            }
        }
    }

    /**
     * The chat list shows a conversation joined to its user's row: a new conversation's user, not yet stored,
     * is fetched and stored as the chat list's page load does (api/user/profile/batch). A failed fetch leaves the
     * row to the list's next load.
     */
    private suspend fun storeUnknownUser(chatUserId: Long) {
        val userDao = AppDatabase.getInstance().getUserDao()
        if (userDao.findUserWithID(chatUserId) != null) return
        try {
            val users = ApiClient.getApiService().getUserList(FetchUserListBody(chatUserId.toString())).await().data
            if (!users.isNullOrEmpty()) userDao.insert(users.map { it.user })
        } catch (e: Exception) {
            LitaLogger.e(TAG, "fetching user $chatUserId failed: ${e.message}")
        }
    }

    private fun newChatList(currentUserId: Long, chatUserId: Long, message: ChatMessage, incoming: Boolean): ChatList {
        return ChatList(
            loginUserID = currentUserId,
            chatUserID = chatUserId,
            lastMessageID = message.messageID,
            lastMessageSentTime = message.time,
            unReadMessageCount = if (incoming) 1 else 0,
            receiveOrderTime = 0L,
            lastMessage = message.content,
            msgType = "chat",
            receiveMessageCount = if (incoming) 1 else 0,
            receiveLastMessageTime = if (incoming) message.time else 0L,
            lastMessageSendUID = message.senderUserId,
            isFirstSender = if (incoming) "0" else "1",
        )
    }

    private fun updateChatList(chatList: ChatList, message: ChatMessage, countIt: Boolean) {
        // An older message (a late push) does not replace the newer last message.
        if (message.time >= chatList.lastMessageSentTime) {
            chatList.lastMessageID = message.messageID
            chatList.lastMessageSentTime = message.time
            chatList.lastMessage = message.content
            chatList.lastMessageSendUID = message.senderUserId
            if (chatList.pinTime > 0 && chatList.pinTime < message.time) {
                chatList.pinTime = message.time
            }
        }
        chatList.deleted = 0
        chatList.archive = 0
        if (countIt) {
            chatList.unReadMessageCount += 1
            // The received count is a per-day count: it restarts with the first message of a day.
            chatList.receiveMessageCount = if (TimeUtil.isToday(chatList.receiveLastMessageTime)) {
                chatList.receiveMessageCount + 1
            } else {
                1
            }
            chatList.receiveLastMessageTime = message.time
        }
    }

    /**
     * Takes the unread counts of the IM's one-to-one conversations ("c2c_<user id>") into the
     * matching chat list rows, then reports how many conversations came in and posts the new
     * total. Conversations without a local row are left to the chat list's own loading.
     */
    @JvmStatic
    fun getConversationListSuccess(conversationList: List<V2TIMConversation>?, callback: IntegerCallback<*>?) {
        val conversations = conversationList.orEmpty()
        val currentUserId = CurrentUserHelper.getCurrentUserId()
        if (currentUserId == 0L || conversations.isEmpty()) {
            callback?.onResult(conversations.size)
            return
        }
        scope.launch {
            try {
                val chatListDao = AppDatabase.getInstance().getChatListDao()
                val changed = ArrayList<ChatList>()
                for (conversation in conversations) {
                    val chatUserId = chatUserIdOf(conversation) ?: continue
                    val chatList = chatListDao.getChatListWithUserID(currentUserId, chatUserId) ?: continue
                    val unread = conversation.unreadCount.coerceAtLeast(0)
                    if (chatList.unReadMessageCount != unread) {
                        chatList.unReadMessageCount = unread
                        changed.add(chatList)
                    }
                }
                if (changed.isNotEmpty()) {
                    chatListDao.updateList(changed)
                }
                postTotalUnreadCount(currentUserId)
            } catch (e: Exception) {
                LitaLogger.e(TAG, "getConversationListSuccess failed: ${e.message}")
            }
            callback?.onResult(conversations.size)
        }
    }

    private fun chatUserIdOf(conversation: V2TIMConversation): Long? {
        val userId = conversation.userID
        if (!userId.isNullOrEmpty()) {
            userId.toLongOrNull()?.let { return it }
        }
        val conversationId = conversation.conversationID ?: return null
        if (!conversationId.startsWith(C2C_PREFIX)) {
            return null
        }
        return conversationId.removePrefix(C2C_PREFIX).toLongOrNull()
    }

    /**
     * Posts the total of the unread counts of the signed-in user's chat list (deleted
     * conversations not counted); does nothing when nobody is signed in.
     */
    @JvmStatic
    fun loadAllUnreadMessageCountIfUserLoggedIn() {
        if (!CurrentUserHelper.isLogin()) {
            return
        }
        val currentUserId = CurrentUserHelper.getCurrentUserId()
        if (currentUserId == 0L) {
            return
        }
        scope.launch {
            try {
                postTotalUnreadCount(currentUserId)
            } catch (e: Exception) {
                LitaLogger.e(TAG, "loadAllUnreadMessageCount failed: ${e.message}")
            }
        }
    }

    private fun postTotalUnreadCount(currentUserId: Long) {
        val total = AppDatabase.getInstance().getChatListDao().getTotalUnreadMessageCount(currentUserId)
        EventBus.getDefault().post(UnReadMessageCountEvent(total))
    }

    /**
     * The IM no longer holds a conversation with this user (it expired there), so nothing in it
     * can be unread: the local row's unread count is cleared and the total posted again.
     */
    @JvmStatic
    fun tencentImExpire(receiverId: Long?) {
        if (receiverId == null) {
            return
        }
        val currentUserId = CurrentUserHelper.getCurrentUserId()
        if (currentUserId == 0L) {
            return
        }
        scope.launch {
            try {
                val chatListDao = AppDatabase.getInstance().getChatListDao()
                val chatList = chatListDao.getChatListWithUserID(currentUserId, receiverId) ?: return@launch
                if (chatList.unReadMessageCount != 0) {
                    chatList.unReadMessageCount = 0
                    chatListDao.update(chatList)
                    postTotalUnreadCount(currentUserId)
                }
            } catch (e: Exception) {
                LitaLogger.e(TAG, "tencentImExpire failed: ${e.message}")
            }
        }
    }
}
