/*
 * A full-screen weekly-winner popup that outside touches and the back key cannot close; it closes
 * only when the root view or the image is tapped. When its view is created, it records the current
 * time under a per-user key and logs a show event with the "data" argument as "place". It then
 * highlights "100%" in the caption, gives scoreText a gradient once layout is known, and plays a
 * bundled PAG animation. Launcher, also reached through companion show, puts the source string
 * into the arguments before showing the dialog.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import analytics.AnalyticsLogger
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogRoomWeekWinnerBinding
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.utils.DataStoreUtils
import org.libpag.PAGFile
import span.SpanHelper

class RoomWeekWinnerDialog: BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        fun show(fm: FragmentManager, source: String) = Launcher.show(fm, source)
    }

    lateinit var binding: DialogRoomWeekWinnerBinding

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DialogRoomWeekWinnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isDisableBackPress(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key ends with the current user id, so each account stores its own last-shown time.
        // The value is rewritten each time the view is created.
        DataStoreUtils.putLong(
            "ROOM_WEEK_WINNER_POP_TIME${CurrentUserHelper.currentUserId}",
            System.currentTimeMillis()
        )
        val place = arguments?.getString("data")

        AnalyticsLogger.logEvent("WEEKLY_VALUE_LOTTERY_POP_SHOW",
            "place", place
        )
        with(binding) {
            val content: CharSequence = SpannableStringBuilder("${getLitaString(R.string.hype_4121)}\n${getLitaString(R.string.hype_4029)}")
            // The span covers four characters, the length of "100%". If "100%" starts at index 10,
            // it covers 10 to 14 and is shown in yellow, bold, at 18dp. If the text has no "100%",
            // the caption is shown with no styling.
            val start = content.indexOf("100%")
            nameText.text = if (start >= 0) SpanHelper.setSpans(
                content,
                start,
                start + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                ForegroundColorSpan(Color.parseColor("#FFF400")),
                AbsoluteSizeSpan(18, true),
                StyleSpan(Typeface.BOLD)
            ) else content

            binding.image.setOnClickListener { view: View ->
                dismiss()
            }

            // lineHeight is only reliable after layout, so the shader is set on the first layout
            // pass. The listener removes itself first, so the gradient is built only once.
            scoreText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View?, i: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int, i8: Int) {
                    try {
                        scoreText.removeOnLayoutChangeListener(this)
                        // A vertical gradient from white to yellow over one line height. REPEAT
                        // tiles it so that each line of text gets the same fade.
                        scoreText.paint.setShader(
                            LinearGradient(
                                0F,
                                0F,
                                0F,
                                scoreText.lineHeight.toFloat(),
                                Color.WHITE,
                                Color.parseColor("#FFEA18"),
                                Shader.TileMode.REPEAT
                            )
                        )
                        scoreText.invalidate()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            root.setOnClickListener { v: View ->
                dismiss()
            }

            // The composition is loaded from the app assets at each show and plays with a repeat
            // count of 2.
            animation.setRepeatCount(2)
            animation.setScaleMode(3)
            animation.setComposition(PAGFile.Load(root.context.assets, "pag_week_winner.pag"))
            animation.play()
        }

    }

    override fun getDialogDim(): Float {
        return 0.5f
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    object Launcher {
        fun show(
            fm: FragmentManager,
            source: String
        ): RoomWeekWinnerDialog {
            val dialog = RoomWeekWinnerDialog()
            val bundle = Bundle()

            bundle.putString("data", source)

            dialog.arguments = bundle
            dialog.tryShow(fm)

            return dialog
        }
    }

}
