/*
 * Tracks whether room music is playing, taken from an ExoPlayer player's playback state. Every
 * callback is a no-op except onPlaybackStateChanged, which sets RtcEngineHolder's music-playing
 * flag. Attach it as a listener to the player that plays room music, so the RTC side knows when
 * music is live.
 */
package com.caldetia.android.ui.utils;

import androidx.annotation.Nullable;

import com.caldetia.android.utils.RtcEngineHolder;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public class AgoraPlayerListener implements Player.Listener {
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

    }

    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {

    }

    @Override
    public void onCues(CueGroup cues) {

    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

    }

    public void onDeviceVolumeChanged(int volume, boolean muted) {

    }

    /**
     * Left empty, so the bundled events path does nothing, and state tracking rests only on the
     * single onPlaybackStateChanged callback.
     */
    @Override
    public void onEvents(Player player, Player.Events events) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    /**
     * The deprecated loading and combined state callbacks stay empty, so player state reaches the
     * RTC holder only through onPlaybackStateChanged.
     */
    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {

    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onMetadata(Metadata metadata) {

    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // ENDED and IDLE mark music as stopped, and READY marks it as playing. BUFFERING matches
        // no case, so the flag keeps its last value while the player rebuffers, for example
        // staying true after a mid-track stall.
        switch (playbackState){
            case Player.STATE_ENDED:
            case Player.STATE_IDLE:{
                RtcEngineHolder.getInstance().setMusicPlaying(false);
                break;
            }
            case Player.STATE_READY:{
                RtcEngineHolder.getInstance().setMusicPlaying(true);
                break;
            }


        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    /**
     * Errors are not handled here. A failed player normally moves to IDLE, and the state switch
     * above then clears the flag.
     */
    @Override
    public void onPlayerError(PlaybackException error) {

    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {

    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

    }

    @Override
    public void onTracksChanged(Tracks tracks) {

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {

    }

    public void onVolumeChanged(float volume) {

    }

    /**
     * Raw-typed deprecated cue callback, kept empty like the CueGroup version.
     */
    @Override
    @Deprecated
    public void onCues(List cues) {

    }
}
