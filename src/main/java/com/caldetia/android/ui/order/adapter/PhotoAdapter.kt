package com.caldetia.android.ui.order.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.databinding.ItemUploadImageBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import kotlin.math.min

/**
 * This class represents an adapter for a photo gallery in a RecyclerView.
 * It is responsible for binding data and handling view interactions.
 *
 * @param data The list of AlbumPhoto objects to display.
 * @param listener The listener to handle photo-related actions like adding or removing a photo.
 */
class PhotoAdapter(
    private val data: ArrayList<AlbumPhoto>,
    val listener: PhotoActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Placeholder photo object for the "Add Photo" button.
    private val addPhotoPlaceholder = AlbumPhoto(Uri.EMPTY, 0, 0, "")

    // Returns the count of items to be displayed (max 6).
    override fun getItemCount(): Int {
        // Caps the grid at 6 cells; any entries beyond the sixth are never shown.
        return min(data.size, 6)
    }

    // Binds data to the view at a specified position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shadows the list with the item at this position; the placeholder is recognised by
        // equality with the field.
        val data = data[position]
        (holder as PhotoHolder).binding.apply {
            if (data == addPhotoPlaceholder) {
                imgPhoto.setImageResource(R.drawable.image_default_place)
                secondImage.isVisible = false
                // Only the placeholder cell responds to a tap on the image; photo cells take
                // removal through the second image.
                imgPhoto.isEnabled = true
            } else {
                imgPhoto.loadImage(data.uri.toString(), 8)
                secondImage.isVisible = true
                imgPhoto.isEnabled = false
            }
        }
    }

    // Returns a new ViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemUploadImageBinding =
            ItemUploadImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoHolder(binding).apply {
            // Sets click listeners for the photo and the remove button.
            binding.imgPhoto.setOnClickListener {
                listener.onAddPhotoClick()
            }
            binding.secondImage.setOnClickListener {
                // Read at click time because positions shift after a photo is removed.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The list is read again here, so clicks map to the current item and not the one
                // first bound.
                if (data[position] == addPhotoPlaceholder) {
                    listener.onAddPhotoClick()
                } else {
                    listener.onPhotoRemoved(position)
                }
            }
        }
    }

    // ViewHolder holding the item binding.
    class PhotoHolder(val binding: ItemUploadImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Interface to handle various photo actions.
    interface PhotoActionListener {
        // Called when the add-photo button is clicked.
        fun onAddPhotoClick()

        // Called when a photo is removed.
        fun onPhotoRemoved(position: Int)
    }
}
