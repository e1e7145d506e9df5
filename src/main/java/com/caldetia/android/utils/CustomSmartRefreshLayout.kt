/*
 * Subclass of SmartRefreshLayout with no added behaviour; @JvmOverloads generates the context-only
 * and context-plus-attrs constructors.
 */
package com.caldetia.android.utils

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CustomSmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(
    context,
    attrs
)
