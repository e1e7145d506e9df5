/*
 * Shows a bottom dialog covering three quarters of the screen, which fetches avatar examples from
 * the API and displays them. onViewCreated sets up a three-column grid, shows a loading view and
 * starts an IO coroutine. On the main thread, the result is split into one featured example, shown
 * in the top image, and the rest, which go to the grid adapter. The coroutine is held in loadJob
 * so onDestroyView can cancel it. An empty result or any thrown error just hides the loading view.
 */
package com.caldetia.android.ui.editProfile.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.HeadExample
import com.caldetia.android.databinding.DialogAvatarRequirementsBinding
import com.caldetia.android.ui.binding.loadPlaceholderImage
import com.caldetia.android.ui.chat.adapter.ChatViewClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.userCenter.apply.AvatarAuthenticationAdapter
import com.caldetia.android.ui.utils.screenHeightPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AvatarRequirementsDialog : BaseDialogFragment() {
    lateinit var mViewBinding: DialogAvatarRequirementsBinding
    /**
     * Assigned in onViewCreated; the loading coroutine fills it, so it must exist before the
     * request returns.
     */
    lateinit var adapter: AvatarAuthenticationAdapter
    private var loadJob: Job? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mViewBinding = DialogAvatarRequirementsBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        // At a 2000 px screen height this gives 1500 px; toInt truncates.
        return (screenHeightPx() * 0.75f).toInt()
    }

    override fun getWindowAnimations(): Int {
        return R.style.AnimBottomInOut
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.closeImage.setOnClickListener(ChatViewClickListener(this, 3))
        mViewBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // Inside apply, adapter means the RecyclerView's own property; the labelled this
            // stores the same instance in the dialog's field.
            adapter = AvatarAuthenticationAdapter().also { this@AvatarRequirementsDialog.adapter = it }
        }
        mViewBinding.loadingView.setVisible(true)
        // The request is cancelled when the dialog's view is destroyed.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val avatarTemplates = ApiClient.apiService.headexample().await()
                // A null or empty list only hides the loading view.
                if (avatarTemplates?.data?.datas.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        mViewBinding.loadingView.setVisible(false)
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    var defaultAvatar: HeadExample? = null
                    val restAvatars = ArrayList<HeadExample>()
                    // The non-null assertions hold because the empty check above returned early
                    // for any null link.
                    for (template in avatarTemplates!!.data!!.datas!!) {
                        // Only a template with judge "1" goes to the top image; if several match,
                        // the last one wins, and if none do, the placeholder drawable is shown.
                        if (template.judge == "1") {
                            defaultAvatar = template
                        } else {
                            restAvatars.add(template)
                        }
                    }
                    // Loading is hidden once data arrives.
                    mViewBinding.loadingView.setVisible(false)
                    mViewBinding.recyclerView.setVisible(true)
                    // bind data
                    mViewBinding.exampleAvatarIv.loadPlaceholderImage(
                        defaultAvatar?.headPic,
                        R.drawable.ic_default_common
                    )
                    adapter.setDataSilently(restAvatars)
                }
            } catch (e: Throwable) {
                // On failure the loading view is hidden.
                withContext(Dispatchers.Main) {
                    mViewBinding.loadingView.setVisible(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling before the base teardown stops the coroutine from later touching the released
        // binding.
        loadJob?.cancel()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
