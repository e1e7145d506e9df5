/*
 * Forwards ViewPager page selections to the activity's updateCounter, passing the newly selected
 * position together with the start index given at construction; scroll progress and scroll-state
 * changes are ignored.
 */
package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.ui.view.largerImage.LargerImageActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
  public final LargerImageActivity activity;
  public final int startAt;

  public PageChangeListener(LargerImageActivity activity, int i) {
    this.activity = activity;
    this.startAt = i;
  }

  @Override
  public final void onPageScrolled(int i, float v, int i2) {
  }

  @Override
  public final void onPageSelected(int i) {
    activity.updateCounter(i, startAt);
  }

  @Override
  public final void onPageScrollStateChanged(int i) {
  }
}
