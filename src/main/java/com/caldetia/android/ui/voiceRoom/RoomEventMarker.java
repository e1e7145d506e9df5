package com.caldetia.android.ui.voiceRoom;

/**
 * Carries no methods; types use it only as a tag.
 */
public interface RoomEventMarker {
  // Marker interface
}
