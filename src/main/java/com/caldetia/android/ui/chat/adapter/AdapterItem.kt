package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.Skill

// 封装适配器的列表项数据
class AdapterItem(
    val type: TYPE, // 类型标识
    val order: Order? = null, // 订单对象
    val skill: Skill? = null // 技能对象
)
