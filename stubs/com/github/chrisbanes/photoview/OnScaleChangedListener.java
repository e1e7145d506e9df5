// Stand-in for PhotoView's zoom callback (com.github.chrisbanes.photoview.OnScaleChangedListener,
// JitPack only).
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
