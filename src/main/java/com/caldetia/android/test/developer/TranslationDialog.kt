/*
 * Shows a developer-only dialog that translates a piece of text into Chinese and English. The
 * companion functions attach a double-tap or long-press listener to a TextView, and the gesture
 * passes the view's text to showTranslationDialog. That function unwraps the Hilt fragment
 * context, skips finishing activities and shows a new dialog that carries the text in its
 * arguments under "data". When the view is created, the dialog reads that argument back, sets up
 * its binding and launches translationContent on the IO dispatcher. translationContent makes two
 * requests one after the other and posts each result to the main thread through the two setter
 * methods.
 */
package com.caldetia.android.test.developer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.model.TranslationBody
import com.caldetia.android.databinding.DialogTranslationBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TranslationDialog : BaseDialogFragment() {
    companion object {
        const val defaultMode = 0

        @SuppressLint("ClickableViewAccessibility")
        fun setupDoubleTapCopy(view: TextView) = with(view) {
            // The flag is read only when the listener would be attached, so changing it later has
            // no effect on views already set up or skipped.
            if (DeveloperActivity.translationEnabled) {
                val gestureDetector =
                    GestureDetector(
                        view.context,
                        object : GestureDetector.SimpleOnGestureListener() {
                            override fun onDoubleTap(e: MotionEvent): Boolean {
                                showTranslationDialog(context, text?.toString())
                                return true
                            }
                        })
                // This replaces any earlier touch listener on the view, and the detector's return
                // value decides whether the event counts as consumed.
                setOnTouchListener { _, event ->
                    gestureDetector.onTouchEvent(event)
                }
            }
        }

        fun setupLongPressCopy(view: TextView) = with(view) {
            if (DeveloperActivity.translationEnabled) {
                // Returning true consumes the long press, so no other long-click handling follows
                // it.
                setOnLongClickListener {
                    showTranslationDialog(context, text?.toString())
                    true
                }
            }
        }

        fun showTranslationDialog(context: Context?, data: String?) {
            // A null context or null or empty text returns without showing anything.
            context ?: return
            if (data.isNullOrEmpty()) {
                return
            }
            var actualContext = context
            // Hilt wraps the activity context for views inside fragments
            if (actualContext is ViewComponentManager.FragmentContextWrapper) {
                actualContext = actualContext.baseContext
            }
            // A dialog is not shown on an activity that is already finishing.
            if (actualContext is Activity && actualContext.isFinishing) {
                return
            }
            (actualContext as? FragmentActivity)?.supportFragmentManager?.let { fm ->
                if (data.isNullOrEmpty()) {
                    return
                }
                TranslationDialog().apply {
                    arguments = Bundle().apply {
                        putString("data", data)
                    }
                }.tryShow(fm)
            }
        }
    }

    private lateinit var binding: DialogTranslationBinding

    private var sourceText: String? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return DialogTranslationBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun getDialogWidth(): Int {
        return (screenWidthPx() * 0.8f).toInt()
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or empty argument hides the dialog at once, before any click handlers are
        // wired or any request is made.
        sourceText = arguments?.getString("data")
        if (sourceText.isNullOrEmpty()) {
            tryHide()
            return
        }

        binding.apply {
            b.setOnClickListener {
                tryHide()
            }

            // The clip takes c's text at click time, so it holds whatever c shows at that moment,
            // which may not yet be the English result; if no ClipboardManager is returned, the
            // click does nothing.
            e.setOnClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(
                    ClipData.newPlainText(
                        "translationEnText", c.text
                    )
                )
            }
            d.text = sourceText
        }

        // Because the coroutine runs in the view lifecycle scope, it is cancelled when the
        // dialog's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            translationContent()
        }
    }

    suspend fun setTranslationText(key: String?) {
        // The caller runs on the IO dispatcher, so the switch to Main is needed before the view is
        // touched.
        withContext(Dispatchers.Main) {
            binding.f.text = key
        }
    }

    suspend fun setTranslationEnglishText(key: String?) {
        withContext(Dispatchers.Main) {
            binding.c.text = key
        }
    }

    /** Asks the server for the Chinese, then the English translation of the text and shows each. */
    suspend fun translationContent() {
        // The Chinese request is wrapped on its own, so a failure here still shows "system error"
        // and lets the English request run.
        try {
            val result = ApiClient.v2.translationText(
                TranslationBody(
                    sourceText, "auto", "zh"
                )
            ).await()
            // A status of 0 shows the translated text; any other status shows the server's msg, or
            // "system error" when msg is null or empty.
            if (result.status == 0) {
                setTranslationText(result.data.targetText)
            } else {
                setTranslationText(
                    if (result.msg.isNullOrEmpty()) "system error" else result.msg!!
                )
            }
        } catch (e: Exception) {
            setTranslationText("system error")
        } catch (e: Throwable) {
            setTranslationText("system error")
        }

        // This request starts only after the Chinese one has finished, so the total wait is the
        // sum of both.
        try {
            val result = ApiClient.v2.translationText(
                TranslationBody(
                    sourceText, "auto", "en"
                )
            ).await()
            if (result.status == 0) {
                setTranslationEnglishText(result.data.targetText)
            } else {
                setTranslationEnglishText(
                    if (result.msg.isNullOrEmpty()) "system error" else result.msg!!
                )
            }
        } catch (e: Exception) {
            setTranslationEnglishText("system error")
        } catch (e: Throwable) {
            setTranslationEnglishText("system error")
        }
    }
}
