/*
 * Generic wrapper pairing a nullable type string with a payload of any type T.
 */
package com.caldetia.android.data.model

data class VoiceRoomGlobalMessage<T>(
    var type: String?,
    var data: T
) {
}
