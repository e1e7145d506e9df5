package com.caldetia.android.test.developer

/**
 * An app-wide event that the developer menu posts on the event bus; type tells receivers what
 * happened.
 */
class GlobalEvent(val type: Int)
