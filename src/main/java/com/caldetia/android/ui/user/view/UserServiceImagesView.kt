/*
 * Horizontal carousel of level images built on ViewPager2, with one UserServiceImageItemView per
 * page. setData hands the list to the adapter, and item clicks go to
 * UserServiceImagesItemClickListener. Clipping is turned off on both this frame and the pager, so
 * neighbouring pages can draw past the pager's edges. Together with the scale transformer, this
 * gives a slightly shrunken look to pages away from the centre.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ViewUserServiceImagesBinding
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class UserServiceImagesView : FrameLayout {

    var watermark: String? = null

    var mAdapter: SingleTypeRecyclerAdapter<UserDetail.LevelImages>? = null

    fun setData(list: List<UserDetail.LevelImages>?) {
        // Does nothing if the adapter is null. It is set in the constructor but can be reassigned
        // from outside.
        mAdapter?.addData(list)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val binding = ViewUserServiceImagesBinding.inflate(LayoutInflater.from(context), this)
        clipChildren = false
        mAdapter = SingleTypeRecyclerAdapter(context, UserServiceImageItemView::class.java)
        mAdapter?.setItemMatchParent(true)
        mAdapter?.setOnItemClickListener(UserServiceImagesItemClickListener(this, context))
        binding.viewPager.adapter = mAdapter
        binding.viewPager.clipChildren = false
        // Keeps up to three pages on each side laid out, so that neighbouring pages exist to be
        // drawn and scaled.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setPageTransformer(ScalePageTransformer())
    }


    /**
     * Scales each page between 0.97 and 1 according to its distance from the centre. Position 0
     * gives 1.0, ±0.5 gives 0.97 + 0.5 × 0.03 = 0.985, and ±1 or farther gives 0.97.
     */
    class ScalePageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {

            val minScale = 0.97f
            val maxScale = 1f
            val scale = when {
                position >= -1f && position <= 1f -> {
                    minScale + (1- Math.abs(position)) * (maxScale - minScale)
                }
                else -> {
                    minScale
                }
            }
            page.scaleX = scale
            page.scaleY = scale
        }
    }
}
