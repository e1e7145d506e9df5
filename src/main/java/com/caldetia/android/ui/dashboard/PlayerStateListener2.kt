/*
 * Keeps a list row's voice play state in RecommendNewUserFragment in step with an ExoPlayer
 * instance. Only onPlaybackStateChanged acts, updating the row at
 * fragment.adapter.playingPosition. So the adapter must already hold the playing row's position
 * when playback states start arriving. Every other listener callback has an empty body and changes
 * nothing.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.ui.utils.Constant
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize

class PlayerStateListener2(val fragment: RecommendNewUserFragment) :
    Player.Listener {
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {

    }

    override fun onCues(cues: CueGroup) {

    }

    override fun onCues(cues: List<Cue>) {

    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {

    }

    override fun onEvents(player: Player, events: Player.Events) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    /**
     * playingPosition is read as each state arrives, so the row updated is whichever the adapter
     * names at that moment. Example: with position 3, READY gives updateVoicePlayState(3, PLAYING)
     * and ENDED gives (3, DEFAULT).
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Ending and idling both reset the row to DEFAULT. STATE_BUFFERING matches no branch,
            // so a row keeps its last state while buffering.
            Player.STATE_ENDED, Player.STATE_IDLE -> {
                fragment.adapter.updateVoicePlayState(
                    fragment.adapter.playingPosition,
                    Constant.VoicePlayState.DEFAULT
                )
            }
            Player.STATE_READY -> {
                fragment.adapter.updateVoicePlayState(
                    fragment.adapter.playingPosition,
                    Constant.VoicePlayState.PLAYING
                )
            }
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

    }

    /**
     * ExoPlayer moves to STATE_IDLE after an error, so a failed playback still resets the row to
     * DEFAULT through onPlaybackStateChanged.
     */
    override fun onPlayerError(error: PlaybackException) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {

    }

    override fun onRenderedFirstFrame() {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {

    }

    override fun onTracksChanged(tracks: Tracks) {

    }

    /**
     * Video size, surface and first-frame callbacks leave the adapter untouched, like all the
     * other empty ones.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {

    }

}
