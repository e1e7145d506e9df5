package com.caldetia.android.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Makes a stretchable drawable from a plain bitmap (a chat bubble downloaded as PNG): the columns
 * between each pair of xDivs and the rows between each pair of yDivs stretch, the rest keeps its
 * size.
 */
class NinePatchBuilder(private val resources: Resources, private val bitmap: Bitmap) {

    val width: Int = bitmap.width
    val height: Int = bitmap.height

    val xDivs: MutableList<Int> = mutableListOf()
    val yDivs: MutableList<Int> = mutableListOf()

    /**
     * The content's padding inside the bubble.
     */
    var padding = Rect()

    /**
     * The drawable; null when no stretchable region is set.
     */
    fun build(): NinePatchDrawable? {
        if (xDivs.isEmpty() || yDivs.isEmpty()) {
            return null
        }
        val chunk = buildChunk()
        return NinePatchDrawable(resources, bitmap, chunk, padding, null)
    }

    /**
     * The chunk in the layout that Android's NinePatch reads (Res_png_9patch).
     */
    private fun buildChunk(): ByteArray {
        val numColors = (xDivs.size + 1) * (yDivs.size + 1)
        val buffer = ByteBuffer.allocate(32 + 4 * (xDivs.size + yDivs.size + numColors))
            .order(ByteOrder.nativeOrder())
        buffer.put(1.toByte())
        buffer.put(xDivs.size.toByte())
        buffer.put(yDivs.size.toByte())
        buffer.put(numColors.toByte())
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(padding.left)
        buffer.putInt(padding.right)
        buffer.putInt(padding.top)
        buffer.putInt(padding.bottom)
        buffer.putInt(0)
        xDivs.forEach { buffer.putInt(it) }
        yDivs.forEach { buffer.putInt(it) }
        repeat(numColors) { buffer.putInt(NinePatchChunk.NO_COLOR) }
        return buffer.array()
    }
}

/**
 * What a bitmap's own nine-patch chunk says: the content's padding.
 */
class NinePatchChunk(val padding: Rect) {

    companion object {
        const val NO_COLOR = 0x00000001

        /**
         * Reads chunk (as Bitmap.getNinePatchChunk gives it); a chunk too short for the header
         * gives no padding.
         */
        @JvmStatic
        fun parse(chunk: ByteArray): NinePatchChunk {
            val buffer = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder())
            if (chunk.size < 28) {
                return NinePatchChunk(Rect())
            }
            buffer.position(12)
            val left = buffer.int
            val right = buffer.int
            val top = buffer.int
            val bottom = buffer.int
            return NinePatchChunk(Rect(left, top, right, bottom))
        }
    }
}
