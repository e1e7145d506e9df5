/*
 * A right-gravity, full-height dialog, dip(240) wide with a dim of 0, that lists the live room's
 * clarity levels and reports a tap on an unselected level to clickListener. The calls happen in
 * order: getRootView inflates binding, onViewCreated builds the ClarityOptionAdapter with a
 * vertical layout manager, and onResume then loads the transcode levels from liveRoomData. Callers
 * set liveRoomData and clickListener from outside. If liveRoomData is null, setData still runs and
 * receives null.
 */
package com.caldetia.android.ui.videoRoom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.R
import com.caldetia.android.base.BaseRVAdapter
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.LiveTranscodeLevel
import com.caldetia.android.databinding.DialogVideoClarityHorizontalBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.videoRoom.adapter.ClarityOptionAdapter
import com.caldetia.android.ui.view.BaseDialogFragment

class HorizontalVideoClarityDialog : BaseDialogFragment() {
    /**
     * This is assigned in getRootView, and reading it earlier throws.
     */
    lateinit var binding: DialogVideoClarityHorizontalBinding
    var liveRoomData: LiveInRoomData? = null

    var adapter: ClarityOptionAdapter? = null
    var clickListener: OptionClickListener? = null

    override fun getGravity() = Gravity.RIGHT
    override fun getWindowAnimations(): Int = R.style.PopRightWindowAnim
    override fun isHideSystemBar(): Boolean = true
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogDim(): Float = 0f
    override fun getDialogWidth(): Int = dip(240)

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogVideoClarityHorizontalBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The data is reloaded on each resume, so the list reflects liveRoomData as it is at that
        // moment.
        val adapter = adapter ?: return
        adapter.setData(liveRoomData?.media?.liveInfo?.transcodeLevels)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ClarityOptionAdapter().also {
            binding.recyclerView.adapter = it
        }
        adapter?.setOnItemClickListener(OptionItemClickListener())
    }

    interface OptionClickListener {
        fun onOptionClick(option: LiveTranscodeLevel)
    }

    inner class OptionItemClickListener : BaseRVAdapter.OnItemClickListener {
        override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder, view: View) {
            // A position whose item is missing or is not a LiveTranscodeLevel ends the click
            // silently. Tapping the level that is already selected also does nothing, so the
            // listener only hears about real changes.
            val option = adapter?.getItem(position) as? LiveTranscodeLevel ?: return
            if (option.isItemSelected()) {
                return
            }

            clickListener?.onOptionClick(option)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
