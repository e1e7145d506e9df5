/*
 * Builds a horizontal row of five share channels inside a bottom sheet and sends every tap to a
 * MultiItemClickListener built from this dialog and the channel list. The same channels list fills
 * the adapter and goes to the listener, so both use one order. The room view model comes from the
 * hosting activity, so the sheet reads the same room state as the room screen.
 */
package com.caldetia.android.ui.videoRoom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogShareVideoRoomBinding
import com.caldetia.android.ui.noble.fragment.MultiItemClickListener
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomShareChannel
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomShareType
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomShareChannelView

/**
 * Bottom sheet that shares the live room through external channels; a tap on a channel is handled
 * by MultiItemClickListener (the room's share link from [roomInfoViewModel]), which then tells
 * [shareStateListener] and closes the sheet.
 */
class ShareVideoRoomDialog : BaseBottomSheetDialogFragment() {

    /**
     * Short aliases for the VoiceRoomShareType values, used by the channel table below.
     */
    companion object {
        val CopyLink = VoiceRoomShareType.COPY_LINK
        val Facebook = VoiceRoomShareType.FACEBOOK
        val WhatsApp = VoiceRoomShareType.WHATSAPP
        val Sms = VoiceRoomShareType.SMS
        val System = VoiceRoomShareType.OTHER
    }

    /**
     * Scoped to the activity, so this is the activity's own instance and not a new one for each
     * dialog.
     */
    val roomInfoViewModel: VideoRoomViewModel by activityViewModels()

    lateinit var binding: DialogShareVideoRoomBinding
    /**
     * Called with the chosen share type; while it is null, a share is reported to no one.
     */
    var shareStateListener: ((VoiceRoomShareType) -> Unit)? = null

    /**
     * Display order of the channels; the click listener indexes this list by adapter position.
     */
    val channels = arrayListOf(
        VoiceRoomShareChannel(R.drawable.ic_share_copy_link, R.string.copy_link, CopyLink),
        VoiceRoomShareChannel(R.drawable.ic_share_facebook, R.string.facebook, Facebook),
        VoiceRoomShareChannel(R.drawable.ic_share_whatsapp, R.string.whatsapp, WhatsApp),
        VoiceRoomShareChannel(R.drawable.ic_share_sms, R.string.sms, Sms),
        VoiceRoomShareChannel(R.drawable.ic_share_others, R.string.other, System)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it must run here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogBottomNoImmersionSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root itself; binding is
        // lateinit, so touching it before this line throws.
        binding = DialogShareVideoRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two dp, converted to pixels, passed as the decoration's two spacing values.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(DimenUtils.dip2px(2f), DimenUtils.dip2px(2f))
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val channelAdapter =
            SingleTypeRecyclerAdapter<VoiceRoomShareChannel>(requireContext(), VoiceRoomShareChannelView::class.java).apply {
                // channels is the same list object given to addData below, so a tapped position
                // indexes exactly the list the row shows.
                setOnItemClickListener(MultiItemClickListener(2, channels, this@ShareVideoRoomDialog))
            }
        binding.recyclerView.adapter = channelAdapter
        // The channels appear in the order of the channels list.
        channelAdapter.addData(channels)
    }
}
