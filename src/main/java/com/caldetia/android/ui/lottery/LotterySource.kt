/*
 * Lists five lottery entry sources as enum constants.
 */
package com.caldetia.android.ui.lottery

enum class LotterySource {
    BANNER, POPUP, TOP_BUTTON, CHAT, PUSH
}
