package roomview

import com.caldetia.android.ui.videoRoom.view.VideoRoomChatView
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView

/**
 * A video-room layout (vertical or horizontal fragment) that hosts the room's shared stream and
 * chat views. VideoRoomFragment.attachViews hands both over when the layout is ready or switches
 * orientation. The stream view is null in a camera live room, which has no pulled stream.
 */
interface VideoRoomViewListener {
    fun addStreamView(streamView: VideoRoomStreamView?)

    fun addChatView(chatView: VideoRoomChatView?)
}
