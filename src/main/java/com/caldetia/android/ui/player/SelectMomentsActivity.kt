/*
 * Lets the user pick from a two-column grid of a player's moments, with the moments passed in
 * shown as already selected. The player id and those moments come from saved state or from intent
 * extras. The moments are marked selected in order and stored in the view model before the first
 * fetch, and each load-more fetches again with the same id. The view model reports whether the
 * selection changed, and that decides the confirm button's state and whether cancel asks before
 * closing.
 */
package com.caldetia.android.ui.player

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.ActivitySelectMomentsBinding
import com.caldetia.android.ui.chat.adapter.ActionClickListener2
import com.caldetia.android.ui.noble.fragment.MultiItemClickListener
import com.caldetia.android.ui.player.view.SelectMomentsItemView
import com.caldetia.android.ui.player.viewModel.SelectMomentsViewModel
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import density.DensityUtils
import tracking.ClickTracker

/**
 *Description：选择moments
 */
class SelectMomentsActivity : BaseActivity() {

    var playerId: Long? = null
    lateinit var viewModel: SelectMomentsViewModel
    lateinit var mViewBinding: ActivitySelectMomentsBinding
    var momentData: MomentData? = null  // 存储传入的 moments 数据

    companion object {
        const val INITIAL_COUNT: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 从Intent中获取playerId和moments数据
        playerId = if (savedInstanceState != null) {
            // Saved state takes priority over the intent, so a recreated screen uses what
            // onSaveInstanceState wrote. getLong returns 0 when the key is absent.
            savedInstanceState.getLong("param_playerid")
        } else {
            intent.extras?.getLong("param_playerid")
        }

        // 获取传入的 moments 数据
        momentData = if (savedInstanceState != null) {
            savedInstanceState.getParcelable("param_moment_data")
        } else {
            intent.extras?.getParcelable("param_moment_data")
        }

        viewModel = ViewModelProvider(this)[SelectMomentsViewModel::class.java]

        mViewBinding = ActivitySelectMomentsBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        // 设置点击监听器
        mViewBinding.titleText.setOnClickListener {
            ClickTracker.trackClick(it)
            this.onClickCancel(it)
        }

        // The subtitle serves as the confirm button, and updateConfirmButton enables it only while
        // hasSelectionChanged() is true.
        mViewBinding.subtitleText.setOnClickListener(ActionClickListener2(this, 7))

        // 初始化RecyclerView
        val spacing = DensityUtils.dp2px(this, 15).toInt() // 15dp 间距
        // The decoration below splits this same pixel spacing between the two columns.
        mViewBinding.recyclerView.addItemDecoration(
            ItemDecoration(spacing)
        )

        // Two spans, which matches the decoration's position % 2 column test.
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        val adapter = SingleTypeRecyclerAdapter<MomentItem>(
            this,
            SelectMomentsItemView::class.java
        )

        mViewBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(
            MultiItemClickListener(
                1,
                this,
                adapter
            )
        )
        // Each load-more asks the view model for moments again with the same player id.
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.fetchUserMoments(playerId!!)
        }

        viewModel.momentsLiveData.observe(
            this,
            SelectMomentsObserver(
                this@SelectMomentsActivity,
                adapter
            )
        )
        // 初始显示加载状态
        mViewBinding.emptyView.showLoading()

        // 预选择传入的 moments
        momentData?.datas?.let { datas ->
            var selectedIndex = 0
            // The counter goes up before it is assigned, so selection order starts at 1. Three
            // moments get 1, 2 and 3.
            for (moment in datas) {
                selectedIndex++
                moment.selectedIndex = selectedIndex
                moment.selected = true

                // 添加到已选择的moments
                viewModel.selectedMoments[moment.momentId ?: ""] = moment
            }
            // The passed list, with its selection state already set, becomes the view model's
            // items before the first fetch.
            viewModel.momentItems = datas
        }

        // Runs after the preselection, so the selected map is already filled when fetching starts.
        viewModel.fetchUserMoments(playerId!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each value is saved only if present, which matches the two reads in onCreate.
        playerId?.let {
            outState.putLong("param_playerid", it)
        }
        momentData?.let {
            outState.putParcelable("param_moment_data", it)
        }
    }

    /**
     * Card间隔绘制
     */
    class ItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        /**
         * Gives each cell the full spacing on its outer edge and half on its inner edge, so the
         * two inner halves meet as one full gap. Every cell gets top spacing and none at the
         * bottom.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildLayoutPosition(view)
            val column = position % 2 // 计算当前项是第几列 (0 = 左, 1 = 右)

            // Position 0 is already column 0. For example, a spacing of 45 gives the left column
            // 45 on the left and 22 on the right. Integer division makes the centre gap 44.
            if (position == 0 || column == 0) {
                // 左列
                outRect.left = spacing
                outRect.right = spacing / 2
            } else {
                // 右列
                outRect.left = spacing / 2
                outRect.right = spacing
            }

            outRect.top = spacing
        }

    }

    /**
     * Asks for confirmation only when the selection changed, and the dialog's callback finishes
     * the activity. Otherwise the activity closes at once.
     */
    fun onClickCancel(view: View) {
        val viewModel: SelectMomentsViewModel =
            this.viewModel

        if (viewModel.hasSelectionChanged()) {
            CommonDialog.show(
                supportFragmentManager,
                getString(R.string.soul_101134),
                null,
                null,
                false,
                getString(R.string.soul_100378),
                getString(R.string.soul_100816)
            ) { this.finish() }
        } else {
            this.finish()
        }
    }

    /**
     * The button is blue and enabled while hasSelectionChanged() is true, and grey and disabled
     * otherwise.
     */
    fun updateConfirmButton() {
        if (viewModel.hasSelectionChanged()) {
            mViewBinding.subtitleText.setTextColor(
                Color.parseColor("#1b98ff")
            )
            mViewBinding.subtitleText.isEnabled = true
        } else {
            mViewBinding.subtitleText.setTextColor(
                Color.parseColor("#cccccc")
            )
            mViewBinding.subtitleText.isEnabled = false
        }
    }
}
