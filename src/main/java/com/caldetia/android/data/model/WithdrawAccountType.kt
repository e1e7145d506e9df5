/*
 * Lists withdraw account kinds with string codes; JvmName keeps the getter from clashing with
 * getValue.
 */
package com.caldetia.android.data.model

enum class WithdrawAccountType(@get:JvmName("valueOfType") val value: String) {
    BANK("bank"),
    TRUEMONEY("truemoney"),
    UNKNOWN("unknown");

    fun getValue(): String {
        return this.value
    }
}
