/*
 * Wraps one required, read-only ActiveAdvertising value in a single-field class.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.ActiveAdvertising

class ActiveAdvertisingLoginEvent(val data: ActiveAdvertising)
