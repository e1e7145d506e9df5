/*
 * Shows a swipeable pager of rounded skill level images with a page indicator, and hides itself
 * when there is nothing to show. The caller passes the image list to setDate, which installs a
 * fresh BannerAdapter and, for two or more images, wires the pager's page changes to the
 * indicator. The adapter builds one ImageView per page on demand and returns it as the page key,
 * so the pager matches views to pages by identity.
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
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillLevelImage
import com.caldetia.android.databinding.ViewSkillManagerBannerBinding
import com.caldetia.android.ui.binding.loadRoundedImage

class SkillManagerBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    lateinit var binding: ViewSkillManagerBannerBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_skill_manager_banner, this)
        ViewSkillManagerBannerBinding.bind(this).also {
            binding = it
        }
    }

    /**
     * Asks the parent not to intercept any touch sequence reaching this view, so swipes go to the
     * pager instead of an enclosing scroller.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun setDate(imageList: List<SkillLevelImage>?) {
        if (imageList?.isNotEmpty() == true) {
            visibility = VISIBLE
            binding.bannerPager.adapter = BannerAdapter(imageList)
            if (imageList.size > 1) {
                binding.bannerIndicator.visibility = VISIBLE
                binding.bannerIndicator.initIndicator(imageList.size)
                // Clearing first stops repeated setDate calls from stacking listeners that all
                // move the indicator.
                binding.bannerPager.clearOnPageChangeListeners()
                binding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        binding.bannerIndicator.setCurrentPosition(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            } else {
                binding.bannerIndicator.visibility = GONE
            }
        } else {
            visibility = GONE
        }
    }

    class BannerAdapter(
        val items: List<SkillLevelImage>?
    ) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // setDate only builds the adapter from a non-empty list, and a null list gives a count
            // of zero, so the pager asks for no pages then.
            val itemBean = items!![position]
            imageView.loadRoundedImage(
                itemBean.imageUrl, 8, R.drawable.cover_placeholder, 8
            )
            // The view returned here is also the page key that isViewFromObject compares and
            // destroyItem removes.
            container.addView(imageView, 0)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int = items?.size ?: 0

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    }
}
