/*
 * Holds one nullable component title, with no JSON key annotation.
 */
package com.caldetia.android.data.model.component

data class ComponentTitle(
        val title: String?
)
