package com.caldetia.android.ui.chat.adapter

import androidx.lifecycle.Observer

import com.caldetia.android.data.model.PackageEffects
import com.caldetia.android.ui.binding.loadUrl
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.userCenter.backpack.PropsTagFragment
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.setVisible

/**
 * Observer shared by several screens; [kind] selects which handler runs on [target].
 */
class ChatObserverDispatcher(
    val target: Any, // owner of the observed data
    val kind: Int, // selects the handler to run
) : Observer<Any?> {
    /**
     * Kinds 0 and 1 are explicit; any other kind is treated as the PropsTagFragment handler.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 ->
                // OtherAudioViewHolder
                (target as OtherAudioViewHolder).updatePlayState(value as Constant.VoicePlayState)
            1 ->
                // MyDashboardActivity
                if (!(target as MyDashboardActivity).isFinishing) {
                    // A null Boolean counts as off; the switch is touched only while the activity
                    // is not finishing.
                    target.mViewBinding.notifySwitch.setOn(value as Boolean? == true)
                }
            // other kinds removed: nothing constructs this kind and FragmentPropsTagBinding has no llHaveDataAllView/ivTopImage
        }
    }
}
