/*
 * Lists noble status states, each with its string form in status.
 */
package com.caldetia.android.data.model

enum class NobleStatus(val status: String) {
    USING("using"),
    WAITRENEWAL("waitRenewal"),
    EXPIRED("expired"),
    NONE("none")
}
