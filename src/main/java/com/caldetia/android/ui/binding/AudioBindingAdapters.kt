package com.caldetia.android.ui.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("audioSecond")
fun TextView.bindAudioSecond(audioSecond: Int?) {
    // Values below 10 get a leading zero, e.g. 5 -> "05''". A null value leaves the text
    // unchanged.
    audioSecond?.let {
        if(it < 10){
            text = "0$audioSecond''"
        } else {
            text = "$audioSecond''"
        }
    }

}

/**
 * The adapter for code that calls it through the class.
 */
object AudioBindingAdapters {

    @JvmStatic
    fun bindAudioSecond(view: TextView, audioSecond: Int?) = view.bindAudioSecond(audioSecond)
}

/**
 * A clip's length in seconds, as bindAudioSecond shows it ("05''").
 */
object AudioSecondsBindingAdapter {

    @JvmStatic
    fun setAudioSeconds(view: TextView, seconds: Int?) = view.bindAudioSecond(seconds)

    @JvmStatic
    fun setVoiceLength(view: TextView, seconds: Int?) = view.bindAudioSecond(seconds)
}
