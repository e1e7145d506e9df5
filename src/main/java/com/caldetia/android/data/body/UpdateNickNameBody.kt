package com.caldetia.android.data.body

/**
 * Body of the nickname update.
 */
data class UpdateNickNameBody(val nick: String?)
