/*
 * Holds the data behind a room browser: the skill rooms and one page of game rooms, each fetched
 * on request and published through LiveData. Every fetch runs in a main-dispatcher scope that
 * onCleared cancels. Any nonzero status, empty list or thrown error is published as null, so
 * observers treat null as having no data.
 */
package com.caldetia.android.ui.room.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.data.model.GameRoomItem
import com.caldetia.android.data.model.SkillRoom
import com.caldetia.android.ui.session.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GameRoomViewModel(app: Application, private val sessionManager: SessionManager) : AndroidViewModel(app){

    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    val skillRooms = MutableLiveData<List<SkillRoom>>()
    val gameRooms = MutableLiveData<List<GameRoomItem>>()
    /**
     * This is the default page for fetchGameRooms, and nothing in this class advances it.
     */
    var page = 1

    fun fetchSkillRooms() {
        coroutineScope.launch {
            try {
                val res = ApiClient.provide(sessionManager).fetchSkillRooms(true).await()
                if (res.status == 0 && res.data?.isNotEmpty() == true) {
                    skillRooms.postValue(res.data)
                } else {
                    skillRooms.postValue(null)
                }
            } catch (e: Exception) {
                skillRooms.postValue(null)
            } catch (e: Throwable) {
                skillRooms.postValue(null)
            }
        }
    }

    /**
     * The default is read at call time, while an explicit null falls back to page as it stands
     * when the request is built. For example, with page = 3, fetchGameRooms(null) requests page 3
     * with 20 items.
     */
    fun fetchGameRooms(page: Int? = this.page) {
        coroutineScope.launch {
            try {
                val res = ApiClient.provide(sessionManager).fetchGameRooms(page ?: this@GameRoomViewModel.page, 20).await()
                if (res.status == 0 && res.data?.isNotEmpty() == true) {
                    // Each result replaces the list, so a later page is not appended to earlier
                    // ones.
                    gameRooms.postValue(res.data)
                } else {
                    gameRooms.postValue(null)
                }
            } catch (e: Exception) {
                gameRooms.postValue(null)
            } catch (e: Throwable) {
                gameRooms.postValue(null)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }

}
