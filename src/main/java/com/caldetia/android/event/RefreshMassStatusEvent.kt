/*
 * Carries no fields, so creating an instance signals only by its type.
 */
package com.caldetia.android.event

class RefreshMassStatusEvent
