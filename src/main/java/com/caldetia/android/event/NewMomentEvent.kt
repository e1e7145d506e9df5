package com.caldetia.android.event

import com.caldetia.android.data.model.moment.MomentItem

/**
 * @Description:新的动态数据
 */
class NewMomentEvent(var momentItem: MomentItem)
