/*
 * Draws the add tile for a photo album grid, inflating view_album_add and making its frame a
 * square sized so that three tiles fit across the screen.
 */
package com.caldetia.android.ui.editProfile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewAlbumAddBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx

class AlbumAddView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    lateinit var binding: ViewAlbumAddBinding

    init {
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.view_album_add, this, false)
        addView(view)
        binding = ViewAlbumAddBinding.bind(view)

        // Screen width less 72dp of fixed spacing, split three ways; if dip(72) gives 216px on a
        // 1080px-wide screen, each side is (1080 - 216) / 3 = 288px.
        val size = ((screenWidthPx() - dip(20 + 8 + 8 + 20 + 16)) / 3.0).toInt()
        binding.frameLayout.apply {
            layoutParams.apply {
                width = size
                height = size
            }
        }
    }
}
