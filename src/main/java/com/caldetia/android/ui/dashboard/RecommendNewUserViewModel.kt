/*
 * Holds the state of a page that bulk-sends greetings to recommended users and manages the
 * sender's quick messages, chosen by the "type" argument. Server calls run on Dispatchers.IO in
 * viewModelScope, and results reach the UI through LiveData: bulkSendingData holds the users,
 * fastMessageResponse the server's quick-message answer, and fastMessageList the list whose order
 * saveFastMessageSort sends. Several actions hand off to same-named top-level functions in this
 * package, which receive this view model and update its LiveData. hasFastMessageChanged compares
 * fastMessageList against the last response.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.MyApplication
import com.caldetia.android.data.body.FastMessageBase
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.model.FastMessageListSort
import com.caldetia.android.data.model.FastMessageListSortBody
import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.caldetia.android.data.body.FastMessageResponse
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.BulkSendingData
import com.caldetia.android.data.model.BulkSendingResult
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendNewUserViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Users loaded for bulk sending keep at most this many album photos.
     */
    private val maxAlbumSize = 4

    val bulkSendingData = MutableLiveData<BulkSendingData>()
    val fastMessageList = MutableLiveData<MutableList<FastMessageBase>>()
    val fastMessageResponse = MutableLiveData<FastMessageResponse>()

    /**
     * Picks the endpoints and the category used in logging; a missing argument falls back to
     * "lita".
     */
    val type: String = savedStateHandle.get<String>("type") ?: "lita"

    /**
     * Fetches candidates from one endpoint for "lita" and from the friend endpoint for any other
     * type. It drops users whose local chat entry already has a sent message, trims the rest's
     * albums, and posts the response data. A non-zero status or any thrown error posts null.
     */
    fun loadBulkSendingUsers() {
        viewModelScope.launch(Dispatchers.IO){
            var data : BulkSendingData? = null

            try {
                val response = if (type == "lita") {
                    ApiClient.apiServiceV2.getBulkSendingUsers().await()
                } else {
                    ApiClient.apiServiceV2.getBulkSendingFriendUsers().await()
                }

                if (response.status == 0) {
                    val list = response.data.list

                    list?.let {
                        val iterator = list.iterator()
                        // The local database is queried once per user, which is why this runs on
                        // the IO dispatcher.
                        val dao = AppDatabase.getInstance().chatListDao
                        val currUserId = CurrentUserHelper.currentUserId

                        while (iterator.hasNext()) {
                            val user = iterator.next()
                            val chatListInfo = dao.getChatListWithUserID(currUserId, user.id)

                            // A chat entry whose lastMessageSentTime is 0 or less keeps the user
                            // in the list.
                            if (chatListInfo != null && chatListInfo.lastMessageSentTime > 0) { // if this user is our chat list, then remove it
                                iterator.remove()
                            } else {
                                // trim the album to maxAlbumSize photos
                                user.album?.let { album ->
                                    if (album.size > maxAlbumSize) {
                                        // Example: an album of 7 photos loops 3 times, each time
                                        // removing index 4, which leaves photos 0 to 3.
                                        for (i in 0 until album.size - maxAlbumSize) {
                                            album.removeAt(maxAlbumSize)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    data = response.data
                }
            } catch (e: Throwable) {
            }

            // postValue is used because this runs off the main thread; null tells observers the
            // load failed.
            bulkSendingData.postValue(data)
        }
    }

    /**
     * Loads the quick messages for the current type, merges them into the lists on the main
     * thread, then publishes the raw response. A failure posts null, which replaces any earlier
     * value.
     */
    fun loadFastMessageList() {
        viewModelScope.launch(Dispatchers.IO) {
            var data : FastMessageResponse? = null

            try {
                val response = ApiClient.apiServiceV2.getFastMessage(type).await()
                if (response.status == 0) {
                    withContext(Dispatchers.Main) {
                        mergeFastMessageList(response.data)
                    }

                    data = response.data
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }

            fastMessageResponse.postValue(data)
        }
    }

    /**
     * With no users loaded yet, this loads users instead of quick messages. Otherwise it refetches
     * the quick messages and applies them on the main thread. Errors are only printed and leave
     * the state as it was.
     */
    fun refreshFastMessage() {
        if (bulkSendingData.value == null) {
            loadBulkSendingUsers()
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = ApiClient.apiServiceV2.getFastMessage(type).await()
                    if (response.status == 0) {
                        withContext(Dispatchers.Main) {
                            setFastListFromResponse(response)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sends the greeting to the users of [ids] (on the "friend" page to friends); the users it
     * reached leave the list. The returned result is null when the send failed.
     */
    fun bulkSending(ids: MutableList<Long>): MutableLiveData<BulkSendingResult?> {
        val result = MutableLiveData<BulkSendingResult?>()
        viewModelScope.launch(Dispatchers.IO) {
            com.caldetia.android.ui.dashboard.bulkSending(ids, this@RecommendNewUserViewModel, result)
        }
        // The LiveData is returned at once; its value arrives when the request finishes.
        return result
    }

    /** Deletes the quick message on the server; once deleted it leaves the lists here. */
    fun deleteFastMessage(item: FastMessageBase) {
        // Items without a dataKey are ignored and no request is sent.
        val dataKey = item.dataKey ?: return
        viewModelScope.launch(Dispatchers.IO) { deleteFastMessageRequest(dataKey, item) }
    }

    fun addTextFastMessage(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            com.caldetia.android.ui.dashboard.addTextFastMessage(text, this@RecommendNewUserViewModel)
        }
    }

    fun editTextFastMessage(item: FastMessageText) {
        viewModelScope.launch(Dispatchers.IO) { editTextFastMessageRequest(item) }
    }

    /** Uploads the recorded voice and adds it as a quick message; true once it is added. */
    fun addVoiceFastMessage(voice: VoiceBean): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // Read on the calling thread before the coroutine starts; a null application context
        // throws here.
        val context = MyApplication.appContext!!
        viewModelScope.launch(Dispatchers.IO) {
            com.caldetia.android.ui.dashboard.addVoiceFastMessage(
                context, voice, context.contentResolver, this@RecommendNewUserViewModel, result
            )
        }
        return result
    }

    /** Uploads the picked photo and adds it as a quick message; true once it is added. */
    fun addImageFastMessage(photo: AlbumPhoto): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val context = MyApplication.appContext!!
        viewModelScope.launch(Dispatchers.IO) {
            com.caldetia.android.ui.dashboard.addImageFastMessage(
                context, photo, context.contentResolver, this@RecommendNewUserViewModel, result
            )
        }
        return result
    }

    /** Saves the order of the quick messages being edited; true once the server has it. */
    fun saveFastMessageSort(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // The order is captured before launching, so later edits don't change what is sent.
        // Example: [a, b, c] becomes (a.dataKey, 0), (b.dataKey, 1), (c.dataKey, 2); a null list
        // sends no entries.
        val sorts = fastMessageList.value.orEmpty().mapIndexed { index, message ->
            FastMessageListSort(message.dataKey, index)
        }.toMutableList()
        viewModelScope.launch(Dispatchers.IO) {
            com.caldetia.android.ui.dashboard.saveFastMessageSort(FastMessageListSortBody(type, sorts), result)
        }
        return result
    }

    /**
     * Removes matching users from the current list in place without posting a new value, so
     * observers are not notified. Each match also removes that id from the caller's ids. Example:
     * users [1, 2, 3] with ids [3, 5] leaves users [1, 2] and ids [5].
     */
    fun removeUsers(ids: MutableList<Long>) {
        val res = bulkSendingData.value
        if (res != null) {
            res.list?.let { list ->
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val user = iterator.next()
                    val index = ids.indexOf(user.id)
                    if (index >= 0) {
                        iterator.remove()
                        ids.removeAt(index)
                    }
                }
            }
        }
    }

    /**
     * Returns true when both sides are missing, when the sizes differ (including when only one
     * side is null), or when any position holds a different dataKey. A pure reorder therefore
     * counts as a change; example: [a, b] against [b, a] gives true.
     */
    fun hasFastMessageChanged(): Boolean {
        val new = fastMessageResponse.value
        val old = fastMessageList.value

        var changed = false
        if (new?.fastList == null && old == null) {
            changed = true
        } else if (new?.fastList?.size != old?.size) {
            changed = true
        } else {
            if (old != null) {
                for (i in old.indices) {
                    val oldItem = old[i]
                    val newItem = new?.fastList?.get(i) ?: continue
                    if (oldItem.dataKey != newItem.dataKey) {
                        changed = true
                        break
                    }
                }
            }
        }

        return changed
    }

    /**
     * Maps the type to the label used in logging; any other type gives an empty string.
     */
    fun getTypeCategory(): String {
        return when (type) {
            "lita" -> "game"
            "friend" -> "social"
            else -> ""
        }
    }
}
