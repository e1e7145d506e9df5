package com.caldetia.android.data.body

/**
 * Body of the push token update: the device's push token.
 */
data class PushTokenBody(val token: String?)
