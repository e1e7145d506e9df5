// Stand-in for PhotoView's tap callback (com.github.chrisbanes.photoview.OnPhotoTapListener, JitPack
// only): x and y are where the tap fell on the image, as fractions of its width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
