/*
 * Shows a full-screen guide that names the user and shows their avatar, both taken from the
 * arguments, and keeps its intro text above the pointer icon. Tapping the second gift icon or the
 * guide layout runs callback, if one is set, and then hides the dialog. The overrides also let the
 * base class close the dialog on an outside tap or back press, and those paths do not invoke
 * callback here.
 */
package com.caldetia.android.ui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogGiftGuideBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.view.BaseDialogFragment

class GiftGuideDialog : BaseDialogFragment() {

    private lateinit var binding: DialogGiftGuideBinding

    /**
     * Must be set before a tap to take effect. If it is null, taps only close the dialog.
     */
    var callback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the method returns here, so no text, avatar or click handlers are
        // bound.
        val arguments = arguments ?: return
        val userNick = arguments.getString("param_user_name")
        val userAvatar = arguments.getString("param_user_avatar")
        with(binding) {
            guideText.text = getString(R.string.gift_valentines_day_set_up_guide_intro, userNick)
            giftGuideAvatarIv.loadCircleImage(userAvatar, R.drawable.default_icon)
            secondGiftIcon.setOnClickListener {
                callback?.invoke()
                tryHide()
            }
            guideLayout.setOnClickListener {
                callback?.invoke()
                tryHide()
            }
            thirdGiftIcon.post {
                // Keep the intro text right above the pointer icon once it is laid out
                guideText.y = thirdGiftIcon.y - guideText.height
            }
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogGiftGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogHeight(): Int {
        return LinearLayout.LayoutParams.MATCH_PARENT
    }

    override fun getTheme(): Int {
        return R.style.DialogStyleFullScreen
    }

    override fun isDisableBackPress(): Boolean {
        return false
    }
}
