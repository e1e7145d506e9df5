package voiceplayer

/**
 * The voice clip that a profile screen hands to its player fragment: the weakly held indicator
 * view, the audio url (text) and the length in seconds (value). This is the same data that
 * UserServiceActivity passes as an app.voice.ViewTarget.
 */
typealias VoicePlayerData = app.voice.ViewTarget
