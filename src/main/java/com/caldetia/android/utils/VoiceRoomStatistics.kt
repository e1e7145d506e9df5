package com.caldetia.android.utils

import android.content.Context
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.CurrentUser
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The user's voice-room milestones (first room entered, first gift sent, kept across launches)
 * and the user properties that analytics segments users by.
 */
class VoiceRoomStatistics private constructor() {

    companion object {
        private const val PREFS = "voice_room_statistics"
        private const val KEY_FIRST_IN_ROOM = "first_in_room_time"
        private const val KEY_FIRST_GIFT_SEND = "first_gift_send_time"

        private val holder: VoiceRoomStatistics by lazy { VoiceRoomStatistics() }

        @JvmStatic
        fun getInstance(): VoiceRoomStatistics = holder

        /**
         * Sets the user property name to value in analytics.
         */
        @JvmStatic
        fun setUserProperty(value: Any?, name: String) {
            val context = MyApplication.appContext ?: return
            FirebaseAnalytics.getInstance(context).setUserProperty(name, value?.toString())
        }
    }

    var firstInRoomTime = 0L

    var firstGiftSendTime = 0L

    private var context: Context? = null

    /**
     * Reads the kept milestones.
     */
    fun init(context: Context) {
        this.context = context.applicationContext
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        firstInRoomTime = prefs.getLong(KEY_FIRST_IN_ROOM, 0L)
        firstGiftSendTime = prefs.getLong(KEY_FIRST_GIFT_SEND, 0L)
    }

    fun save() {
        val prefs = (context ?: MyApplication.appContext)?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return
        prefs.edit()
            .putLong(KEY_FIRST_IN_ROOM, firstInRoomTime)
            .putLong(KEY_FIRST_GIFT_SEND, firstGiftSendTime)
            .apply()
    }

    fun track(value: Any?, name: String) = setUserProperty(value, name)

    /**
     * The signed-in user (null for a visitor) and the milestones, as user properties.
     */
    fun reportUserProperties(currentUser: CurrentUser?) {
        val context = MyApplication.appContext ?: return
        val analytics = FirebaseAnalytics.getInstance(context)
        analytics.setUserId(currentUser?.id?.toString())
        setUserProperty(
            when {
                currentUser == null -> "visitor"
                currentUser.isPlayer -> "talent"
                else -> "registered"
            }, "Caldetia_status"
        )
        setUserProperty(if (firstInRoomTime > 0L) 1 else 0, "Caldetia_voiceroom_user")
        setUserProperty(if (firstGiftSendTime > 0L) 1 else 0, "Caldetia_voiceroom_pay_user")
    }
}

/**
 * The user properties under the name that live rooms use.
 */
object PropertyTracker {
    @JvmStatic
    fun getInstance(): VoiceRoomStatistics = VoiceRoomStatistics.getInstance()
}
