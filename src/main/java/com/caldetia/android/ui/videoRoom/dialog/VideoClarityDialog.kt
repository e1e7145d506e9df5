/*
 * Shows the live stream's transcode levels in a vertical list and passes a tap on any level other
 * than the current one to clickListener. The adapter is created in onViewCreated and refilled from
 * liveRoomData in onResume, so liveRoomData has to be set before the dialog resumes. A null media,
 * liveInfo or transcodeLevels hands null to setData. A tap on the background view goes to a
 * MultiActionClickListener built from this dialog and 14.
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
import com.caldetia.android.databinding.DialogVideoClarityBinding
import com.caldetia.android.ui.applyService.activity.MultiActionClickListener
import com.caldetia.android.ui.videoRoom.adapter.ClarityOptionAdapter
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * The clarity picker of the portrait live room: the stream's transcode levels in a bottom sheet,
 * as HorizontalVideoClarityDialog shows them at the side in landscape.
 */
class VideoClarityDialog : BaseDialogFragment() {
    lateinit var binding: DialogVideoClarityBinding
    /**
     * Read only in onResume, so a change made later shows on the next resume.
     */
    var liveRoomData: LiveInRoomData? = null

    /**
     * Null until onViewCreated assigns it.
     */
    var adapter: ClarityOptionAdapter? = null
    /**
     * While this is null, a tap on an unselected level does nothing.
     */
    var clickListener: OptionClickListener? = null

    override fun getGravity() = Gravity.BOTTOM
    override fun getWindowAnimations(): Int = R.style.BottomAnimation

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogVideoClarityBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Options are reloaded on every resume, so the list follows the current room data. */
    override fun onResume() {
        super.onResume()
        val adapter = adapter ?: return
        adapter.setData(liveRoomData?.media?.liveInfo?.transcodeLevels)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ClarityOptionAdapter().also {
            binding.recyclerView.adapter = it
        }
        adapter?.setOnItemClickListener(OptionItemClickListener())
        binding.view.setOnClickListener(MultiActionClickListener(this, 14))
    }

    interface OptionClickListener {
        fun onOptionClick(option: LiveTranscodeLevel)
    }

    inner class OptionItemClickListener : BaseRVAdapter.OnItemClickListener {
        override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder, view: View) {
            // The item is looked up by the tapped position; anything that is not a
            // LiveTranscodeLevel, null included, ends the tap here.
            val option = adapter?.getItem(position) as? LiveTranscodeLevel ?: return
            // The level in use is not chosen again.
            if (option.isItemSelected()) {
                return
            }
            // This method leaves the dialog open, so closing it after a choice has to come from
            // the listener.
            clickListener?.onOptionClick(option)
        }
    }
}
