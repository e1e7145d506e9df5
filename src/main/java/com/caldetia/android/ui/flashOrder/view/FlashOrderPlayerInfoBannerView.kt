/*
 * Shows a list of photos as a square, paged banner with a page indicator, and opens a larger-image
 * screen when a page is tapped. setDate hides the banner for an empty or null list. Otherwise it
 * installs a new BannerAdapter and shows and syncs the indicator only when there is more than one
 * photo. The adapter builds one rounded image view per page and passes the whole list, the tapped
 * position and the watermark to LargerImageActivity.
 */
package com.caldetia.android.ui.flashOrder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.caldetia.android.R
import com.caldetia.android.data.model.Photo
import com.caldetia.android.databinding.ViewFlashOrderPlayerInfoBannerBinding
import com.caldetia.android.ui.binding.loadImageWithRadius
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.makeramen.roundedimageview.RoundedImageView
import density.DensityUtils
import tracking.ClickTracker

class FlashOrderPlayerInfoBannerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    var binding: ViewFlashOrderPlayerInfoBannerBinding

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_flash_order_player_info_banner, this, false)
        addView(rootView)
        binding = ViewFlashOrderPlayerInfoBannerBinding.bind(rootView)
        // The pager is square, with each side equal to the screen width minus 15dp.
        val size = screenWidthPx() - DensityUtils.dip(this.context, 15)
        binding.bannerPager.layoutParams.height = size
        binding.bannerPager.layoutParams.width = size
    }

    fun setDate(list: List<Photo>?, watermark: String?) {
        if (list.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the banner's space in the layout when there are no
            // photos.
            visibility = INVISIBLE
            return
        }
        visibility = VISIBLE

        // A new adapter is installed on every call, replacing the previous pages.
        binding.bannerPager.adapter = BannerAdapter(list, watermark)

        if (list.size > 1) {
            binding.indicatorView.visibility = VISIBLE
            // The indicator gets one dot per photo and follows the selected page through
            // onPageSelected.
            binding.indicatorView.setIndicatorCount(list.size)
            // Earlier listeners are cleared first, so only one notifies the indicator per page
            // change.
            binding.bannerPager.clearOnPageChangeListeners()
            binding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    binding.indicatorView.setCurrentPosition(position)
                }
            })
        } else {
            // A single photo needs no indicator, so it is removed from the layout.
            binding.indicatorView.visibility = GONE
        }
    }

    /**
     * Creates each page on demand as a standalone image view. The page view itself serves as the
     * key object ViewPager tracks.
     */
    class BannerAdapter(var list: List<Photo>?, var watermark: String?) : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the page view that instantiateItem added, since the key object is that view.
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            // A null list yields zero pages, so instantiateItem is not reached with a null list.
            return list?.size ?: 0
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = RoundedImageView(container.context)
            // The view clips to an 8dp corner radius, while the image load is given a radius of 4.
            imageView.cornerRadius = DimenUtils.dip2px(8f).toFloat()
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            imageView.loadImageWithRadius(
                list!![position].url,
                placeholder = R.drawable.img_default_rectangular,
                radius = 4
            )
            // Inserted at index 0 of the container, with the position handled by ViewPager's
            // layout.
            container.addView(imageView, 0)

            imageView.setOnClickListener {
                ClickTracker.trackViewClick(it)
                // Passes the full list and the tapped index, so the larger-image screen opens on
                // the same photo.
                LargerImageActivity.startWithPhotos(it.context, list, position, watermark)
            }
            return imageView
        }
    }
}
