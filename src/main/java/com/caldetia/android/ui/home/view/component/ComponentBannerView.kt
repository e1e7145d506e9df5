/*
 * Padded banner carousel for a home-list component. init sizes the ViewPager to the screen width
 * minus the side padding, at a fixed height ratio. update hides the view when there is no data or
 * the banner list is empty; otherwise it installs a fresh BannerAdapter and, for more than one
 * banner, a page indicator. BannerAdapter builds one rounded, centre-cropped image per banner, and
 * a click runs that banner's action with its source set to "banner".
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.R
import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentBanner
import com.caldetia.android.databinding.ViewComponentBannerBinding
import com.caldetia.android.ui.binding.setImage
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.makeramen.roundedimageview.RoundedImageView
import com.vallavan.action.ActionUtils

class ComponentBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs), RecyclerViewItem<Component, Any> {

    private val binding: ViewComponentBannerBinding

    init {
        binding = ViewComponentBannerBinding.inflate(LayoutInflater.from(context), this)
        val padding = dip(15)
        setPadding(padding, 0, padding, dip(16))

        // For example, a 1080 px screen with dip(15) = 45 px gives a width of 990 and a height of
        // (990 * 0.2332…).toInt() = 230.
        val width = screenWidthPx() - padding * 2
        binding.pager.layoutParams.width = width
        binding.pager.layoutParams.height = (width * 0.23323615160349853).toInt()
    }

    override fun update(component: Component, position: Int, additional: Any?) {
        // An early return leaves the previous adapter and indicator in place but hidden.
        if (component.data == null) {
            visibility = View.GONE
            return
        }

        val banner = component.data as ComponentBanner.Banner
        val list = banner.bannerList
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        // Visibility is restored here because an earlier update may have hidden this view.
        visibility = View.VISIBLE
        // A new adapter is installed on every update. The click handler sets source on the
        // banner's own action object, which may be null, before dispatching it.
        binding.pager.adapter = BannerAdapter(banner.bannerList) {
            val action = it.action?.apply {
                source = "banner"
            }
            ActionUtils.doAction(context, action)
        }

        // A single banner needs no indicator. The indicator starts at 0 because the new adapter
        // opens on its first page.
        if (list.size > 1) {
            binding.indicatorView.isVisible = true
            binding.indicatorView.initIndicators(list.size, 0)
            // Listeners from an earlier update are cleared before the current one is added.
            binding.pager.clearOnPageChangeListeners()
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the indicator in step with the page the user swipes to.
                override fun onPageSelected(position: Int) {
                    binding.indicatorView.setCurrentPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } else {
            binding.indicatorView.isVisible = false
        }
    }

    class BannerAdapter(
        private val items: List<ComponentBanner.Layout>?,
        private val onItemClickListener: (ComponentBanner.Layout) -> Unit,
    ) : PagerAdapter() {
        /**
         * Each page is keyed by its own view, because instantiateItem returns the ImageView it
         * adds.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        /**
         * A null list yields zero pages, so instantiateItem is never asked for a page.
         */
        override fun getCount(): Int = items?.size ?: 0

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = RoundedImageView(container.context)
            imageView.cornerRadius = dip(12).toFloat()
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            items?.let { list ->
                imageView.setImage(list[position].image, R.drawable.drawable_default_avatar)
                // The image is added to the container before it is returned, which PagerAdapter
                // requires of instantiateItem.
                container.addView(imageView, 0)
                imageView.setOnClickListener { onItemClickListener(list[position]) }
            }
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The cast holds because every page object is the view returned by instantiateItem.
            container.removeView(`object` as View)
        }
    }
}
