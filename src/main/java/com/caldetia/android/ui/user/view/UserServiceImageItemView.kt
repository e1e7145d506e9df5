/*
 * One page of the skill image carousel, showing a single level image. update loads the image URL
 * with a placeholder, and a null item passes a null URL so the placeholder shows. The image width
 * is set once in the constructor, from the screen width.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ViewUserServiceImageItemBinding
import com.caldetia.android.ui.binding.loadImageWithSizedPlaceholder
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class UserServiceImageItemView : FrameLayout, RecyclerViewItem<UserDetail.LevelImages, Any?> {
    private val binding: ViewUserServiceImageItemBinding

    override fun update(data: UserDetail.LevelImages?, position: Int, additional: Any?) {
        loadImageWithSizedPlaceholder(
            binding.imageIv,
            data?.imageUrl,
            8,
            R.drawable.no_aim_img,
            8
        )
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = ViewUserServiceImageItemBinding.inflate(LayoutInflater.from(context), this)
        // The width is the screen less 32dp, so a 1080 px screen at density 3 gives 1080 − 96 =
        // 984 px.
        binding.imageIv.layoutParams.width = screenWidthPx() - dip(32)
    }
}
