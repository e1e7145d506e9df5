/*
 * Shows a brick component as a title label above a swipeable image banner, with a progress bar
 * that tracks the current page. The layout is inflated once and sized from getItemWidth() at
 * construction. Each update() call then fills it from the component's BrickF data. The first call
 * with data creates the ImageAdapter and registers the page listener, and later calls only swap
 * the card list into that same adapter. Tapping an image tags the card's action and hands it to
 * ActionUtils.
 */
package com.caldetia.android.ui.home.view.component.brick

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentBrick
import com.caldetia.android.databinding.ViewComponentBrickFBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.setVisible
import com.makeramen.roundedimageview.RoundedImageView
import com.vallavan.action.ActionUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class ComponentBrickFView constructor(context: Context, attrs: AttributeSet? = null) :
    ComponentBrickBaseView(context, attrs) {
    val binding: ViewComponentBrickFBinding =
        ViewComponentBrickFBinding.inflate(LayoutInflater.from(context), this, false)
    var adapter: ImageAdapter? = null
    /**
     * Turns each card into one full-page rounded image and routes clicks to the supplied callback.
     */
    class ImageAdapter(
        val cards: List<ComponentBrick.BrickFCard>?,
        val onItemClickListener: (Card: ComponentBrick.BrickFCard) -> Unit
    ) :
        BannerAdapter<ComponentBrick.BrickFCard, ImageAdapter.BannerViewHolder>(cards) {
        inner class BannerViewHolder(imageView: RoundedImageView) :
            RecyclerView.ViewHolder(imageView) {
            val imageView: ImageView = imageView
        }

        /**
         * Replaces the click listener on every bind, so a recycled holder reports the card it now
         * shows rather than an earlier one.
         */
        override fun onBindView(
            holder: BannerViewHolder,
            data: ComponentBrick.BrickFCard,
            position: Int,
            size: Int
        ) {
            ImageBindingAdapter.loadImage(
                holder.imageView,
                data.image,
                R.drawable.icon_app_bg,
                4
            )
            holder.imageView.setOnClickListener { onItemClickListener(data) }
        }

        /**
         * Holders are built in code, not inflated: a center-cropped image with 12dp corners that
         * fills the page, since -1 is MATCH_PARENT.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val imageView = RoundedImageView(parent.context)
            imageView.cornerRadius = dip(12).toFloat()
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            return BannerViewHolder(imageView)
        }
    }

    /**
     * The binding is inflated without attaching, so it is added here by hand. Its height is the
     * item width times a fixed ratio, for example width 300 gives 419.
     */
    init {
        val layoutView =
            binding.getRoot()
        this.addView(layoutView)
        val width = getItemWidth()
        layoutView.getLayoutParams().width = width
        layoutView.getLayoutParams().height = (width * 1.3975903614457832).toInt()
    }

    /**
     * Null data hides the view. Any other data is cast to BrickF, so a different type throws
     * ClassCastException.
     */
    override fun update(component: Component, position: Int, additional: Any?) {
        if (component.data == null) {
            visibility = GONE
        } else {
            setVisible(true)
            val data = component.data as ComponentBrick.BrickF
            binding.labelText.text = data.title
            binding.labelText.setTextColor(
                getLitaColor(
                    data.titleColor,
                    "#" + "FFFFFF"
                )
            )
            visibility = VISIBLE
            // The adapter and page listener are set up only once, so repeated updates never stack
            // extra listeners on the banner.
            if (adapter == null) {
                adapter = ImageAdapter(data.cards) {
                    // This sets the source on the card's own action object before dispatching it,
                    // so the change persists on that card.
                    it.action?.source = "home_component"
                    ActionUtils.doAction(context, it.action)
                }
                (binding.bannerView as Banner<ComponentBrick.BrickFCard, ImageAdapter>).setAdapter(adapter)
                binding.bannerView.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Page positions start at 0, so adding 1 makes the bar read from 1 to the
                        // card count, for example the third of five cards gives 3 of 5.
                        binding.loadingBar.setProgress(position + 1)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            } else {
                adapter?.setDatas(data.cards)
            }
            // A null card list counts as zero cards.
            val size = if (data.cards != null) data.cards!!.size else 0
            // With zero or one card the bar is hidden. Otherwise its maximum becomes the card
            // count and it is reset to 1 on every update.
            if (size > 1) {
                binding.loadingBar.setVisibility(VISIBLE)
                binding.loadingBar.setMax(size)
                binding.loadingBar.setProgress(1)
            } else {
                binding.loadingBar.setVisibility(GONE)
            }
        }
    }
}
