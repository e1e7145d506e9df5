/*
 * Timer whose background thread is named from the argument, or through NamedThread.resolveName
 * with a fixed fallback. The boolean is passed to Timer as its daemon flag.
 */
package app.threading;

import java.util.Timer;

public final class NamedTimer extends Timer {
    public NamedTimer(String str) {
        super(str);
    }

    public NamedTimer(boolean z, String str) {
        super(str, z);
    }

    public NamedTimer() {
        super(NamedThread.resolveName("WebRtcVolumeLevelLoggerThread", "\u200bio.agora.base.internal.voiceengine.WebRtcAudioManager$VolumeLogger"));
    }

    public NamedTimer(String str, boolean z) {
        super(NamedThread.resolveName(str, "\u200bkotlin.concurrent.TimersKt"), z);
    }
}
