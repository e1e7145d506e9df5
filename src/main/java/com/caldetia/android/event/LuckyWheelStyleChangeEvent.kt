/*
 * Carries a single mutable flag, isNew, for a lucky wheel style change.
 */
package com.caldetia.android.event

class LuckyWheelStyleChangeEvent(var isNew:Boolean){
}
