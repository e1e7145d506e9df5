/*
 * Runs the new-player center screen. It lays out the header below the status bar and fades the
 * title bar and status bar from transparent to white as the scroll view moves. The view model's
 * nptTasks LiveData is observed from onCreate and reloaded in every onResume. Three dialogs are
 * each created on first use and kept in a field for reuse, and every show call overwrites their
 * fields before showing. selectWeeklyItem, called from the pager's page callback, flags only the
 * tab at the given index as selected.
 */
package com.caldetia.android.ui.userCenter.apply

import com.caldetia.android.R
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.data.model.NPTWeeklyItem
import com.caldetia.android.databinding.ActivityNewPlayerCenterBinding
import com.caldetia.android.test.developer.DeveloperClickListener2
import com.caldetia.android.test.developer.ViewClickListener
import com.caldetia.android.ui.dashboard.MultiClickListener
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerCenterFragmentAdapter
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerCenterViewModel
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerOnceTimeAdapter
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerTabLayoutAdapter
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.DisplayUtils
import com.gyf.immersionbar.ImmersionBar

class NewPlayerCenterActivity : BaseActivity() {

    /**
     * Set in onCreate; NewPlayerCenterPageCallback reads it too, so nothing may touch it before
     * onCreate has run.
     */
    lateinit var mViewBinding: ActivityNewPlayerCenterBinding
    var tabLayoutAdapter: NewPlayerTabLayoutAdapter? = null
    var fragmentAdapter: NewPlayerCenterFragmentAdapter? = null
    /**
     * Assigned in onCreate, which always runs before onResume uses it to reload tasks.
     */
    lateinit var mNewPlayerCenterViewModel: NewPlayerCenterViewModel
    var onceTimeAdapter: NewPlayerOnceTimeAdapter? = null  // 一次性任务列表的适配器

    val log = CaldetiaLog("NewPlayerCenterActivity")

    private var guidePlayWithDialog: NewGuidePlayWithDialog? = null
    private var rewardDesDialog: GetRewardDesDialog? = null
    private var rewardGemsDialog: GetRewardGemsDialog? = null

    /**
     * Every item in the tab list must be an NPTWeeklyItem, or the cast throws. With 3 tabs and
     * position 1, the flags become false, true, false. A position at or past the size leaves all
     * flags unchanged. A negative position passes the guard and clears every flag.
     */
    fun selectWeeklyItem(position: Int) {
        // A null adapter or a null data list makes the whole call do nothing.
        val list = tabLayoutAdapter?.data
        list?.let {
            if (it.isNotEmpty() && it.size > position) {
                for ((index, other) in it.withIndex()) {
                    (other as NPTWeeklyItem).isSelect = (index == position)
                }
                tabLayoutAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The dialog is built once and then reused, so the icon URL and amount from the latest call
     * replace the earlier values before it is shown again.
     */
    fun showRewardDesDialog(avatarUrl: String, desString: String) {
        if (rewardDesDialog == null) {
            rewardDesDialog = GetRewardDesDialog()
        }
        rewardDesDialog?.run {
            this.iconUrl = avatarUrl
            amount = desString
        }
        rewardDesDialog?.tryShow(supportFragmentManager)
    }

    /**
     * Like the other show methods, this reuses one dialog instance and resets its body and
     * rewardAmount on each call.
     */
    fun showRewardGemsDialog(awardString: String, desString: String) {
        if (rewardGemsDialog == null) {
            rewardGemsDialog = GetRewardGemsDialog()
        }
        rewardGemsDialog?.run {
           this.body = awardString
           this.rewardAmount = desString
        }
        rewardGemsDialog?.tryShow(supportFragmentManager)
    }

    /**
     * This works like the two reward dialogs: one lazily created instance whose icon, title and
     * description are replaced on every call.
     */
    fun showGuidePlayWithDialog(avatarUrl: String, titleString: String, desString: String) {
        if (null == guidePlayWithDialog) {
            guidePlayWithDialog = NewGuidePlayWithDialog()
        }

        guidePlayWithDialog?.run {
            this.iconUrl = avatarUrl
            this.title = titleString
            this.desc = desString
        }
        guidePlayWithDialog?.tryShow(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityNewPlayerCenterBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        mViewBinding.top.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0) // fix the status bar height
        // The placeholder uses the same status bar height as the top padding, so the two stay the
        // same size.
        mViewBinding.placeHolder.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        // Starts with a transparent status bar and dark icons, which matches the unscrolled state
        // set in the scroll listener.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).autoDarkModeEnable(true).init()

        // 返回按钮
        mViewBinding.backBtn.setOnClickListener(ViewClickListener(this, 16))
        // 滚动时切换标题栏的图标和颜色
        mViewBinding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, newScrollY: Int, _: Int, _: Int ->
            val scrollY = newScrollY - 40
            // The first 40 pixels of scrolling count as no scroll. For example, newScrollY 40
            // gives scrollY 0, so the transparent style is used. newScrollY 90 gives scrollY 50
            // and percent 0.5. At newScrollY 140 or more, percent reaches 1 and the bar is opaque
            // white.
            if (scrollY <= 0) {
                mViewBinding.backBtn.setImageResource(R.drawable.ic_new_player_center_activity_back_btn_2)
                mViewBinding.tvTitle.setTextColor(ResourceUtil.getColor(R.color.transparent_none))
                mViewBinding.helpIv.setImageResource(R.drawable.ic_new_player_center_activity_help_iv_2)
                // The status bar color is applied again through ImmersionBar on every scroll
                // event, in both branches, so it always matches the title bar.
                ImmersionBar.with(this).statusBarColorInt(ResourceUtil.getColor(R.color.transparent_none)).addViewSupportTransformColor(mViewBinding.titleBar).init()
                mViewBinding.titleBar.setBackgroundColor(ResourceUtil.getColor(R.color.transparent_none))
            } else {
                // Once scrolled, the alternate back and help icons and a visible title color
                // replace the versions used over the transparent header.
                mViewBinding.backBtn.setImageResource(R.drawable.ic_new_player_center_activity_back_btn)
                mViewBinding.tvTitle.setTextColor(ResourceUtil.getColor(R.color.title_black))
                mViewBinding.helpIv.setImageResource(R.drawable.ic_new_player_center_activity_help_iv)
                val percent = (scrollY * 1f / 100)
                if (percent >= 1f) {
                    mViewBinding.titleBar.setBackgroundColor(ResourceUtil.getColor(R.color.title_bar_white))
                    ImmersionBar.with(this).statusBarColorInt(ResourceUtil.getColor(R.color.title_bar_white)).addViewSupportTransformColor(mViewBinding.titleBar).init()
                } else {
                    // Between 0 and 1, the white is passed to DisplayUtils.withAlpha with the
                    // scroll fraction. The same color is then used for both the title bar and the
                    // status bar.
                    val resultColor = DisplayUtils.withAlpha(percent, ResourceUtil.getColor(R.color.title_bar_white))
                    mViewBinding.titleBar.setBackgroundColor(resultColor)
                    ImmersionBar.with(this).statusBarColorInt(resultColor).addViewSupportTransformColor(mViewBinding.titleBar).init()
                }
            }
        }

        // 帮助按钮
        mViewBinding.helpIv.setOnClickListener(MultiClickListener(this, 14))
        mViewBinding.titleLayout.setOnClickListener(DeveloperClickListener2(this, 10))
        // ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes.
        mNewPlayerCenterViewModel = ViewModelProvider(this)[NewPlayerCenterViewModel::class.java]
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        mNewPlayerCenterViewModel.nptTasks.observe(this, TaggedChangeObserver(this, 0))
    }

    // 每次返回到该页面时，重新加载任务数据
    override fun onResume() {
        super.onResume()
        // This also runs on first display right after onCreate, so the initial task load happens
        // here and not in onCreate.
        mNewPlayerCenterViewModel.loadNptTasks()
    }

}
