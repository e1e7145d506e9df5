/*
 * Shows a prompt for linking a skill, which is swapped for a view of the chosen skill once one is
 * picked. The view starts hidden and appears only after setData, which shows the prompt and
 * attaches click listeners built from the fragment manager and skill list. The companion functions
 * take the view as a parameter. showSkillPicker opens ServicesProvidedDialog, whose callback
 * stores the chosen skill and switches layouts. clearSelection drops the selection and brings the
 * prompt back.
 */
package com.caldetia.android.ui.skill

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.caldetia.android.R
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.remote.HttpListResponse
import com.caldetia.android.databinding.ViewSelectLinkSkillBinding
import com.caldetia.android.ui.chat.adapter.ShareLiveRoomClickListener
import com.caldetia.android.ui.editProfile.DialogClickListener
import com.caldetia.android.ui.utils.setVisible
import tracking.ClickTracker

class SelectLinkSkillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewSelectLinkSkillBinding
    var selectedSkill: Skill? = null

    init {
        // The layout is inflated with attachToRoot false and added by hand, so the binding wraps
        // the inflated child rather than this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_select_link_skill, this, false)
        addView(view)
        binding = ViewSelectLinkSkillBinding.bind(view)
        setVisible(false)
    }

    /**
     * Keeps the two layouts mutually exclusive: true shows the prompt and hides the selected
     * skill, and false does the reverse.
     */
    private fun setLinkSkillLayoutVisible(isShow: Boolean){
        binding.selectedSkillLayout.setVisible(!isShow)
        binding.linkSkillLayout.setVisible(isShow)
    }

    fun setData(fm: FragmentManager, data: HttpListResponse<Skill>){
        setVisible(true)
        setLinkSkillLayoutVisible(true)
        // One listener instance serves both the prompt and the linked skill view.
        val click = ShareLiveRoomClickListener(fm, data, 3, this)
        binding.linkSkillLayout.setOnClickListener(click)
        binding.linkedSkillView.setOnClickListener(click)
        binding.skillIcon.setOnClickListener(DialogClickListener(this, 6))
    }

    companion object{

        fun clearSelection(view: SelectLinkSkillView, click: View){
            ClickTracker.trackViewClick(click)
            view.selectedSkill = null
            view.setLinkSkillLayoutVisible(true)
        }

        fun hideLinkSkillLayout(view: SelectLinkSkillView){
            view.setLinkSkillLayoutVisible(false)
        }

        fun showSkillPicker(fragmentManager: FragmentManager, skillData: HttpListResponse<Skill>, selectLinkSkillView: SelectLinkSkillView, click: View){
            ClickTracker.trackViewClick(click)
            val dialog = ServicesProvidedDialog().apply {
                skillCallback = {
                    selectLinkSkillView.selectedSkill = it
                    hideLinkSkillLayout(selectLinkSkillView)
                    selectLinkSkillView.binding.linkedSkillView.setSkill(it)
                }
                arguments = Bundle().apply {
                    // The skill list goes to the dialog in its arguments under the "data" key.
                    putParcelable("data", skillData)
                }
            }
            dialog.show(fragmentManager, "ServicesProvidedDialog")
        }

    }

}
