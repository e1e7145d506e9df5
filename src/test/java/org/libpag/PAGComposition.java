package org.libpag;

/** Test stand-in for libpag's composition (see PAGLayer here): a composition of no size. */
public class PAGComposition extends PAGLayer {
    public PAGComposition(long nativeContext) { super(nativeContext); }

    public int width() { return 0; }
    public int height() { return 0; }
}
