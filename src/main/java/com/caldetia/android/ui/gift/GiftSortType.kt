/*
 * Three sort orders, each paired with a lowercase string value.
 */
package com.caldetia.android.ui.gift

enum class GiftSortType(val value: String) {
    /** 正常 */
    NORMAL("normal"),

    /** 降序 */
    DESCENDING("descending"),

    /** 升序 */
    ASCENDING("ascending")
}
