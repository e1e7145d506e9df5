/*
 * Click handler that toggles the common-words panel of a ChatHomeFragment, working through the
 * fragment's state and binding.
 */
package com.caldetia.android.ui.chat.fragment

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.StatisticUtils
import tracking.ClickTracker

class CommonWordsTabClickListener(private val fragment: ChatHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        fragment.apply {
            LoggerUtils.logChatToolClick("text")
            // When the panel is already shown, this click only hides it.
            if (_isCommonWordsVisible) {
                setCommonWordsVisible(false)
            } else {
                hideKeyboard()
                // A selected videoButton means the panel was open, so the click switches back to
                // the soft keyboard.
                if (binding.videoButton.isSelected) {
                    KeyboardUtils.showSoftInput(binding.messageInput)
                } else {
                    // The soft input is hidden only if the input has focus, before the emoji panel
                    // opens.
                    if (inputFocused) {
                        KeyboardUtils.hideSoftInput(binding.messageInput)
                    }
                    setEmojiPanelVisible(true)
                    binding.videoButton.isSelected = true
                    setCommonWordsSelected(true)
                    binding.newGiftGuideLayout.setVisible(false)
                    StatisticUtils("COMMON_WORDS_TAB_CLICK")
                        .trackAll()
                }
            }
        }
    }
}
