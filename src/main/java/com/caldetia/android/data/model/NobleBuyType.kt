/*
 * Purchase kinds, each carrying its lowercase string code.
 */
package com.caldetia.android.data.model

enum class NobleBuyType(val type: String) {
    BUY("buy"),
    RENEWAL("renewal"),
    UPGRADE("upgrade")
}
