/*
 * Holds one mutable Boolean, isSleeping, set at construction and reassignable afterwards.
 */
package com.caldetia.android.event

class SleepStatusChangeEvent (
    var isSleeping: Boolean
)
