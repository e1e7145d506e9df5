/*
 * Handles an untyped room-status value by hiding the loading dialog, then opening the video room,
 * showing a room-not-found toast, or showing a no-access dialog. The stream, room id and room uid
 * given at construction are passed into the launch parameters.
 */
package com.caldetia.android.ui.videoRoom.help

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.videoRoom.data.VideoRoomParams
import com.caldetia.android.ui.view.AppToast
import loading.LoadingController

class LiveRoomStartObserver(val loadingListener: LoadingController, val stream: String?,
                            val context: Context, val roomId: String?, val roomUid: Long?,
                            val fragmentManager: FragmentManager):
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // The cast accepts null; a null value only hides the loading indicator, and nothing else
        // happens.
        val status = it as LiveInRoomData?
        loadingListener.hideDialogLoading()
        var appContext=MyApplication.appContext
        status?.let {
            if(it.isLiveRoom){
                if(it.isLiveRoomPlaying){
                    // The constructor's stream is set on the status object before launch, so
                    // VideoRoomParams carries it together with the status.
                    it.stream = stream
                    VideoRoomActivity.Launcher.start(context,
                        VideoRoomParams(roomId, roomUid, it))
                }else{
                    AppToast.showOnAnyThread(getLitaString(R.string.RoomNotFound))
                }
            }else{
                CommonDialog.show(fragmentManager,
                    content = appContext!!.getString(R.string.NoAccessOnApp),
                    onClickPositiveButton = { },
                    positiveButtonText = appContext.getString(R.string.Ok),
                    negativeButtonText = appContext.getString(R.string.Cancel))
            }
        }
    }
}
