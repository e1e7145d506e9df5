package com.caldetia.spannable.span

import android.text.style.ForegroundColorSpan

/** Text in the colour. */
class ColorSpan(color: Int) : ForegroundColorSpan(color)
