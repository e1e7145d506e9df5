/*
 * Copies a local video into a new MP4 by pairing a MediaExtractor, which reads the input's
 * samples, with a MediaMuxer, which writes them. composeLocalVideo registers the kept tracks with
 * the muxer, starts it, then moves one sample at a time until the input runs out, reporting
 * progress through Callback.
 */
package com.caldetia.android.ui.utils

import android.annotation.SuppressLint
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

/**
 * Local video files.
 */
object VideoUtils {
    private const val TAG = "VideoUtils"
    /**
     * Each sample is read whole into one reused buffer of this size before it is written.
     */
    private const val BUFFER_SIZE = 1024 * 1024

    /**
     * Told how writing a video goes. All calls come on the thread that called composeLocalVideo.
     */
    interface Callback {
        fun onResult(newPath: String)

        fun onProgress(percent: Int)

        fun onError(e: Throwable)
    }

    /**
     * Writes the video at inputPath again as an MP4 at outputPath, keeping only its first video
     * and first audio track (no other streams, no metadata tracks), as the upload expects. The
     * samples are copied, not re-encoded. Runs on the calling thread, so callers call it off the
     * main thread; on failure the partial output is deleted and onError told.
     */
    @SuppressLint("WrongConstant")
    @JvmStatic
    fun composeLocalVideo(inputPath: String?, outputPath: String, callback: Callback) {
        if (inputPath.isNullOrEmpty()) {
            callback.onError(IllegalArgumentException("no input video"))
            return
        }
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        // Only a started muxer is stopped on failure, since MediaMuxer.stop throws before start.
        var muxerStarted = false
        try {
            extractor.setDataSource(inputPath)
            File(outputPath).parentFile?.mkdirs()
            val output = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxer = output
            // Input track index to muxer track index; the copy loop skips samples of tracks not in
            // it. Example: tracks 0 subtitle, 1 video, 2 audio give {1=0, 2=1}.
            val trackMap = HashMap<Int, Int>()
            var durationUs = 0L
            var hasVideo = false
            var hasAudio = false
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                // A second video or audio track is skipped once one of its kind is taken.
                val take = (mime.startsWith("video/") && !hasVideo) || (mime.startsWith("audio/") && !hasAudio)
                if (!take) {
                    continue
                }
                if (mime.startsWith("video/")) {
                    hasVideo = true
                    // The rotation goes in as an orientation hint, which the muxer accepts only
                    // before start.
                    if (format.containsKey("rotation-degrees")) {
                        output.setOrientationHint(format.getInteger("rotation-degrees"))
                    }
                } else {
                    hasAudio = true
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    // The longest kept track's duration is the 100% mark for progress.
                    durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                }
                extractor.selectTrack(i)
                trackMap[i] = output.addTrack(format)
            }
            if (!hasVideo) {
                throw IllegalStateException("no video track in $inputPath")
            }
            output.start()
            muxerStarted = true
            val buffer = ByteBuffer.allocate(BUFFER_SIZE)
            val info = MediaCodec.BufferInfo()
            var lastPercent = -1
            while (true) {
                // A negative size means every selected track is exhausted.
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) {
                    break
                }
                val outTrack = trackMap[extractor.sampleTrackIndex]
                if (outTrack != null) {
                    info.offset = 0
                    info.size = size
                    info.presentationTimeUs = extractor.sampleTime
                    info.flags = extractor.sampleFlags
                    output.writeSampleData(outTrack, buffer, info)
                    if (durationUs > 0) {
                        // Example: a sample time of 3,000,000 µs out of 12,000,000 gives 25.
                        // coerceIn caps later samples at 100, and onProgress fires only when the
                        // whole percent changes.
                        val percent = (extractor.sampleTime * 100 / durationUs).toInt().coerceIn(0, 100)
                        if (percent != lastPercent) {
                            lastPercent = percent
                            callback.onProgress(percent)
                        }
                    }
                }
                extractor.advance()
            }
            // After a clean stop and release, muxerStarted false and muxer null keep the catch
            // block from stopping or releasing it a second time.
            output.stop()
            muxerStarted = false
            output.release()
            muxer = null
            callback.onProgress(100)
            callback.onResult(outputPath)
        } catch (e: Throwable) {
            LitaLogger.e(TAG, "composeLocalVideo failed: ${e.message}")
            try {
                if (muxerStarted) {
                    muxer?.stop()
                }
            } catch (ignored: Exception) {
            }
            try {
                muxer?.release()
            } catch (ignored: Exception) {
            }
            // The partial output is deleted before onError is told.
            File(outputPath).delete()
            callback.onError(e)
        } finally {
            // The extractor is released on success and on failure alike.
            extractor.release()
        }
    }
}
