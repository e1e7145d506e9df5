/*
 * Holds one immutable, non-null String, batchKey, that is set at construction.
 */
package com.caldetia.android.event

class UpdateShareCelebrationEvent(val batchKey: String)
