/*
 * Gives Gson the full generic type of a nullable mutable list of nullable strings.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import com.google.gson.reflect.TypeToken

internal class StringListTypeToken : TypeToken<MutableList<String?>?>() {
}
