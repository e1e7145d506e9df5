package com.caldetia.android.ui.view.banner;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The adapter that LoopViewPager hands to ViewPager. With boundaryLooping on it adds a copy of the
 * last real page before the first one and a copy of the first after the last (real count 3: raw
 * pages last, 0, 1, 2, first), so a swipe past either end lands on a page that LoopViewPager then
 * swaps for the real one. With boundaryCaching on, a boundary page is kept when ViewPager lets it
 * go and given back when that raw position is shown again, instead of being made anew.
 */
public class LoopPagerAdapterWrapper extends PagerAdapter {
    public final PagerAdapter adapter;

    public boolean boundaryCaching;

    public boolean boundaryLooping = true;

    private final SparseArray<CachedItem> boundaryItems = new SparseArray<>();

    public LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void notifyDataSetChanged() {
        // Pages kept for the old data are handed back to the adapter first.
        for (int i = 0; i < boundaryItems.size(); i++) {
            CachedItem item = boundaryItems.valueAt(i);
            adapter.destroyItem(item.container, item.realPosition, item.object);
        }
        boundaryItems.clear();
        super.notifyDataSetChanged();
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        return boundaryLooping && realCount > 0 ? realCount + 2 : realCount;
    }

    /**
     * The real page shown at a raw position: raw 0 is the last real page and raw count - 1 the
     * first; without looping the two are the same.
     */
    public int toRealPosition(int position) {
        if (!boundaryLooping) {
            return position;
        }
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        int realPosition = (position - 1) % realCount;
        return realPosition < 0 ? realPosition + realCount : realPosition;
    }

    private boolean isBoundary(int position) {
        return boundaryCaching && boundaryLooping && (position == 0 || position == getCount() - 1);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (isBoundary(position)) {
            CachedItem cached = boundaryItems.get(position);
            if (cached != null) {
                boundaryItems.remove(position);
                return cached.object;
            }
        }
        return adapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        int realPosition = toRealPosition(position);
        if (isBoundary(position)) {
            boundaryItems.put(position, new CachedItem(container, realPosition, object));
        } else {
            adapter.destroyItem(container, realPosition, object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.setPrimaryItem(container, toRealPosition(position), object);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }

    private static final class CachedItem {
        final ViewGroup container;
        final int realPosition;
        final Object object;

        CachedItem(ViewGroup container, int realPosition, Object object) {
            this.container = container;
            this.realPosition = realPosition;
            this.object = object;
        }
    }
}
