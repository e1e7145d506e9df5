package com.caldetia.android.event

import com.caldetia.android.data.model.moment.MomentComment

/**
 * @Description:新的评论数据
 */
class NewMomentCommentEvent(val momentId:String,val momentCommentItem:MomentComment.MomentCommentItem)
