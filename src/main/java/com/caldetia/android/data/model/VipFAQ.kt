package com.caldetia.android.data.model

/**
 * One question and answer of the VIP center's FAQ.
 */
data class VipFAQ(val question: String, val answer: String)
