package pager

import androidx.viewpager.widget.ViewPager
import com.caldetia.android.ui.view.largerImage.LargerImageActivity

/**
 * Keeps the large-image viewer's "n/count" counter in step with the pager. Each selected page is
 * passed to LargerImageActivity.updateCounter, which hides the counter when there is at most one
 * image.
 */
class PageCounterListener(
    private val activity: LargerImageActivity,
    private val count: Int
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.updateCounter(position, count)
    }
}
