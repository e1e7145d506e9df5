/*
 * Carries the non-null room id for which joining failed.
 */
package com.caldetia.android.event

class LoginLiveRoomFailEvent(val roomId:Long) {
}
