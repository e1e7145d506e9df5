/*
 * Captures the generic type VoiceRoomBaseMessage<FollowInRoomData> for Gson, so the payload keeps
 * its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.FollowInRoomData;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class FollowInRoomDataToken extends TypeToken<VoiceRoomBaseMessage<FollowInRoomData>> {
}
