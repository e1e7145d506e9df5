/*
 * Pop-up states, each mapped to its lowercase status string.
 */
package com.caldetia.android.ui.voiceRoom.helper

enum class PaketSpesialPopStatus (val status: String) {
    SHOW("show"),
    OFF("off"),
    POPPED("popped"),
    BOUGHT("bought"),
    OLD("old")
}
