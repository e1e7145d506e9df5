/*
 * Starts playback as soon as a MediaPlayer reports that its source is prepared.
 */
package com.caldetia.android.ui.view.web;

import android.media.MediaPlayer;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
