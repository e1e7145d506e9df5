/*
 * Shows the university course list. onCreate inflates the layout, sizes the top divider to the
 * status bar, then calls initView, which styles the system bars, wires the back button and
 * subscribes to the view model's course data. Every onResume asks the view model to fetch the
 * courses again, so returning to this screen refreshes the list. The adapter field is left public
 * because ItemClickListener reads tapped courses from it.
 */
package com.caldetia.android.ui.userCenter.newplayer

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityPlayerCenterUniversityBinding
import com.caldetia.android.ui.userCenter.UserCenterObserver2
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class PlayerCenterUniversityActivity : BaseActivity() {

    private lateinit var mNewPlayerCenterViewModel: NewPlayerCenterViewModel

    lateinit var mViewBinding: ActivityPlayerCenterUniversityBinding

    var adapter: NewPlayerVideoAdapter? = null

    private fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.bottom_bar_color)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true).init()

        mViewBinding.backIcon.setOnClickListener {
            finish()
        }
        // Scoped to this activity, so the same view model survives configuration changes.
        mNewPlayerCenterViewModel = ViewModelProvider(this)[NewPlayerCenterViewModel::class.java]
        // The first emission builds the list's adapter; later ones replace its courses.
        mNewPlayerCenterViewModel.universityCourseInfo.observe(this, UserCenterObserver2(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = ActivityPlayerCenterUniversityBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        // A spacer as tall as the status bar, which initView makes transparent.
        mViewBinding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        initView()
    }

    override fun onResume() {
        super.onResume()
        // Safe to use here because onCreate has already run initView, which assigns the view
        // model.
        mNewPlayerCenterViewModel.fetchPlayerCenterUniversityVideo()
    }
}
