package com.caldetia.android.utils

import com.caldetia.android.MyApplication
import com.google.android.exoplayer2.ExoPlayer

/**
 * One ExoPlayer shared by the home screens that play voice introductions, made on first use;
 * null without an application context.
 */
class ExoPlayerHelper private constructor() {

    companion object {
        @JvmStatic
        val instance: ExoPlayerHelper by lazy { ExoPlayerHelper() }

        @JvmStatic
        val exoPlayerHelper: ExoPlayerHelper
            get() = instance
    }

    val player: ExoPlayer? by lazy {
        MyApplication.appContext?.let { ExoPlayer.Builder(it).build() }
    }
}
