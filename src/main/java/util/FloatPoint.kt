/*
 * Holds a read-only pair of float coordinates, compared by reference.
 */
package util

class FloatPoint(val x: Float, val y: Float)
