/*
 * Declares a callback that receives a mobile number and text when sent.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.ui.login.model.MobileNumber

interface NumberSendListener {
    fun onNumberSent(mobileNumber: MobileNumber, text: String)
}
