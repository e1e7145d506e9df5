/*
 * A field-less class; only its type tells its instances apart from others.
 */
package com.caldetia.android.event

class CloseGiftShelfEvent
