/*
 * Routes LiveData changes to a target chosen by kind: kinds 0 and 1 treat target as a lambda and
 * pass the value through, while any other kind treats target as a BaseGiftDialog and value as a
 * nullable Props, then updates that dialog.
 */
package com.caldetia.android.ui.litaUniversity

import com.caldetia.android.R
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.Props
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.gift.fragment.BackpackGroupFragment
import com.caldetia.android.ui.utils.getLitaString

class SwitchObserver (private val target: Any, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> (target as (Any?) -> Unit).invoke(value)
            else -> {
                // Both casts throw if target or value does not match the kind, so callers must
                // pair them correctly.
                val dialog = target as BaseGiftDialog
                val props = value as Props?
                if (dialog.isFinishingDialog()) {
                    dialog.dismiss()
                    return
                }
                dialog.hideProgress()
                // A null Props only reloads the backpack; otherwise the use button text and the
                // backpack tab's wear state are refreshed in place.
                if (props == null) {
                    dialog.refreshBackpack()
                    return
                }
                val it = dialog.viewModel.selectedProps.value
                if (it != null) {
                    val s = if (it.isInUse()) R.string.in_use else R.string.use
                    dialog.binding.sendGiftUseTv.setText(getLitaString(s))
                }
                val currentFragment = dialog.currentFragment
                if (currentFragment is BackpackGroupFragment) {
                    currentFragment.refreshPropsWearStatus()
                }
            }
        }
    }




}
