/*
 * Shows a paged banner strip built from a UserScoreWrapper: an optional ScoreBonusView as the
 * first page, then one image page per banner. setUserScoreWrapper creates a new BannerAdapter on
 * each call. Only when there is more than one page does it show the indicator, keep it in step
 * with the pager through one tracked page-change listener, and start auto play. The pager height
 * is fixed in init from the screen width. The adapter's page count and position mapping both
 * depend on isShowBonus.
 */
package com.caldetia.android.ui.score.view

import com.caldetia.android.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.data.model.UserScoreWrapper
import com.caldetia.android.databinding.ViewScoreBannerBinding
import com.caldetia.android.ui.binding.loadBannerImage
import com.caldetia.android.ui.chat.adapter.FooterFirstClickListener
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible

class ScoreBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var binding: ViewScoreBannerBinding

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    fun setUserScoreWrapper(userScoreWrapper: UserScoreWrapper?) {
        // The view is hidden when there is no data, or when it would have no pages: no bonus page
        // and no banners.
        if (userScoreWrapper == null
            || (!userScoreWrapper.isShowBonus && userScoreWrapper.banners.isNullOrEmpty())) {
            setVisible(false)
        } else {
            setVisible(true)
            val bannerAdapter = BannerAdapter(userScoreWrapper)
            binding.bannerPager.setAdapter(bannerAdapter)
            // With one page the indicator is hidden and auto play is not started.
            if (bannerAdapter.count > 1) {
                binding.indicatorView.setVisibility(View.VISIBLE)
                binding.indicatorView.setIndicatorCount(bannerAdapter.count)
                // The listener added by an earlier call is removed before a new one is added.
                pageChangeListener?.let { binding.bannerPager.removeOnPageChangeListener(it) }
                binding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        binding.indicatorView.setCurrentPosition(position)
                    }
                }.also { pageChangeListener = it })
                // 设置自动滚动
                binding.bannerPager.setAutoPlay(true)
                binding.bannerPager.startAutoPlay()
            } else {
                binding.indicatorView.setVisibility(View.GONE)
            }
        }
    }

    init {
        binding = ViewScoreBannerBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        // The height follows the screen width minus 30 dp. For a 1080 px screen where 30 dp is 90
        // px, (1080 − 90) × 0.2318840579710145 ≈ 229.56, truncated to 229 px.
        binding.bannerPager.layoutParams.height = ((screenWidthPx() - dip(30)) * 0.2318840579710145).toInt()
        // 间隔5秒
        binding.bannerPager.setDelayTime(5000)
    }

    class BannerAdapter(
        private val userScoreWrapper: UserScoreWrapper
    ) : PagerAdapter() {
        /**
         * instantiateItem returns the page view itself as the key, so an identity check matches a
         * view to its key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the page view that instantiateItem added for this position.
            container.removeView(`object` as android.view.View)
        }

        override fun getCount(): Int {
            // The count is the number of banners, plus one when the bonus page is on: two banners
            // with the bonus give three pages.
            return (userScoreWrapper.banners?.size ?: 0).let {
                if (userScoreWrapper.isShowBonus) it + 1 else it
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: View
            // Position 0 is reserved for the bonus page only when isShowBonus is true.
            if (userScoreWrapper.isShowBonus && position == 0) {
                view = ScoreBonusView(container.context).apply {
                    setUserScoreWrapper(userScoreWrapper)
                }
            } else {
                // Shifts past the bonus page: with the bonus, pager position 2 reads banners[1];
                // without it, position 2 reads banners[2].
                val newPosition = if (userScoreWrapper.isShowBonus) position - 1 else position
                val model = userScoreWrapper.banners?.get(newPosition)
                view = ImageView(container.context).apply {
                    // 设置Image为CENTER_CROP缩放模式，就是图片会被按比例放大或缩小，直到宽、高都大于等于控件尺寸，然后居中裁剪显示
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    loadBannerImage(model?.imageUrl, 12, R.drawable.placeholder_score_banner_view, 8)
                    setOnClickListener(FooterFirstClickListener(3, model, container))
                }
            }
            // The page is inserted at child index 0 and returned as the key object for this
            // position.
            container.addView(view, 0)
            return view
        }

    }
}
