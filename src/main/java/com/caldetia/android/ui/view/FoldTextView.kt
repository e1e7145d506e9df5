package com.caldetia.android.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * The folding rich text (FolderTextView: collapsed to a few lines with an expand control) under
 * the name the moment screens' layouts use.
 */
class FoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FolderTextView(context, attrs, defStyleAttr)
