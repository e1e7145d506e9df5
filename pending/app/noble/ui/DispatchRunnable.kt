/*
 * Runs one of two deferred jobs chosen by type, casting target and extra to what that job needs.
 * Type 0 sets a noble-card dialog's name text and paints it with a vertical gradient. Any other
 * type applies a SeekMap to a ProgressiveMediaPeriod, updates its duration and live state, tells
 * its listener, and finishes preparing if that is still pending. A target or extra of the wrong
 * type throws ClassCastException.
 */
package app.noble.ui

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogNobleObtainedBinding
import com.caldetia.android.ui.noble.dialog.NobleCardObtainedDialog
import com.caldetia.android.ui.utils.getLitaString
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod

class DispatchRunnable(val type: Int, val target: Any?, val extra: Any?) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val binding = target as DialogNobleObtainedBinding
                val dialog = extra as NobleCardObtainedDialog
                binding.tvNobleName.text = getLitaString(R.string.noble_card_name_obtained, dialog.data.nobleInfo?.nobleName)

                // 设置文字渐变
                val colors = intArrayOf(
                    Color.parseColor("#FFF9E3"),
                    Color.parseColor("#E7CF9A"),
                    Color.parseColor("#E7CF9A"),
                )

                // The first colour fades into the second by 40% of the text height, and the second
                // holds to the bottom; CLAMP extends the edge colours past the view's height.
                val stops = floatArrayOf(0.0f, 0.4f, 1.0f)
                val gradient = LinearGradient(
                    0f, 0f, 0f, binding.tvNobleName.height.toFloat(),
                    colors, stops, Shader.TileMode.CLAMP
                )
                binding.tvNobleName.paint.shader = gradient
                binding.tvNobleName.invalidate()
            }
            else -> {
                // Apply the extracted seek information
                val output: ProgressiveMediaPeriod = target as ProgressiveMediaPeriod
                val seekInfo: SeekMap = extra as SeekMap
                // The extracted map is used only when no metadata headers were read; otherwise the
                // period is marked unseekable.
                output.seekInfo = if (output.metadataHeaders == null) seekInfo else SeekMap.Unseekable(-9223372036854775807L)
                output.durationUs = seekInfo.getDurationUs()
                // The period counts as live only when the stream length is unknown and the
                // duration equals that same marker value.
                output.isLive = !output.lengthKnown && seekInfo.getDurationUs() == -9223372036854775807L
                output.dataType = if (output.isLive) 7 else 1
                val media = output.listener as ProgressiveMediaPeriod.Listener
                media.updateSourceInfo(output.durationUs, seekInfo.isSeekable(), output.isLive)
                if (!output.prepared) {
                    output.maybeFinishPrepare()
                }
            }
        }
    }

}
