/*
 * Lets the user turn the shared skill on or off and reach its price and promotion settings.
 * onSwitchClick reads the switch's selected flag to pick the direction. It then sends the new
 * status through the view model and watches the result with an observer bound to this fragment.
 */
package com.caldetia.android.ui.skillCenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.databinding.FragmentSkillCenterSettingBinding
import com.caldetia.android.ui.kolLottery.MultiTargetObserver
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString
import tracking.ClickTracker

class SkillCenterSettingFragment : SkillCenterBaseFragment() {
    companion object {
        /**
         * Status sent to turn the skill off; defaultIndex+1, that is 1, turns it on.
         */
        private const val defaultIndex = 0

        // The switch's click: ViewClickListener's ACTION_SKILL_CENTER_SWITCHED runs it too.
        @JvmStatic
        fun onSwitchClick(fragment: SkillCenterSettingFragment, it: View) {
            ClickTracker.trackViewClick(it)
            // Selected means on, so turning off goes straight to the view model with 0. An empty
            // id is sent when no detail is loaded.
            if (fragment.binding.switchIv.isSelected) fragment.skillCenterViewModelLazy.value.updateSkillStatus(defaultIndex,fragment.skillDetail?.id?: "").observe(fragment.viewLifecycleOwner, SkillCenterSettingFalseObserver(fragment))
            else {
                // Turning on needs confirmation: status 1 is sent only from the dialog's callback.
                CommonDialog.show(fragment.childFragmentManager,
                    getLitaString(R.string.skill_switch_tips),
                    getLitaString(R.string.skill_switch_close_tips),
                    null,
                    null,
                    getLitaString(R.string.skill_switch_ok),
                    getLitaString(R.string.skill_switch_cancel),
                     {
                        fragment.skillCenterViewModelLazy.value.updateSkillStatus(defaultIndex+1,fragment.skillDetail?.id?: "").observe(fragment.viewLifecycleOwner, SkillCenterSettingTrueObserver(fragment))
                    })
            }
        }
    }
    /**
     * Set in onCreateView. onSwitchClick reads it, so the click must come after the view exists.
     */
    lateinit var binding: FragmentSkillCenterSettingBinding
    var skillDetail: SkillDetail? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSkillCenterSettingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click listener is set again on each emission so it always reads the latest detail.
        // The switch shows the skill's status ("1" on); the price row opens the price list, the promotion row its setting.
        skillCenterViewModelLazy.value.skillDetail.observe(viewLifecycleOwner, MultiTargetObserver(this, 1))
    }
}
