/*
 * Carries no data; receivers react to the type of the instance alone.
 */
package com.caldetia.android.event

class NotificationUpdateOrderEvent() {
}
