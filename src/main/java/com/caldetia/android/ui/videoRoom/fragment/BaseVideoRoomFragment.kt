/*
 * Base for video-room fragments that share one VideoRoomViewModel and signal an optional callback
 * once their view exists.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.BaseFragment

abstract class BaseVideoRoomFragment : BaseFragment() {
    /**
     * Stored in the activity's ViewModelStore, so every fragment of one activity gets the same
     * instance; the first access before attach throws.
     */
    val viewModelLazy = createViewModelLazy(
        VideoRoomViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })

    val viewModel
        get() = viewModelLazy.value

    var onViewCreatedCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after base setup on every view creation, including recreation.
        onViewCreatedCallback?.invoke()
    }
}
