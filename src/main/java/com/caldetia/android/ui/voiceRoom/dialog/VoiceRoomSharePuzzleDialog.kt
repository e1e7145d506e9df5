/*
 * Shows a bottom sheet for sharing a puzzle to recent chats, reusing the voice room share layout
 * but filling only its vertical chat list. onViewCreated reads the puzzle from the "data" argument
 * and gives each chat row a listener that holds the adapter and this dialog. The recent chat
 * LiveData is observed with a ShareStateObserver that receives this dialog and the adapter.
 * Nothing in this class creates the dialog or fills its arguments.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.caldetia.android.R
import com.caldetia.android.data.model.SharePuzzle
import com.caldetia.android.databinding.DialogVoiceRoomShareBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomShareViewModel
import com.caldetia.android.ui.voiceRoom.ShareStateObserver
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomShareChatView

class VoiceRoomSharePuzzleDialog : BaseBottomSheetDialogFragment() {

    private val viewModel: VoiceRoomShareViewModel by viewModels()

    lateinit var binding: DialogVoiceRoomShareBinding
    /**
     * Stays null when the "data" argument is missing.
     */
    var puzzle: SharePuzzle? = null

    companion object {
        const val DEFAULT_VALUE = 0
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

        // With no arguments, no list is set up and the view model is not observed.
        val arguments = arguments ?: return

        puzzle = arguments.getParcelable<SharePuzzle>("data")

        // recyclerView1 gets no layout manager or adapter here, so the channel row stays empty.
        binding.recyclerView2.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        (binding.recyclerView2.itemAnimator as SimpleItemAnimator).changeDuration = 0

        val adapter = SingleTypeRecyclerAdapter<RecentChat>(requireContext(), VoiceRoomShareChatView::class.java).apply {
            // This listener takes the adapter first and the dialog second.
            setAdditionalData(PuzzleShareItemClickListener(this, this@VoiceRoomSharePuzzleDialog))
        }
        binding.recyclerView2.adapter = adapter


        // The loading view is shown before observation begins.
        showLoading()

        viewModel.recentChatList.observe(viewLifecycleOwner, ShareStateObserver(1, this, adapter))

    }

    private fun showLoading() {
        binding.roomShareLoadingView.setVisible(true)
    }

    fun hideLoading() {
        binding.roomShareLoadingView.setVisible(false)
    }
}
