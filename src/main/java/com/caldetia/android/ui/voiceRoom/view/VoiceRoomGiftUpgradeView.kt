/*
 * Shows the gift upgrade panel only while the upgrade state is true. It displays a progress bar
 * toward the next level and loads the upgrade effect through Glide as a file into
 * GiftUpgradeImageTarget. Any other state hides the panel and stops the effect. The panel starts
 * hidden.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.caldetia.android.databinding.ViewGiftsUpgradeBinding
import kotlin.math.max

class VoiceRoomGiftUpgradeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewGiftsUpgradeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
    }

    fun setUpgrade(
        currentExp: Int?, nextLevelExp: Int?, upgradeUrl: String?, giftUpgradeState: Boolean?
    ) {
        // Both null and false hide the panel.
        visibility = if (giftUpgradeState == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (visibility == View.VISIBLE) {
            // The bar appears only when both experience values are present.
            if (currentExp != null && nextLevelExp != null) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.max = nextLevelExp
                binding.progressBar.progress = when {
                    // Zero or negative experience gives an empty bar.
                    currentExp <= 0 -> {
                        0
                    }

                    else -> {
                        // Positive progress shows at least a tenth of the bar. With next 1000,
                        // current 30 shows as 100, while current 500 stays 500.
                        max(currentExp, nextLevelExp / 10)
                    }
                }
            } else {
                binding.progressBar.visibility = View.GONE
            }
            upgradeUrl?.let {
                if (it.isEmpty().not()) {
                    // The load is skipped while the effect is already playing, so repeat calls
                    // don't restart it.
                    if (binding.upgradeEffect.isPlaying.not()) {
                        Glide.with(this).asFile().load(upgradeUrl)
                            .into(GiftUpgradeImageTarget(this))
                    }
                }
            }
        } else {
            // Hiding the panel also stops the playing effect.
            binding.upgradeEffect.stop()
        }
    }
}
