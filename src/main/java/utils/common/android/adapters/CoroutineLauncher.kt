package utils.common.android.adapters

import android.widget.TextView
import com.caldetia.android.ui.binding.AudioBindingAdapters

/** Binding adapters of the player service header: the voice intro's length and the average rating. */
object CoroutineLauncher {

    @JvmStatic
    fun setAudioSeconds(view: TextView, seconds: Int) = AudioBindingAdapters.bindAudioSecond(view, seconds)

    @JvmStatic
    fun setSkillAvgStar(view: TextView, avgStar: Double) {
        view.text = avgStar.toString()
    }
}
