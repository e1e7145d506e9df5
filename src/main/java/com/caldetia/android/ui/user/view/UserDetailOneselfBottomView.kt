/*
 * Inflates a bottom bar into this frame and forwards clicks on its edit button and its post-moment
 * area to two optional callbacks, which the host sets after construction.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.caldetia.android.databinding.ViewUserDetailOneselfBottomBinding
import kotlin.jvm.JvmOverloads

class UserDetailOneselfBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var binding: ViewUserDetailOneselfBottomBinding
    /**
     * Each callback is read when the click happens, not when the listener is attached, so
     * assigning it any time after init takes effect; null means the click does nothing.
     */
    var onClickEdit: (() -> Unit)? = null
    var onClickPostMoment: (() -> Unit)? = null
    val newMomentView: LinearLayout get() = binding.postMomentLayout

    init {
        binding =
            ViewUserDetailOneselfBottomBinding.inflate(LayoutInflater.from(context), this, true).apply {
                btEdit.setOnClickListener { onClickEdit?.invoke() }
                postMomentLayout.setOnClickListener { onClickPostMoment?.invoke() }
            }
    }
}
