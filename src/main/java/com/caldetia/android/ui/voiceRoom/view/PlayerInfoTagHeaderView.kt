/*
 * A horizontal row that inflates its tag header layout into itself and exposes the binding so
 * callers can fill in the children.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caldetia.android.databinding.ViewPlayerInfoTagHeaderBinding
import kotlin.jvm.JvmOverloads

class PlayerInfoTagHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding: ViewPlayerInfoTagHeaderBinding

    init {
        // The two-argument inflate attaches the layout's contents to this LinearLayout.
        binding = ViewPlayerInfoTagHeaderBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
    }
}
