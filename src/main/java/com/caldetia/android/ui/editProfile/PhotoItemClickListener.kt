/*
 * Sends a tap on an album item to the activity's album presenter, which shows that photo's
 * options. The view and position are ignored, and the data must be a Photo or the cast throws.
 */
package com.caldetia.android.ui.editProfile

import android.view.View
import com.caldetia.android.data.model.Photo
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class PhotoItemClickListener(val host: EditProfileActivity) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        val defaultState = EditProfileActivity.defaultState
        host.albumPresenterImpl.showPhotoOptions(data as Photo)
    }
}
