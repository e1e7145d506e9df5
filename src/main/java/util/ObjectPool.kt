/*
 * Allocates an empty array of maxSize slots and rejects any maxSize below one.
 */
package util

class ObjectPool<T>(maxSize: Int) {
    private var size: Int = 0

    private val items: Array<Any?>

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }
}
