/*
 * Voice-chat clip data from JSON, with mutable countdown and playback state.
 */
package com.caldetia.android.data.model.component

import com.squareup.moshi.Json

// 语聊
class Audio {

    data class AudioData (
        @Json(name = "audioSecond")
        val audioSecond: Int?,
        @Json(name = "audioPlay")
        val audioPlay: String?,
        var countDownSeconds: Int?,
        var voicePlayState: VoicePlayState?,
    ) {
        fun isLegalData(): Boolean {
            // Null duration counts as 0, so a clip passes only with at least one second and a
            // non-empty play string.
            return (audioSecond ?: 0) > 0
                    && !audioPlay.isNullOrEmpty()
        }
    }

    enum class VoicePlayState {
        DEFAULT,
        LOADING,
        PLAYING,
    }
}
