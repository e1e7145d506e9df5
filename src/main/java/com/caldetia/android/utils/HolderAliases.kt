/*
 * Each wrapper is a lazily made singleton with a private constructor that keeps no state of its
 * own. Every call is forwarded to another holder: LoadingDialogHelper, PinTimeCache,
 * FlashOrderState or PlayerLocalHolder. A value written through a wrapper is therefore the same
 * value that holder sees. The two dialog wrappers give the same kind of dialog under different
 * method names.
 */
package com.caldetia.android.utils

import android.app.Activity
import android.app.Dialog
import com.caldetia.android.ui.notification.FlashOrderNotification
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.data.model.NewPlayerLocal

/**
 * The loading dialog (LoadingDialogHelper) under the names that some screens call.
 */
class DialogUtils private constructor() {
    companion object {
        private val holder by lazy { DialogUtils() }

        @JvmStatic
        fun getInstance(): DialogUtils = holder
    }

    /**
     * The activity, null included, is passed on unchanged; LoadingDialogHelper decides what a null
     * activity gives.
     */
    fun createLoadingDialog(activity: Activity?): Dialog = LoadingDialogHelper.getInstance().createLoadingDialog(activity)
}

class ProgressDialogHelper private constructor() {
    companion object {
        private val holder by lazy { ProgressDialogHelper() }

        @JvmStatic
        fun getInstance(): ProgressDialogHelper = holder
    }

    /**
     * Gives the same dialog as DialogUtils.createLoadingDialog; only the name differs.
     */
    fun createDialog(activity: Activity?): Dialog = LoadingDialogHelper.getInstance().createLoadingDialog(activity)
}

/**
 * When each chat was pinned (PinTimeCache).
 */
class ChatPinHelper private constructor() {
    companion object {
        private val holder by lazy { ChatPinHelper() }

        @JvmStatic
        fun getInstance(): ChatPinHelper = holder
    }

    /**
     * Both nullable values pass through as they are, and PinTimeCache decides what null means.
     */
    fun updatePinTime(userId: Long?, pinTime: Long?) = PinTimeCache.getInstance().setPinTime(userId, pinTime)
}

/**
 * The flash-order notification on screen (FlashOrderState).
 */
class FlashOrderNotificationState private constructor() {
    companion object {
        private val holder by lazy { FlashOrderNotificationState() }

        @JvmStatic
        fun getInstance(): FlashOrderNotificationState = holder
    }

    /**
     * No field backs this property: every read and write goes to FlashOrderState, so it always
     * matches that state's isShowing.
     */
    var isJoinRoomShowing: Boolean
        get() = FlashOrderState.getInstance().isShowing
        set(value) {
            FlashOrderState.getInstance().isShowing = value
        }

    var pendingNotification: FlashOrderNotification?
        get() = FlashOrderState.getInstance().notification
        set(value) {
            FlashOrderState.getInstance().notification = value
        }
}

/**
 * The new-player area's local state (PlayerLocalHolder).
 */
class NewPlayerAreaStore private constructor() {
    companion object {
        /**
         * The same logger object as PlayerLocalHolder.LOG, exposed to Java as a field.
         */
        @JvmField
        val logger: CaldetiaLog = PlayerLocalHolder.LOG

        private val holder by lazy { NewPlayerAreaStore() }

        @JvmStatic
        fun getInstance(): NewPlayerAreaStore = holder
    }

    /**
     * Reads and writes go straight to PlayerLocalHolder's playerLocal, and nothing is cached here.
     */
    var newPlayerLocal: NewPlayerLocal?
        get() = PlayerLocalHolder.getInstance().playerLocal
        set(value) {
            PlayerLocalHolder.getInstance().playerLocal = value
        }
}
