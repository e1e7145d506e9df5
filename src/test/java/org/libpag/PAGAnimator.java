/*
 * Holds an animator's settings (sync, duration, repeat count, progress) as plain fields and a
 * running flag, and reports changes to one listener given at creation through the static factory
 * a(Context, Listener), which ignores the context. Start and cancel flip the running flag and
 * notify only when it actually changes, while update notifies on every call.
 */
package org.libpag;

import android.content.Context;

/**
 * Test stand-in for libpag's native animator (see PAGPlayer here): it keeps the animation's state
 * and tells the view's listener when it starts, updates and is cancelled.
 */
class PAGAnimator {
    private final Listener listener;
    private boolean sync;
    private long duration;
    private int repeatCount = 1;
    private double progress;
    private boolean running;

    public static PAGAnimator a(Context context, Listener listener) {
        return new PAGAnimator(listener);
    }

    private PAGAnimator(Listener listener) {
        this.listener = listener;
    }

    public boolean isSync() { return sync; }
    public void setSync(boolean value) { sync = value; }
    public long duration() { return duration; }
    public void setDuration(long value) { duration = value; }
    public int repeatCount() { return repeatCount; }
    public void setRepeatCount(int value) { repeatCount = value; }
    public double progress() { return progress; }
    public void setProgress(double value) { progress = value; }
    public boolean isRunning() { return running; }

    /** Starts the animation. */
    public void a() {
        // A second start while running returns early, so the listener hears one onAnimationStart
        // per run.
        if (running) return;
        running = true;
        listener.onAnimationStart(this);
    }

    public void cancel() {
        // Cancelling a stopped animator does nothing; after a cancel, a() can start it again and
        // fire another start.
        if (!running) return;
        running = false;
        listener.onAnimationCancel(this);
    }

    public void update() {
        // Fires regardless of running and leaves progress untouched.
        listener.onAnimationUpdate(this);
    }

    public interface Listener {
        void onAnimationStart(PAGAnimator animator);
        void onAnimationEnd(PAGAnimator animator);
        void onAnimationCancel(PAGAnimator animator);
        void onAnimationRepeat(PAGAnimator animator);
        void onAnimationUpdate(PAGAnimator animator);
    }
}
