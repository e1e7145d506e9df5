/*
 * Binds a chat message that carries a VIP level-up card. It parses the message into LitaTeamData,
 * then fills an optional title, a body that is either plain detail text or rendered Markdown, an
 * optional action button and an optional image sized from its URL. Each section runs in its own
 * try block and returns on failure, so later sections keep what the recycled view last showed. The
 * click listener is replaced only after every section succeeds. The nested classes make Markwon
 * render soft line breaks through NewlineAppenderAction and load Markdown images with Glide.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.LitaTeamData
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemChatMessageVipLevelUpBinding
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.binding.loadTransformedImage
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible

class VipLevelUpViewHolder(val binding: ItemChatMessageVipLevelUpBinding) : MessageModelHolder(binding.root) {

    /**
     * The layout height from the inflated XML, captured once. It restores rows whose image has no
     * usable size, because a recycled view may still hold a height computed for an earlier item.
     */
    private val defaultImgHeight = binding.ivVipPic.layoutParams.height

    override fun bind(item: ChatMessageItem, actionHandler: ChatActionHandler, prevItem: ChatMessageItem?, otherUser: User?, statusChangeTime: Int, activity: Activity?) {
        val tvTime = binding.tvTime
        // Show time of current message
        showTime(tvTime, item, prevItem)

        // If the payload can't be parsed, the click listener is cleared and the holder keeps
        // whatever else the recycled view last showed.
        val data = try {
            item.getDataObject(LitaTeamData::class.java)
        } catch (e: Exception) {
            binding.clickView.setOnClickListener(null)
            return
        }

        if (data == null) {
            binding.clickView.setOnClickListener(null)
            return
        }

        val hasTitle = try {
            // hasTitle is true when the title is empty, and in that case the title view is hidden.
            TextUtils.isEmpty(data.title)
        } catch (e: Exception) {
            return
        }

        try {
            if (hasTitle) {
                setVisible(binding.tvTitle, false)
            } else {
                setVisible(binding.tvTitle, true)
                binding.tvTitle.text = data.title
            }
        } catch (e: Exception) {
            return
        }


        val hasMdText = try {
            // True when there is no Markdown, which selects the plain detail text path.
            TextUtils.isEmpty(data.mdText)
        } catch (e: Exception) {
            return
        }

        // Message Content
        try {
            if (hasMdText) {
                val content = data.detail
                if (TextUtils.isEmpty(content)) {
                    setVisible(binding.tvDes, false)
                } else {
                    setVisible(binding.tvDes, true)
                    binding.tvDes.text = content
                }
            } else {
                val context = binding.tvDes.context
                // Markdown renderer with its plugins
                val builder = io.noties.markwon.Markwon.builderNoCore(context).apply {
                    usePlugin(io.noties.markwon.core.CorePlugin.create())
                    usePlugin(io.noties.markwon.image.glide.GlideImagesPlugin.create(Glide.with(context)))
                    usePlugin(io.noties.markwon.image.glide.GlideImagesPlugin.create(Glide.with(context)))
                    usePlugin(MarkdownRegistry())
                    usePlugin(io.noties.markwon.image.glide.GlideImagesPlugin.create(GlideImageLoader(context)))
                }
                // mdText is non-empty here, because this branch runs only when hasMdText is false.
                builder.build().setMarkdown(binding.tvDes, data.mdText!!)

                setVisible(binding.tvDes, true)
            }
        } catch (e: Exception) {
            return
        }


        val hasBtn = try {
            // True when btnName is empty, which hides the button.
            TextUtils.isEmpty(data.btnName)
        } catch (e: Exception) {
            return
        }
        // Action Button
        try {
            if (hasBtn) {
                setVisible(binding.tvActionName, false)
            } else {
                setVisible(binding.tvActionName, true)
                binding.tvActionName.text = data.btnName
            }
        } catch (e: Exception) {
            return
        }


        val hasImg = try {
            TextUtils.isEmpty(data.img)
        } catch (e: Exception) {
            return
        }

        // Content Bg Image
        try {
            if (hasImg) {
                setVisible(binding.ivVipPic, false)
            } else {
                setVisible(binding.ivVipPic, true)
                // The target width is the screen width minus 32dp.
                val imgWidth = screenWidthPx() - dip(32)
                try {
                    val uri = Uri.parse(data.img)
                    // The aspect ratio comes from the width and height query parameters on the
                    // image URL. A missing parameter becomes 0 and uses the default height; a
                    // non-numeric one throws and reaches the catch below, which does the same.
                    val width = uri.getQueryParameter("width")?.toFloat() ?: 0f
                    val height = uri.getQueryParameter("height")?.toFloat() ?: 0f
                    if (width > 0 && height > 0) {
                        // Scales the height to the target width. For example, width=750 and
                        // height=300 with a target of 984px gives 300 / 750 * 984 = 393px.
                        binding.ivVipPic.layoutParams.height = (height / width * imgWidth).toInt()
                        binding.ivVipPic.loadCroppedImage(data.img, -1, false)
                    } else {
                        binding.ivVipPic.layoutParams.height = defaultImgHeight
                        binding.ivVipPic.loadTransformedImage(data.img, -1, com.bumptech.glide.load.resource.bitmap.FitCenter(), imgWidth)
                    }
                } catch (e: Exception) {
                    binding.ivVipPic.layoutParams.height = defaultImgHeight
                    binding.ivVipPic.loadTransformedImage(data.img, -1, com.bumptech.glide.load.resource.bitmap.FitCenter(), imgWidth)
                }
            }
            // Reached only when every earlier section returned normally; it passes case 1, the
            // handler and the parsed data.
            binding.clickView.setOnClickListener(MultiTextClickListener(
                    1,
                    actionHandler,
                    data))
        } catch (e: Exception) {
        }
    }

    companion object {
        fun create(parent: ViewGroup): VipLevelUpViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated with attachToParent false, because RecyclerView attaches item views itself.
            val binding = ItemChatMessageVipLevelUpBinding.inflate(layoutInflater, parent, false)
            return VipLevelUpViewHolder(binding)
        }

        @JvmField
        val viewType17 = 0
    }

    /**
     * Registers NewlineAppenderAction for SoftLineBreak nodes in the markdown visitor.
     */
    class MarkdownRegistry : io.noties.markwon.AbstractMarkwonPlugin() {
        override fun configureVisitor(builder: io.noties.markwon.MarkwonVisitor.Builder) {
            // Every soft line break node in the Markdown is handled by NewlineAppenderAction.
            builder.on(org.commonmark.node.SoftLineBreak::class.java,
                    NewlineAppenderAction)
        }
    }

    class GlideImageLoader(private val context: Context) : io.noties.markwon.image.glide.GlideImagesPlugin.GlideStore {
        override fun cancel(target: com.bumptech.glide.request.target.Target<*>) {
            // Cancels an image load by clearing its target through the stored context.
            Glide.with(context)
                    .clear(target)
        }

        override fun load(drawable: io.noties.markwon.image.AsyncDrawable): RequestBuilder<Drawable> {
            // Loads the Markdown image from the AsyncDrawable's destination as a Drawable request.
            return Glide.with(context).load(drawable.destination)
        }

    }
}
