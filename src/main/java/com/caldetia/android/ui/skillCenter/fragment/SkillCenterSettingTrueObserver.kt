/*
 * Selects the fragment's switch icon whenever the observed value is true; false or null is
 * ignored.
 */
package com.caldetia.android.ui.skillCenter.fragment

import androidx.lifecycle.Observer

class SkillCenterSettingTrueObserver(val fragment: SkillCenterSettingFragment) : Observer<Boolean?> {

    override fun onChanged(t: Boolean?) {
        if (t == true) {
            fragment.binding.switchIv.isSelected = true
        }
    }
}
