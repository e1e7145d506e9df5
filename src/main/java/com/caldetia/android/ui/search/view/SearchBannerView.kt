/*
 * Banner for the search page that reports a fixed height of 90 dip and a source tag callers can
 * overwrite through bannerSource.
 */
package com.caldetia.android.ui.search.view

import android.content.Context
import android.util.AttributeSet
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.CommonBannerView

class SearchBannerView(context: Context, attrs: AttributeSet?) : CommonBannerView(context, attrs) {

    var bannerSource = "search_page"

    override val source: String?
        get() = bannerSource

    override val bannerHeight: Int?
        get() = dip(90)
}
