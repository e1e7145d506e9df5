/*
 * Tab adapter for the VIP rank page's magic indicator. It supplies two clip-text titles and a
 * rounded line indicator, with sizes given in dp and converted by DimenUtils. Each title gets a
 * VipRankTabClickListener holding its index, so tapping a tab moves the fragment's view pager to
 * that page.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.content.Context
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.caldetia.android.R
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.view.MyClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class VipRankPagerAdapter(private val fragment: VoiceRoomVipRankFragment): CommonNavigatorAdapter() {
    /**
     * Fixed at two tabs; getTitleView maps index 0 to the first string and every other index to
     * the second.
     */
    override fun getCount(): Int = 2
    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.run {
            // A 20 dp line with a 100 dp corner radius renders as a pill, offset by 2 dp.
            this.lineHeight = DimenUtils.dip2px(20f).toFloat()
            this.yOffset = DimenUtils.dip2px(2f).toFloat()
            this.roundRadius = DimenUtils.dip2px(100f).toFloat()
            this.setColors(ResourcesCompat.getColor(fragment.resources, R.color.clr_CB2AF1, null))
        }
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return MyClipPagerTitleView(context).apply {
            text = fragment.getString(if (index==0) R.string.star_sitelevel_rankpage_tab1 else R.string.star_sitelevel_rankpage_tab2)
            setTextColor(Color.parseColor("#8A8C99"))
            setClipColor(Color.WHITE)
            setPadding(DimenUtils.dip2px(15f), 0, DimenUtils.dip2px(15f), 0)
            // The listener captures this title's index, so each tab selects its own page.
            setOnClickListener(VipRankTabClickListener(fragment, index))
        }
    }

}
