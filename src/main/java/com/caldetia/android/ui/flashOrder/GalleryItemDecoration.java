/*
 * Spaces a horizontal gallery so that the first and last items can sit centred on screen while
 * inner items are spaced by a fixed margin. The side inset is computed once, in the constructor,
 * from the screen width. The decoration sets margins on each child's layout params instead of
 * filling outRect.
 */
package com.caldetia.android.ui.flashOrder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryItemDecoration extends RecyclerView.ItemDecoration {
    // Side inset in dp that centers a 200dp wide item on the screen.
    int mLeftPageVisibleWidth;
    int mPageMargin = 20;

    public GalleryItemDecoration(Context context) {
        WindowManager wm = ((Activity) context).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Screen width is turned into dp and the 200dp item and page margin are subtracted, then
        // halved. For example, 1080px at density 3 is 360dp, and (360 − 200 − 20) / 2 = 70dp.
        mLeftPageVisibleWidth = (int) (((float) metrics.widthPixels / dm.density - 200 - mPageMargin) / 2);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        int left = 0;
        int right = 0;
        int marginTop = 30;
        int marginBottom = 60;

        // With a single item, position 0 is also count − 1, so both sides get the centring inset.
        if (itemPosition == 0) {
            left = dpToPx(mLeftPageVisibleWidth);
        } else {
            left = dpToPx(mPageMargin);
        }
        if (itemPosition == count - 1) {
            right = dpToPx(mLeftPageVisibleWidth);
        } else {
            right = dpToPx(mPageMargin);
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The top value of 30 and the bottom value of 60 are passed as raw pixels. Only the left
        // and right values go through dpToPx.
        layoutParams.setMargins(left, marginTop, right, marginBottom);
        view.setLayoutParams(layoutParams);

        super.getItemOffsets(outRect, view, parent, state);
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel. For example, 70dp × 3 + 0.5 truncates to 210px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

}
