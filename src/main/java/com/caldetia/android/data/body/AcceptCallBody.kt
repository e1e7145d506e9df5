package com.caldetia.android.data.body

/**
 * Body accepting an incoming voice call.
 */
data class AcceptCallBody(val callId: String?)
