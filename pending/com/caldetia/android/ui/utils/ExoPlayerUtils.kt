package com.caldetia.android.ui.utils

import a7.q_2
import a7.z
import android.net.Uri
import com.caldetia.android.MyApplication
import com.google.android.exoplayer2.i0_2
import o7.n_2
import o7.p_2

/**
 * ExoPlay Utils
 */

object ExoPlayerUtils {
    /**
     * Prepare the MediaSource
     */
    fun buildMediaSource(uri: Uri): q_2 {
        val httpDataSourceFactory = p_2.a_2()
        // user agent of the http data source
        httpDataSourceFactory.b = "exoplayer-codelab"
        // Wraps the HTTP factory so non-HTTP URIs such as local files can also be read.
        val dataSourceFactory = n_2.a_2(MyApplication.appContext!!, httpDataSourceFactory)
        val mediaItemBuilder = i0_2.b_2()
        mediaItemBuilder.b = uri
        // Builds a media item for the URI and creates the source from it, without preparing or
        // playing it.
        return z.b_2(dataSourceFactory).a(mediaItemBuilder.a())
    }
}
