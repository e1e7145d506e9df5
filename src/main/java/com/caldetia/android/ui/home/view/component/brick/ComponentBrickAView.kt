/*
 * Shows a home component of brick A: a titled, clickable panel with a background, an icon, a skip
 * icon and a banner of cards. Sizes are fixed at construction from the item width and the screen
 * width. Each update hides the whole view when the component has no data. Otherwise it casts the
 * data, binds the header, and shows the card area and a page progress bar based on the number of
 * cards. The banner adapter is created and attached on the first update, and later updates only
 * replace its data.
 */
package com.caldetia.android.ui.home.view.component.brick

import com.caldetia.android.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentBrick
import com.caldetia.android.databinding.ViewComponentBrickABinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.vallavan.action.ActionUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

import tracking.ClickTracker

class ComponentBrickAView constructor (
        context: Context,
        attrs: AttributeSet? = null
) : ComponentBrickBaseView(context, attrs) {

    private val binding = ViewComponentBrickABinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val itemWidth = getItemWidth()
        binding.root.layoutParams.width = itemWidth
        // The height is about 1.4 times the item width; a width of 332 gives 463.
        binding.root.layoutParams.height = (itemWidth * 1.3975903614457832).toInt()

        // This uses the same 36% of screen width as ComponentBrickAItemView, so one card fills one
        // banner page.
        val bannerWidth = (screenWidthPx() * 0.36).toInt()
        binding.bannerView.layoutParams.width = bannerWidth
        // For example, a banner width of 388 gives a height of 388 × 232 / 180 = 500.
        binding.bannerView.layoutParams.height = (bannerWidth * (232.0 / 180.0)).toInt()
    }

    /**
     * Stays null until the first update, which also attaches it to the banner.
     */
    var adapter: MyBannerAdapter? = null

    override fun update(component: Component, position: Int, additional: Any?) {
        // A component with no data collapses to GONE and skips all binding.
        if (component.data == null) {
            this.visibility = View.GONE
            return
        }
        setVisible(true)

        // Any payload other than BrickA makes this cast throw.
        val data = component.data as ComponentBrick.BrickA

        binding.titleText.text = data.title
        // If no usable title colour is given, white is the fallback.
        binding.titleText.setTextColor(data.titleColor.getLitaColor("#FFFFFFFF"))

        setComponentBackground(data.background?.backgroundUrl, binding.bgIv, "#05ABFF")

        setIcon(data.background?.iconUrl, binding.iconIv)

        binding.topRightIv.loadImage(data.skipIcon?.iconUrl, R.drawable.placeholder_component_brick_a_view_top_right_iv, 4)

        // The skip icon logs a click under the component's name as "all", then runs the skip
        // action tagged "home_component".
        binding.topRightIv.setOnClickListener {
            ClickTracker.trackClick(it)
            LoggerUtils.logClick(component.name, "all", null)
            data.skipIcon?.action?.source = "home_component"
            ActionUtils.doAction(context, data.skipIcon?.action)
        }
        // A tap anywhere else on the panel runs the background's action instead.
        setOnClickListener {
            ClickTracker.trackClick(it)
            data.background?.action?.source = "home_component"
            ActionUtils.doAction(context, data.background?.action)
        }

        // 有卡片时，显示卡片边框和卡片视图。
        val cardCount = data.cards?.size ?: 0
        binding.cardBorderView1.setVisible(cardCount > 0)
        binding.cardBorderView2.setVisible(cardCount > 0)
        binding.cardView.setVisible(cardCount > 0)

        // The bar shows the page number out of the card count. With 3 cards it starts at 1/3, and
        // selecting index 2 sets it to 3/3. A single card hides it.
        if (cardCount > 1) {
            binding.loadingBar.visibility = View.VISIBLE
            binding.loadingBar.max = cardCount
            binding.loadingBar.progress = 1
        } else {
            binding.loadingBar.visibility = View.GONE
        }

        // Copying the field to a local lets the null check smart-cast it.
        val adapter = this.adapter
        if (adapter == null) {
            this.adapter = MyBannerAdapter(data.cards)
            (binding.bannerView as Banner<ComponentBrick.BrickACard, MyBannerAdapter>).setAdapter(this.adapter)
            // The page listener is added only on this first branch, so it is never registered
            // twice.
            binding.bannerView.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    binding.loadingBar.progress = position + 1
                }
            })
        } else {
            // Later updates reuse the banner and its listener and only swap the card list.
            adapter.setDatas(data.cards)
        }
    }

    /**
     * Turns each card in the list into a ComponentBrickAItemView inside the banner.
     */
    class MyBannerAdapter(val list: List<ComponentBrick.BrickACard>?) :
            BannerAdapter<ComponentBrick.BrickACard, MyBannerAdapter.BannerViewHolder>(list) {


        inner class BannerViewHolder(val componentBrickAItemView: ComponentBrickAItemView) : RecyclerView.ViewHolder(componentBrickAItemView)

        override fun onBindView(holder: BannerViewHolder, data: ComponentBrick.BrickACard, position: Int, size: Int) {
            /**
             * The item view takes no additional data, so null is passed.
             */
            holder.componentBrickAItemView.update(data, position, null)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            // The item view fills the page, and its own fixed width set at construction is
            // replaced here.
            val view = ComponentBrickAItemView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
            }
            return BannerViewHolder(view)
        }
    }
}
