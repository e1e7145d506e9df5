/*
 * Shows a bottom-anchored dialog for a room theme taken from the fragment arguments under "data",
 * and reports analytics events through d_2 when it is shown and when a button click is reported.
 * The overridden base-dialog hooks set the gravity, dim amount, window animation and root view.
 * onViewCreated reads the theme, closes the dialog if it is absent, makes the background and name
 * taps close it, loads the theme picture and reports the show event. reportButtonClick builds its
 * event from the same room, theme and sender values, so it relies on themeStyleInfo having been
 * set first.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.core.state.d_2
import com.caldetia.android.R
import com.caldetia.android.data.model.ReceiveThemeStyleInfo
import com.caldetia.android.databinding.DialogUseRoomThemeBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.view.BaseDialogFragment

class ReceiveRoomThemeDialog : BaseDialogFragment() {
    companion object {
        const val defaultCode = 0
    }


    /**
     * Assigned in getRootView, so reading it before the view is inflated throws because it is
     * lateinit.
     */
    lateinit var binding: DialogUseRoomThemeBinding

    var themeStyleInfo: ReceiveThemeStyleInfo? = null
    var dismissCallback: (() -> Unit)? = null


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogDim(): Float {
        return 0.6f
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogUseRoomThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getWindowAnimations(): Int {
        return R.style.DialogAnimationNoAlphaBottom
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        themeStyleInfo = arguments?.getParcelable("data")
        // With no theme there is nothing to display, so the dialog closes and skips the listener
        // setup and the show report.
        if (themeStyleInfo == null) {
            tryHide()
            return
        }

        binding.bgClickArea.setOnClickListener {
            tryHide()
        }

        binding.nameText.setOnClickListener {
            tryHide()
        }
        // The !! cannot fail because the null case already returned; a missing pic is passed on as
        // null, with 0 as the placeholder.
        loadImageWithPlaceholder(binding.imgTheme, themeStyleInfo!!.themeStyleConfig?.pic, 0)

        val roomId = themeStyleInfo?.roomId?.toString()
        val themeId = themeStyleInfo?.themeStyleConfig?.themeId
        // A missing sender falls back to "0", while roomId and themeId may remain null.
        val senderId = themeStyleInfo?.userId?.toString() ?: "0"
        // Statistics event carrying the room and theme params
        val utils = d_2.eventWithTwoParams("CHATROOM_THEME_HOST_POP_SHOW", "room_id", roomId, "theme_id", themeId)
        utils.addParam("sender_id", senderId)
        utils.report()

    }

    /**
     * Sends the click event with btn set to "OK" when isSendTheme is true and "close" otherwise;
     * if themeStyleInfo is still null, the room and theme params are null and sender_id is "0".
     */
    fun reportButtonClick(isSendTheme: Boolean) {
        val roomId = themeStyleInfo?.roomId?.toString()
        val themeId = themeStyleInfo?.themeStyleConfig?.themeId
        val senderId = themeStyleInfo?.userId?.toString() ?: "0"
        // Statistics event carrying the room and theme params
        val utils = d_2.eventWithTwoParams("CHATROOM_THEME_HOST_POP_CLICK", "room_id", roomId, "theme_id", themeId)
        utils.addParam("sender_id", senderId)
        utils.addParam("btn", if (isSendTheme) "OK" else "close")
        utils.report()
    }
}
