/*
 * Listens to an ExoPlayer and mirrors its playback state into the voice play state of the
 * bulk-sending adapter's current row. Only onPlaybackStateChanged has a body, and every other
 * callback is left empty. Each event reads activity.adapter and its playingPosition afresh. The
 * adapter must therefore set playingPosition before playback starts for the right row to change.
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

class PlayerStateListener(private val activity: NewUserBulkSendingActivity) : Player.Listener {

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onCues(cueGroup: CueGroup) {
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
     * Uses the Player state constants 1 idle, 2 buffering, 3 ready and 4 ended. Ready sets the row
     * to PLAYING, idle and ended reset it to DEFAULT, and buffering or any other value changes
     * nothing.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Idle (1) skips both inner checks and falls through to the DEFAULT update below.
        if (playbackState != 1) {
            if (playbackState != 3) {
                if (playbackState != 4) {
                    // Buffering (2) ends here, so the row keeps whatever state it last had, such
                    // as PLAYING while the stream stalls.
                    return
                }
            } else {
                val newUserAdapter = activity.adapter
                newUserAdapter.updateVoicePlayState(newUserAdapter.playingPosition, Constant.VoicePlayState.PLAYING)
                // Returning here keeps ready from also reaching the DEFAULT reset below.
                return
            }
        }
        // Reached for idle (1) and ended (4). For example, a clip finishing moves the
        // playingPosition row from PLAYING back to DEFAULT.
        val newUserAdapter2 = activity.adapter
        newUserAdapter2.updateVoicePlayState(newUserAdapter2.playingPosition, Constant.VoicePlayState.DEFAULT)
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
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

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onCues(cues: List<Cue>) {
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }
}
