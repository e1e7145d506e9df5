package com.caldetia.android.ui.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * The app's one Moshi, reading Kotlin classes through their constructors and defaults.
 */
object MoshiUtils {
    private const val TAG = "MoshiUtils"

    @JvmStatic
    val moshiBuild: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    inline fun <reified T> fromJson(json: String?): T? = fromJson(json, object : TypeToken<T>() {}.type)

    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            moshiBuild.adapter<T>(type).fromJson(json)
        } catch (e: Exception) {
            LitaLogger.e(TAG, "fromJson $type: ${e.message}")
            null
        }
    }

    /**
     * The JSON of value, read as T; null when it cannot be written.
     */
    inline fun <reified T> from(value: T?): String? = toJson(value, object : TypeToken<T>() {}.type)

    fun <T> toJson(value: T?, type: Type): String? {
        if (value == null) {
            return null
        }
        return try {
            moshiBuild.adapter<T>(type).toJson(value)
        } catch (e: Exception) {
            LitaLogger.e(TAG, "toJson $type: ${e.message}")
            null
        }
    }
}
