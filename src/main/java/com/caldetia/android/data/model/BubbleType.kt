/*
 * The tag in BubbleInfo that picks which of its getters returns data.
 */
package com.caldetia.android.data.model

enum class BubbleType {
    BASIC_GIFT,
    DIAMOND_GIFT,
}
