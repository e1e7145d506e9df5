/*
 * Carries a live room's channel name, token, live sign and room id, each nullable and mutable.
 */
package com.caldetia.android.event

class JoinLiveRoomSuccessEvent(var channelName: String?,
                               var token: String?,
                               var liveSign: String?,
                               var roomId:Long?)
