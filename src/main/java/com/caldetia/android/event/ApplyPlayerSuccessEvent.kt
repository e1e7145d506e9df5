/*
 * Holds one nullable player tutorial URL string, set once at construction.
 */
package com.caldetia.android.event

class ApplyPlayerSuccessEvent(val playerTutorialUrl: String?)
