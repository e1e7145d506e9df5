package com.caldetia.android.event

/**
 * @Description:刷新列表与新手引导
 */
class RefreshSkillListAndGuideEvent(val skillId:Int,val refreshPlayer:Boolean = false) {
}
