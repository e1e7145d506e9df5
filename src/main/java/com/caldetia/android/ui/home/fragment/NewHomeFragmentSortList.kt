/*
 * Returns the current sortList value from the data model package each call.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.data.model.sortList

internal object NewHomeFragmentSortList : Function0<Any?> {
    override fun invoke(): Any? {
        return sortList
    }
}
