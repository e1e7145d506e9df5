/*
 * A small tag for a gift's corner, fed from the gift's first tag picture and name. When
 * v_2.e(tagName) holds, the tag shows the name as text over the picture. Otherwise it shows only
 * an icon, sized to the picture's aspect ratio.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.ViewGiftTagBinding
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.binding.loadSizedImage
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible

/**
 * 礼物左上角角标的View
 */
class GiftTagView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {
    private val binding = ViewGiftTagBinding.inflate(LayoutInflater.from(context), this)

    fun setTopLeftTagIcon(data: Gift) {
        bindTag(data.giftTag0Pic, data.giftTag0Name)
    }

    /**
     * 如果text有值，则显示文字，picUrl作为背景图
     * 否则只显示picUrl的图标
     * 支持传入图片的宽高，给图片设置合适的宽度
     */
    fun bindTag(picUrl: String?, tagName: String?) {
        this.setVisible(true)
        // Whether the text branch runs depends only on v_2.e(tagName).
        if (v_2.e(tagName)) {
            //显示文字
            binding.tagText.text = tagName
            binding.tagIcon.setVisible(false)
            binding.tagImage.setVisible(true)
            binding.tagImage.loadCroppedImage(url = picUrl, placeholder = -1, centerCrop = true)
        } else {
            //显示图片
            binding.tagText.text = ""
            binding.tagIcon.setVisible(true)
            binding.tagImage.setVisible(false)
            //让图片显示正常的宽高比
            val fixedHeight = dip(14)
            var fixedWidth = fixedHeight
            try {
                val uri = Uri.parse(picUrl)
                val width = uri.getQueryParameter("width")?.toFloat() ?: 0f
                val height = uri.getQueryParameter("height")?.toFloat() ?: 0f
                if (width > 0f && height > 0f) {
                    fixedWidth = (width / height * fixedHeight).toInt()
                }
            } catch (e: Exception) {
            }
            // The width is written into the existing layout params before the image loads.
            binding.tagIcon.layoutParams.width = fixedWidth
            binding.tagIcon.loadSizedImage(picUrl, 4, -1, 8)
        }
    }
}
