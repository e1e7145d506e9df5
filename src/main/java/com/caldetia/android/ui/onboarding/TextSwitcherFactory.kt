package com.caldetia.android.ui.onboarding

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher

/**
 * Makes the centred TextViews between which the first onboarding page's slogan TextSwitcher rotates.
 */
class TextSwitcherFactory(private val context: Context) : ViewSwitcher.ViewFactory {
    override fun makeView(): View = TextView(context).apply { gravity = Gravity.CENTER }
}
