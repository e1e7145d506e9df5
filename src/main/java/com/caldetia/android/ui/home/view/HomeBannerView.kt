/*
 * Shows paged banner images with an auto-play pager and a page indicator, and controls when parent
 * scroll containers may take its touch gestures. setDate, or update when the view is a list row,
 * installs a page listener and a BannerAdapter and sets the indicator count. The page listener
 * logs each banner's first display and reports page selections. Visibility changes start or stop
 * the pager's auto-play. Touch handling blocks parent interception on every event, or, when
 * disallowIntercept is false, blocks it only for drags that are mostly horizontal.
 */
package com.caldetia.android.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.R
import com.caldetia.android.data.model.HomeBanner
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.databinding.ViewHomeBannerBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListDFragment
import com.makeramen.roundedimageview.RoundedImageView

class HomeBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs),
    RecyclerViewItem<VoiceRoomItem, VoiceRoomListDFragment.RoomListActionListener> {

    /**
     * Called with the banner on each page selection that passes the visibility and range checks in
     * setDate.
     */
    var onPageSelected: ((HomeBanner) -> Unit)? = null

    var binding: ViewHomeBannerBinding
    /**
     * When true, which init sets, every dispatched event asks the parent not to intercept, and the
     * drag tracking in onInterceptTouchEvent is skipped.
     */
    var disallowIntercept = false
    private var startX = 0f
    private var startY = 0f
    private var isDrag = false
    private var mTouchSlop = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_home_banner, this)
        binding = ViewHomeBannerBinding.bind(this)

        disallowIntercept = true
        // Half the system touch slop, so a scaledTouchSlop of 16 px gives 8 px and horizontal
        // drags are detected sooner.
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop / 2
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (disallowIntercept) parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Runs only while disallowIntercept is false, and always returns the default RelativeLayout
     * result, so it changes only the parent's behaviour.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!disallowIntercept) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.x
                    startY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val endX = ev.x
                    val endY = ev.y
                    val distanceX = Math.abs(endX - startX)
                    val distanceY = Math.abs(endY - startY)
                    // The direction is decided once horizontal travel passes the slop. With a slop
                    // of 8, dx=20 and dy=5 keep the parent blocked, while dx=10 and dy=30 release
                    // it for vertical scrolling.
                    if (distanceX > mTouchSlop) {
                        isDrag = distanceX > distanceY
                        parent.requestDisallowInterceptTouchEvent(isDrag)
                    }
                }
                // Releases the parent at the end of every gesture so the next gesture starts
                // unblocked.
                MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
                MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setDate(
        b: List<HomeBanner>?,
        interceptVisible: Boolean = false,
        onItemClickListener: ((HomeBanner) -> Unit)
    ) {
        // With no banners, the view is hidden either way. INVISIBLE keeps its space, and GONE
        // removes it when interceptVisible is true.
        if (b.isNullOrEmpty()) {
            visibility = if (interceptVisible) View.GONE else View.INVISIBLE
        } else {
            visibility = if (interceptVisible) View.GONE else View.VISIBLE
            // Clears earlier listeners so repeated calls, such as a recycled row, don't stack
            // listeners that each hold an older list.
            binding.pagerView.clearOnPageChangeListeners()
            binding.pagerView.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Guards against a position beyond the list and skips tracking and callbacks
                    // while the view isn't visible. The indicator still updates.
                    if (isVisible && position < b.size) {
                        val banner = b[position]
                        // The flag lives on the banner object, so each object is logged once no
                        // matter how often its page is selected again.
                        if (banner.isTracked != true) {
                            banner.isTracked = true
                            LoggerUtils.logAllBannerShow("main_page", banner.activeSign, null)
                        }
                        this@HomeBannerView.onPageSelected?.invoke(b[position])
                    }
                    binding.indicatorView.setCurrentPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            binding.pagerView.adapter = BannerAdapter(b, onItemClickListener)
            binding.indicatorView.setIndicatorCount(b.size)
            // Shows the indicator only for two or more banners, so a single banner gets no dots.
            if (b.size > 1) {
                binding.indicatorView.visibility = View.VISIBLE
            } else {
                binding.indicatorView.visibility = View.GONE
            }
        }
    }

    /**
     * Every visibility change goes through here, including the ones from setDate. VISIBLE restarts
     * auto-play, while INVISIBLE or GONE removes the pending auto-play task and turns auto-play
     * off.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            binding.pagerView.startAutoPlay()
            binding.pagerView.setAutoPlay(true)

        } else {
            binding.pagerView.handler.removeCallbacks(binding.pagerView.autoPlayTask)
            binding.pagerView.setAutoPlay(false)
        }
    }

    /**
     * Row binding: shows the item's banners, never passing interceptVisible, and sends clicks to
     * onBannerClicked. A null listener makes clicks do nothing.
     */
    override fun update(data: VoiceRoomItem, position: Int, additional: VoiceRoomListDFragment.RoomListActionListener?) {
        setDate(data.banners) {
            additional?.onBannerClicked(it)
        }
    }

    /**
     * Builds one rounded, centre-cropped image page per banner on demand, and removes it when the
     * pager discards it.
     */
    class BannerAdapter(
        val banners: List<HomeBanner>?,
        val itemClickListener: ((HomeBanner) -> Unit)
    ): PagerAdapter() {
        /**
         * The page key returned by instantiateItem is the view itself, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * A null list gives zero pages, so instantiateItem is never asked for a page and its
         * assertion is not reached.
         */
        override fun getCount() = banners?.size ?: 0

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = RoundedImageView(container.context)
            // The 12 dp radius is converted to pixels before use.
            imageView.cornerRadius = 12.dip().toFloat()
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.loadImageWithPlaceholder(banners!![position].imageUrl, R.drawable.bg_empty_room)
            container.addView(imageView, 0)
            // Click handling is delegated with this adapter and the page position.
            imageView.setOnClickListener(BannerItemClickListener(this, position))
            return imageView
        }

        /**
         * Removes exactly the view returned by instantiateItem for this page.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
