/*
 * Groups a source string with a mutable list of key-and-position entries.
 */
package com.caldetia.android.data.model

data class FastMessageListSortBody(
    val source: String,
    val datas: MutableList<FastMessageListSort>
)
