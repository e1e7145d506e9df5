/*
 * Two integer code sets, actions 1–3 and caller/receiver 1–2, whose values overlap.
 */
package com.caldetia.android.data.model

/**
 *  拨打
 */
const val PAY_VOICE_CHAT_CALL = 1
/**
 *  接听
 */
const val PAY_VOICE_CHAT_ACCEPT = 2
const val PAY_VOICE_CHAT_CALLING = 3

const val PAY_VOICE_CHAT_CALLER = 1

const val PAY_VOICE_CHAT_RECEIVER = 2
