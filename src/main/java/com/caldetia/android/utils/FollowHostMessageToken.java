/*
 * Captures the generic type VoiceRoomBaseMessage<FollowHostMessage> for Gson, so the payload keeps
 * its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.remote.FollowHostMessage;
import com.google.gson.reflect.TypeToken;

public final class FollowHostMessageToken extends TypeToken<VoiceRoomBaseMessage<FollowHostMessage>> {
}
