/*
 * Mutable translation and scale, starting at identity with dirty unset.
 */
package util

class TransformState {
    var translateX = 0f
    var translateY = 0f
    var scaleX = 1f
    var scaleY = 1f
    var dirty = false
}
