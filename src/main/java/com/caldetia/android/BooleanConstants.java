package com.caldetia.android;

/**
 * Shared boxed false values. falseAlias refers to the same object as falseValue. DEBUG_MODE and
 * ENABLE_LOG are the build's flags from BuildConfig.
 */
@SuppressWarnings("unused")
public final class BooleanConstants {
    public static final Boolean falseValue = false;
    public static final Boolean falseAlias = falseValue;
    public static final boolean DEBUG_MODE = BuildConfig.DEBUG_MODE;
    public static final boolean ENABLE_LOG = BuildConfig.ENABLE_LOG;

}
