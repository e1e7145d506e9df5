/*
 * Shows one album photo as a square grid cell that a list adapter fills through the
 * RecyclerViewItem contract. The constructor inflates view_album_item and sizes the image the same
 * way as the add tile. Each update call then loads the photo and shows or hides the reviewing
 * label.
 */
package com.caldetia.android.ui.editProfile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.Photo
import com.caldetia.android.databinding.ViewAlbumItemBinding
import com.caldetia.android.ui.binding.loadImageWithCornerRadius
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class AlbumItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs), RecyclerViewItem<Photo, Any?> {

    var binding: ViewAlbumItemBinding

    init {
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.view_album_item, this, false)
        addView(view)
        binding = ViewAlbumItemBinding.bind(view)

        // Uses the same formula as the add tile, so photo cells and the add cell line up in one
        // three-column row.
        val size = ((screenWidthPx() - dip(20 + 8 + 8 + 20 + 16)) / 3.0).toInt()
        binding.avatarIv.apply {
            layoutParams.apply {
                width = size
                height = size
            }
        }
    }

    /**
     * Redraws only from photo; position and oldItem play no part in the result.
     */
    override fun update(photo: Photo, position: Int, oldItem: Any?) {
        binding.apply {
            avatarIv.loadImageWithCornerRadius(photo.getDisplayUrl(),
                    R.drawable.bg_placeholder, corner = 4)
            // The label shows only while the photo is under review; GONE frees its space
            // otherwise.
            textView.visibility = if (photo.isReviewing()) View.VISIBLE else View.GONE
        }
    }
}
