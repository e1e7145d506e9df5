package com.caldetia.android.ui.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 * The app's one Gson: objects to JSON and back. Text that is not JSON of the asked type gives
 * null instead of an exception.
 */
object GsonConverter {
    private const val TAG = "GsonConverter"

    @JvmStatic
    val gson: Gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson(json, cls)
        } catch (e: JsonSyntaxException) {
            LitaLogger.e(TAG, "fromJson ${cls.simpleName}: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type?): T? {
        if (json.isNullOrEmpty() || type == null) {
            return null
        }
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: JsonSyntaxException) {
            LitaLogger.e(TAG, "fromJson $type: ${e.message}")
            null
        }
    }

    /**
     * Re-reads an already parsed object (a map, say) as cls, through its JSON.
     */
    @JvmStatic
    fun <T> fromObject(any: Any?, cls: Class<T>): T? {
        if (any == null) {
            return null
        }
        if (cls.isInstance(any)) {
            return cls.cast(any)
        }
        return fromJson(toJson(any), cls)
    }

    /**
     * Whether text is well-formed JSON.
     */
    @JvmStatic
    fun isValidityJson(text: String?): Boolean {
        if (text.isNullOrBlank()) {
            return false
        }
        return try {
            JsonParser.parseString(text)
            true
        } catch (e: Exception) {
            false
        }
    }
}

/**
 * This object as JSON; null for null.
 */
@JvmName("toJsonOrNull")
fun Any?.toJson(): String? = this?.let { GsonConverter.toJson(it) }

fun toJson(any: Any?): String = GsonConverter.toJson(any)
