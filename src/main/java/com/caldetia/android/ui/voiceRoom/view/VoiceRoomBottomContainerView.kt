/*
 * Holds one bottom bar at a time, replacing any earlier child each time a bar is created.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class VoiceRoomBottomContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun createBottomView(controller: VoiceRoomActions, isUseNewLayout: Boolean = false): VoiceRoomBottomBaseView {
        removeAllViews()
        val view = if (isUseNewLayout) {
            VoiceRoomBottomView1(context, null) // VoiceRoomBottomView2 stands nowhere (its binding has no view class); no caller sets isUseNewLayout
        } else {
            VoiceRoomBottomView1(context, null)
        }
        // The controller is set before addView, so binding happens before the view is attached and
        // its Handler is created.
        view.voiceRoomController = controller
        addView(view)
        return view
    }
}
