package com.caldetia.android.data.model

/**
 * Stage of the flash-order match shown in the UI.
 */
enum class FlashOrderMatchType {
    //未开始
    NOT_START,

    //匹配中
    MATCHING,

    //已结束展示结果
    RESULT
}
