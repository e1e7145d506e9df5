/*
 * A bottom-anchored, undimmed dialog that, once its view exists, asks the activity-scoped
 * VideoRoomViewModel for stream push data and shows it as two labelled text rows. getRootView
 * assigns the binding before onViewCreated runs, so fetchStreamUrl can touch views safely from
 * there. The result is observed with viewLifecycleOwner, so updates stop reaching the views once
 * the dialog's view is destroyed.
 */
package com.caldetia.android.ui.videoRoom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.caldetia.android.R
import com.caldetia.android.data.model.StreamUrlData
import com.caldetia.android.databinding.DialogLiveRoomStreamInfoBinding
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseDialogFragment

class LiveRoomStreamInfoDialog : BaseDialogFragment() {
    /**
     * Scoped to the host activity, so this is the same view model instance the room screen holds.
     */
    private val viewModel: VideoRoomViewModel by activityViewModels()
    private lateinit var binding: DialogLiveRoomStreamInfoBinding
    /**
     * Holds the last value the observer delivered; it stays null until the first emission.
     */
    var streamUrlData: StreamUrlData? = null

    override fun getDialogDim(): Float {
        return 0f
    }

    override fun getWindowAnimations(): Int {
        return R.style.BottomAnimation
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Returning false lets the back key close the dialog.
     */
    override fun isDisableBackPress(): Boolean {
        return false
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogLiveRoomStreamInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            dismiss()
        }

        binding.copyButton.setOnClickListener {

        }

        fetchStreamUrl()
    }

    /**
     * Shows the loading view first, then, for each emitted value, hides it, stores the data and
     * rewrites both rows.
     */
    fun fetchStreamUrl() {
        setVisible(binding.loadingView, true)
        viewModel.fetchStreamUrl().observe(viewLifecycleOwner) {
            AppToast.show(R.string.copied)
            setVisible(binding.loadingView, false)
            streamUrlData = it

            // Label text plus the value, so a null pushUrlPart1 or null data leaves just the
            // label, for example the key label followed by nothing.
            binding.pushUrlPart1View.text = getLitaString(R.string.caldetia_live_key) + (streamUrlData?.pushUrlPart1 ?: "")

            binding.pushUrlPart2View.text = getLitaString(R.string.caldetia_live_streamKey) + (streamUrlData?.pushUrlPart2 ?: "")
        }
    }
}
