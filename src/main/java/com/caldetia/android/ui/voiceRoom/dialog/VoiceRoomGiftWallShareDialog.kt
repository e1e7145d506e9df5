/*
 * show puts the gift wall into the arguments under "data" and adds the sheet with a
 * state-loss-tolerant commit. onViewCreated reads the gift wall back and builds two lists. The
 * horizontal top list holds the share channels from channels. The vertical bottom list holds the
 * recent chats that the view model's recentChatList delivers. Both lists and both observers are
 * set up only when arguments exist, and the view model is created on first use through
 * viewModel.value.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldetia.android.R
import com.caldetia.android.data.model.ShareRoomGiftWall
import com.caldetia.android.databinding.DialogVoiceRoomGiftWallShareBinding
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomObserver
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomShareViewModel
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomShareChannelView
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomShareChatView

/**
 * Bottom sheet that shares a gift wall, as VoiceRoomShareDialog shares a room: to a moment (top
 * list) or as a private message to a recent chat (bottom list).
 */
class VoiceRoomGiftWallShareDialog : BaseBottomSheetDialogFragment() {

    /**
     * A fragment-scoped Lazy from viewModels(); it is read through .value only once the view
     * exists.
     */
    val viewModel: Lazy<VoiceRoomShareViewModel> = viewModels()

    lateinit var binding: DialogVoiceRoomGiftWallShareBinding
    /**
     * Null until onViewCreated reads it, and it stays null when the argument is absent.
     */
    var shareRoomGiftWall: ShareRoomGiftWall? = null

    /** The gift wall is shared to moments; the chats below take the private message. */
    val channels = arrayListOf(
        VoiceRoomShareChannel(R.drawable.ic_share_moment, R.string.moments, VoiceRoomShareType.MOMENT)
    )

    companion object {
        @JvmStatic
        fun show(fm: FragmentManager, giftWall: ShareRoomGiftWall): VoiceRoomGiftWallShareDialog {
            // Unlike the other room dialogs, this one does not check isStateSaved. It uses add
            // with commitAllowingStateLoss, so it never throws after state is saved and always
            // returns the new dialog, even though the commit can then be lost.
            return VoiceRoomGiftWallShareDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("data", giftWall)
                }
                fm.beginTransaction().let {
                    it.add(this, "VoiceRoomGiftWallShareDialog")
                    it.commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogBottomNoImmersionSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVoiceRoomGiftWallShareBinding.inflate(inflater, container, false)
        // The sheet's root is binding.rootLayout, not binding.root.
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the sheet stays empty: no adapters and no observers are set up.
        val arguments = arguments ?: return
        shareRoomGiftWall = arguments.getParcelable("data")

        // Adds 2dp spacing between the channel items.
        binding.recyclerView1.addItemDecoration(SpaceItemDecoration(DimenUtils.dip2px(2f), DimenUtils.dip2px(2f)))
        binding.recyclerView1.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val channelAdapter =
            SingleTypeRecyclerAdapter<VoiceRoomShareChannel>(requireContext(), VoiceRoomShareChannelView::class.java).apply {
                setOnItemClickListener(GiftWallShareChannelClickListener(this@VoiceRoomGiftWallShareDialog))
            }
        binding.recyclerView1.adapter = channelAdapter
        // channels holds one entry, so the top list shows only the moment channel.
        channelAdapter.addData(channels)

        binding.recyclerView2.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (binding.recyclerView2.itemAnimator as SimpleItemAnimator).changeDuration = 0
        val chatAdapter = SingleTypeRecyclerAdapter<Any>(requireContext(), VoiceRoomShareChatView::class.java).apply {
            setOnItemClickListener(GiftWallShareItemClickListener(this@VoiceRoomGiftWallShareDialog))
        }
        binding.recyclerView2.adapter = chatAdapter

        // The loading view is made visible before the recent-chat list is observed.
        binding.roomShareLoadingView.visibility = View.VISIBLE
        viewModel.value.recentChatList.observe(viewLifecycleOwner, GiftWallShareObserver(this, chatAdapter))
        // A sent message marks its chat as shared.
        viewModel.value.shareRoomResult.observe(viewLifecycleOwner, VoiceRoomObserver(1, this, chatAdapter))
    }
}
