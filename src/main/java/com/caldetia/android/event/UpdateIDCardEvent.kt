/*
 * Empty class with no fields, so creating one needs no arguments.
 */
package com.caldetia.android.event

class UpdateIDCardEvent {

}
