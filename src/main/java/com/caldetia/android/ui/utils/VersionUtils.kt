package com.caldetia.android.ui.utils

import com.caldetia.android.data.model.PlayerDetail

/**
 * Compares dotted version names ("1.10.2"), and tells what a peer's app version supports.
 */
object VersionUtils {

    /**
     * Whether version is the same as or later than base, part by part ("1.10" is later than
     * "1.9"); a missing part counts as 0 and a part that is not a number as 0.
     */
    @JvmStatic
    fun isBeyondVersion(version: String?, base: String?): Boolean {
        val a = parts(version)
        val b = parts(base)
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) {
                return x > y
            }
        }
        return true
    }

    /**
     * Whether the player's app can take an info card: only an app that knows info cards reports
     * one with its details.
     */
    @JvmStatic
    fun isSupportInfoCard(detail: PlayerDetail?): Boolean = detail?.infoCard != null

    private fun parts(version: String?): List<Int> =
        version?.trim()?.split('.', '-', '_')?.map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
            ?: emptyList()
}
