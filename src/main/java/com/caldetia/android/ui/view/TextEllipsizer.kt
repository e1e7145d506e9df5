/*
 * Fits text into a TextView's line limit with an ellipsis, and MD5-hashes file paths into names.
 * findFittingLength measures candidate prefixes by writing them into the TextView, then
 * binary-searches for the longest prefix whose ellipsized form still fits. setTruncatedText takes
 * that index and sets the final text. The other companion helpers format stack traces and test for
 * empty text.
 */
package com.caldetia.android.ui.view

import android.text.TextUtils
import android.widget.TextView
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import naming.HashedNameGenerator

open class TextEllipsizer : HashedNameGenerator {

//    思路：
//    1、先计算目标要裁剪的总行数（或最大可显示行数），然后通过使用 二分法，使用指定文本长度（从[0,textLength]） 通过CharSequence#subSequence进行拼接，获取目标总行数
//    2、ellipsis会导致总长度增加一个ellipsis的长度

    companion object {

        /**
         * @return -1表示不裁剪，0表示只有ellipsis，正数表示标识有效的文本结束的index
         */
        @JvmStatic
        fun findFittingLength(
            tv: TextView,
            str: CharSequence,
            ellipsisText: CharSequence,
            maxLines: Int,
            worker: ((inputText: CharSequence, ellipsis: CharSequence, index: Int) -> CharSequence)?,
        ): Int {

            var totalLayoutCount = 0

            // 按文本长度缓存对应的行数
            val layoutCache = mutableMapOf<Int, Int>()

            // Without a layout no line counts can be measured, so -1 is returned and the text is
            // left untouched.
            if (tv.layout == null) return -1

            // Each probe writes prefix plus ellipsis, after the optional worker, into tv and
            // caches its line count by prefix length. tv keeps the last probed text unless the
            // full text fits.
            fun getLayoutCount(position: Int): Int {
                return layoutCache.getOrElse(position) {
                    totalLayoutCount++

                    var textWithEllipsis = buildString {
                        append(str.subSequence(0, position))
                        append(ellipsisText)
                    }.let {
                        worker?.invoke(it, ellipsisText, position) ?: it
                    }

                    tv.text = textWithEllipsis
                    tv.lineCount.also {
                        layoutCache[position] = it
                    }
                }
            }

            // The fit test includes the ellipsis, so text that fits only without it still goes to
            // the search.
            val lineCount = getLayoutCount(str.length)
            if (lineCount <= maxLines) {
                tv.text = str
                return str.length
            }


            val content = str

            var headIndex = 0
            var endIndex = content.length
            var bestPos = -1
            while (headIndex <= endIndex) {
                var pos = (headIndex + endIndex) / 2
                val count = getLayoutCount(pos)
                if (count < maxLines) {
                    headIndex = pos + 1
                } else if (count == maxLines) {
                    // A fitting prefix is the answer only if one more character overflows to
                    // exactly maxLines + 1. With maxLines 2, if pos 40 gives 2 lines and pos 41
                    // gives 3, then 40 is returned. If 41 still gives 2, the search moves right;
                    // if it jumps past 3, the search stops with -1.
                    val count1 = getLayoutCount(pos + 1)
                    if (count1 < maxLines + 1) {
                        headIndex = pos + 1
                        continue
                    } else if (count1 == maxLines + 1) {
                        bestPos = pos
                        break
                    } else {
                        break
                    }
                } else {
                    endIndex = pos - 1
                }
            }

            if (bestPos in 0..str.length) {
                return bestPos
            }

            return -1
        }

        @JvmStatic
        fun setTruncatedText(
            index: Int,
            tv: TextView,
            originContent: CharSequence,
            originTextSpanned: CharSequence,
            ellipsisTextSpanned: CharSequence,
            callback: (CharSequence) -> Unit,
            callback1: (CharSequence) -> Unit,
            worker: ((inputText: CharSequence,ellipsis:CharSequence, index: Int) -> CharSequence)?,
        ) {
            var inputText = originTextSpanned
            // A negative index reports the original content through callback and leaves tv
            // unchanged; an index at or beyond the text length shows the full text.
            if (index < 0) {
                callback(originContent)
                return
            } else if (index < originTextSpanned.length) {
                inputText = buildString {
                    append(originTextSpanned.subSequence(0, index))
                    append(ellipsisTextSpanned)
                }.let {
                    worker?.invoke(it, ellipsisTextSpanned, index) ?: it
                }
            }

            tv.text = inputText

            // 回调 TextView 最终显示的文本
            callback1(tv.text)
        }

        @JvmStatic
        fun stackTraceToString(throwable: Throwable?): String {
            throwable ?: return ""

            var t: Throwable? = throwable
            // Any UnknownHostException in the cause chain yields an empty string instead of a
            // trace.
            while (t != null) {
                if (t is UnknownHostException) {
                    return ""
                }
                t = t.cause
            }

            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            throwable.printStackTrace(printWriter)
            printWriter.flush()
            return writer.toString()
        }

        @JvmStatic
        fun CharSequence?.isNullOrEmpty(): Boolean {
            return this == null || length == 0
        }

    }

    override fun hashedFileName(path: String): String {
        val dot = path.lastIndexOf('.')
        val slash = path.lastIndexOf('/')
        // Keeps an extension of at most four characters after the last slash: "a/b.json" keeps
        // json, while "a/b.jpeg2" drops it since 3 + 6 is not above 9.
        val ext =
            if (dot != -1 && dot > slash && dot + 2 + 4 > path.length) path.substring(dot + 1) else ""
        try {
            val hash =
                MessageDigest.getInstance("MD5").digest(path.toByteArray(Charset.defaultCharset()))
            val str = StringBuilder()
            val length = hash.size
            // Each of the 16 digest bytes becomes two lowercase hex digits, giving a 32-character
            // name before the extension.
            for (i in 0 until length) {
                str.append(String.format("%02x", hash[i]))
            }
            return if (!TextUtils.isEmpty(ext)) "${str}.$ext" else "$str"
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException(e)
        }
    }

}
