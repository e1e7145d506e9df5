/*
 * Loads the online user list of a room on an IO coroutine and posts the response data to online,
 * or null on any failure or non-zero status. listToken is sent with each request but is not
 * assigned here, so callers keep it current. mergeOnlineList then joins a new page onto the list
 * already shown.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.network.ApiClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceRoomOnlineViewModel : ViewModel() {
    var listToken:String? = null
    val online = MutableLiveData<VoiceRoomOnline?>()

    fun fetchOnlineList(roomId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchOnlineList(roomId, listToken).await()
                if (response.status != 0) {
                    online.postValue(null)
                    return@launch
                }
                online.postValue(response.data)
            } catch (ex:Exception) {
                online.postValue(null)
            } catch (th:Throwable) {
                online.postValue(null)
            }
        }
    }

    fun mergeOnlineList(
        curr: List<VoiceRoomOnlineItem>?,
        updated:List<VoiceRoomOnlineItem>?,
        isListTokenValid:Boolean):List<VoiceRoomOnlineItem>?  {
        // An invalid token means the update replaces the current list outright.
        if (!isListTokenValid) {
            return updated
        }
        // An empty update keeps the current list; an empty current list takes the update.
        if (curr.isNullOrEmpty() || updated.isNullOrEmpty()) {
            return if (curr.isNullOrEmpty()) updated else curr
        } else {
            val result = ArrayList<VoiceRoomOnlineItem>()
            result.addAll(curr)
            updated.forEach {
                // Duplicates are checked by userId against curr only, so current entries win and
                // duplicates within updated are both kept; for example, curr A,B and updated B,C
                // give A,B,C.
                val notFound = curr.none {subItem -> subItem.userId == it.userId }
               if (notFound) {
                   result.add(it)
               }
            }
            return result
        }
    }
}
