/*
 * Shows a banner of photos in a looping pager with a position indicator. Construction inflates and
 * binds the layout by hand and sets the pager's height to the screen width. setDate installs a new
 * BannerAdapter and, when there are two or more photos, wires pageChangeListener so each selected
 * page updates the indicator.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.R
import com.caldetia.android.data.model.Photo
import com.caldetia.android.databinding.ViewPlayerBannerBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.banner.LoopViewPager
import com.caldetia.android.ui.view.indicator.WhiteIndicatorView

class PlayerBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    var binding: ViewPlayerBannerBinding

    init {
        // The layout is inflated without attaching and then added by hand, so view is the layout's
        // own root and can be cast to RelativeLayout for the binding.
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_player_banner, this, false)
        addView(view)

        val indicator = ViewBindings.findChildViewById<WhiteIndicatorView>(view, R.id.indicator)
        // The pager is looked up only when the indicator was found, so the error below names the
        // first view that is missing.
        val pager = if (indicator != null) {
            ViewBindings.findChildViewById<LoopViewPager>(view, R.id.pager)
        } else {
            null
        }
        if (indicator == null || pager == null) {
            val missingId =
                if (indicator == null) R.id.indicator else R.id.pager
            val resName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        binding = ViewPlayerBannerBinding(view as RelativeLayout, indicator, pager)
        // Sets the height in pixels through the layout params that the pager received from
        // inflation.
        pager.layoutParams.height = screenWidthPx()
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            binding.indicator.setCurrentPosition(position)
        }
    }

    /**
     * Null or empty input only makes the banner INVISIBLE, which keeps its space and leaves the
     * old adapter in place. Three photos, for example, show the indicator with 3 pages at position
     * 0, while one photo hides it with GONE.
     */
    fun setDate(pictures: List<Photo>?) {
        if (pictures.isNullOrEmpty()) {
            visibility = INVISIBLE
            return
        }
        visibility = VISIBLE

        binding.pager.adapter = BannerAdapter(pictures)

        if (pictures.size > 1) {
            binding.indicator.visibility = VISIBLE
            binding.indicator.setup(pictures.size, 0)
            // The single listener is removed before it is added, so it is registered only once.
            binding.pager.removeOnPageChangeListener(pageChangeListener)
            binding.pager.addOnPageChangeListener(pageChangeListener)
        } else {
            binding.indicator.visibility = GONE
        }
    }

    /**
     * A null list gives zero pages.
     */
    class BannerAdapter(val photos: List<Photo>?) : PagerAdapter() {
        override fun getCount(): Int {
            return photos?.size ?: 0
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            container.removeView(view)
        }

        /**
         * Each page is a new center-cropped ImageView loaded from its photo's url. The view is
         * also the page key, which isViewFromObject compares by identity and destroyItem removes.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ImageView(container.context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageBindingAdapter.loadImage(view, photos!![position].url, R.drawable.placeholder_player_banner_view_image_binding_adapter, 4)
            container.addView(view, 0)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }
}
