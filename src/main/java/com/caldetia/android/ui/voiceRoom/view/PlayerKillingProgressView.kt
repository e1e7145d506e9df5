/*
 * Shows a two-sided score bar with a middle animation. showScores writes both counts and posts a
 * PlayerKillingProgressRunnable with them to progressLayout. setMiddleAnimation swaps between the
 * cheer and score animations, and init starts at 0 to 0 with the score animation.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewPlayerKillingProgressBinding
import kotlin.jvm.JvmOverloads

class PlayerKillingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_COUNT = 0
    }

    val binding: ViewPlayerKillingProgressBinding

    /**
     * Whether the cheer animation is showing: PlayerKillingView keeps it so that setMiddleAnimation
     * runs only when the state changes.
     */
    var currentCheering = false

    init {
        // Inflated without attaching, then added and bound by hand, so the binding wraps the
        // layout's own root.
        val root = LayoutInflater.from(context).inflate(R.layout.view_player_killing_progress, this, false)
        addView(root)
        binding = ViewPlayerKillingProgressBinding.bind(root)
        showScores(DEFAULT_COUNT, DEFAULT_COUNT)
        setMiddleAnimation(false)
    }

    fun showScores(count1: Int, count2: Int) {
        // count1 goes to the right text and count2 to the left.
        binding.rightCountText.text = count1.toString()
        binding.leftCountText.text = count2.toString()
        // Posting defers the runnable to a later turn of the main thread's queue.
        binding.progressLayout.post(PlayerKillingProgressRunnable(this, count1, count2))
    }

    fun setMiddleAnimation(isCheering: Boolean) {
        if (isCheering) {
            binding.progressAnimation.imageAssetsFolder = "room_pk_cheer/"
            binding.progressAnimation.setAnimation("room_pk_cheer.json")
        } else {
            // Only the cheer animation reads images from room_pk_cheer/, so the score animation
            // clears the folder.
            binding.progressAnimation.imageAssetsFolder = ""
            binding.progressAnimation.setAnimation("room_pk_score.json")
        }
        binding.progressAnimation.playAnimation()
    }
}
