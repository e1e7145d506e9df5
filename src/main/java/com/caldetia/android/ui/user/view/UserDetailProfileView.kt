/*
 * Shows a square, screen-width photo carousel with a page indicator and avatar frames at the top
 * of a user profile. bindPhotos fills the pager through BannerAdapter, keeps at most seven pages,
 * ties the indicator to page changes and starts auto-play. startAutoPlay and stopAutoPlay then
 * switch auto-play, but only while the pager is visible. setBorderAndDecoration loads avatar
 * frames and a decoration from widget info and makes the right avatar open a frame detail dialog.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.navigation.findNavController
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.Photo
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ViewUserDetailProfileBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.binding.loadImageWithRadius
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.screenWidthPx
import kotlin.jvm.JvmOverloads

/**
 * <p>
 * UserDetailProfileView for user profile imageView banner  与 header  顶部 用户 icon
 */
class UserDetailProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding: ViewUserDetailProfileBinding

    /**
     * Kept so the next bindPhotos call can detach it before adding a new one; it is null when the
     * current list has a single page.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        binding = ViewUserDetailProfileBinding.inflate(LayoutInflater.from(context), this)

        // The pager, the placeholder and the left avatar all get a height equal to the screen
        // width in pixels, so switching between pager and placeholder keeps the same height.
        val width = screenWidthPx()
        binding.proFileViewpager.layoutParams.height = width
        binding.placeholderIv.layoutParams.height = width
        binding.avatarLeft.layoutParams.height = width
    }

    /**
     * Both checks must pass: a hidden pager is left alone, and a pager that is already playing is
     * not started a second time.
     */
    fun startAutoPlay() {
        if (binding.proFileViewpager.isVisible) {
            if (!binding.proFileViewpager.autoPlay) {
                binding.proFileViewpager.setAutoPlay(true)
                binding.proFileViewpager.startAutoPlay()
            }
        }
    }

    fun stopAutoPlay() {
        if (binding.proFileViewpager.isVisible) {
            if (binding.proFileViewpager.autoPlay) {
                binding.proFileViewpager.setAutoPlay(false)
                // Clearing the flag and removing the pending autoPlayTask from the pager's handler
                // together stop the scheduled page turns.
                binding.proFileViewpager.handler.removeCallbacks(binding.proFileViewpager.autoPlayTask)
            }
        }
    }

    fun bindPhotos(
        photos: List<Photo>?,
        source: String?  //source 为来源页面
    ) {
        // A null or empty list shows the placeholder instead. INVISIBLE keeps the pager's space in
        // the layout.
        if (photos.isNullOrEmpty()) {
            binding.proFileViewpager.visibility = View.INVISIBLE
            binding.indicatorView.isVisible = false
            binding.placeholderIv.isVisible = true
            return
        }

        binding.proFileViewpager.isVisible = true
        binding.placeholderIv.isVisible = false

        var newPhotos: List<Photo> = photos
        // Keeps at most the first seven photos. With 10 photos, indices 0 to 6 are copied and 7 to
        // 9 dropped; with exactly 7, all are copied unchanged.
        if (photos.size >= 7) {
            val limitedPhotos = mutableListOf<Photo>()
            photos.forEachIndexed { index, item ->
                if (index < 7) {
                    limitedPhotos.add(item)
                }
            }
            newPhotos = limitedPhotos
        }

        binding.proFileViewpager.adapter = BannerAdapter(newPhotos, source)
        // A new adapter replaces the old one on every bind, and the old listener is removed first
        // so repeated binds do not stack indicator updates.
        pageChangeListener?.let { binding.proFileViewpager.removeOnPageChangeListener(it) }
        pageChangeListener = null
        if (newPhotos.size > 1) {
            binding.indicatorView.isVisible = true
            binding.indicatorView.initIndicators(newPhotos.size)
            // Any listener from an earlier bind was removed above, so only one page listener is
            // attached to the pager.
            val listener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    binding.indicatorView.setCurrentPosition(position)
                }
            }
            pageChangeListener = listener
            binding.proFileViewpager.addOnPageChangeListener(listener)
        } else {
            binding.indicatorView.isVisible = false
        }

        // Runs after every non-empty bind, even for a single photo with the indicator hidden.
        binding.proFileViewpager.setAutoPlay(true)
        binding.proFileViewpager.startAutoPlay()
    }

    fun setBorderAndDecoration(widgetInfo: UserDetail.WidgetInfo?) {
        //setting avatar border
        binding.avatarLeft.setAvatarFrameUrl(widgetInfo?.top)
        //setting avatar decoration
        if (!v_2.e(widgetInfo?.insideIcon)) {
            binding.profileDecorationAvatarIv.isVisible = false
        } else {
            binding.profileDecorationAvatarIv.isVisible = true
            loadImageWithPlaceholder(
                binding.profileDecorationAvatarIv,
                widgetInfo?.insideIcon,
                R.drawable.user_placeholder
            )
        }

        binding.avatarRight.apply {
            setAvatarFrameUrl(widgetInfo?.icon)
            // The dialog gets three empty strings and the widget id, which is empty when
            // widgetInfo or its id is null. It is reached through this view's nav controller.
            setOnClickListener {
                this@UserDetailProfileView.findNavController().navigate(
                    HomeBottleFragmentDirections.actionGlobalBottleFrameDetailDialog(
                        "", "", "",
                        widgetInfo?.id.orEmpty()
                    )
                )
            }
        }
    }


    /**
     * <p>
     * BannerAdapter for named 数据适配 区分 moments 与 user profile 点击事件
     */
    class BannerAdapter(val photos: List<Photo>?, val source: String?) :
        PagerAdapter() {
        /**
         * instantiateItem returns the ImageView itself as the page key, so an identity check
         * matches a page to its view and destroyItem can remove it directly.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return photos?.size ?: 0
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Center-cropped, with a corner radius of 4 and icon_banner_placeholder as its
            // placeholder.
            imageView.loadImageWithRadius(
                photos!![position].url,
                R.drawable.icon_banner_placeholder,
                4
            )
            container.addView(imageView, 0)
            // Opens the full-size viewer over the photos, from this page.
            imageView.setOnClickListener(BannerImageClickListener(this, position))
            return imageView
        }
    }
}
