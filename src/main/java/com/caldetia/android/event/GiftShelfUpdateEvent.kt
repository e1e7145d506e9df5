/*
 * A field-less class; only the type of an instance conveys anything.
 */
package com.caldetia.android.event

class GiftShelfUpdateEvent
