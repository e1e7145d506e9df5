/*
 * A field-less class; its type alone conveys what an instance means.
 */
package com.caldetia.android.event

class ImLoginSuccessEvent
