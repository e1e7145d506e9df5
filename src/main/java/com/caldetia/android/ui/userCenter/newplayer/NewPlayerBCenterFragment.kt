/*
 * Shows one weekly item of a new-player task program as a vertical list of its tasks, an award
 * text and a styled status label. In onViewCreated it reads the item and a finish flag from the
 * arguments and calls refreshContent. refreshContent builds a new adapter, binds the list, and
 * picks the label's text, colours, alpha and padding from the item's state. Row clicks and label
 * clicks are relayed to the host through TaskListener. mBinding must exist, so the view must be
 * created, before refreshContent runs.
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
import com.caldetia.android.databinding.FragmentNewPlayerbCenterBinding
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.BaseFragment

class NewPlayerBCenterFragment : BaseFragment() {

    /**
     * Host-side callbacks; each one receives the nullable task or item exactly as the adapter or
     * fragment holds it.
     */
    interface TaskListener {
        fun onTaskClick(task: NPTWeeklyTask?)
        fun onTaskReceive(task: NPTWeeklyTask?)
        fun onWeeklyItemClick(item: NPTWeeklyItem?)
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentNewPlayerbCenterBinding
    /**
     * Filled from the "data" argument; when null, the adapter gets null tasks, the award text is
     * cleared and the label falls to the pending style.
     */
    var weeklyItem: NPTWeeklyItem? = null
    /**
     * A new instance replaces this on every refreshContent call.
     */
    var adapter: NewPlayerBWeeklyTaskAdapter? = null
    /**
     * Read only when a click happens, so the host may assign it after refreshContent; while it is
     * null, clicks are dropped.
     */
    var listener: TaskListener? = null
    /**
     * Used only as the adapter constructor argument, so changing it takes effect only after
     * another refreshContent.
     */
    var isFinishStateOne = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentNewPlayerbCenterBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, nothing is bound and the list and labels keep their layout defaults
        // until someone calls refreshContent.
        arguments?.also { bundle ->
            weeklyItem = bundle.getParcelable("data")
            // A missing key yields false.
            isFinishStateOne = bundle.getBoolean(KEY_IS_FINSIH_ST)
            refreshContent()
        }
    }

    /**
     * Needs the view to be created, and the fragment to be attached because of requireContext,
     * which throws otherwise.
     */
    fun refreshContent() {
        val adapter = NewPlayerBWeeklyTaskAdapter(isFinishStateOne)
        this.adapter = adapter

        adapter.setDataSilently(weeklyItem?.tasks)
        mBinding.listRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.listRecycler.adapter = adapter
        // The anonymous callback looks up the fragment's listener at click time, not when it is
        // created.
        adapter.listener = object: NewPlayerBWeeklyTaskAdapter.TaskActionCallback {
            override fun onActionClick(task: NPTWeeklyTask?) {
                listener?.onTaskClick(task)
            }

            override fun onReceiveClick(task: NPTWeeklyTask?) {
                listener?.onTaskReceive(task)
            }
        }

        // The not-begun check wins over status; for example, an item with status "completed" that
        // has not begun still shows the waiting label. The == true comparison sends a null item to
        // the status branch.
        if(weeklyItem?.isHaveNotBegin() == true) {
            mBinding.secondaryText.text = ResourceUtil.getString(R.string.newplayer_step_waitingtobegin)
            mBinding.secondaryText.setTextColor(ResourceUtil.getColor(R.color.text_primary_color))
            mBinding.secondaryText.setBackgroundColor(ResourceUtil.getColor(R.color.np_future_item_bg))
            mBinding.secondaryText.alpha = 1.0f
            // Flat-colour styles clear the padding; drawable styles pad 11dp at the start and 9dp
            // at the end.
            mBinding.secondaryText.setPadding(0, 0, 0, 0)
        } else {
            // Exact, case-sensitive string match; a null or unknown status uses the else branch.
            when(weeklyItem?.status) {
                "received" -> {
                    mBinding.secondaryText.text = ResourceUtil.getString(R.string.newplayer_step_received)
                    mBinding.secondaryText.setTextColor(ResourceUtil.getColor(R.color.white))
                    mBinding.secondaryText.setBackgroundResource(R.drawable.shape_newplayer_step_received)
                    mBinding.secondaryText.alpha = 1.0f
                    mBinding.secondaryText.setPadding(dip(11), 0, dip(9), 0)
                }
                "awarded" -> {
                    mBinding.secondaryText.text = ResourceUtil.getString(R.string.newplayer_step_receive)
                    mBinding.secondaryText.setTextColor(ResourceUtil.getColor(R.color.white))
                    mBinding.secondaryText.setBackgroundResource(R.drawable.shape_newplayer_step_lock)
                    // Same lock drawable as "completed", but shown at half opacity.
                    mBinding.secondaryText.alpha = 0.5f
                    mBinding.secondaryText.setPadding(dip(11), 0, dip(9), 0)
                }
                "completed" -> {
                    mBinding.secondaryText.text = ResourceUtil.getString(R.string.newplayer_step_claim)
                    mBinding.secondaryText.setTextColor(ResourceUtil.getColor(R.color.white))
                    mBinding.secondaryText.setBackgroundResource(R.drawable.shape_newplayer_step_lock)
                    mBinding.secondaryText.alpha = 1.0f
                    mBinding.secondaryText.setPadding(dip(11), 0, dip(9), 0)
                }
                else -> {
                    mBinding.secondaryText.text = ResourceUtil.getString(R.string.newplayer_step_pending)
                    mBinding.secondaryText.setTextColor(ResourceUtil.getColor(R.color.text_primary_color))
                    mBinding.secondaryText.setBackgroundColor(ResourceUtil.getColor(R.color.np_future_item_bg))
                    mBinding.secondaryText.alpha = 1.0f
                    mBinding.secondaryText.setPadding(0, 0, 0, 0)
                }
            }
        }
        // A null award clears the text.
        mBinding.primaryText.text = weeklyItem?.award
        // The label is clickable in every state, including waiting and pending, and the host
        // decides what to do.
        mBinding.secondaryText.setOnClickListener { listener?.onWeeklyItemClick(weeklyItem) }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument key for isFinishStateOne; it must match the key that is put into the arguments
         * bundle.
         */
        const val KEY_IS_FINSIH_ST = "is_finish_stateone"
    }
}
