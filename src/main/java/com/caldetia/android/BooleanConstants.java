package com.caldetia.android;

/**
 * Shared boxed false values. falseAlias refers to the same object as falseValue.
 */
@SuppressWarnings("unused")
public final class BooleanConstants {
    public static final Boolean falseValue = false;
    public static final Boolean falseAlias = falseValue;

}
