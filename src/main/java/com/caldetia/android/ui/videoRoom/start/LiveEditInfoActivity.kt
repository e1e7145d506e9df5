/*
 * Shows two StartLiveFragment pages in a ViewPager: the first is given "obs" and the second
 * "camera" as their "data" argument. A title indicator restyles itself whenever the page changes.
 * onCreate wires the pager and links the two fragments so an upload result from one is shown in
 * the other. It then observes preStartData, calls preStartLive on the view model, and picks the
 * opening page from per-user values in DataStoreUtils. applySkillCategory, run when request code
 * 305 returns, depends on the lateinit fields that onCreate fills.
 */
package com.caldetia.android.ui.videoRoom.start

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.caldetia.android.R
import com.caldetia.android.data.model.EditLiveRoomInfo
import com.caldetia.android.data.model.PreStartLiveData
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.databinding.ActivityLiveEditInfoBinding
import com.caldetia.android.ui.applyService.activity.ActionClickListener2
import com.caldetia.android.ui.applyService.activity.DispatchingClickListener
import com.caldetia.android.ui.chat.MultiActionClickListener
import com.caldetia.android.ui.dashboard.TargetObserver
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment.UploadResultListener
import com.caldetia.android.ui.videoRoom.viewmodel.StartLiveViewModel
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.RtcEngineHolder
import com.gyf.immersionbar.ImmersionBar

class LiveEditInfoActivity : BaseActivity() {

    companion object {
        /**
         * Index of the OBS page; INITIAL_PAGE + 1 is the camera page, following the order of the
         * fragments list built in onCreate.
         */
        const val INITIAL_PAGE = 0
    }

    override fun isCanceledKeyboardOnTouchOutside(): Boolean {
        return true
    }

    lateinit var mViewBinding: ActivityLiveEditInfoBinding

    lateinit var mLiveEditOBSFragment: StartLiveFragment
    lateinit var mLiveEditCameraFragment: StartLiveFragment
    lateinit var mStartLiveViewModel: StartLiveViewModel
    /**
     * Read by applySkillCategory, which falls back to room id 0 while this is still null.
     */
    var preStartData: PreStartLiveData? = null

    /**
     * Rereads the per-user stored category, sends it to the view model as room edit info, and
     * pushes the same object to both fragments so the two pages stay in step.
     */
    fun applySkillCategory() {
        val skillCategoryStr = DataStoreUtils.getString("LIVE_START_SKILLCATEGORY" + CurrentUserHelper.getCurrentUserId())
        val mSkillCategory = GsonConverter.fromJson(skillCategoryStr, SkillCategory::class.java)
        val roomInfo = EditLiveRoomInfo()
        // Type -100 routes the id into categoryId; any other type puts it into skillId. For
        // example, {type: -100, id: 8} sets categoryId to "8", while {type: 3, id: 8} sets skillId
        // to "8".
        val skillStart = (mSkillCategory != null) && (mSkillCategory.type == -100)
        if (skillStart) {
            roomInfo.categoryId = mSkillCategory?.id.toString()
        } else {
            roomInfo.skillId = mSkillCategory?.id.toString()
        }
        // Elvis fallback: with no pre-start data yet, the edit request carries room id 0.
        roomInfo.roomId = preStartData?.roomId ?: 0

        mStartLiveViewModel.editLiveRoomInfo(roomInfo)

        mLiveEditOBSFragment.updateSkillCategory(mSkillCategory!!)
        mLiveEditCameraFragment.updateSkillCategory(mSkillCategory!!)
    }

    fun selectPage(position: Int) {
        mViewBinding.viewPager.currentItem = position
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 305 reloads the category; every other result goes to super alone.
        if (requestCode == 305) {
            applySkillCategory()
        }
    }

    override fun onBackPressed() {
        // RtcEngineHolder is told before super runs, so this happens ahead of the default back
        // handling.
        RtcEngineHolder.getInstance().onLiveEditClosed()
        super.onBackPressed()
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the other
     * stays at STARTED.
     */
    class StartLiveFragmentAdapter(fm: FragmentManager, val fragments: List<StartLiveFragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instances, so the activity's fragment fields are the same
            // objects the pager shows.
            return fragments[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityLiveEditInfoBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .autoDarkModeEnable(false)
            .init()

        mStartLiveViewModel = ViewModelProvider(this).get(StartLiveViewModel::class.java)

        // The "data" argument is the only difference between the two pages.
        mLiveEditOBSFragment = StartLiveFragment().apply {
            val args = Bundle()
            args.putString("data", "obs")
            arguments = args
        }
        mLiveEditCameraFragment = StartLiveFragment().apply {
            val args = Bundle()
            args.putString("data", "camera")
            arguments = args
        }
        val fragments = mutableListOf(mLiveEditOBSFragment, mLiveEditCameraFragment)

        val adapter = StartLiveFragmentAdapter(supportFragmentManager, fragments)

        // 顶部指示器
        val indicatorTextViews = mutableListOf(mViewBinding.textSecond, mViewBinding.textFirst)
        // Both indicator lists are indexed by pager position, so list order must match page order.
        val indicatorSpacers = mutableListOf(mViewBinding.spacerSecond, mViewBinding.spacerFirst)


        val horizontalScrollView = mViewBinding.layoutTitle
        val layoutParams = horizontalScrollView.layoutParams as ViewGroup.MarginLayoutParams
        // The status bar is made transparent above, so the title row is pushed down by its height
        // to avoid drawing beneath it.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
        horizontalScrollView.layoutParams = layoutParams

        mViewBinding.viewPager.adapter = adapter
        // Setting the limit to the page count (2) keeps both pages alive, so the cross-linked
        // showResultPic calls reach a fragment that still exists.
        mViewBinding.viewPager.offscreenPageLimit = adapter.count

        mViewBinding.viewPager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, at position 1 the index-1 label turns white and the index-0 label
                // turns grey_400; both keep the same font. Below, only spacer 1 stays visible.
                indicatorTextViews.forEachIndexed { index, textView ->
                    if (index == position) {
                        textView.setTextColor(Color.WHITE)
                        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.inter_semibold)
                    } else {
                        textView.setTextColor(ResourcesCompat.getColor(resources, R.color.grey_400, null))
                        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.inter_semibold)
                    }
                }
                indicatorSpacers.forEachIndexed { index, spacerView ->
                    spacerView.visibility = if (index == position) { View.VISIBLE } else { View.GONE }
                }
            }
        })

        mViewBinding.imageView.setOnClickListener(DispatchingClickListener(this, 12))
        // Each fragment's upload result is forwarded to the other page, so both show the same
        // picture and title.
        mLiveEditOBSFragment.uploadListener = object: UploadResultListener {
            override fun onUploadResult(result: String?, title: String) {
                mLiveEditCameraFragment.showResultPic(result, title)
            }

        }
        mLiveEditCameraFragment.uploadListener = object: UploadResultListener {
            override fun onUploadResult(result: String?, title: String) {
                mLiveEditOBSFragment.showResultPic(result, title)
            }

        }

        mViewBinding.relativeLayoutSecond.setOnClickListener(MultiActionClickListener(this, 7))
        mViewBinding.relativeLayoutFirst.setOnClickListener(ActionClickListener2(this, 7))
        mStartLiveViewModel.preStartData.observe(this, TargetObserver(this, 2))
        // The observer is registered first, so the response posted by preStartLive is delivered to
        // it.
        mStartLiveViewModel.preStartLive()

        val lastLiveType = DataStoreUtils.getString("LAST_TIME_LIVE_TYPE" + CurrentUserHelper.getCurrentUserId())
        // Stored "phone" and "obs" open page 0 and "camera" opens page 1. Any other value falls
        // back to the stored skill category: type -100 opens page 1, anything else, including a
        // missing category, opens page 0.
        if ("phone" == lastLiveType) {
            // 选中手机第一个
            selectPage(INITIAL_PAGE)
        }  else if ("camera" == lastLiveType) {
            selectPage(INITIAL_PAGE + 1)
        } else if ("obs" == lastLiveType) {
            selectPage(INITIAL_PAGE)
        } else {
            // skillCategory
            val skillCategoryStr = DataStoreUtils.getString("LIVE_START_SKILLCATEGORY" + CurrentUserHelper.getCurrentUserId())
            val skillCategory: SkillCategory? = GsonConverter.fromJson(skillCategoryStr, SkillCategory::class.java)
            if ((skillCategory != null) && (skillCategory.type == -100)) {
                selectPage(INITIAL_PAGE + 1)
            } else {
                // 选中手机第一个
                selectPage(INITIAL_PAGE)
            }
        }

    }
}
