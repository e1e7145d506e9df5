/*
 * Declares a callback that receives a mobile number and text when submitted.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.ui.login.model.MobileNumber

interface NumberSubmitListener {
    fun onNumberSubmitted(mobileNumber: MobileNumber, text: String)
}
