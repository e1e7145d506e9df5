/*
 * Shows a bottom-anchored dialog whose whole view is a vertical RecyclerView of a room's online
 * VIP users, loaded once through VoiceRoomVipListViewModel. show stores the room id under
 * "param_room_id", and onViewCreated reads it back with requireArguments, so a dialog built
 * without arguments throws. A tapped row goes to listener and then the dialog closes. listener
 * reads the static vipListListener when a row is tapped, so a subclass can override listener to
 * read a field of its own.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomVipListViewModel
import com.caldetia.android.ui.voiceRoom.VoiceRoomVipAdapter

/**
 * Lists the room's online VIP users (the page FunVoiceRoomVipListFragment shows) for the host to pick
 * the one to dispatch to; the pick goes to [listener] and the dialog closes.
 */
open class DispatchDialog : BaseDialogFragment() {

    /**
     * Read on every tap rather than stored, so whichever listener is in vipListListener at that
     * moment gets the pick; if it is null the pick goes nowhere.
     */
    open val listener: FunVoiceRoomVipListFragment.VipListListener?
        get() = vipListListener

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = VoiceRoomVipAdapter(requireContext())
        // The item is cast to VoiceRoomOnlineItem, and the listener is told before dismiss runs.
        adapter.setOnItemClickListener { _, _, item ->
            listener?.onOnlineItemSelected(item as VoiceRoomOnlineItem)
            dismiss()
        }
        (view as RecyclerView).adapter = adapter
        val viewModel = ViewModelProvider(this)[VoiceRoomVipListViewModel::class.java]
        // Each page the view model emits is passed to addData; nothing here clears the adapter
        // between emissions.
        viewModel.onlineList.observe(viewLifecycleOwner) { page -> adapter.addData(page?.rows) }
        // The Long room id is sent as its decimal string; a missing key reads as 0 from getLong.
        viewModel.fetchOnlineList(requireArguments().getLong("param_room_id").toString())
    }

    companion object {
        var vipListListener: FunVoiceRoomVipListFragment.VipListListener? = null

        fun show(activity: FragmentActivity, roomId: Long) {
            DispatchDialog().apply { arguments = bundleOf("param_room_id" to roomId) }
                .tryShow(activity.supportFragmentManager)
        }
    }
}
