/*
 * Loads the skill rooms once, when the view model is built, and lets callers create a game room,
 * with the result reported through a callback. Both requests run as coroutines in a
 * main-dispatcher scope that onCleared cancels, so pending requests stop when the owner goes away.
 * Errors never reach the caller as exceptions: the skill list becomes null, and room creation
 * yields null, sometimes with a toast.
 */
package com.caldetia.android.ui.room.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.GameRoom
import com.caldetia.android.data.model.SkillRoom
import com.caldetia.android.ui.session.SessionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CreateRoomViewModel(app: Application, private val sessionManager: SessionManager) : AndroidViewModel(app){

    /**
     * This is a private scope tied to one plain Job, so cancelling it in onCleared stops every
     * request launched here.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    val skillRooms = MutableLiveData<List<SkillRoom>>()

    init {
        coroutineScope.launch {
            try {
                val res = ApiClient.provide(sessionManager).fetchSkillRooms(false).await()
                // Null is posted for a nonzero status and for an empty or missing list, so
                // observers get one value meaning nothing to show.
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
     * The callback is invoked exactly once, with the room on status 0 and null otherwise,
     * on the main dispatcher, unless the view model is cleared first.
     */
    fun postCreateGameRoom(skillId: Int, isPublic: Boolean, result: (GameRoom?) -> Unit) {
        coroutineScope.launch {
            try {
                val res = ApiClient.provide(sessionManager).createGameRoom(skillId, isPublic).await()
                if (res.status == 0) {
                    result.invoke(res.data)
                } else {
                    result.invoke(null)
                    // The toast shows the server's message and appears after the callback has
                    // already received null.
                    Toast.makeText(MyApplication.instance!!, res.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: CancellationException) {
                // This branch comes before the Exception branch, which would otherwise catch
                // cancellation and show a toast.
                throw e
            } catch (e: Exception) {
                Toast.makeText(MyApplication.instance!!, e.message.toString(), Toast.LENGTH_SHORT).show()
                result.invoke(null)
            } catch (e: Throwable) {
                result.invoke(null)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }

}
