/*
 * Shrinks ViewPager2 pages vertically as they move away from the centre.
 */
package app.noble.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class NobleDisplayPageTransformer: ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.apply {
            // 当卡片在中央时, 大小为MAX 1.0
            val scale = 0.9f + 0.1f * (1 - abs(position))
            scaleY = scale
        }
    }

}
