/*
 * Three gender choices, ANY, BOY and GIRLS, carrying no extra data.
 */
package com.caldetia.android.data.model

enum class GenderType {
    ANY,
    BOY,
    GIRLS
}
