@file:JvmName("TextChecks")

package com.android.billingclient.api

// The app's own text checks (renamed R8 helpers placed in the billing package; no part of Play
// Billing): each holds when the text has at least one character.

fun String?.isVisible(): Boolean = v_2.e(this)

fun String?.isNotAny(): Boolean = v_2.e(this)

fun String?.isValidUrl(): Boolean = v_2.e(this)
