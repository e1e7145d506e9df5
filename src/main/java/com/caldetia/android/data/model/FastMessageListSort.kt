/*
 * Pairs a possibly null record key with its integer position index.
 */
package com.caldetia.android.data.model

data class FastMessageListSort(
    val dataKey: String?, //主键
    val sort: Int //位置下标
)
