/*
 * Share destinations, one for each entry in VoiceRoomShareDialog's channel list.
 */
package com.caldetia.android.ui.voiceRoom.dialog

enum class VoiceRoomShareType {
    MOMENT, COPY_LINK, FACEBOOK, WHATSAPP, SMS, OTHER,
}
