/*
 * A class with no state; its instances are told apart only by type.
 */
package com.caldetia.android.event

class HideHostVideoRoomFloatEvent
