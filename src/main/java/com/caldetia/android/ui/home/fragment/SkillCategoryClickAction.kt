/*
 * Handles a tap on a skill category icon. The "more" entry opens the full category list, and any
 * other category opens that category's skill screen. A null isMore counts as an ordinary category.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.ui.categorizedSkill.AllCategorizedSkillActivity
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity
import com.caldetia.android.ui.common.LoggerUtils

internal class SkillCategoryClickAction(val category: SkillCategory,
private val fragment: RecommendPlayerFragment):()->Unit{
    override fun invoke() {
        //如果是更多
        if( category.isMore==true) {

            // For the "more" entry, nothing is logged or opened until the category list has loaded
            // in the view model.
            fragment.homeViewModel.skillCategoriesLiveData.value?.skills?.let{

                LoggerUtils.logMoreGameButtonClick()

                AllCategorizedSkillActivity.Companion.ActivityStarter.start(fragment.requireContext(),AllCategorizedSkillActivity.Params(it))
            }
        }else{
            LoggerUtils.logSkillIconClick("big_icon", category.id.toString())
            //技能
            CategorizedSkillActivity.ActivityLauncher.start3(category.id,fragment.requireContext(), category.name, category.type==1)
        }
    }
}
