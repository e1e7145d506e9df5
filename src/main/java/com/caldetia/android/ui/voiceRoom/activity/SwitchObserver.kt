/*
 * A single LiveData observer serves several cases chosen by kind. Kinds 0 and 1 pass the value to
 * a function target; any other kind treats target as a gift dialog that receives a send-gift
 * response.
 */
package com.caldetia.android.ui.voiceRoom.activity

import androidx.lifecycle.Observer
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel

class SwitchObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> (target as (Any?) -> Unit).invoke(value)
            else -> {
                // The casts throw if target or value does not match the kind. A dialog that is
                // finishing is dismissed instead of being given the response.
                val dialog = target as BaseGiftDialog
                val response = value as GiftViewModel.SendGiftResponse
                if (dialog.isFinishingDialog()) {
                    dialog.dismiss()
                } else {
                    dialog.onSendGiftResponse(response)
                }
            }
        }
    }
}
