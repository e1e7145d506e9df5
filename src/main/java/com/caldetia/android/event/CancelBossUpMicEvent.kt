package com.caldetia.android.event

/** A boss's request to take a seat was cancelled; the room reloads its seat queue. */
class CancelBossUpMicEvent
