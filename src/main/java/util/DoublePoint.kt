/*
 * Holds a read-only pair of double coordinates, compared by reference.
 */
package util

class DoublePoint(val x: Double, val y: Double)
