/*
 * Carries no data, since the class body is empty; the type is the whole signal.
 */
package com.caldetia.android.event

class RoomDashboardUpdateEvent {

}
