package com.caldetia.android.ui.litaUniversity.view

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

// Runs one of two posted tasks, chosen by mode
class GradientTextRunnable(
    @JvmField val mode: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?
): Runnable {

    /**
     * The owner and extra casts must match the mode, otherwise run throws ClassCastException.
     */
    override fun run() {
        when(mode) {
            0 -> {
                // Paints the title with a vertical gold gradient
                val self: CertificatesItemView = owner as CertificatesItemView
                val title: TextView = extra as TextView
                val colors = intArrayOf(Color.parseColor("#FFA52E"), Color.parseColor("#FFA52E"), Color.parseColor("#B97900"))
                // The color stays solid for the first 40% of the height, then darkens toward the
                // bottom.
                val positions = floatArrayOf(0f, 0.4f, 1f)
                // The gradient height is read when the task runs, so it must run after layout. A
                // zero height leaves no visible gradient.
                val gradient = LinearGradient(
                    0f,
                    0f,
                    0f,
                    self.binding.gradientView.height.toFloat(),
                    colors,
                    positions,
                    Shader.TileMode.CLAMP
                )
                title.paint.shader = gradient
                // Changing the paint shader does not redraw by itself, so the title is
                // invalidated.
                title.invalidate()
            }
            // else arm removed: it called firebase-perf's CpuGaugeCollector internals (not served), and nothing posts another mode.
        }
    }

}
