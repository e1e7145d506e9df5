package com.caldetia.android.utils

import com.caldetia.android.MyApplication
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * One ExoPlayer shared by the home screens that play voice introductions, made on first use (again after it is released and set to null);
 * null without an application context. It is a SimpleExoPlayer, which the recommend list's adapter takes.
 */
class ExoPlayerHelper private constructor() {

    companion object {
        @JvmStatic
        val instance: ExoPlayerHelper by lazy { ExoPlayerHelper() }

        @JvmStatic
        val exoPlayerHelper: ExoPlayerHelper
            get() = instance
    }

    var player: ExoPlayer? = null
        get() {
            if (field == null) field = MyApplication.appContext?.let { @Suppress("DEPRECATION") SimpleExoPlayer.Builder(it).build() }
            return field
        }
}
