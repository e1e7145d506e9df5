/*
 * A tab item that shows a static icon when idle and a Lottie animation when chosen. LitaTabView
 * drives it through the ILitaTab calls select, deselect and reselect. Its id is set from viewId,
 * so the container can find it with findViewById.
 */
package com.caldetia.android.ui.view.tab

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.caldetia.android.MainActivity
import com.caldetia.android.databinding.ItemHomeTabBinding
import com.caldetia.android.ui.utils.setVisible
import listener.EmptyAnimatorListener
import listener.ILitaTab

class LitaTabItemView(
    context: MainActivity,
    val viewId: Int,
    val lottieJson: String,
    iconRes: Int
) : ILitaTab, RelativeLayout(context, null) {

    private val binding: ItemHomeTabBinding =
        ItemHomeTabBinding.inflate(LayoutInflater.from(context), this)

    init {
        id = viewId
        binding.homeTabIv.setImageResource(iconRes)
        binding.homeTabLottieView.addAnimatorListener(EmptyAnimatorListener())
    }

    override fun select() {
        // The animation is reloaded from lottieJson on every select before it plays. The icon is
        // made INVISIBLE rather than removed, so it still holds its place in the layout.
        binding.homeTabLottieView.setAnimation(lottieJson)
        binding.homeTabLottieView.playAnimation()
        binding.homeTabLottieView.setVisible(true)
        binding.homeTabIv.visibility = View.INVISIBLE
    }

    override fun deselect() {
        // The animation is only paused here, but the next select or reselect reloads it from
        // lottieJson anyway.
        binding.homeTabLottieView.pauseAnimation()
        binding.homeTabLottieView.setVisible(false)
        binding.homeTabIv.setVisible(true)
    }


    override fun reselect() {
        // This does exactly what select does, so tapping the current tab replays its animation.
        binding.homeTabLottieView.setAnimation(lottieJson)
        binding.homeTabLottieView.playAnimation()
        binding.homeTabLottieView.setVisible(true)
        binding.homeTabIv.visibility = View.INVISIBLE
    }


}
