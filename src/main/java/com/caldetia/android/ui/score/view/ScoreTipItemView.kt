/*
 * Binds one key/value pair into a recycler item. The key shows as a title and the value as a
 * description, and each text view is hidden on its own when its string is blank.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.KVStringPair
import com.caldetia.android.databinding.ItemScoreTipBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class ScoreTipItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<KVStringPair, Any?> {

    private val binding: ItemScoreTipBinding = ItemScoreTipBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun update(data: KVStringPair, position: Int, additional: Any?) {
        // isBlank also counts whitespace-only text such as "  " as empty. Both branches set
        // visibility explicitly, because a recycled item may still carry the state left by a
        // previous pair.
        if (data.key.isBlank()) {
            binding.scoreTipTitleTv.setVisible(false)
        } else {
            binding.scoreTipTitleTv.setVisible(true)
            binding.scoreTipTitleTv.text = data.key
        }
        if (data.value.isBlank()) {
            binding.scoreTipDescTv.setVisible(false)
        } else {
            binding.scoreTipDescTv.setVisible(true)
            binding.scoreTipDescTv.text = data.value
        }
    }
}
