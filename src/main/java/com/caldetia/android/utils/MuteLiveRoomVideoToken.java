/*
 * Captures the generic type VoiceRoomBaseMessage<MuteLiveRoomVideo> for Gson, so the payload keeps
 * its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.MuteLiveRoomVideo;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class MuteLiveRoomVideoToken extends TypeToken<VoiceRoomBaseMessage<MuteLiveRoomVideo>> {
}
