/*
 * Carries no fields, so an instance signals only by its type.
 */
package com.caldetia.android.event

class RefreshUDeskEvent {
}
