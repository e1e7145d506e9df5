package com.caldetia.android.data.model

/**
 * Body turning the SMS chat notice on or off.
 */
data class SmsNotifyBody(val enable: Boolean)
