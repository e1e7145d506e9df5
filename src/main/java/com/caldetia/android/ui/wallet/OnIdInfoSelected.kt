/*
 * Forwards a chosen IdInfo straight to the activity's selectIdInfo handler.
 */
package com.caldetia.android.ui.wallet

import com.caldetia.android.data.model.IdInfo

fun WithdrawalAccountSetActivity.onIdInfoSelected(info: IdInfo) = selectIdInfo(info)
