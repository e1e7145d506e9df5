/*
 * Declares a callback that receives a mobile number and text when confirmed.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.ui.login.model.MobileNumber

interface NumberConfirmListener {
    fun onNumberConfirmed(mobileNumber: MobileNumber, text: String)
}
