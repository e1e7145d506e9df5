/*
 * Exposes the activity's removeConfirmFragment call under the name onRemoveConfirm.
 */
package com.caldetia.android.ui.wallet

fun WithdrawalAccountSetActivity.onRemoveConfirm() = removeConfirmFragment()
