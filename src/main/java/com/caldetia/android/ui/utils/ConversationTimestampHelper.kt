/*
 * Keeps one conversation timestamp string per user id in a LongSparseArray, loaded lazily as JSON
 * from the DataStoreUtils key "CONVERSATION_TIMESTAMP" and written back whole after each update.
 * updateTimestamp reads the stored map before changing it, so other users' entries are saved along
 * with the current one.
 */
package com.caldetia.android.ui.utils

import android.text.TextUtils
import android.util.LongSparseArray
import com.caldetia.android.utils.DataStoreUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Conversation Timestamp Helper
 */

object ConversationTimestampHelper {
    /**
     * Holds the loaded entries. An empty map counts as not loaded, so every read goes to the store
     * again while nothing is saved.
     */
    private var mTimestampList: LongSparseArray<String> = LongSparseArray<String>()

    fun getCurrentUserTimestamp(): String? {
        if (mTimestampList.size() == 0) {
            synchronized(this) {
                // This second check inside the lock stops threads that waited on it from parsing
                // the stored JSON again.
                if (mTimestampList.size() == 0) {
                    val timestampData: String? = DataStoreUtils.getString("CONVERSATION_TIMESTAMP")
                    if (!TextUtils.isEmpty(timestampData)) {
                        val type: Type? =
                            object : TypeToken<LongSparseArray<String>?>() {}.type
                        // A null parse result becomes an empty map, so the next call tries loading
                        // again.
                        mTimestampList = GsonConverter.fromJson<LongSparseArray<String>>(
                            timestampData,
                            type
                        ) ?: LongSparseArray()
                    }
                }
            }
        }
        return if (mTimestampList.size() != 0) {
            mTimestampList.get(CurrentUserHelper.currentUserId)
        } else {
            null
        }
    }

    fun updateTimestamp(timestamp: String?) {
        if (!TextUtils.isEmpty(timestamp)) {
            // Loads the stored map first, so the other users' entries are saved with this one.
            getCurrentUserTimestamp()
            // When this user's id is already present, append replaces its value instead of adding
            // a second entry.
            mTimestampList.append(CurrentUserHelper.currentUserId, timestamp)
            DataStoreUtils.putString("CONVERSATION_TIMESTAMP", GsonConverter.toJson(mTimestampList))
        }
    }
}
