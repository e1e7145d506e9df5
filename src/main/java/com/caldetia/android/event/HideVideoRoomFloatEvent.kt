/*
 * Declares an empty class whose instances carry no data beyond their type.
 */
package com.caldetia.android.event

class HideVideoRoomFloatEvent
