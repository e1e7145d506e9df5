package voiceplayer

/**
 * What a profile screen with a voice intro (UserDetailActivity) offers its header views:
 * - stopVoice: stop playback and reset it.
 * - onVoiceDataChanged: take a new clip.
 * - pauseVoice: pause the clip that is playing.
 *
 * The activity forwards each call to its UserDetailVoiceFragment.
 */
interface VoicePlayerListener {
    fun stopVoice()

    fun onVoiceDataChanged(data: VoicePlayerData)

    fun pauseVoice()
}
