/*
 * Empty class with no properties, constructor parameters or behavior of its own.
 */
package com.caldetia.android.event

class UpdateBasicInfoEvent {
}
