/*
 * Carries a list of VoiceRoomInfo entries for the room's mics together with an openKey string,
 * with plain accessors and a toString for logging.
 */
package com.caldetia.android.data.model;

import java.util.List;

public class VoiceRoomMicMessage {

    private List<VoiceRoomInfo> mics;

    private String openKey;

    /**
     * Returns the stored list itself, so changes made by the caller affect this object.
     */
    public List<VoiceRoomInfo> getMics() {
        return mics;
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setMics(List<VoiceRoomInfo> mics) {
        this.mics = mics;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    @Override
    public String toString() {
        return "VoiceRoomMicMessage{" +
                "mics=" + mics +
                ", openKey='" + openKey + '\'' +
                '}';
    }
}
