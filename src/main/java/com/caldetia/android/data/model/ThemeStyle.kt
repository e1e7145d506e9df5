/*
 * Lists the themeable parts of a room screen, each carrying a materialType string. The constants
 * add no behaviour beyond that string.
 */
package com.caldetia.android.data.model

/**
 * Each materialType is the constant name in lowercase, e.g. EMPTY_MIC maps to "empty_mic". Code
 * matching on these strings depends on that exact spelling.
 */
enum class ThemeStyle(val materialType: String) {
    /**
     * 房间背景
     */
    ROOM_BACKGROUND("room_background"),

    /**
     * 麦位图标
     */
    EMPTY_MIC("empty_mic"),

    /**
     * 空麦位图标底纹
     */
    EMPTY_MIC_BACKGROUND("empty_mic_background"),

    /**
     * 右上角“更多”按钮
     */
    UPPER_RIGHT_CORNER_MORE_BUTTON("upper_right_corner_more_button"),

    /**
     * 底部工具栏“表情”按钮
     */
    BOTTOM_TOOLBAR_EMOTICON_BUTTON("bottom_toolbar_emoticon_button"),

    /**
     * 底部工具栏“更多”按钮
     */
    BOTTOM_TOOLBAR_MORE_BUTTON("bottom_toolbar_more_button"),

    /**
     * 底部工具栏“私信”按钮
     */
    BOTTOM_TOOLBAR_PRIVATE_MESSAGE_BUTTON("bottom_toolbar_private_message_button"),

    /**
     * 底部工具栏“水果机”按钮
     */
    BOTTOM_TOOLBAR_FRUIT_MACHINE_BUTTON("bottom_toolbar_fruit_machine_button"),

    /**
     * 底部工具栏“静音开关”按钮
     */
    BOTTOM_TOOLBAR_MUTE_SWITCH_BUTTON("bottom_toolbar_mute_switch_button")
}
