package com.caldetia.android.data.model.component

/**
 * type must match the string in the JSON "type" field; the NATIVE_ entries are only created in app
 * code.
 */
enum class ComponentEnum(val type: String) {
    UNKNOWN("unknown"),
    BRICK("brick"),
    BRICK_A("brickA"), // 砖块A
    BRICK_B("brickB"), // 砖块B
    BRICK_C("brickC"), // 砖块C
    BRICK_D("brickD"), // 砖块D
    BRICK_E("brickE"), // 砖块E
    BRICK_F("brickF"), // 砖块F
    BRICK_G("brickG"), // 砖块G
    LIST_A("listA"), // 列表A
    LIST_B("listB"), // 列表B
    LIST_C("listC"), // 列表C
    BANNER("banner"), // 轮播图
    NATIVE_TITLE("native_title"),
    NATIVE_RECOMMEND("native_recommend"),
    NATIVE_FILTER("native_filter")
}
