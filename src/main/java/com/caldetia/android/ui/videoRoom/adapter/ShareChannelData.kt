/*
 * Row model for a share target: its icon resource, label and type.
 */
package com.caldetia.android.ui.videoRoom.adapter

data class ShareChannelData(
    val channelResId: Int,
    val channelName: String,
    val channelType: Int
)
