/*
 * Inflates the deleted-user hint layout into a vertical, centered LinearLayout with a white
 * background, and does all its setup once in init.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caldetia.android.R

class AccountDeletedHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Passing this as the root attaches the inflated views as children of this LinearLayout.
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_deleted_user_hint, this)

        gravity = Gravity.CENTER
        setBackgroundColor(Color.parseColor("#ffffff"))
        orientation = VERTICAL
    }

}
