package com.caldetia.android.ui.wallet

/**
 * One row of the withdraw history list: its kind and, for account rows, the item it shows.
 */
data class MultiTypeData(
    val data: Any? = null,
    val tag: WithdrawHistoryTag
)
