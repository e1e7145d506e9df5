/*
 * Shows a paged banner of BannerItem images and hides itself when there is nothing to show.
 * setDate builds a BannerAdapter over the list. With more than one item it also wires an
 * indicator, a page-change listener and auto-play; a single item gets none of these. The first
 * time an item is reported shown, its isTracked flag is set, so its exposure is not logged again
 * while the same item objects are reused. Touches ask the parent not to intercept while
 * disallowIntercept is set.
 */
package com.caldetia.android.ui.view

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
import com.caldetia.android.databinding.ViewCommonBannerBinding
import com.caldetia.android.ui.binding.loadBannerImage
import com.caldetia.android.ui.common.LoggerUtils

open class CommonBannerView : RelativeLayout {
    lateinit var binding: ViewCommonBannerBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_common_banner, this)
        binding = ViewCommonBannerBinding.bind(this)

        // A secondary constructor's body runs after the property initializers below, so these
        // values replace the 0 and false defaults.
        bannerRadius = 12
        disallowIntercept = true
        // Overrides are read here during construction, before a subclass's own fields are set, so
        // they should return constants; null keeps the layout's height.
        bannerHeight?.let {
            binding.viewPager.layoutParams.height = it
            binding.viewPager.requestLayout()
        }
    }

    open val bannerHeight: Int?
        get() = null
    open val source: String?
        get() = null
    var bannerRadius: Int = 0
    var disallowIntercept: Boolean = false
    /**
     * Assign this before setDate, because setDate calls it for the first page right away.
     */
    var onPageSelected: ((BannerItem) -> Unit)? = null

    fun setDate(data: List<BannerItem>?, onItemClickListener: (BannerItem) -> Unit) {
        if (data == null || data.isEmpty()) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        // Radius and source are passed in now, so a later change to bannerRadius only affects the
        // next setDate call.
        binding.viewPager.adapter = BannerAdapter(data, bannerRadius, source, onItemClickListener)
        if (data.size > 1) {
            binding.indicatorView.visibility = View.VISIBLE
            binding.indicatorView.setIndicatorCount(data.size)
            // Clearing first keeps repeated setDate calls from stacking listeners that would each
            // log and call back.
            binding.viewPager.clearOnPageChangeListeners()
            binding.viewPager.addOnPageChangeListener(object :
                    androidx.viewpager.widget.ViewPager.OnPageChangeListener {

                override fun onPageScrolled(position: Int, positionOffset: Float,
                    positionOffsetPixels: Int) {
                }

                override fun onPageSelected(i: Int) {
                    // A position outside the list skips logging and the callback but still moves
                    // the indicator.
                    if (i < data.size) {
                        val bannerItem = data[i]
                        // Report each banner's exposure only once
                        if (bannerItem.isTracked != true) {
                            bannerItem.isTracked = true
                            source?.let {
                                LoggerUtils.logAllBannerShow(it, bannerItem.activeSign, null)
                            }
                        }
                        onPageSelected?.invoke(data[i])
                    }
                    binding.indicatorView.setCurrentPosition(i)
                }

                override fun onPageScrollStateChanged(i: Int) {
                }
            })
            binding.viewPager.setAutoPlay(true)
            binding.viewPager.startAutoPlay()
            // The first page may not fire onPageSelected, so page 0's exposure and callback are
            // reported here.
            val firstItem = data[0]
            if (firstItem.isTracked != true) {
                firstItem.isTracked = true
                source?.let {
                    LoggerUtils.logAllBannerShow(it, firstItem.activeSign, null)
                }
            }
            // Example: with three untracked items, item 0 is logged here. Paging to 1 and back to
            // 0 then logs only item 1, since item 0 is already tracked.
            onPageSelected?.invoke(firstItem)
        } else if (data.size == 1) {
            val bannerItem = data[0]
            if (bannerItem.isTracked != true) {
                bannerItem.isTracked = true
                source?.let {
                    LoggerUtils.logAllBannerShow(it, bannerItem.activeSign, null)
                }
            }
            onPageSelected?.invoke(bannerItem)
            binding.indicatorView.visibility = View.GONE
        } else {
            binding.indicatorView.visibility = View.GONE
        }
    }

    fun setBannerHeight(height: Int) {
        binding.viewPager.layoutParams.height = height
        binding.viewPager.requestLayout()
    }

    /**
     * This asks again on every dispatched event, so a scrolling parent does not take over the
     * gesture from the pager.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (disallowIntercept) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Builds one ImageView per page. The view itself is the page key, which is why
     * isViewFromObject compares by identity and destroyItem removes that view.
     */
    class BannerAdapter(val items: List<BannerItem>?, val radius: Int?,
        val source: String?,
        val onItemClickListener: (BannerItem) -> Unit) : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            with(ImageView(container.context)) {
                scaleType = ImageView.ScaleType.CENTER_CROP
                // getCount returns 0 for a null list, so this line is only reached when a list is
                // present.
                loadBannerImage(items!![position].imageUrl, radius, R.drawable.bg_room_item_placeholder, 8)
                container.addView(this, 0)
                setOnClickListener(BannerClickListener(this@BannerAdapter, position))
                return this
            }
        }


        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int = items?.size ?: 0
    }
}
