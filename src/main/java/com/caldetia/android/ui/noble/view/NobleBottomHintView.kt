package com.caldetia.android.ui.noble.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.caldetia.android.R
import com.caldetia.android.data.model.NobleInfo
import com.caldetia.android.data.model.NobleStatus
import com.caldetia.android.data.model.UserNobleInfo
import com.caldetia.android.databinding.ViewNobleBottomHintBinding
import com.caldetia.android.ui.chat.adapter.DispatchClickListener
import com.caldetia.android.utils.DataStoreUtils

/**
 * A hint above the noble center's bottom bar, shown on the page of the level whose renewal the
 * user is waiting for. Tapping it hides it; the time it was dismissed is kept under
 * [currentHintSpKey], and a hint dismissed less than a day ago is not shown again.
 */
class NobleBottomHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewNobleBottomHintBinding =
        ViewNobleBottomHintBinding.inflate(LayoutInflater.from(context), this, true)

    /** The key under which dismissing the hint now shown is stored; null while none is shown. */
    var currentHintSpKey: String? = null
        private set

    init {
        isVisible = false
        setOnClickListener(DispatchClickListener(this, 5))
    }

    fun bindInfo(nobleInfo: NobleInfo, userNobleInfo: UserNobleInfo?) {
        val waiting = userNobleInfo?.nobleStatus == NobleStatus.WAITRENEWAL &&
            nobleInfo.nobleLevel == userNobleInfo.prevNobleLevel
        if (!waiting) {
            currentHintSpKey = null
            isVisible = false
            return
        }
        val key = "sp_noble_bottom_hint_${userNobleInfo?.userId}_${nobleInfo.nobleLevel}"
        currentHintSpKey = key
        binding.hintText.setText(R.string.noble_expire_quick)
        isVisible = System.currentTimeMillis() - DataStoreUtils.getLong(key) > 24 * 3600 * 1000L
    }
}
