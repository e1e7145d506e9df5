/*
 * Declares no fields or members, so instances differ only by their type.
 */
package com.caldetia.android.event

class FinishLoginActivityEvent
