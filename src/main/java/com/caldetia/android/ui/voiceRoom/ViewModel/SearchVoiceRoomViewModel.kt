/*
 * Keeps a saved list of up to ten recent voice-room search queries, newest first, and runs room
 * searches and follow requests on the IO dispatcher. Each search first updates and saves the
 * history. It then classifies the query as an id or name search for logging and for tagging
 * results. The result is published through searchResult, or null when the request fails or finds
 * nothing. searchHistorys is loaded from DataStore on first use.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.SearchType
import com.caldetia.android.data.model.SearchVoiceRoomResult
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.utils.DataStoreUtils
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchVoiceRoomViewModel : ViewModel() {
    /**
     * The lazy load takes no lock, so it should first be touched from a single thread. A null
     * parse result yields an empty list.
     */
    val searchHistorys: MutableList<String> by lazy(LazyThreadSafetyMode.NONE) {
        GsonConverter.fromJson<MutableList<String>>(
            DataStoreUtils.getString("SEARCH_VOICE_ROOM_HISTORY"),
            StringListTypeToken().type
        )
            ?: mutableListOf<String>()
    }
    private val maxHistorySize = 10
    val searchResult = MutableLiveData<SearchVoiceRoomResult?>()

    fun onFollowRoom(roomId: Long?) {
        // Null, zero and negative ids are ignored, and any failure of the follow call is
        // swallowed.
        if(roomId!=null&&roomId>0)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ApiClient.apiServiceV2.roomFollowSet(roomId).await()
            } catch (e: Throwable) {


            }
        }

    }

    fun search(string: String,isHistory : Boolean) {
        var index = searchHistorys.indexOf(string)
        // A query already at index 0 is left in place and nothing is saved. One further down is
        // moved to the front, and a new one (index -1) is inserted.
        if (index > 0) {
            searchHistorys.removeAt(index)
        }
        if (index != 0) {
            if (searchHistorys.isEmpty()) {
                searchHistorys.add(string)
            } else {
                searchHistorys.add(0, string)
            }
            // For example, eleven entries give delCount 1, removing index 10. Each removal shifts
            // later items down, so the same index is removed again.
            val delCount = searchHistorys.size - maxHistorySize
            if (delCount > 0) {
                repeat(delCount) {
                    searchHistorys.removeAt(maxHistorySize)
                }
            }
            DataStoreUtils.putString("SEARCH_VOICE_ROOM_HISTORY", GsonConverter.toJson( searchHistorys))
        }


        // Only all-digit queries of 4 to 8 characters are searched as room ids
        val isRoomNameOrKey = string.length < 4 || string.length >= 9
        val type:SearchType
        val roomType:String
        // An empty string matches the digit pattern but is shorter than four characters, so it
        // becomes a name search.
        if (Pattern.compile("[0-9]*").matcher(string).matches() && !isRoomNameOrKey) {
            roomType = "roomid"
            type = SearchType.ID
        } else {
            roomType ="roomname"
            type = SearchType.NAME
        }


        LoggerUtils.logChatRoomSearchClick(string,roomType,isHistory)

        viewModelScope.launch(Dispatchers.IO) {

            try {
                var searchResult = ApiClient.apiServiceV2.searchVoiceRoom(string).await()
                // Status must be 0 and at least one of the online or offline lists must be
                // non-empty.
                if (  searchResult.status == 0&&(!searchResult.data.online.isNullOrEmpty() || !searchResult.data.offline.isNullOrEmpty())) {
                    // Every returned room is tagged with the search type and text before the
                    // result is published.
                    searchResult.data.offline?.onEach {
                        it.searchType = type
                        it.searchText = string
                    }
                    searchResult.data.online?.onEach {
                        it.searchType = type
                        it.searchText = string
                    }
                    // postValue is used because this block runs on the IO dispatcher, not the main
                    // thread.
                    this@SearchVoiceRoomViewModel.searchResult.postValue(searchResult.data)
                    LoggerUtils.logChatRoomSearchClickResult(string,roomType,false)
                }else{
                    LoggerUtils.logChatRoomSearchClickResult(string,roomType,true)

                    this@SearchVoiceRoomViewModel.searchResult.postValue(null)

                }


            } catch (e: Exception) {

                this@SearchVoiceRoomViewModel.searchResult.postValue(null)
            }
            catch (e: Throwable) {
                this@SearchVoiceRoomViewModel.searchResult.postValue(null)
            }
        }


    }

    var hasInitialized = false
}
