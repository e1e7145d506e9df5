package com.caldetia.android.ui.videoRoom.viewmodel

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.room.event.RoomEvent
import videoroom.VideoRoomAction
import app.room.event.RoomEventListener
import com.caldetia.android.ui.videoRoom.data.VideoRoomParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Room-scoped state shared by video room screens; it is also a lifecycle observer, so the owner's
 * destroy event shuts down event delivery.
 */
abstract class BaseVideoRoomViewModel(savedStateHandle: SavedStateHandle) : ViewModel(),
    DefaultLifecycleObserver {
    val paramsLiveData =
        savedStateHandle.getLiveData<VideoRoomParams>("data")
    val liveData = MutableLiveData<Any>()
    lateinit var params: VideoRoomParams
    val observers = ArrayList<RoomEventListener>()
    var lifecycleEvent = Event.ON_CREATE

    init {
        // Throws at construction if the saved state has no "data" entry, so params is always set
        // once the object exists.
        params = requireNotNull(paramsLiveData.value)
    }

    fun addObserver(observer: RoomEventListener) {
        // After destroy, registration is ignored so the cleared list stays empty.
        if (lifecycleEvent == Event.ON_DESTROY) {
            return
        }
        observers.add(observer)
    }

    fun removeObserver(observer: RoomEventListener) {
        if (lifecycleEvent == Event.ON_DESTROY) {
            return
        }
        observers.remove(observer)
    }

    /**
     * The room is active until the screen's lifecycle has been destroyed.
     */
    fun isRoomActive(): Boolean = lifecycleEvent != Event.ON_DESTROY

    fun findAnchorId(): Long? {
        return params.inRoomData?.media?.anchorInfo?.anchorId
    }

    fun isCameraLive(): Boolean {
        return params.inRoomData?.isCameraStartLive ?: false
    }

    /**
     * The anchor streams from this device's camera in the app, beside or instead of the phone
     * screen.
     */
    fun isCoAnchor(): Boolean = isCameraLive()

    fun isHost(): Boolean {
        return params.inRoomData?.isCurrentUserHost ?: false
    }

    /** The host runs the live, so a gift banner tap must not pull them out of it. */
    fun isBusy(): Boolean = isHost()

    /** The host's own action sits beside the chat box of the vertical room. */
    fun hasSecondaryAction(): Boolean = isHost()

    /**
     * The chat tab shown: true for every message (RoomEvent.ShowAll), false for the gift tab's
     * highlighted messages.
     */
    val chatShowsAll = MutableLiveData<Boolean>()

    /**
     * A control's room event, handed to the room's listeners as postEvent does; ShowAll also
     * selects the chat's all-messages tab.
     */
    fun dispatch(event: RoomEvent) {
        if (event == RoomEvent.ShowAll) {
            chatShowsAll.value = true
        }
        postEvent(event)
    }

    /**
     * The vertical screen's chat tab actions: SelectGiftTab shows only the highlighted messages.
     */
    fun dispatch(action: VideoRoomAction) {
        if (action == VideoRoomAction.SelectGiftTab) {
            chatShowsAll.value = false
        }
    }

    /**
     * Events posted after destroy are dropped; listeners run in registration order.
     */
    fun postEvent(videoRoomEvent: RoomEvent) {
        if (lifecycleEvent == Event.ON_DESTROY) {
            return
        }
        // Observers are always notified on the main thread
        if (Thread.currentThread().id == Looper.getMainLooper().thread.id) {
            observers.forEach { it.onRoomEvent(videoRoomEvent) }
        } else {
            // The launched block does not recheck the destroyed state, but it iterates the list at
            // run time, so it sees a cleared list.
            viewModelScope.launch(Dispatchers.Main) {
                observers.forEach { it.onRoomEvent(videoRoomEvent) }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleEvent = Event.ON_CREATE
    }

    /**
     * Setting the flag before clearing stops later add, remove and post calls from touching the
     * list.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A screen recreated for a configuration change keeps this view model and its room.
        if ((owner as? Activity)?.isChangingConfigurations != true) lifecycleEvent = Event.ON_DESTROY
        observers.clear()
    }

    /**
     * Final so subclasses cannot hook these lifecycle steps.
     */
    final override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    final override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    final override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    final override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
