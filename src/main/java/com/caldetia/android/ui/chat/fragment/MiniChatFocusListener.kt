/*
 * Hides the soft keyboard when the mini chat input loses focus, and logs when it gains focus.
 * Focus tracking runs first for every change.
 */
package com.caldetia.android.ui.chat.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class MiniChatFocusListener(val fragment:MiniChatHomeFragment):View.OnFocusChangeListener{
    override fun onFocusChange(view:View, fChanged:Boolean) {
        tracking.ClickTracker.trackFocusChange(view)

        if (!fChanged){
            val inputMM = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // requireView is used, so this must run while the fragment has a view.
            inputMM.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
        }else{
            logging.ErrorLogger.log("!!! Input OldMessage has foucs now")
        }
    }
}
