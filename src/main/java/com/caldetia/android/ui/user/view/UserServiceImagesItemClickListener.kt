/*
 * On a tap in the images list, collects the url of every adapter item that has one and opens the
 * full-screen viewer at the tapped image. It labels the viewer with the images view's watermark
 * when that is non-empty. Nothing opens when no item has a url.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.view.View
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import java.util.ArrayList

class UserServiceImagesItemClickListener(
        private val imagesView:UserServiceImagesView,
        private val context :Context
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View?, position: Int, data: Any?) {
        val imageUrls:ArrayList<String>  = ArrayList()
        val datas = imagesView.mAdapter?.datas
        var startPosition = position
        if (datas != null) {
             // The adapter data is cast to LevelImages items. Example: items with urls a, none, c
             // and a tap at position 2 give the list [a, c] and start index 1.
             for ((index, images) in (datas as Iterable<UserDetail.LevelImages>).withIndex()){
                 // Items without a url are skipped, so the start position counts only the
                 // urls that come before the clicked item.
                 if (index == position) startPosition = imageUrls.size
                 images.imageUrl?.let {imageUrls.add(it)}
             }
        }
        if (imageUrls.size > 0) {
            // A null or empty watermark passes null in place of a label.
            val watermark = imagesView.watermark
            LargerImageActivity.startWithUrlList(
                context,
                imageUrls,
                startPosition,
                if (watermark.isNullOrEmpty()) null else "Lita ID: $watermark"
            )
        }
    }
}
