package com.caldetia.android.event;

/**
 * Posted when the first audio frame of the other party of a voice call arrives: the call is
 * connected. It carries no data; receivers react to its type.
 */
public class FirstRemoteAudioFrameEvent {
}
