/*
 * Forwards the upload click from LiveUploadPicDialog to the start-live fragment, which then shows
 * its picture type dialog.
 */
package com.caldetia.android.ui.videoRoom.fragment

import com.caldetia.android.ui.videoRoom.dialog.LiveUploadPicDialog

class StartLiveUploadPicListener(val fragment: StartLiveFragment) : LiveUploadPicDialog.OnUploadClickListener {

    override fun onUploadClick() {
        fragment.showPicTypeDialog()
    }
}
