/*
 * Declares a class with no properties, so instances differ only by identity.
 */
package com.caldetia.android.event

class StartVoiceCallEvent {

}
