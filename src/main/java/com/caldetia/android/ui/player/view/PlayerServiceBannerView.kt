/*
 * Shows a horizontally paged set of photos sized to the screen width, with a page indicator that
 * follows the selected page when there are several photos; tapping a photo opens a larger-image
 * screen at that photo. setDate drives everything: a null or empty list hides the view, while any
 * other list installs a new BannerAdapter and sets up or hides the indicator. The adapter creates
 * an ImageView for each page when the pager asks for it and removes it when the pager discards it.
 */
package com.caldetia.android.ui.player.view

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
import com.caldetia.android.databinding.ViewPlayerServiceBannerBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import tracking.ClickTracker
import com.caldetia.android.ui.utils.screenWidthPx

class PlayerServiceBannerView : RelativeLayout {

    /**
     * Inflated in the constructor and attached to this view.
     */
    var binding: ViewPlayerServiceBannerBinding

    /**
     * The listener added by the most recent setDate call that had more than one photo, kept so the
     * next such call can remove it.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) :
            super(context, attrs) {
        binding = ViewPlayerServiceBannerBinding.inflate(LayoutInflater.from(context), this, true)
        // Makes the pager square: its height equals the screen width.
        binding.pager.layoutParams.height = screenWidthPx()
        // Divider height is 7/9 of the screen width
        binding.divider.layoutParams.height = (screenWidthPx() * (7.0 / 9.0)).toInt()
    }

    fun setDate(photo: List<Photo>?) {
        if (photo.isNullOrEmpty()) {
            // INVISIBLE rather than GONE, so the banner still takes up its layout space when there
            // are no photos.
            visibility = RelativeLayout.INVISIBLE
            return
        }
        visibility = RelativeLayout.VISIBLE
        // A new adapter on every call, so pages from an earlier list are rebuilt from the new one.
        binding.pager.adapter = BannerAdapter(photo)
        if (photo.size > 1) {
            binding.indicator.visibility = View.VISIBLE
            binding.indicator.initIndicator(photo.size, 0)
            // Each call with more than one photo replaces the listener added by the previous call,
            // so only one listener stays on the pager.
            pageChangeListener?.let { binding.pager.removeOnPageChangeListener(it) }
            binding.pager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    binding.indicator.setCurrentPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }.also { pageChangeListener = it })
        } else {
            // With exactly one photo there is nothing to page through, so the indicator is removed
            // from layout.
            binding.indicator.visibility = View.GONE
        }
    }

    /**
     * A null list gives a count of 0, so the pager never requests a page and the !! in
     * instantiateItem is reached only when the list is non-null.
     */
    class BannerAdapter(private val photos: List<Photo>?) : PagerAdapter() {
        override fun getCount(): Int {
            return photos?.size ?: 0
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The ImageView itself is the page key, matching what instantiateItem returns and
            // destroyItem removes.
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = ImageView(container.context)
            itemView.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageBindingAdapter.loadImage(
                itemView,
                photos!![position].url,
                R.drawable.background_item_player_service_banner_placeholder,
                4
            )
            container.addView(itemView, 0)
            itemView.setOnClickListener {
                ClickTracker.trackViewClick(it)
                // Passes the whole list and the tapped position, so the larger-image screen can
                // page through all the photos from the one that was tapped.
                LargerImageActivity.startWithPhotos(it.context, photos, position, null)
            }
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

    }
}
