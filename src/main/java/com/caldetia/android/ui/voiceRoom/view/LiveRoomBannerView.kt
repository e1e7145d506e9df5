/*
 * Shows a paged strip of voice-room banners with a dot indicator and a countdown label. setDate is
 * the entry point. It builds a BannerAdapter over the list. For several banners it adds a
 * page-change listener that logs each banner's first display, moves the indicator and restarts the
 * countdown for the selected banner. For one banner it does the logging and countdown directly.
 * updateEndTime keeps one CountDownTimer in mCountDownTimer, cancelling the previous one before
 * starting another, and reads ServerClock on every tick. The click listener must be set before
 * setDate, because the adapter captures it when it is built.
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
import com.caldetia.android.databinding.ViewLiveRoomBannerBinding
import com.caldetia.android.ui.binding.loadBannerImage
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.netty.StringUtil
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.setVisible

class LiveRoomBannerView : RelativeLayout {
    /**
     * Both constructors reach the two-argument one, so this is assigned before any method can run.
     */
    lateinit var binding : ViewLiveRoomBannerBinding

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_live_room_banner, this)
        binding = ViewLiveRoomBannerBinding.bind(this)
        // The pager height is fixed from DimenUtils.dip2px(72f), whatever the layout declares.
        binding.pagerView.layoutParams.height = DimenUtils.dip2px(72f)
    }

    interface BannerClickListener {
        fun onBannerClick(banner: VoiceRoomBanner)
    }

    /**
     * Read only when setDate builds a new BannerAdapter, so a listener assigned later does not
     * reach the adapter already shown.
     */
    var mListener: BannerClickListener? = null

    /**
     * One timer is shared by all banners, so selecting a page replaces the countdown of the page
     * before it.
     */
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Hides the label unless the banner asks for a countdown and its end lies after server time; a
     * null endTime counts as 0 and so hides it. For example, an end 10000 ms ahead gives a 10 s
     * timer ticking every 1000 ms.
     */
    fun updateEndTime(voiceRoomBanner: VoiceRoomBanner, textView: TextView) {
        if(voiceRoomBanner.isShowCountDown()){
            val endTime = voiceRoomBanner.endTime ?: 0L
            val nowTime: Long = ServerClock.instance().currentTime()
            val datetime = endTime - nowTime
            if( datetime > 0L){
                //destroy original one
                if( null != mCountDownTimer){
                    // Cancelled first, so ticks from the previous banner's timer cannot overwrite
                    // this banner's text.
                    mCountDownTimer!!.cancel()
                }
                // show countdown
                mCountDownTimer = object : CountDownTimer(datetime, 1000) {
                    override fun onTick(millis: Long) {
                        // Stop once the hosting activity is finishing
                        if(context is Activity && (context as Activity).isFinishing){
                            mCountDownTimer?.cancel()
                            mCountDownTimer=null
                            return
                        }
                        // Remaining time is recomputed from ServerClock rather than taken from
                        // millis. For example, 65000 ms left passes 65 seconds to
                        // formatBannerToTimeStr.
                        val nowTime: Long = ServerClock.instance().currentTime()
                        val datetime = endTime - nowTime
                        if( datetime > 0L){
                            val displayText = StringUtil.formatBannerToTimeStr(datetime / 1000)
                            textView.text=displayText
                        }else{
                            // If server time has already passed the end, this runs the same hide
                            // step as a finished timer.
                            mCountDownTimer?.onFinish()
                        }
                    }

                    override fun onFinish() {
                        textView.setVisible(false)
                    }
                }
                // The timer starts before the label becomes visible, and the first tick fills in
                // the text.
                mCountDownTimer!!.start()
                textView.setVisible(true);

            }else{
                textView.setVisible(false);
            }
        }else{
            textView.setVisible(false);
        }
    }

    /**
     * A null or empty list makes the view INVISIBLE, which keeps its layout space. Every call
     * replaces the adapter.
     */
    fun setDate(date: List<VoiceRoomBanner>?) {
        if (date.isNullOrEmpty()) {
            // Hide banner when no usable data
            visibility = View.INVISIBLE
            return
        }
        // Show the banner view
        visibility = View.VISIBLE

        // 滑动view数组
        var adapter = BannerAdapter(date, mListener)
        binding.pagerView.adapter = adapter
        if (date.size > 1) {
            // 小圆点指示器
            binding.indicatorView.visibility = View.VISIBLE
            binding.indicatorView.initIndicator(date.size)
            // Cleared so that repeated setDate calls do not stack listeners that still hold
            // earlier lists.
            binding.pagerView.clearOnPageChangeListeners()
            val listener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    if(position<date.size){
                        val banner=date[position]
                        // Log the first display of this banner
                        if(banner.isTracked != true){
                            banner.isTracked=true

                            LoggerUtils.logAllBannerShow("live_room",
                                banner.activeSign,
                                null
                            )
                        }
                    }

                    binding.indicatorView.currentPosition = position
                    updateEndTime(date[position], binding.tvEndTime)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }

            binding.pagerView.addOnPageChangeListener(listener)
            // addOnPageChangeListener does not report the page already shown, so it is invoked by
            // hand to log that page and start its countdown.
            listener.onPageSelected(binding.pagerView.currentItem)
            binding.pagerView.setAutoPlay(true)
            binding.pagerView.startAutoPlay()
        } else if(date.size == 1){
            val banner=date[0]
            // Log the first display of this banner
            if(banner.isTracked != true){
                banner.isTracked=true

                LoggerUtils.logAllBannerShow("live_room",
                    banner.activeSign,
                    null
                )
            }
            updateEndTime(date[0], binding.tvEndTime)
            // A single banner has no pages to switch between, so the dots are hidden.
            binding.indicatorView.visibility = View.GONE
        } else{
            binding.indicatorView.visibility = View.GONE
            binding.tvEndTime.setVisible(false)
        }
    }

    fun setOnItemClickListener(listener: BannerClickListener) {
        this.mListener = listener
    }

    class BannerAdapter(
        val banners: List<VoiceRoomBanner>?,
        val listener: BannerClickListener?
    ) :
        PagerAdapter() {
        override fun isViewFromObject(
            view: View,
            `object`: Any
        ): Boolean {
            // Each page is keyed by its own ImageView, which instantiateItem returns.
            return view === `object`
        }

        override fun getCount(): Int {
            return banners?.size ?: 0
        }

        override fun instantiateItem(
            container: ViewGroup,
        position: Int
        ): Any {
            // Every instantiation builds a fresh ImageView and inserts it at index 0 of the
            // container.
            val imageView = ImageView(container.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            imageView?.loadBannerImage(banners!![position].bgurl, 12, R.drawable.default_image, 8)
            container.addView(imageView, 0)
            // The click handler captures this position, so a click reports the banner this page
            // was built for.
            imageView.setOnClickListener { listener?.onBannerClick(banners!![position]) }
            return imageView
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any
        ) {
            // Removes the view that instantiateItem returned for this page.
            container.removeView(`object` as View)
        }

    }

}
