package org.libpag;

/**
 * Test stand-in for libpag's layer, whose class loads the Android-only native library (see PAGPlayer
 * here). Nothing is decoded without it, so a layer lasts no time.
 */
public class PAGLayer {
    protected long nativeContext;

    public PAGLayer(long nativeContext) { this.nativeContext = nativeContext; }

    public long duration() { return 0; }
}
