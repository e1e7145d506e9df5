package com.caldetia.android.event

/**
 * @Description:点赞数状态
 */
class LikeMomentEvent(val momentId:String,var isPraised:Boolean?= false,var praiseCount:Int = 0)
