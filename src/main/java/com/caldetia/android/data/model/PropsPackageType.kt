/*
 * Maps each package kind to its string code in type.
 */
package com.caldetia.android.data.model

enum class PropsPackageType(val type: String) {
    // 盲盒
    BLIND_PACK("blindpack"),

    EFFECT("effect"),

    // 贵族
    NOBLE_CARD("nobleCard"),

    EQUIP("equip")
}
