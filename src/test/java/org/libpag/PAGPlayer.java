package org.libpag;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Test stand-in for libpag's native renderer, which loads an Android-only native library that the
 * JVM under Robolectric can't load. It comes ahead of the library's class on the test class path
 * and keeps what PAGView sets on it, so that views holding a PAGView can be built in tests.
 */
public class PAGPlayer {
    private PAGComposition composition;
    private PAGSurface surface;
    private final Matrix matrix = new Matrix();
    private boolean videoEnabled = true;
    private boolean cacheEnabled = true;
    private boolean useDiskCache;
    private float cacheScale = 1f;
    private float maxFrameRate = 60f;
    private int scaleMode;
    private double progress;

    public PAGComposition getComposition() { return composition; }
    public void setComposition(PAGComposition composition) { this.composition = composition; progress = 0; }
    public PAGSurface getSurface() { return surface; }
    public void setSurface(PAGSurface surface) { this.surface = surface; }
    public boolean videoEnabled() { return videoEnabled; }
    public void setVideoEnabled(boolean value) { videoEnabled = value; }
    public boolean cacheEnabled() { return cacheEnabled; }
    public void setCacheEnabled(boolean value) { cacheEnabled = value; }
    public boolean useDiskCache() { return useDiskCache; }
    public void setUseDiskCache(boolean value) { useDiskCache = value; }
    public float cacheScale() { return cacheScale; }
    public void setCacheScale(float value) { cacheScale = value; }
    public float maxFrameRate() { return maxFrameRate; }
    public void setMaxFrameRate(float value) { maxFrameRate = value; }
    public int scaleMode() { return scaleMode; }
    public void setScaleMode(int value) { scaleMode = value; }
    public Matrix matrix() { return new Matrix(matrix); }
    public void setMatrix(Matrix value) { matrix.set(value); }
    /** Nothing is decoded without the native library, so every composition lasts no time. */
    public long duration() { return 0; }
    public double getProgress() { return progress; }
    public void setProgress(double value) { progress = Math.max(0, Math.min(1, value)); }
    public long currentFrame() { return 0; }
    public void prepare() { }
    public boolean flush() { return surface != null && composition != null; }
    public RectF getBounds(PAGLayer layer) { return new RectF(); }
    public PAGLayer[] getLayersUnderPoint(float x, float y) { return new PAGLayer[0]; }
    public void release() { composition = null; surface = null; }
}
