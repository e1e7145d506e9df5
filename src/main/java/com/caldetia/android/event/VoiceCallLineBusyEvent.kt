/*
 * Empty class that holds no data and defines no members.
 */
package com.caldetia.android.event

class VoiceCallLineBusyEvent {

}
