/*
 * Holds the user's chat bubble styles for sent and received messages, requests them from the
 * server and paints a bubble image behind a message view. fetchBubbleConfig sends two requests
 * whose callbacks are given this manager. sendBubble and recvBubble are public fields, and the
 * JSON getters return an empty string while a field is null. applyBubbleStyle is static: it sets
 * the text color, loads the style image through Glide as a file, turns the image into a nine-patch
 * background and, on one path, adjusts the padding. getInstance creates a shared instance on first
 * use.
 */
package com.caldetia.android.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.ChatBubble
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.FirebaseRemoteConfigHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileInputStream

class ChatBubbleManager {
    @JvmField
    var sendBubble : ChatBubble? = null
    @JvmField
    var recvBubble : ChatBubble? = null

    fun getSendBubbleJson() : String {
        val bubble = sendBubble ?: return ""
        return GsonConverter.toJson(bubble)
    }

    /**
     * Returns the same value as getSendBubbleJson. The JvmName keeps its Java getter from clashing
     * with that method's signature.
     */
    val sendBubbleJson: String
        @JvmName("sendBubbleJsonValue") get() = getSendBubbleJson()

    fun getRecvBubbleJson() : String {
        val bubble = recvBubble ?: return ""
        return GsonConverter.toJson(bubble)
    }

    /**
     * The second request is sent right after the first, without waiting for its result.
     */
    fun fetchBubbleConfig() {
        val bubbleFetcher = ChatBubbleFetcher()
        ApiRequestCompatHelper.instance.sendHttpRequest(bubbleFetcher, ChatBubbleSendStyleCallback(this))
        val voiceRoomBubbleFetcher = VoiceRoomChatBubbleFetcher()
        ApiRequestCompatHelper.instance.sendHttpRequest(voiceRoomBubbleFetcher, ChatBubbleResultCallback(this))
    }

    /**
     * Fetches the bubble styles again, as after the user changed bubbles.
     */
    fun refresh() = fetchBubbleConfig()

    companion object {
        @Volatile
        @JvmField
        var instance: ChatBubbleManager? = null

        @JvmStatic
        fun getInstance(): ChatBubbleManager {
            if (instance == null) {
                synchronized(ChatBubbleManager::class.java) {
                    if (instance == null) {
                        instance = ChatBubbleManager()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun applyBubbleStyle(bubble: ChatBubble?, tvContent: TextView, targetView: View, lastMessageType: Int) {
            if (bubble == null)
                return
            val style = bubble.recvStyle ?: return
            // "242633" is the fallback when the style's text color can't be parsed
            if (lastMessageType != 3) {
               tvContent.setTextColor(ResourceUtil.parseColorSafe(style.textColor, "242633"))
            }
            // BitmapFactory later decodes the downloaded file's own bytes, so the bitmap's
            // ninePatchChunk reflects whatever chunk the image file carries.
            val request = Glide.with(tvContent.context).asFile().load(style.styleUrl)
            request.into(object : CustomTarget<File>() {
                override fun onResourceReady( resource: File, transition: Transition<in File>?) {
                    val imageFile = resource
                    try {
                        // A file that can't be decoded returns with no change to the background.
                        // The use block closes the stream either way.
                        val bitmap: Bitmap = FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) } ?: return
                        // Remote config chooses the path. Any value other than 1 uses the chunk
                        // compiled into the image, and 1 builds the stretch areas in code.
                        val chatBubbleType: Int = FirebaseRemoteConfigHelper.getInstance().switchChatBubble
                        if (chatBubbleType != 1) {
                            val chunk = bitmap.ninePatchChunk
                            // An image without a valid chunk leaves the background as it was.
                            if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                                val ninePatchDrawable = NinePatchDrawable(targetView.resources, bitmap, chunk, NinePatchChunk.parse(chunk).padding, null)
                                ninePatchDrawable.transparentRegion
                                targetView.background = ninePatchDrawable
                            }
                            // a native nine-patch carries its own padding
                            return
                        } else {
                            val res: Resources = targetView.resources
                            val builder = NinePatchBuilder(res, bitmap)
                            // The stretch areas are 2 px bands through the center of each axis.
                            // For a bitmap 100 px wide, xDivs become 49 and 51.
                            builder.xDivs.add((builder.width - 2) / 2)
                            builder.xDivs.add((builder.width - 2) / 2 + 2)

                            builder.yDivs.add((builder.height - 2) / 2)
                            builder.yDivs.add((builder.height - 2) / 2 + 2)

                            val ninePatchDrawable = builder.build()
                            // When the builder yields nothing, neither the background nor the
                            // padding is changed.
                            if (ninePatchDrawable == null) {
                                return
                            }

                            targetView.background = ninePatchDrawable
                        }
                        // Only the code-built path reaches this step. Message type 1 gets 8 dp
                        // less horizontal padding and 6 dp less vertical padding than the style
                        // specifies.
                        targetView.setPadding(
                                if (lastMessageType == 1) style.getPaddingLeftValue() - DisplayUtils.dpToPx(8.0f) else style.getPaddingLeftValue(),
                                if (lastMessageType == 1) style.getPaddingTopValue() - DisplayUtils.dpToPx(6.0f) else style.getPaddingTopValue(),
                                if (lastMessageType == 1) style.getPaddingRightValue() - DisplayUtils.dpToPx(8.0f) else style.getPaddingRightValue(),
                                if (lastMessageType == 1) style.getPaddingBottomValue() - DisplayUtils.dpToPx(6.0f) else style.getPaddingBottomValue()
                        )
                    } catch (ignored: Exception) {

                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
        }
    }
}
