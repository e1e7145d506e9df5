/*
 * Checks that bindTextAndAutoHide sets a TextView to GONE for empty text, and to VISIBLE with the
 * text shown for non-empty text, using a TextView on a plain Application.
 */
package com.caldetia.android.ui.binding

import android.app.Application
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The app's own Application class is not in the build yet (see README: pending/).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextBindingAdaptersTest {

    @Test
    fun textAndAutoHideHidesEmptyTextAndShowsText() {
        val view = TextView(RuntimeEnvironment.getApplication())
        view.bindTextAndAutoHide("")
        assertEquals(View.GONE, view.visibility)
        // Calling the adapter again on the same view makes it visible again after it was hidden.
        view.bindTextAndAutoHide("Ready")
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Ready", view.text.toString())
    }
}
