/*
 * Shrinks each gallery item about its own center by 20% for each unit of distance from the center.
 */
package com.caldetia.android.ui.flashOrder.view;

import android.view.View;

public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {
  private static final String TAG = "CurveTransformer";

  @Override
  public void transformItem(GalleryLayoutManager layoutManager, View item,
                            float distanceToCenterFp) {
    item.setPivotX(item.getWidth() / 2.0f);
    item.setPivotY(item.getHeight() / 2.0f);
    // Example: a distance of 0 gives 1.0, and a distance of ±1 gives 0.8.
    float scaleC = 1 - 0.2f * Math.abs(distanceToCenterFp);

    item.setScaleX(scaleC);
    item.setScaleY(scaleC);
  }
}
