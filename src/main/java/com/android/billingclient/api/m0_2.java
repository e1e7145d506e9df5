package com.android.billingclient.api;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Locale;

/**
 * The app's base for its video-player callbacks, with its duration formatter (an R8 merge placed
 * in the billing package; no part of Play Billing). Subclasses override the hooks they need:
 * {@link #t} when a video starts preparing, {@link #p} once it is prepared and {@link #g} when it
 * plays to the end.
 */
public class m0_2 extends GSYSampleCallBack {

    /** Duration in milliseconds as "m:ss"-style text: "mm:ss", or "h:mm:ss" from one hour on. */
    public static String d(long durationMs) {
        long totalSeconds = Math.max(0L, durationMs) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds / 60L) % 60L;
        long seconds = totalSeconds % 60L;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The same formatting, for the players' time labels. */
    public static String m(long timeMs) {
        return d(timeMs);
    }

    /** Called when the video at url has played to its end. */
    public void g(String url, Object... objects) {
    }

    /** Called when the video at url starts preparing to play. */
    public void t(String url, Object... objects) {
    }

    /** Called once the video is prepared, with the player's extra arguments. */
    protected void p(Object... objects) {
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        super.onStartPrepared(url, objects);
        t(url, objects);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        p(objects);
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        g(url, objects);
    }
}
