package com.caldetia.android.data.model;

/**
 * The envelope of a pushed message whose payload callers read as a typed {@code message}: the same
 * fields as VoiceRoomMessage, which Gson fills from the superclass when it parses this type.
 */
public class VoiceRoomBaseMessage<T> extends VoiceRoomMessage<T> {
    public VoiceRoomBaseMessage() {
    }
}
