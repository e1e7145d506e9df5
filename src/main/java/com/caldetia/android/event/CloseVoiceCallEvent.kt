/*
 * Has no fields or members, so only its type carries meaning.
 */
package com.caldetia.android.event

class CloseVoiceCallEvent
