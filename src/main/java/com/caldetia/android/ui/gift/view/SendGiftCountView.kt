/*
 * Pop-up picker of gift send counts shown as a vertical list. setData hands the counts to the
 * adapter in reversed order. Tapping a row reports its count through onSelectedListener and hides
 * the picker, and tapping the holder area just hides it. Each hide goes through the overridden
 * setVisibility, which tells onVisibleChangedListener whether the view is now visible.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldetia.android.R
import com.caldetia.android.databinding.ViewSendGiftCountBinding
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class SendGiftCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Set during init, so non-null after construction.
     */
    var adpater: SingleTypeRecyclerAdapter<Int>? = null

    var onSelectedListener: ((count: Int) -> Unit)? = null
    // 监听控件显示隐藏
    var onVisibleChangedListener: ((isVisible: Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_send_gift_count, this)

        ViewSendGiftCountBinding.bind(this).apply {
            val linearLayoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            recyclerView.layoutManager = linearLayoutManager

            adpater = SingleTypeRecyclerAdapter(context, GiftCountItemView::class.java)
            recyclerView.adapter = adpater

            // Tapping the holder area hides the picker without reporting a count; isVisible
            // resolves to this view, not the binding.
            holderView.setOnClickListener {
                isVisible = false
            }
        }


        // Selecting a row reports its count to the listener, then closes the picker.
        adpater?.setOnItemClickListener { view, i, any ->
            onSelectedListener?.invoke(any as Int)
            isVisible = false
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Passes the list reversed, so [1, 10, 99] reaches the adapter as 99, 10, 1; a null list
     * leaves the adapter untouched.
     */
    fun setData(list: List<Int>?) {
        list?.let {
            adpater?.addData(it.reversed())
        }
    }

    /**
     * GONE and INVISIBLE both report false; the listener fires on every call, even when visibility
     * did not change.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        onVisibleChangedListener?.invoke(visibility == View.VISIBLE)
    }
}
