/*
 * Invoked with the chosen SkillLevel or null; shows its name, stores it as the selected level and
 * rechecks submit.
 */
package com.caldetia.android.ui.applyService.activity

import com.caldetia.android.data.model.SkillLevel

internal class ChooseSkillLevelCallback (private val activity: ApplyServiceActivity): Function1<Any?, Unit> {

  override fun invoke(p1: Any?) {
    val level = p1 as SkillLevel?
    activity.mViewBinding.skillLevelText.text = level?.name
    activity.selectedLevel = level
    activity.updateSubmitButton()
  }
}
