/*
 * Shows a watermark label that hides itself when given no text and otherwise displays the text
 * with an ID prefix, produced by a nested helper.
 */
package com.caldetia.android.ui.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldetia.android.databinding.LayoutWatermarkBinding

class LitaWatermarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutWatermarkBinding =
        LayoutWatermarkBinding.inflate(LayoutInflater.from(context), this)

    fun setWatermark(watermark: String?) {
        // GONE rather than INVISIBLE, so an absent watermark also takes up no space in its parent.
        if (watermark.isNullOrEmpty()) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        binding.watermarkText.text = LitaIdHelper.formatLitaId(watermark)
    }

    object LitaIdHelper {
        /**
         * Returns null for null or empty input; for example "123" becomes "Lita ID: 123".
         */
        fun formatLitaId(id: String?): String? {
            if (id.isNullOrEmpty()) {
                return null
            }
            return "Lita ID: $id"
        }
    }
}
