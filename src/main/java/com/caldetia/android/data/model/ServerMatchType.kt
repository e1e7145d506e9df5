/*
 * Three match kinds, each carrying a string type equal to its name.
 */
package com.caldetia.android.data.model

enum class ServerMatchType(val type: String) {
    TEXT("TEXT"),
    VOICE("VOICE"),
    ALL("ALL")
}
