package guide

import com.app.hubert.guide.core.Controller

/**
 * Told when a guide overlay shows and when it goes away.
 *
 * The guide reports removal through [onRemoved]. By default that is passed on as [onDismiss], so a
 * listener may override either one: GuideListenerDelegate overrides onRemoved, and the voice
 * room's own guide listener overrides onDismiss.
 */
interface GuideListener {
    fun onShow(controller: Controller)

    fun onRemoved(controller: Controller) = onDismiss(controller)

    /** The overlay was closed. Listeners that need nothing on close leave this out. */
    fun onDismiss(controller: Controller) = Unit
}
