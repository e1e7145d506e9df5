/*
 * Wraps a single callback that receives an integer index.
 */
package com.caldetia.android.ui.categorizedSkill

class IndexClickCallbackHolder(val clickListener: (Int) -> Unit)
