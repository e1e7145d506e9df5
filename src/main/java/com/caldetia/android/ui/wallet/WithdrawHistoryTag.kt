package com.caldetia.android.ui.wallet

/**
 * The kind of a row of the withdraw history list: the account rows of the cycle and merge-pay
 * sections (not filled, filled, history), their header and add rows, and the dividers.
 */
enum class WithdrawHistoryTag {
    TagBankNotFilled,
    TagBankFilled,
    TagBankHistory,
    TagCycleHeader,
    TagCycleAdd,
    TagCycleHistory,
    TagLine,
    TagMergeHeader,
    TagHistory,
    TagMergeFilled,
    TagMergeHistory
}
