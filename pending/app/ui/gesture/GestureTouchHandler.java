/*
 * Turns raw touch events on a zoomable image into pinch-scale, drag and fling actions on an
 * ImageZoomAttacher. The listener must be that type, because scale, drag and fling all cast it.
 * onTouchEvent keeps the active pointer, the last position and a VelocityTracker for one gesture,
 * from ACTION_DOWN to ACTION_UP or ACTION_CANCEL. A drag translates the attacher's matrix and
 * decides whether the parent view may take over the touch. A fast release builds a FlingRunnable
 * bounded by the displayed image rectangle. Scale changes arrive through the ScaleGestureDetector
 * callback and go to the attacher's onScale.
 */
package app.ui.gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class GestureTouchHandler {

    public final ScaleGestureDetector scaleDetector;
    /**
     * Both values come from ViewConfiguration and are scaled to the screen density;
     * minFlingVelocity is in pixels per second and touchSlop is in pixels.
     */
    public final float minFlingVelocity;
    public final float touchSlop;
    public final ComboLongClickListener listener;

    /**
     * Obtained on each ACTION_DOWN, then recycled and nulled on ACTION_UP or ACTION_CANCEL; the
     * null checks cover events that arrive outside that window.
     */
    public VelocityTracker velocityTracker;
    public boolean isDragging;

    public float lastX;
    public float lastY;
    /**
     * -1 means no pointer is tracked; activePointerIndex is recomputed from this id at the end of
     * every event.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;

    public GestureTouchHandler(Context context, ComboLongClickListener listener) {

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // NaN or infinite factors are rejected; returning false tells the detector the
                // event was not handled, so it keeps accumulating span change instead of
                // resetting.
                float scaleFactor = detector.getScaleFactor();
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                ((ImageZoomAttacher) listener).onScale(scaleFactor,
                        detector.getFocusX(),
                        detector.getFocusY());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on to deliver onScale calls for this
                // gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        };
        scaleDetector = new ScaleGestureDetector(context, onScaleGestureListener);
    }

    public final void onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }
                // activePointerIndex still holds the value from the previous event; if that index
                // is out of range here, getX throws and the primary pointer's coordinates are used
                // instead.
                try {
                    lastX = event.getX(activePointerIndex);
                } catch (Exception e) {
                    lastX = event.getX();
                }
                try {
                    lastY = event.getY(activePointerIndex);
                } catch (Exception e) {
                    lastY = event.getY();
                }
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float x;
                try {
                    x = event.getX(activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }
                float y;
                try {
                    y = event.getY(activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }

                float dx = x - lastX, dy = y - lastY;

                // lastX and lastY do not move until dragging starts, so the slop is measured from
                // the down point; dx 3 and dy 4 give a distance of 5, below a slop of 8, so there
                // is no drag yet. Once set, isDragging stays true until the next ACTION_DOWN.
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    // Translate the image and decide whether the parent may intercept at the edges
                    ImageZoomAttacher attacher = (ImageZoomAttacher) listener;
                    GestureTouchHandler handler = attacher.touchHandler;
                    // Translation is skipped while a pinch is in progress, so the two gestures
                    // don't both move the image.
                    if (!handler.scaleDetector.isInProgress()) {
                        attacher.transformMatrix.postTranslate(dx, dy);
                        attacher.applyMatrix();
                        ViewParent parent = attacher.imageView.getParent();
                        if (attacher.allowParentInterceptOnEdge && !handler.scaleDetector.isInProgress() && !attacher.blockParentIntercept) {
                            int scrollEdge = attacher.scrollEdge;
                            // With edge interception allowed, the parent is released only when
                            // scrollEdge is 2, or is 0 with a rightward move of at least one
                            // pixel, or is 1 with a leftward move of at least one pixel; otherwise
                            // its setting is left as it was. Without it, the parent is told not to
                            // intercept.
                            if ((scrollEdge == 2 || scrollEdge == 0 && dx >= 1.0F || scrollEdge == 1 && dx <= -1.0F) && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    // The reference point advances only during a drag, so each later dx and dy is
                    // a per-event step.
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            // isDragging is not reset here; the next ACTION_DOWN clears it.
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = -1;

                if (isDragging) {
                    if (null != velocityTracker) {
                        try {
                            lastX = event.getX(activePointerIndex);
                        } catch (Exception e) {
                            lastX = event.getX();
                        }
                        try {
                            lastY = event.getY(activePointerIndex);
                        } catch (Exception e) {
                            lastY = event.getY();
                        }

                        velocityTracker.addMovement(event);
                        // 1000 gives velocities in pixels per second, the same unit as
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float spinVX = velocityTracker.getXVelocity();
                        final float spinVY = velocityTracker.getYVelocity();

                        // The faster axis alone decides whether the release counts as a fling.
                        final float pointFlingV = Math.max(Math.abs(spinVX), Math.abs(spinVY));

                        if (pointFlingV >= minFlingVelocity) {
                            // Start a fling bounded by the displayed image rectangle
                            ImageZoomAttacher attacher = (ImageZoomAttacher) listener;
                            View imageView = attacher.imageView;
                            ImageZoomAttacher.FlingRunnable flingRunnable = attacher.new FlingRunnable(imageView.getContext());
                            attacher.flingRunnable = flingRunnable;
                            int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                            int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                            // Negated because the scroller works in offset space, where startX is
                            // -rect.left and moving the image right lowers the offset.
                            int velocityX = (int) -spinVX;
                            int velocityY = (int) -spinVY;
                            attacher.checkBounds();
                            RectF rect = attacher.getDisplayRect(attacher.getDrawMatrix());
                            if (rect != null) {
                                int startX = Math.round(-rect.left);
                                int minX;
                                int maxX;
                                // Example: rect.left -100, rect.width 1500 and viewWidth 1000 give
                                // startX 100 and a range of 0 to 500. When the image fits the
                                // view, min and max both equal startX, so that axis cannot move.
                                if (viewWidth < rect.width()) {
                                    maxX = Math.round(rect.width() - viewWidth);
                                    minX = 0;
                                } else {
                                    maxX = startX;
                                    minX = maxX;
                                }
                                int startY = Math.round(-rect.top);
                                int minY;
                                int maxY;
                                if (viewHeight < rect.height()) {
                                    maxY = Math.round(rect.height() - viewHeight);
                                    minY = 0;
                                } else {
                                    maxY = startY;
                                    minY = maxY;
                                }
                                flingRunnable.currentX = startX;
                                flingRunnable.currentY = startY;
                                // The scroller fling is skipped when both axes already sit at
                                // their maximum, but the runnable is still posted below.
                                if (startX != maxX || startY != maxY) {
                                    flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            imageView.post(attacher.flingRunnable);
                        }
                    }
                }

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // The index of the lifted pointer is held in the action's pointer-index bits.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            }
        }
        // With no active pointer, id 0 is looked up; findPointerIndex returns -1 for an id not in
        // the event, which makes the indexed getX and getY calls above fall back to the primary
        // pointer.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
    }
}
