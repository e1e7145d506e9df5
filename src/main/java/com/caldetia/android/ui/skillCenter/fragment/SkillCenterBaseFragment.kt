/*
 * Gives every skill center fragment the same SkillCenterViewModel, scoped to the host activity so
 * the fragments share its state.
 */
package com.caldetia.android.ui.skillCenter.fragment

import androidx.fragment.app.activityViewModels
import com.caldetia.android.ui.skillCenter.viewModel.SkillCenterViewModel
import com.caldetia.android.ui.view.BaseFragment

abstract class SkillCenterBaseFragment : BaseFragment() {

    val skillCenterViewModelLazy = activityViewModels<SkillCenterViewModel>()

}
