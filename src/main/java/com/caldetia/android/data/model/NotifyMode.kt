/*
 * Each mode is paired with a lowercase string held in value.
 */
package com.caldetia.android.data.model

enum class NotifyMode(val value: String) {
    ALL("all"), OFFLINE("offline")
}
