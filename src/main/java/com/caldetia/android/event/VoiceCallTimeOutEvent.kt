/*
 * Empty class that declares nothing beyond its own type name.
 */
package com.caldetia.android.event

class VoiceCallTimeOutEvent {

}
