/*
 * Shows an animation view and an image view at full screen width. Both get the same height, taken
 * from the screen width, so they keep a fixed shape on every device.
 */
package com.caldetia.android.test.developer

import android.os.Bundle
import com.caldetia.android.databinding.ActivityDeveloperAnimatedTestBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseActivity

class DeveloperAnimatedTestActivity : BaseActivity() {
    private lateinit var mViewBinding: ActivityDeveloperAnimatedTestBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityDeveloperAnimatedTestBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        val w = screenWidthPx()
        // The height is the width times a fixed ratio. On a 1080 px wide screen this gives about
        // 1013.76, and toInt below cuts it to 1013 px.
        val h = w * 0.9386666666666666
        mViewBinding.animationView.layoutParams.height = h.toInt()
        mViewBinding.imageView.layoutParams.height = h.toInt()
    }
}
