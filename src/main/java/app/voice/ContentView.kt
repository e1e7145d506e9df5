/*
 * Contract for a view that can be shown, hidden and dismissed; ViewTarget holds one weakly.
 */
package app.voice

interface ContentView{
    fun show()
    fun hide()
    fun dismiss()
}
