/*
 * Captures the generic type VoiceRoomBaseMessage<OrderUserPublishMessage> for Gson, so the payload
 * is read as OrderUserPublishMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.OrderUserPublishMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class OrderUserPublishMessageToken extends TypeToken<VoiceRoomBaseMessage<OrderUserPublishMessage>> {
}
