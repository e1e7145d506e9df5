package player

import io.agora.mediaplayer.Constants
import io.agora.mediaplayer.IMediaPlayerObserver
import io.agora.mediaplayer.data.PlayerUpdatedInfo
import io.agora.mediaplayer.data.SrcInfo

/**
 * An Agora media player observer whose callbacks all do nothing, so that a subclass overrides only
 * the ones it needs. VideoRoomStreamView overrides onPlayerStateChanged and onPlayerEvent.
 *
 * The signatures follow the served Agora RTC SDK, where onPositionChanged carries the position
 * alone.
 */
open class MediaPlayerObserverAdapter : IMediaPlayerObserver {

    override fun onPlayerStateChanged(state: Constants.MediaPlayerState?, ec: Constants.MediaPlayerError?) = Unit

    override fun onPositionChanged(positionMs: Long) = Unit

    override fun onPlayerEvent(eventCode: Constants.MediaPlayerEvent?, elapsedTime: Long, message: String?) = Unit

    override fun onMetaData(type: Constants.MediaPlayerMetadataType?, data: ByteArray?) = Unit

    override fun onPlayBufferUpdated(playCachedBuffer: Long) = Unit

    override fun onPreloadEvent(src: String?, event: Constants.MediaPlayerPreloadEvent?) = Unit

    override fun onAgoraCDNTokenWillExpire() = Unit

    override fun onPlayerSrcInfoChanged(from: SrcInfo?, to: SrcInfo?) = Unit

    override fun onPlayerInfoUpdated(info: PlayerUpdatedInfo?) = Unit

    override fun onAudioVolumeIndication(volume: Int) = Unit
}
