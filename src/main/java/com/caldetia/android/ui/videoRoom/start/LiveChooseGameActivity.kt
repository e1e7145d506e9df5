/*
 * Lets the user pick a live-stream category from two grids: skill categories, and entertainment
 * categories built from the view model's category list. Both grids share one click handler. It
 * stores the chosen category as JSON under a key that includes the current user id, sends a
 * tracking event and finishes; with entry mode 1 it first opens LiveEditInfoActivity. The
 * entertainment grid and its header stay hidden unless the observed category list is non-empty.
 * Observers are attached before fetchCategories is called.
 */
package com.caldetia.android.ui.videoRoom.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.databinding.ActivityLiveChooseGameBinding
import com.caldetia.android.ui.home.adapter.SkillCategoryAdapter
import com.caldetia.android.ui.home.adapter.SkillCategoryClickHolder
import com.caldetia.android.ui.home.adapter.SpacesItemDecoration
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.videoRoom.viewmodel.ChooseGameViewModel
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.DataStoreUtils
import com.gyf.immersionbar.ImmersionBar
import com.caldetia.android.utils.EventTracker

class LiveChooseGameActivity:BaseActivity() {
    private lateinit var mViewBinding: ActivityLiveChooseGameBinding
    private lateinit var viewModel:ChooseGameViewModel
    lateinit var skillCategoryAdapter: SkillCategoryAdapter
    private lateinit var entertainmentAdapter:SkillCategoryAdapter
    /**
     * Read from the "data" intent extra. The value 1, which is also the default when the extra is
     * absent, is reported as "start" and opens the edit screen; any other value is reported as
     * "set_up" and only finishes.
     */
    private var entryMode = 1

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityLiveChooseGameBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        viewModel = ViewModelProvider(this)[ChooseGameViewModel::class.java]
        entryMode = intent.getIntExtra("data",1)
        // The divider is given the status bar height so that content starts below the transparent
        // status bar.
        mViewBinding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)  //修改状态栏图标的颜色
            .autoDarkModeEnable(true)
            .init()
        // Shared by both adapters: remembers the chosen category, reports the click and moves on
        val clickListener: (SkillCategory) -> Unit = {
            DataStoreUtils.putString("LIVE_START_SKILLCATEGORY" + CurrentUserHelper.currentUserId,
                GsonConverter.toJson(it))

            val category = it.id.toString()
            val source = if (entryMode == 1) "start" else "set_up"
            val categoryType = if (it.type == -100) "liveCategory" else "skill"
            val event = EventTracker.buildEvent(category, "category", source, "source", categoryType,
                "categoryType", "LIVE_ROOM_LIVE_CATEGORY_CLICK", "category_type", categoryType,
                "category", category)
            event.put("source", source)
            event.send()
            if(entryMode == 1){
                // Only entry mode 1 continues to the edit screen, and in both modes this activity
                // then finishes; for example, mode 2 returns with the choice already stored.
                startActivity(Intent(this, LiveEditInfoActivity::class.java))
            }
            finish()
        }
        // One holder wraps the listener so that both adapters route clicks the same way; type -100
        // marks entertainment items, which the event reports as liveCategory rather than skill.
        val clickHolder = SkillCategoryClickHolder(clickListener)
        skillCategoryAdapter = SkillCategoryAdapter(clickHolder).apply {
            spanCount = 3
        }

        mViewBinding.recyclerView.adapter = skillCategoryAdapter
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.recyclerView.addItemDecoration(SpacesItemDecoration())

        entertainmentAdapter = SkillCategoryAdapter(clickHolder).apply {
            spanCount = 3
        }
        mViewBinding.recyclerViewSecond.layoutManager = GridLayoutManager(this,3)
        mViewBinding.recyclerViewSecond.adapter = entertainmentAdapter

        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        viewModel.skillCategoryData.observe(this) {
            skillCategoryAdapter.setData(it?.skills.orEmpty())
        }


        viewModel.categories.observe(this) {
            if (it != null && it.isNotEmpty()) {
                mViewBinding.textView.visibility = View.VISIBLE
                mViewBinding.recyclerViewSecond.visibility = View.VISIBLE
                val list = mutableListOf<SkillCategory>()
                // Each entry becomes a SkillCategory with type -100. A missing id becomes -1, a
                // missing name becomes an empty string, and the icon is reused for several
                // constructor arguments.
                it.forEach { data ->
                    list.add(
                        SkillCategory(data.categoryId ?: -1, data.name ?: "", data.icon,
                            null, -100, data.icon, false,
                            data.icon, data.icon, data.icon)
                    )
                }
                entertainmentAdapter.setData(list)
            }else{
                // A null or empty list hides the section, but the adapter keeps any data it was
                // given earlier.
                mViewBinding.textView.visibility = View.GONE
                mViewBinding.recyclerViewSecond.visibility = View.GONE
            }
        }

        viewModel.fetchCategories()
    }
}
