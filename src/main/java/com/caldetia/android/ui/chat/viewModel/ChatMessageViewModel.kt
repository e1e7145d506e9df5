/*
 * Holds the state for one conversation between the signed-in user and chatUser. Room queries
 * expose that pair's chat and system message items as LiveData, and the quick-reply lists are
 * loaded from the network for the current chat type. Most actions start a coroutine on either
 * viewModelScope or a private IO scope and hand the work to helper functions outside this class.
 * Results come back through postValue on LiveData fields or through callbacks. sendMessage stores
 * an outgoing message and then creates or refreshes the ChatList row for the conversation.
 */
package com.caldetia.android.ui.chat.viewModel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetia.android.MyApplication
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.body.ActiveByIdsBody
import com.caldetia.android.data.body.ChatRelation
import com.caldetia.android.data.body.FastMessageBase
import com.caldetia.android.data.body.FastMessageResponse
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.body.FastReplayMessage
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatList
import com.caldetia.android.data.model.ChatMessage
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.data.remote.UserActiveStateResponse
import com.caldetia.android.event.RemoveFromArchiveEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.caldetia.android.utils.PinTimeCache
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/**
 * chatUser is fixed for the view model's lifetime, and every query and request here is keyed on
 * its id.
 */
class ChatMessageViewModel(
    application: Application,
    private val sessionManager: SessionManager,
    val chatUser: User
) : AndroidViewModel(application) {
    private val job = Job()
    /**
     * Runs on Dispatchers.IO under job, which onCleared cancels, so coroutines started on this
     * scope stop when the view model is cleared.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private val database: AppDatabase = AppDatabase.getInstance(application)

    var chatMessage: ChatMessage? = null
    val fastReplayMessage  = MutableLiveData<FastReplayMessage>()
    val chatRelation = MutableLiveData<ChatRelation>()
    /**
     * Starts as "lita" and is only ever set to a String, so the force-unwrap in chatTypeValue
     * cannot hit null.
     */
    private val chatType = MutableLiveData("lita")
    val fastMessageResponse = MutableLiveData<FastMessageResponse>()


    /**
     * The user ids are read once, at construction, so the stream stays bound to the account that
     * was signed in at that moment.
     */
    val chatMessageItems: LiveData<List<ChatMessageItem>> = database.getChatMessageItemDao()
        .loadAllChatMessageItemWithUserID(
            sessionManager.getCurrentUserId(),
            this.chatUser.id
        )

    val systemChatMessageItems: LiveData<List<ChatMessageItem>> = database.getSystemChatMessageItemDao()
        .loadAllChatMessageItemWithUserID(
            sessionManager.getCurrentUserId(),
            this.chatUser.id
        )

    /**
     * Loads the first stored message off the main thread and assigns it on Main; a null result
     * leaves chatMessage as null.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            val chatMessage = database.getChatMessageDao().getFirstChatMessage(
                sessionManager.getCurrentUserId(),
                chatUser.id
            )
            withContext(Dispatchers.Main) {
                if (chatMessage != null) {
                    this@ChatMessageViewModel.chatMessage = chatMessage
                }
            }
        }
    }

    /**
     * Each call returns a new LiveData that only the helper fills in. The !! throws at once if
     * appContext is null.
     */
    fun addImageFastMessage(photo: AlbumPhoto): LiveData<Boolean> {
        val isMatchSuccess = MutableLiveData<Boolean>()
        val application = MyApplication.appContext
        val contentResolver = application!!.contentResolver
        viewModelScope.launch(Dispatchers.IO) {
            addImageFastMessageBlock(
                application,
                photo,
                contentResolver,
                isMatchSuccess
            )
        }
        return isMatchSuccess
    }

    fun addTextFastMessage(content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            addTextFastMessageBlock(content)
        }
    }

    /**
     * Resolves to the five-argument helper rather than this method, and passes the view model
     * itself so the helper can reach its state.
     */
    fun addVoiceFastMessage(voiceBean: VoiceBean): LiveData<Boolean> {
        val isMatchSuccess = MutableLiveData<Boolean>()
        val application = MyApplication.appContext
        val contentResolver = application!!.contentResolver
        viewModelScope.launch(Dispatchers.IO) {
            addVoiceFastMessage(
                application,
                voiceBean,
                contentResolver,
                this@ChatMessageViewModel,
                isMatchSuccess
            )
        }
        return isMatchSuccess
    }



    /**
     * Writes chatType.value directly, so this must be called on the main thread. The list is
     * reloaded only if one is currently held, so a list posted as null after a failure is not
     * refetched here.
     */
    fun updateChatType(type: String) {
        if (type != this@ChatMessageViewModel.chatType.value) {
            this@ChatMessageViewModel.chatType.value = type

            if (fastMessageResponse.value != null) {
                loadFastMessageList()
            }
        }
    }

    fun checkRandomMatchBalance(callBack: ResultCallback2<SimpleResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The package-qualified name calls the top-level function; an unqualified call would
            // resolve to this member and recurse forever.
            com.caldetia.android.ui.chat.viewModel.checkRandomMatchBalance(callBack)
        }
    }

    fun deleteFastMessage(fastMessage: FastMessageBase) {
        // The key is read on the calling thread, before the IO coroutine starts.
        val key = fastMessage.dataKey
        viewModelScope.launch(Dispatchers.IO) {
            deleteFastMessage(fastMessage, this@ChatMessageViewModel, key)
        }
    }


    fun editTextFastMessage(fastMessage: FastMessageText) {
        viewModelScope.launch(Dispatchers.IO) {
            sendEditedTextFastMessage(fastMessage)
        }
    }

    fun fetchActive(callBack: (Boolean) -> Unit) {
        // An id of -1 returns at once, without invoking the callback.
        if (chatUser.id == -1L) {
            return
        }

        this@ChatMessageViewModel.scope.launch {
            try {
                val response: UserActiveStateResponse =
                    ApiClient.apiServiceHolder().fetchActiveByIds(
                        ActiveByIdsBody(
                            chatUser.id.toString()
                        )
                    ).await()

                // Any non-zero status ends the coroutine silently. The callback therefore only
                // ever receives true, and only on status 0.
                if (response.status != 0) {
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    callBack.invoke(true)
                }
            } catch (e: Throwable) {
                // failures leave the active state untouched
            }
        }
    }


    fun getChapRelation(uid: Long?) {
        this@ChatMessageViewModel.scope.launch {
                fetchChatRelation(uid)
        }
    }


    /**
     * Requests the list for the current chat type. response stays null on a non-zero status or an
     * exception, so a failed load posts null and replaces any list already shown.
     */
    fun loadFastMessageList() {
        viewModelScope.launch(Dispatchers.IO) {
            var response: FastMessageResponse? = null
            try {
                val res = ApiClient.apiServiceV2Holder()
                    .getFastMessage(chatTypeValue).await()
                if (res.status == 0) {
                    response = res.data
                }
            } catch (e: kotlin.Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            fastMessageResponse.postValue(response)
        }
    }

    /**
     * Only "lita" maps to "game"; every other type, including ones not yet seen, maps to "social".
     */
    val chatCategory: String get() {
        return if (chatType.value == "lita") {
            "game"
        } else {
            "social"
        }
    }

    val chatTypeValue: String get() {
        return chatType.value!!
    }


    /**
     * Posts the payload on status 0 and null on any other status or exception, so observers must
     * handle a null value.
     */
    fun getFastMsg() {
        scope.launch {
            try {
                val res = ApiClient.apiServiceV2Holder().getFastMsg().await()
                if (res.status == 0) {
                    fastReplayMessage.postValue(res.data)
                } else {
                    fastReplayMessage.postValue(null)
                }
            } catch (e: kotlin.Exception) {
                fastReplayMessage.postValue(null)
            } catch (e: Throwable) {
                fastReplayMessage.postValue(null)
            }
        }
    }


    fun imChatBlock(uid: Long, result: (success: Boolean) -> Unit) {
        scope.launch {
            blockImChat(uid, result)
        }
    }

    fun imChatUnblock(uid: Long, result: (success: Boolean) -> Unit) {
        scope.launch {
            unblockImChat(uid, result)
        }
    }

    /**
     * viewModelScope is cancelled by the framework, but the private scope is not, so its job is
     * cancelled here.
     */
    override fun onCleared() {
        super.onCleared()
        ErrorLogger.log("!!!! I get called")
        job.cancel(null)
    }

    /**
     * Steps run in order on the IO scope: insert the message, upsert the chat partner, then insert
     * or update the ChatList row. A failure in the first or third step ends the coroutine, while
     * the user upsert is allowed to fail.
     */
    fun sendMessage(message: ChatMessage) {
        scope.launch {
            database.getChatMessageDao().insert(message)
            ErrorLogger.log("!!! Added new chat message to database" + message)
            // store the chat partner locally, ignoring any database failure
            try {
                if (database.getUserDao().findUserWithID(chatUser.id) == null) {
                    database.getUserDao().insert(chatUser)
                } else {
                    database.getUserDao().update(chatUser)
                }
            } catch (e: Throwable) {
            }

            val chatListDao = database.getChatListDao()
            // The row is looked up by the message's receiver, not by chatUser, together with
            // CurrentUserHelper's id.
            val chatList = chatListDao.getChatListWithUserID(
                CurrentUserHelper.getCurrentUserId(),
                message.receiveUserId
            )
            if (chatList == null) {
                // True only for a message from someone else that is dated today. For example, an
                // incoming message from today gives unReadMessageCount 1 and
                // receiveLastMessageTime equal to message.time, while the user's own message gives
                // 0 for both.
                val isFirstSender = (message.senderUserId != CurrentUserHelper.getCurrentUserId()) && TimeUtil.isToday(
                    message.time
                )
                val newChatList =
                    ChatList(
                        loginUserID = CurrentUserHelper.getCurrentUserId(),
                        chatUserID = message.receiveUserId,
                        lastMessageID = message.messageID,
                        lastMessageSentTime = message.time,
                        unReadMessageCount = if (isFirstSender) 1 else 0,
                        archive = 0,
                        receiveOrderTime = 0L,
                        lastMessage = message.content,
                        msgType = "chat",
                        pinTime = PinTimeCache.getInstance()
                            .getUserPinTime(message.receiveUserId).toLong(),
                        if (isFirstSender) 1 else 0,
                        receiveLastMessageTime = if (isFirstSender) message.time else 0,
                        lastMessageSendUID = message.senderUserId,
                        isFirstSender = "1"
                    )
                database.getChatListDao().insert(newChatList)
            } else {
                val lastSendTime = chatList.lastMessageSentTime
                // A null value counts as "1". If the previous message was not sent today, the flag
                // resets to "1"; if it was, only an empty string is replaced.
                val firstSender: String = chatList.isFirstSender ?: "1"
                val isToday: Boolean = TimeUtil.isToday(lastSendTime)
                if (isToday) {
                    if (TextUtils.isEmpty(firstSender)) {
                        chatList.isFirstSender = "1"
                    }
                } else {
                    chatList.isFirstSender = "1"
                }
                val lastTime: Long = message.time
                chatList.lastMessageID = message.messageID
                chatList.lastMessageSentTime = lastTime
                chatList.lastMessage = message.content
                chatList.lastMessageSendUID = message.senderUserId
                // Clearing deleted makes a previously deleted conversation reappear when a new
                // message goes through it.
                chatList.deleted = 0

                // Only pinned rows (pinTime > 0) move forward. For example, pinTime 1000 with a
                // message at 2000 becomes 2000, while an unpinned row keeps 0.
                if (chatList.pinTime > 0 && chatList.pinTime < lastTime) {
                    chatList.pinTime = lastTime
                }
                database.getChatListDao().update(chatList)
                val chatUserId = chatList.chatUserID
                // Only the update path posts this event, so a newly created row sends no event.
                EventBus.getDefault().post(RemoveFromArchiveEvent(chatUserId))
            }


        }
    }

}
