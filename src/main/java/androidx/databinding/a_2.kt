package androidx.databinding

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * The rank dialog's page effect (an R8 lambda placed in this AndroidX package; it is no part of
 * AndroidX): a page fades as it moves out of the centre and back in as it arrives.
 */
class a_2 : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.alpha = (1f - Math.abs(position)).coerceIn(0f, 1f)
    }
}
