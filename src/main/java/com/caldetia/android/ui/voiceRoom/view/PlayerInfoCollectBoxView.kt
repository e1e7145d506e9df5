/*
 * Shows a collect-box progress badge made of a PAG animation, an avatar frame and a count, with
 * the animation loaded once from assets in init. setData either hides the view and stops the
 * animation, or fills in the frame and count and starts playback.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.CollectBoxProgressInfoWrapper
import com.caldetia.android.databinding.ViewPlayerInfoCollectBoxBinding
import kotlin.jvm.JvmOverloads
import org.libpag.PAGFile

class PlayerInfoCollectBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var binding: ViewPlayerInfoCollectBoxBinding

    init {
        binding = ViewPlayerInfoCollectBoxBinding.inflate(LayoutInflater.from(context), this, true)
        binding.pagView.setRepeatCount(0)
        binding.pagView.setComposition(PAGFile.Load(context.assets, "bg_box_collector.pag"))
    }

    fun setData(data: CollectBoxProgressInfoWrapper?) {
        // Null data, or a show flag that is false or null, hides the view.
        if (data?.show != true) {
            visibility = GONE
            binding.pagView.stop()
            return
        }

        visibility = VISIBLE
        binding.avatarBorder.setAvatarFrameUrl(data.icon)
        // Shows current/required, using "0" for any missing value; currCount 3 and requireCount 10
        // give 3/10.
        binding.titleText.text = "${data.progressInfo?.currCount ?: "0"}/${data.progressInfo?.requireCount ?: "0"}"

        binding.pagView.play()
    }
}
