/*
 * Carries the non-null room id that a failed room login refers to.
 */
package com.caldetia.android.event

class LoginRoomFailEvent(val roomId:Long) {
}
