/*
 * Holds one tag entry with a nullable selection flag and checks whether its effectType belongs to
 * a fixed set of eleven strings.
 */
package com.caldetia.android.data.model

data class PackageTag(var effectType: String?, var effectTypeName: String?, var isSelect: Boolean?, var red: Int?) {
    /**
     * A null isSelect counts as not selected, so callers always get a plain Boolean.
     */
    fun isItemSelect(): Boolean {
        isSelect?.let {
            return it
        } ?: return false

    }

    /**
     * Matching is exact and case-sensitive, so "HeadBox" or a null effectType returns false.
     */
    fun isSupport(): Boolean {
        when (effectType) {
            "headBox" -> return true
            "nameplate" -> return true
            "chatBubble" -> return true
            "micBox" -> return true
            "voiceBubble" -> return  true
            "momentDress" -> return  true
            "skillFrame" -> return true
            "skillNameplate" -> return true
            "car" -> return true
            "widget" -> return true
            "floating" -> return true
            else -> return false
        }

    }




}
