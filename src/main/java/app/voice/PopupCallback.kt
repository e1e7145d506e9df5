/*
 * Popup lifecycle callbacks: a start, updates that carry a ViewTarget, and a cancel.
 */
package app.voice

interface PopupCallback {
    fun onStart()
    fun onUpdate(target: ViewTarget)
    fun onCancel()
}
