/*
 * Shows a paged strip of voice-room banners, fed by setDate, with a page indicator and a countdown
 * to the current banner's end time. setDate builds a BannerAdapter that turns each banner into a
 * clickable image. When there are several banners, a page listener reports each banner's exposure
 * once, moves the indicator and restarts the countdown. Only one CountDownTimer is held in
 * mCountDownTimer; it is cancelled on detach and rebuilt on attach for the current page. Remaining
 * time is read from ServerClock, not from the device clock.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import clock.ServerClock
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomBanner
import com.caldetia.android.databinding.ViewVoiceRoomBannerBinding
import com.caldetia.android.ui.binding.loadBannerImage
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.netty.StringUtil
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.setVisible

class VoiceRoomBannerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) : RelativeLayout(
    context, attrs
) {

    var binding: ViewVoiceRoomBannerBinding
    var mListener: OnBannerClickListener? = null
    /**
     * Holds the live end-time timer; startCountDown cancels it before replacing it, and
     * EndTimeCountDown clears it once the activity is finishing.
     */
    var mCountDownTimer: CountDownTimer? = null

    init {
        with(
            ViewVoiceRoomBannerBinding.inflate(
                LayoutInflater.from(context), this
            )
        ) {
            binding = this
            // Fixes the pager height at 72dp converted to pixels, whatever the layout itself
            // declares.
            bannerPager.layoutParams.height = DimenUtils.dip2px(72f)
        }
    }

    class BannerAdapter(
        val banners: List<VoiceRoomBanner>?,
        val listener: OnBannerClickListener?
    ) : PagerAdapter() {

        override fun getCount(): Int = banners?.size ?: 0

        /**
         * Pages are keyed by the ImageView itself, because instantiateItem returns the same view
         * it adds to the container.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // banners is non-null whenever a page is built, because getCount returns 0 for a null
            // list.
            val bannerView = ImageView(container.context)
            bannerView.scaleType = ImageView.ScaleType.CENTER_CROP
            bannerView.loadBannerImage(
                banners!![position].bgurl, 12,
                R.drawable.bg_default_room_banner
            )
            container.addView(bannerView, 0)
            // The click handler captures this page's position, so it reports the banner that was
            // shown on that page.
            bannerView.setOnClickListener { listener?.onBannerClick(banners[position]) }
            return bannerView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * The click listener is read when the adapter is built, so setOnItemClickListener must be
     * called before setDate for clicks to reach it. A null or empty list hides the whole view.
     */
    fun setDate(banners: List<VoiceRoomBanner>?) {
        if (banners.isNullOrEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            binding.bannerPager.adapter = BannerAdapter(banners, mListener)
            if (banners.size > 1) {
                binding.indicatorView.visibility = VISIBLE
                binding.indicatorView.initIndicator(banners.size)
                // Clearing first keeps repeated setDate calls from stacking page listeners that
                // still hold older banner lists.
                binding.bannerPager.clearOnPageChangeListeners()
                val pageListener = object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Each banner's exposure is reported only once.
                        if (position < banners.size) {
                            val banner = banners[position]
                            // isTracked is stored on the banner object itself, so the once-only
                            // rule holds across page changes and across later setDate calls that
                            // pass the same objects.
                            if (banner.isTracked != true) {
                                banner.isTracked = true
                                LoggerUtils.logAllBannerShow(
                                    "chat_room", banner.activeSign, null
                                )
                            }
                        }
                        binding.indicatorView.setCurrentPosition(position)
                        val banner = banners[position]
                        startCountDown(banner, binding.tvEndTime)
                    }
                }
                binding.bannerPager.addOnPageChangeListener(pageListener)
                // The pager does not report its starting page, so the listener is run once by hand
                // to track that page, set the indicator and start its countdown.
                pageListener.onPageSelected(binding.bannerPager.currentItem)
                binding.bannerPager.setAutoPlay(true)
                binding.bannerPager.startAutoPlay()
            } else if (banners.size == 1) {
                val banner = banners[0]
                if (banner.isTracked != true) {
                    banner.isTracked = true
                    LoggerUtils.logAllBannerShow("chat_room", banners[0].activeSign, null)
                }
                startCountDown(banners[0], binding.tvEndTime)
                binding.indicatorView.visibility = GONE
            } else {
                binding.indicatorView.visibility = GONE
                binding.tvEndTime.setVisible(false)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the countdown that onDetachedFromWindow cancelled, using the banner on the
        // current page and only while the view is visible.
        if (visibility == VISIBLE) {
            (binding.bannerPager.adapter as? BannerAdapter)?.banners
                ?.getOrNull(binding.bannerPager.currentItem)
                ?.let { startCountDown(it, binding.tvEndTime) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    fun setOnItemClickListener(listener: OnBannerClickListener) {
        this.mListener = listener
    }

    interface OnBannerClickListener {
        fun onBannerClick(banner: VoiceRoomBanner)
    }

    /**
     * Ticks once a second for as long as the remaining time it was created with. On every tick the
     * shown value is recomputed from endTime and server time, not from millisUntilFinished.
     */
    class EndTimeCountDown(
        millisUntilFinished: Long,
        private val view: VoiceRoomBannerView,
        private val endTime: Long,
        private val textView: TextView
    ) : CountDownTimer(millisUntilFinished, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Stop counting once the hosting activity is going away.
            if ((view.context as? Activity)?.isFinishing == true) {
                view.mCountDownTimer?.cancel()
                view.mCountDownTimer = null
                return
            }
            val currentTime = ServerClock.getInstance().currentTime()
            // E.g. an endTime 90,500 ms after the current server time gives remainTime 90500, so
            // countDown is 90 whole seconds passed to the formatter.
            val remainTime = endTime - currentTime
            if (remainTime > 0) {
                val countDown = remainTime / 1000
                val countDownStr = StringUtil.formatBannerToTimeStr(countDown)
                textView.text = countDownStr
            } else {
                // When server time has already reached endTime, onFinish is called directly so the
                // text is hidden before the timer's own end.
                view.mCountDownTimer?.onFinish()
            }
        }

        override fun onFinish() {
            textView.setVisible(false)
        }
    }

    fun startCountDown(voiceRoomBanner: VoiceRoomBanner, textView: TextView) {
        // The countdown shows only when the banner asks for it and its end time is still ahead; a
        // null endTime becomes 0 and so falls into the hidden branch.
        if (voiceRoomBanner.isShowCountDown()) {
            val countDownTime = (voiceRoomBanner.endTime ?: 0L)
            val currentTime = ServerClock.getInstance().currentTime()
            val remainTime = countDownTime - currentTime
            if (remainTime > 0) {
                // The previous timer is cancelled first so that two timers never write to the same
                // text view.
                mCountDownTimer?.cancel()
                textView.setVisible(true)
                mCountDownTimer = EndTimeCountDown(
                    remainTime,
                    this@VoiceRoomBannerView, countDownTime, textView
                )
                mCountDownTimer?.start()
            } else {
                textView.setVisible(false)
            }
        } else {
            textView.setVisible(false)
        }
    }
}
