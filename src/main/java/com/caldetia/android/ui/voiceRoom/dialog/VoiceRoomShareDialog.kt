/*
 * Shows a bottom sheet for sharing a voice room, either through external channels in a horizontal
 * list or to recent chats in a vertical list. The companion show call packs the room config and an
 * optional celebration module into the arguments bundle and adds the dialog with a fragment
 * transaction. onViewCreated reads both back under the same keys, so the keys in Launcher and
 * onViewCreated must stay in step. Recent chats and share results come from the view model as
 * LiveData, and both observers are given this dialog and the same chat adapter. logShareClick
 * chooses which log event to send by whether a celebration module was supplied.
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
import com.caldetia.android.data.model.MiniCardModule
import com.caldetia.android.data.model.ShareRoomConfig
import com.caldetia.android.databinding.DialogVoiceRoomShareBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomShareViewModel
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomShareChannelView
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomShareChatView

class VoiceRoomShareDialog : BaseBottomSheetDialogFragment() {

    /**
     * Scoped by viewModels() to this fragment, so each dialog instance gets its own view model.
     */
    val viewModel: VoiceRoomShareViewModel by viewModels()

    lateinit var binding: DialogVoiceRoomShareBinding
    /**
     * Filled from the arguments in onViewCreated, and null when show was given no config.
     */
    var roomConfig: ShareRoomConfig? = null
    /**
     * When non-null, logShareClick takes the celebration event branch instead of the room share
     * branch.
     */
    var celebrationModule: MiniCardModule? = null

    /**
     * Order matters: the personal-room check only removes the moments entry when it is first.
     * Because this is a mutable per-instance list, a removal lasts for the life of the instance,
     * and checking the first entry's type stops a repeated onViewCreated from also removing copy
     * link.
     */
    val channels = arrayListOf(
        VoiceRoomShareChannel(R.drawable.ic_share_moment, R.string.moments, VoiceRoomShareType.MOMENT),
        VoiceRoomShareChannel(R.drawable.ic_share_copy_link, R.string.copy_link, VoiceRoomShareType.COPY_LINK),
        VoiceRoomShareChannel(R.drawable.ic_share_facebook, R.string.facebook, VoiceRoomShareType.FACEBOOK),
        VoiceRoomShareChannel(R.drawable.ic_share_whatsapp, R.string.whatsapp, VoiceRoomShareType.WHATSAPP),
        VoiceRoomShareChannel(R.drawable.ic_share_sms, R.string.sms, VoiceRoomShareType.SMS),
        VoiceRoomShareChannel(R.drawable.ic_share_others, R.string.other, VoiceRoomShareType.OTHER)
    )

    companion object {
        const val DEFAULT_VALUE = 0

        // The module defaults to null, so plain room shares can leave it out.
        fun show(fm: FragmentManager, roomConfig: ShareRoomConfig?, module: MiniCardModule? = null) =
            Launcher.show(fm, roomConfig, module)

        object Launcher {

            // Returns the new dialog after the add is committed. commitAllowingStateLoss lets this
            // be called after the host has saved its state without throwing.
            fun show(fm: FragmentManager, roomConfig: ShareRoomConfig?,
                     module: MiniCardModule?): VoiceRoomShareDialog {
                return VoiceRoomShareDialog().apply {
                    arguments = Bundle().apply {
                        // A null value is not put at all, so the matching getParcelable in
                        // onViewCreated returns null.
                        roomConfig?.apply {
                            putParcelable("data", this)
                        }

                        module?.apply {
                            putParcelable("CELEBRATION_MODULE", this)
                        }
                    }
                    fm.beginTransaction().let {
                        it.add(this, "VoiceRoomShareDialog")
                        it.commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogBottomNoImmersionSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVoiceRoomShareBinding.inflate(inflater, container, false)

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments nothing is set up: both lists stay empty, no loading is shown and the
        // view model is not observed.
        val arguments = arguments ?: return

        roomConfig = arguments.getParcelable<ShareRoomConfig>("data")
        celebrationModule = arguments.getParcelable<MiniCardModule>("CELEBRATION_MODULE")

        // Adds 2dp of spacing on both sides of each channel item.
        val itemDecoration = SpaceItemDecoration(
            DimenUtils.dip2px(2f),
            DimenUtils.dip2px(2f)
        )

        binding.recyclerView1.addItemDecoration(itemDecoration)
        binding.recyclerView1.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val channelAdapter =
            SingleTypeRecyclerAdapter<VoiceRoomShareChannel>(requireContext(), VoiceRoomShareChannelView::class.java).apply {
                setOnItemClickListener(ShareChannelClickListener(this@VoiceRoomShareDialog))
            }
        binding.recyclerView1.adapter = channelAdapter

        val type = roomConfig?.roomType
        // A roomType of "for_person" gives true. A null config gives a null type, so isPerson is
        // false and all six channels are shown.
        val isPerson = type == "for_person"

        // Personal rooms are not offered the moments channel
        if (isPerson) {
            if (channels.firstOrNull()?.type == VoiceRoomShareType.MOMENT) {
                channels.removeAt(0)
            }
        }

        // The adapter receives five channels for personal rooms and six otherwise.
        channelAdapter.addData(channels)

        binding.recyclerView2.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (binding.recyclerView2.itemAnimator as SimpleItemAnimator).changeDuration = 0

        val chatAdapter = SingleTypeRecyclerAdapter<RecentChat>(requireContext(), VoiceRoomShareChatView::class.java).apply {
            // The click listener goes to the adapter as additional data and holds both this dialog
            // and the adapter.
            setAdditionalData(RecentChatClickListener(this@VoiceRoomShareDialog, this))
        }
        binding.recyclerView2.adapter = chatAdapter

        // The loading view is shown before the observers are attached.
        showLoading()
        viewModel.recentChatList.observe(viewLifecycleOwner, RecentChatListObserver(this, chatAdapter))
        viewModel.shareRoomResult.observe(viewLifecycleOwner, RecentChatSentObserver(this, chatAdapter))
    }

    fun showLoading() {
        binding.roomShareLoadingView.setVisible(true)
    }

    fun hideLoading() {
        binding.roomShareLoadingView.setVisible(false)
    }

    /**
     * With a celebration module, only the channel is logged, with a null source, whatever
     * roomConfig holds. Without one and with a null roomConfig, nothing is logged. Whenever
     * something is logged, channel must be non-null.
     */
    fun logShareClick(channel: String?, source: String?) {
        if (celebrationModule == null) {
            roomConfig?.let { roomConfig ->
                LoggerUtils.logChatRoomShareSuccess(
                    roomConfig.roomId.toString(),
                    roomConfig.roomName,
                    roomConfig.roomType,
                    channel!!,
                    source
                )
            }
        } else {
            LoggerUtils.logChatroomEventShareClick(channel!!, null)
        }
    }
}
