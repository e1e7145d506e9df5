package com.caldetia.android.data.model

/**
 * The value, which the caller has already checked is present; throws if it is null.
 */
fun <T : Any> T?.notNull(): T = requireNotNull(this)

/**
 * True when the string holds more than whitespace.
 */
fun String?.isNotBlankEx(): Boolean = !isNullOrBlank()
