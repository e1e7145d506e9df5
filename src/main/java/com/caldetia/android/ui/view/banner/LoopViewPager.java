/*
 * Wraps the supplied pager adapter in a LoopPagerAdapterWrapper and shows it through ViewPager,
 * translating between the wrapper's positions and real page positions so paging can wrap around.
 * When boundary looping is on, each outward setCurrentItem call adds one to the real index. A
 * private listener, registered in both constructors, moves the pager without animation from the
 * wrapper's first or last page to the matching real page once scrolling settles. That listener
 * also forwards scroll, selection and state events, in real positions, to the listeners list,
 * since the overridden addOnPageChangeListener never reaches ViewPager. Auto-play posts
 * autoPlayTask every delayTime milliseconds, pauses on touch-down or when the window goes GONE,
 * and resumes on release or when visible again.
 */
package com.caldetia.android.ui.view.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class LoopViewPager extends ViewPager {
    /**
     * Passed to the wrapper by setAdapter and setBoundaryCaching.
     */
    public boolean boundaryCaching = true;

    /**
     * Overwritten by setAdapter, which sets it false for one or fewer real pages and true
     * otherwise, so a value set before the adapter does not survive.
     */
    public boolean boundaryLooping = true;

    public LoopPagerAdapterWrapper wrapper;
    /**
     * Page count that auto-play cycles through: wrapper.getCount() while looping, the real count
     * otherwise. Auto-play and the visibility hook do nothing while it is 1 or less.
     */
    public int itemCount = 0;
    public int delayTime = 3000;
    public boolean autoPlay = false;
    /**
     * Last real position, updated by onPageSelected and by each auto-play step; setAdapter resets
     * it to 0.
     */
    public int currentRealPosition;
    /**
     * Created lazily by addOnPageChangeListener and null until the first listener is added, which
     * every loop over it checks.
     */
    public ArrayList<OnPageChangeListener> listeners;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so
     * autoPlayTask runs on that thread.
     */
    public final Handler handler = new Handler();
    public final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // Once the hosting activity is finishing, all pending posts are dropped and the task
            // does not reschedule itself, which ends the auto-play chain.
            if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                return;
            }
            if (itemCount > 1 && autoPlay) {
                int realPosition = currentRealPosition;
                // Wraps around: from the last index, -1 plus one gives 0, so with itemCount 4 the
                // steps go 0, 1, 2, 3, 0.
                if (realPosition == itemCount - 1) {
                    realPosition = -1;
                }
                LoopViewPager.this.currentRealPosition = realPosition + 1;
                int currentItem = LoopViewPager.this.currentRealPosition;
                // The one-argument setCurrentItem smooth-scrolls and skips the call if
                // getCurrentItem already equals the target.
                LoopViewPager.this.setCurrentItem(currentItem);
                // Reschedules itself, so the chain continues only while autoPlay stays true and
                // itemCount exceeds 1.
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public LoopViewPager(Context context) {
        super(context);
        registerPageChangeListener();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerPageChangeListener();
    }

    private void registerPageChangeListener() {
        OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {
            // lastPosition suppresses repeated onPageSelected callbacks for the same real page;
            // lastOffset lets onPageScrolled detect two settled frames in a row.
            private float lastPosition = -1F;
            private float lastOffset = -1F;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (wrapper != null) {
                    int realPosition = wrapper.toRealPosition(position);
                    // When the pager rests on the wrapper's first or last page, with offset 0 now
                    // and on the previous callback, it jumps without animation to the matching
                    // real page.
                    if (positionOffset == 0 && lastOffset == 0 && (position == 0 || position == wrapper.getCount() - 1)) {
                        setCurrentItem(realPosition, false);
                    }
                    position = realPosition;
                }

                lastOffset = positionOffset;
                if (listeners != null) {
                    for (int i = 0; i < listeners.size(); i++) {
                        OnPageChangeListener listener = listeners.get(i);
                        if (listener != null) {
                            // On the last real page, offsets are not forwarded as they are. Past
                            // halfway the listeners see page 0 at offset 0, otherwise the last
                            // page at offset 0, so indicators snap toward the wrapped target.
                            if (position != (wrapper.getRealCount() - 1)) {
                                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                            } else {
                                if (positionOffset > .5) {
                                    listener.onPageScrolled(0, 0, 0);
                                } else {
                                    listener.onPageScrolled(position, 0, 0);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the real position rather than the wrapper's, so auto-play continues from
                // the page the user reached.
                position = wrapper.toRealPosition(position);
                currentRealPosition = position;
                if (lastPosition != position) {
                    lastPosition = position;
                    if (listeners != null) {
                        for (int i = 0; i < listeners.size(); i++) {
                            OnPageChangeListener listener = listeners.get(i);
                            if (listener != null) {
                                listener.onPageSelected(position);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (wrapper != null) {
                    int position = currentItemOf(LoopViewPager.this);
                    int realPosition = wrapper.toRealPosition(position);
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // Applies the same edge correction as onPageScrolled once scrolling goes
                        // idle, covering the case where no two zero-offset frames arrived.
                        if (position == 0 || position == wrapper.getCount() - 1) {
                            setCurrentItem(realPosition, false);
                        }
                    }
                }
                if (listeners != null) {
                    for (int i = 0; i < listeners.size(); i++) {
                        OnPageChangeListener listener = listeners.get(i);
                        if (listener != null) {
                            listener.onPageScrollStateChanged(state);
                        }
                    }
                }
            }
        };
        // The super calls register this listener with ViewPager itself; the overridden add method
        // would only put it in listeners, where ViewPager would never call it.
        super.removeOnPageChangeListener(onPageChangeListener);
        super.addOnPageChangeListener(onPageChangeListener);
    }

    public void setBoundaryCaching(boolean boundaryCaching) {
        this.boundaryCaching = boundaryCaching;
        if (wrapper != null) {
            wrapper.boundaryCaching = this.boundaryCaching;
        }
    }

    public void setBoundaryLooping(boolean boundaryLooping) {
        this.boundaryLooping = boundaryLooping;
        if (wrapper != null) {
            // itemCount is recomputed before notifyDataSetChanged, so the next auto-play step uses
            // the new range.
            itemCount = boundaryLooping ? wrapper.getCount() : wrapper.getRealCount();
            wrapper.boundaryLooping = this.boundaryLooping;
            wrapper.notifyDataSetChanged();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (autoPlay && itemCount > 1) {
            // Only GONE stops auto-play; any other visibility, including INVISIBLE, restarts the
            // full delay.
            if (visibility == GONE) {
                handler.removeCallbacks(autoPlayTask);
            } else {
                restartAutoPlay();
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch-down cancels the pending step so the page does not move under the finger; up,
        // cancel or outside restarts the full delay.
        if (autoPlay) {
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    handler.removeCallbacks(autoPlayTask);
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    restartAutoPlay();
                    break;
            }
        }

        boolean ret = false;
        try {
            ret = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            // A failing dispatch is reported as an unhandled event.
        }
        return ret;
    }

    /**
     * Takes effect at the next setAdapter, startAutoPlay, restartAutoPlay or visibility change.
     * Setting it false lets a pending task run once without moving the page or rescheduling,
     * because run checks autoPlay.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Read each time a step is posted, so a new delay applies from the next scheduling.
     */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * Starts auto-advance now that setAutoPlay(true) and an adapter are set: the first step comes
     * after delayTime.
     */
    public final void startAutoPlay() {
        restartAutoPlay();
    }

    public final void restartAutoPlay() {
        // Removing first leaves at most one pending autoPlayTask, so repeated calls do not speed
        // up the cycle.
        handler.removeCallbacks(autoPlayTask);
        handler.postDelayed(autoPlayTask, delayTime);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Each call builds a new wrapper around the caller's adapter, which getAdapter returns.
        wrapper = new LoopPagerAdapterWrapper(adapter);
        int count = wrapper.getRealCount();
        // A single page cannot loop, so boundary pages are turned off; with 3 real pages looping
        // is on.
        if (count <= 1) {
            boundaryLooping = false;
        } else {
            boundaryLooping = true;
        }
        wrapper.boundaryCaching = boundaryCaching;
        wrapper.boundaryLooping = boundaryLooping;
        wrapper.notifyDataSetChanged();
        super.setAdapter(wrapper);
        // Through the overridden setCurrentItem, real page 0 lands at wrapper position 1 while
        // looping.
        setCurrentItem(0, false);
        currentRealPosition = 0;
        this.itemCount = this.boundaryLooping ? this.wrapper.getCount() : count;
        if (autoPlay) {
            restartAutoPlay();
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        return wrapper != null ? wrapper.adapter : null;
    }

    @Override
    public int getCurrentItem() {
        // Reports the real position through the wrapper, and 0 before any adapter is set;
        // currentItemOf gives the raw position.
        return wrapper != null ? wrapper.toRealPosition(super.getCurrentItem()) : 0;
    }

    @Override
    public void setCurrentItem(int item) {
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        // Expects a real index and shifts it past the leading boundary page while looping.
        // Requires setAdapter to have run, since it reads wrapper.boundaryLooping.
        super.setCurrentItem(wrapper.boundaryLooping ? item + 1 : item, smoothScroll);
    }

    @Override
    public final void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    @Override
    public final void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public final void clearOnPageChangeListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    /**
     * Gives the scroll-state listener the raw wrapper position, which getCurrentItem hides by
     * converting it.
     */
    public static int currentItemOf(LoopViewPager loopViewPager) {
        return loopViewPager.getRawCurrentItem();
    }

    // Position in the wrapped adapter, including the extra boundary pages.
    private int getRawCurrentItem() {
        return super.getCurrentItem();
    }

}
