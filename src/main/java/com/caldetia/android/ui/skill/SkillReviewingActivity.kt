/*
 * Shows a fixed layout with no data loading. It makes the status bar transparent, sizes its
 * divider to the status bar height so content starts below it, and closes when either the status
 * image or the status text is tapped.
 */
package com.caldetia.android.ui.skill

import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivitySkillReviewingBinding
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class SkillReviewingActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivitySkillReviewingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivitySkillReviewingBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        mViewBinding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.tan_hui)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
        // Both status views share the same action, so a tap on either one ends the activity.
        mViewBinding.statusImage.setOnClickListener {
            finish()
        }
        mViewBinding.statusText.setOnClickListener {
            finish()
        }
    }
    companion object {
        private const val DEFAULT_VALUE = 0

    }
}
