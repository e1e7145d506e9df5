/*
 * A Runnable that runs one of three deferred UI tasks chosen by kind, casting target and payload
 * per branch. It either pastes clipboard text into the chat input, runs an item's action on an
 * activity, or shows a result picture file. Any other kind does nothing.
 */
package androidx.media3.exoplayer.offline

import android.content.ClipboardManager
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.NPTOnceTimeItem
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.vallavan.action.ActionUtils
import java.io.File

class e_2(
    val kind: Int,
    val target: Any,
    val payload: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                target as ClipboardManager
                payload as ChatHomeFragment
                val primaryClip = target.primaryClip
                target.primaryClipDescription?.label.toString()
                // An empty clip or null text becomes an empty string, and that
                // string is put in the input.
                val text = primaryClip?.getItemAt(0)?.text?.toString() ?: ""
                payload.binding.messageInput.setText(text)
            }
            // A null payload turns the action into null before it reaches ActionUtils.
            2 -> ActionUtils.doAction(
                target as FragmentActivity,
                (payload as NPTOnceTimeItem?)?.action
            )
            3 -> {
                target as StartLiveFragment
                payload as File
                // The file's path string is loaded into the result image, and then the result view
                // is made visible.
                loadImage(target.mBinding.ivResultPic, payload.toString(), 8, -1, 8)
                setVisible(target.mBinding.rlResultAllView, true)
            }
        }
    }
}
