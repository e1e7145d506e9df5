/*
 * A back-press handler whose invoke ignores the callback it receives.
 */
package com.caldetia.android.ui.chat.voicechat

import androidx.activity.OnBackPressedCallback

object OnBackPressedNoOp : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        //nothing to do
    }

}
