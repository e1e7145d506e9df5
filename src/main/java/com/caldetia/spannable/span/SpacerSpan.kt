package com.caldetia.spannable.span

/** A gap of the given width (pixels) between inline images and text, filled with the colour (0: clear). */
class SpacerSpan(width: Int, color: Int) : MarginSpan(width, color)
