package com.caldetia.android.ui.utils

import com.caldetia.android.utils.DataStoreUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's store under key, read as default until set. Booleans, ints,
 * longs, floats and strings.
 */
class Preference<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Boolean -> DataStoreUtils.getBoolean(key, default)
        is Int -> DataStoreUtils.getInt(key, default)
        is Long -> DataStoreUtils.getLong(key, default)
        is Float -> DataStoreUtils.getFloat(key, default)
        is String -> DataStoreUtils.getString(key, default) ?: default
        else -> throw IllegalArgumentException("Preference of this type is not supported: $key")
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        when (value) {
            is Boolean -> DataStoreUtils.putBoolean(key, value)
            is Int -> DataStoreUtils.putInt(key, value)
            is Long -> DataStoreUtils.putLong(key, value)
            is Float -> DataStoreUtils.putFloat(key, value)
            is String -> DataStoreUtils.putString(key, value)
            else -> throw IllegalArgumentException("Preference of this type is not supported: $key")
        }
    }
}
