/*
 * Shows skill categories in a three-column grid under a transparent status bar. onCreate inflates
 * the binding, sizes a top spacer to the status bar height, gets ManageSkillViewModel and attaches
 * AddSkillGameAdapter. onResume then fetches categories from that view model and hands their
 * skills list to the adapter. The adapter and view model must already exist when onResume runs,
 * which holds because onCreate always precedes it.
 */
package com.caldetia.android.ui.skill

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityAddSkillAllGameBinding
import com.caldetia.android.ui.chat.ViewClickListener
import com.caldetia.android.ui.dashboard.ManageSkillViewModel
import com.caldetia.android.ui.home.adapter.SpacesItemDecoration
import com.caldetia.android.ui.skill.adapter.AddSkillGameAdapter
import com.caldetia.android.ui.skill.adapter.SkillCategoryClickListener
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class AddSkillAllGameActivity:BaseActivity() {

    lateinit var mViewBinding: ActivityAddSkillAllGameBinding

    private val logger = CaldetiaLog("AddSkillAllGameActivity")

    private var adapter: AddSkillGameAdapter? = null

    private lateinit var viewModel: ManageSkillViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityAddSkillAllGameBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        // Sizes the placeholder view to the status bar height so that content starts below the
        // transparent bar set up on the next line.
        mViewBinding.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.bg_black_000000).navigationBarDarkIcon(true).statusBarDarkFont(true).init()

        viewModel = ViewModelProvider(this).get(ManageSkillViewModel::class.java)
        //点击后退按钮
        mViewBinding.backButton.setOnClickListener(ViewClickListener(this,7))
        adapter = AddSkillGameAdapter(
            SkillCategoryClickListener {
            }
        ).apply {
            // Matches the three columns given to the GridLayoutManager below.
            spanCount = 3
        }
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this,3)
        mViewBinding.recyclerView.addItemDecoration(SpacesItemDecoration())


    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the screen fetches again. A null result or a
        // null skills list leaves the adapter's current contents unchanged.
        viewModel.fetchCategories().observe(this, Observer {

            if (it != null) {
                it.skills?.let {
                    adapter?.skillCategories = it
                    adapter?.notifyDataSetChanged()
                }

            }
        })
    }

    companion object {
        const val defaultPosition = 0
    }
}
