/*
 * Captures VoiceRoomBaseMessage<PKFinishMessage> for Gson, so the payload is read as
 * PKFinishMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.PKFinishMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class PkFinishMessageToken extends TypeToken<VoiceRoomBaseMessage<PKFinishMessage>> {
}
