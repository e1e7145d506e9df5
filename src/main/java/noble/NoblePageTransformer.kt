package noble

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * The noble privilege pager's card effect: the centred page is full height, and a page shrinks
 * linearly to 90% height as it moves one page away. Pages further out stay at 90%.
 *
 * NobleDisplayDialog adds this after a MarginPageTransformer inside a CompositePageTransformer.
 * PickPlayersFragment uses the same setup for its cards.
 */
class NoblePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val distance = min(abs(position), 1f)
        page.scaleY = MIN_SCALE + (1f - distance) * (1f - MIN_SCALE)
    }

    private companion object {
        const val MIN_SCALE = 0.9f
    }
}
