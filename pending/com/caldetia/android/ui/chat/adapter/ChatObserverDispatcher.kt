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
            else -> {
                // PropsTagFragment
                val fragment = target as PropsTagFragment
                val effects = value as? PackageEffects
                // A null value, a value of another type, a null list or an empty list all show the
                // loading state and skip the rest.
                if (effects == null || effects.dataList == null || effects.dataList?.isEmpty() == true) {
                    fragment.mBinding.llHaveDataAllView.setVisible(false)
                    fragment.mBinding.emptyView.showLoadingState()
                    return
                }
                val packageDataBeans =
                    effects.dataList
                val packageDataBean =
                    effects.currEffectType
                // Loading is hidden only after the list is known to be non-empty, so the empty
                // branch never shows the content view.
                fragment.mBinding.emptyView.hideAll()
                fragment.mBinding.llHaveDataAllView.setVisible(true)
                fragment.mBinding.ivTopImage.loadUrl(packageDataBean?.bgUrl)
                // Without a preselected bean the first item is used and marked selected in place,
                // so the list shows it as chosen.
                val dataBean = effects.selectPackageDataBean ?: packageDataBeans?.get(0)?.apply { isSelect = true }
                fragment.showPackageDisplay(dataBean)
                fragment.adapter?.setData(packageDataBeans)
            }
        }
    }
}
