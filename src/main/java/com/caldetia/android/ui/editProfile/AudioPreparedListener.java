/*
 * Starts a media player as soon as it reports that preparation has finished, so playback begins
 * without a separate start call.
 */
package com.caldetia.android.ui.editProfile;

import android.media.MediaPlayer;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int defaultValue = EditAudioActivity.DEFAULT_VALUE;
        mediaPlayer.start();
    }
}
