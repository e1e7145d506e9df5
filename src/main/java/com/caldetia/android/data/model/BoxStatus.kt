/*
 * Maps each box state to the lowercase string kept in status.
 */
package com.caldetia.android.data.model

enum class BoxStatus(val status: String) {
    LOCK("lock"), WAIT_ACCEPT("waitAccept"), ACCEPTED("accepted"), EXPIRED("expired")
}
