/*
 * Shows one weekly item of a new-player task program as a task list, an award text and a styled
 * status label. Unlike the other variant, it takes no arguments and has a single task callback. It
 * rebinds on every onResume, so the host must assign weeklyItem, and ideally listener, before the
 * fragment resumes. The label follows the same not-begun-then-status order but never changes
 * padding, and its fallback text is the lock string.
 */
package com.caldetia.android.ui.userCenter.newplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.NPTWeeklyItem
import com.caldetia.android.data.model.NPTWeeklyTask
import com.caldetia.android.databinding.FragmentNewPlayerCenterBinding
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.BaseFragment

class NewPlayerCenterFragment : BaseFragment() {

    /**
     * Only two callbacks, one for a task row and one for the status label.
     */
    interface TaskListener {
        fun onTaskClick(task: NPTWeeklyTask?)
        fun onWeeklyItemClick(item: NPTWeeklyItem?)
    }

    lateinit var mBinding: FragmentNewPlayerCenterBinding
    /**
     * Never read from arguments; the host sets it directly before onResume or before calling
     * refreshContent.
     */
    var weeklyItem: NPTWeeklyItem? = null
    /**
     * Recreated on every resume.
     */
    var adapter: NewPlayerWeeklyTaskAdapter? = null
    var listener: TaskListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentNewPlayerCenterBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    /**
     * Nothing is bound here; content first appears when onResume calls refreshContent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The host may also call this after changing weeklyItem; it needs a created view and an
     * attached fragment.
     */
    fun refreshContent() {
        val adapter = NewPlayerWeeklyTaskAdapter()
        this.adapter = adapter

        adapter.setDataSilently(weeklyItem?.tasks)
        mBinding.listRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.listRecycler.adapter = adapter

        adapter.listener = object: NewPlayerWeeklyTaskAdapter.WeeklyTaskClickListener {
            override fun onTaskClick(task: NPTWeeklyTask?) {
                listener?.onTaskClick(task)
            }
        }

        // Not-begun takes priority over any status, and a null item falls through to the status
        // branch.
        if(weeklyItem?.isHaveNotBegin() == true) {
            mBinding.secondaryText.text = ResourceUtil.getString(R.string.newplayer_step_waitingtobegin)
            mBinding.secondaryText.setTextColor(ResourceUtil.getColor(R.color.text_primary_color))
            mBinding.secondaryText.setBackgroundColor(ResourceUtil.getColor(R.color.np_future_item_bg))
            mBinding.secondaryText.alpha = 1.0f
        } else {
            // Exact string match; a null or unknown status uses the lock fallback.
            when(weeklyItem?.status) {
                "received" -> {
                    mBinding.secondaryText.text = ResourceUtil.getString(R.string.newplayer_step_received)
                    mBinding.secondaryText.setTextColor(ResourceUtil.getColor(R.color.white))
                    mBinding.secondaryText.setBackgroundResource(R.drawable.shape_newplayer_step_received)
                    mBinding.secondaryText.alpha = 1.0f
                }
                "awarded" -> {
                    mBinding.secondaryText.text = ResourceUtil.getString(R.string.newplayer_step_receive)
                    mBinding.secondaryText.setTextColor(ResourceUtil.getColor(R.color.white))
                    mBinding.secondaryText.setBackgroundResource(R.drawable.shape_newplayer_step_lock)
                    // Uses the lock drawable, as "completed" does, but at half opacity.
                    mBinding.secondaryText.alpha = 0.5f
                }
                "completed" -> {
                    mBinding.secondaryText.text = ResourceUtil.getString(R.string.newplayer_step_claim)
                    mBinding.secondaryText.setTextColor(ResourceUtil.getColor(R.color.white))
                    mBinding.secondaryText.setBackgroundResource(R.drawable.shape_newplayer_step_lock)
                    mBinding.secondaryText.alpha = 1.0f
                }
                else -> {
                    mBinding.secondaryText.text = ResourceUtil.getString(R.string.newplayer_step_lock)
                    mBinding.secondaryText.setTextColor(ResourceUtil.getColor(R.color.text_primary_color))
                    mBinding.secondaryText.setBackgroundColor(ResourceUtil.getColor(R.color.np_future_item_bg))
                    mBinding.secondaryText.alpha = 1.0f
                }
            }
        }
        // A null award clears the text.
        mBinding.primaryText.text = weeklyItem?.award
        // The click is forwarded in every state, and the host decides whether to act on it.
        mBinding.secondaryText.setOnClickListener { listener?.onWeeklyItemClick(weeklyItem) }
    }

    override fun onResume() {
        super.onResume()
        // Each resume, for example returning from another screen, builds a new adapter and layout
        // manager from the current weeklyItem, so the list scroll starts over.
        refreshContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
