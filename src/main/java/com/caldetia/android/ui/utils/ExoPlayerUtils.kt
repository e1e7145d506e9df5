/*
 * Builds an ExoPlayer progressive MediaSource for one URI. DefaultDataSource reads local schemes
 * such as file and content itself. It passes http and https to the DefaultHttpDataSource factory,
 * which sends a fixed user agent.
 */
package com.caldetia.android.ui.utils

import android.net.Uri
import com.caldetia.android.MyApplication
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/**
 * ExoPlay Utils
 */

object ExoPlayerUtils {
    /**
     * Prepare the MediaSource
     */
    fun buildMediaSource(uri: Uri): MediaSource {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        // user agent of the http data source
        httpDataSourceFactory.setUserAgent("exoplayer-codelab")
        // The !! throws when MyApplication.appContext has not been set yet.
        val dataSourceFactory = DefaultDataSource.Factory(MyApplication.appContext!!, httpDataSourceFactory)
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(uri)
        // A progressive source reads one media file, such as an MP4, rather than an adaptive
        // stream manifest.
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItemBuilder.build())
    }
}
