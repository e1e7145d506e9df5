/*
 * Holds a mutable, nullable Long roomId that can be reassigned after construction.
 */
package com.caldetia.android.event

class VoiceRoomOrderOverEvent(var roomId: Long?)
