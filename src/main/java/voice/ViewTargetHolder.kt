package voice

import app.voice.ViewTarget

/**
 * Host side of the voice-intro player (UserServiceActivity):
 * - onUpdate: a new voice target (audio url and seconds) is ready, and the host passes it to its
 *   player fragment.
 * - onCancel: the user tapped play or stop.
 * - onStart2: playback should stop and reset.
 */
interface ViewTargetHolder {
    fun onUpdate(data: ViewTarget)

    fun onCancel()

    fun onStart2()
}
