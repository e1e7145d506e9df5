/*
 * Shows the blocked state on a user's detail page inside a scroll view. bindDetail picks the title
 * from the blocking flags, and the cancel link forwards taps to onClickCancelBlockListener.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ViewUserDetailBlockBinding
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible

class UserDetailBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs) {
    private val binding: ViewUserDetailBlockBinding

    var onClickCancelBlockListener: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_user_detail_block, this, false)
        addView(view)
        binding = ViewUserDetailBlockBinding.bind(view)
        binding.cancelBlockTv.setOnClickListener {
            onClickCancelBlockListener?.invoke()
        }
        // The empty listener makes this view clickable, so taps on it are consumed and don't reach
        // views behind it.
        setOnClickListener { }
    }

    fun bindDetail(detail: UserDetail.Detail) {
        // Blocking wins when both flags are true. With neither flag set, the title and link keep
        // their earlier state.
        if (detail.blocking == true) {
            binding.blockTitle.text = getLitaString(R.string.block_cancel_title)
            binding.cancelBlockTv.setVisible(true)
        } else if (detail.blocked == true) {
            binding.blockTitle.text = getLitaString(R.string.blocked_by_user_title)
            // INVISIBLE hides the link but keeps its space in the layout.
            binding.cancelBlockTv.visibility = INVISIBLE
        }
    }
}
