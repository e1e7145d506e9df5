/*
 * Shows the user center's promotional banners in a swipeable pager with rounded, click-tracked
 * pages and a page indicator. setDate installs a BannerAdapter holding the items and the caller's
 * click callback, plus a BannerPageChangeListener that logs each banner's first show and moves the
 * indicator through the public binding. Each page gets a BannerItemClickListener that reads the
 * item back from the adapter by position when tapped, logs the click and calls the callback.
 */
package com.caldetia.android.ui.userCenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.caldetia.android.R
import com.caldetia.android.data.model.BannerItem
import com.caldetia.android.databinding.ViewUserCenterBannerBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.dip
import com.makeramen.roundedimageview.RoundedImageView

class UserCenterBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    lateinit var binding: ViewUserCenterBannerBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_center_banner, this)
        ViewUserCenterBannerBinding.bind(this).also {
            binding = it
        }
    }

    /**
     * Stops the parent from intercepting this view's touches so horizontal swipes stay with the
     * pager.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A null or empty list hides the whole view; otherwise a new adapter replaces any previous one,
     * and the indicator (shown for more than one item) follows the pager.
     */
    fun setDate(items: List<BannerItem>?, onItemClickListener: (item: BannerItem) -> Unit) {
        if (items.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding.bannerPager.adapter = BannerAdapter(items, onItemClickListener)
        // Clearing first keeps only the listener for the current items when setDate runs again.
        binding.bannerPager.clearOnPageChangeListeners()
        binding.bannerPager.addOnPageChangeListener(BannerPageChangeListener(items, this))
        binding.bannerIndicator.visibility = if (items.size > 1) VISIBLE else GONE
        if (items.size > 1) binding.bannerIndicator.initIndicator(items.size)
    }

    class BannerAdapter(
        val items: List<BannerItem>?,
        val onItemClickListener: (item: BannerItem) -> Unit
    ) : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = RoundedImageView(container.context)
            imageView.setCornerRadius(dip(12).toFloat())
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val itemBean = items!![position]
            imageView.loadImageWithPlaceholder(
                itemBean.imageUrl, R.drawable.bg_card_skill_level_two_image
            )
            container.addView(imageView, 0)
            // The listener keeps the adapter and position rather than the item, resolving
            // items!![position] only when the page is tapped.
            imageView.setOnClickListener(
                BannerItemClickListener(
                    this,
                    position
                )
            )
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * A null list gives zero pages; setDate itself never builds an adapter from a null or
         * empty list.
         */
        override fun getCount(): Int = items?.size ?: 0

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    }
}
