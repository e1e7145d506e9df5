/*
 * Pairs a weakly held ContentView with optional text and number, so holding a ViewTarget does not
 * keep the view alive.
 */
package app.voice

import java.lang.ref.WeakReference

class ViewTarget(
    var viewWeakReference: WeakReference<ContentView>,
    var text: String?,
    var value: Int?
)
