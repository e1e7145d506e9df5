/*
 * Bottom sheet that lists the rooms of a voice room entry. Callers use show, which puts the entry
 * into the fragment arguments under "data". onCreateView then inflates the binding, and
 * onViewCreated reads the entry back and fills a vertical list whose rows are built from
 * VoiceRoomClosedItemView.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomEntry
import com.caldetia.android.data.model.VoiceRoomEntryItem
import com.caldetia.android.databinding.DialogVoiceRoomClosedBinding
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomClosedItemView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VoiceRoomClosedDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * Passed as the style argument of setStyle; 0 is the value of DialogFragment.STYLE_NORMAL.
         */
        const val defaultFlag = 0

        /** Shows the rooms of an entry whose room is closed (its roomList). */
        fun show(fm: FragmentManager, data: VoiceRoomEntry) {
            // Showing after the host has saved its state would make the fragment transaction
            // throw, so the call is dropped without notice.
            if (fm.isStateSaved) return
            VoiceRoomClosedDialog().apply {
                arguments = Bundle().apply { putParcelable("data", data) }
            }.show(fm, "VoiceRoomClosedDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(defaultFlag,R.style.BottomSheetDialogShowAllowingStateLoss)
    }

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding:DialogVoiceRoomClosedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVoiceRoomClosedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the entry, the list gets no adapter and stays empty.
        val data = arguments?.getParcelable<VoiceRoomEntry>("data") ?: return

        // Only the last spacing argument is non-zero: 15 dp converted to pixels.
        val decoration = SpaceItemDecoration(0,0,0,0,0,DimenUtils.dip2px(15.0f))

        binding.recyclerView.addItemDecoration(decoration)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        val adapter = SingleTypeRecyclerAdapter<VoiceRoomEntryItem>(requireContext(),VoiceRoomClosedItemView::class.java)
        binding.recyclerView.adapter = adapter
        adapter.addData(data.roomList)
    }
}
