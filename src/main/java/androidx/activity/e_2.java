package androidx.activity;

import java.util.Objects;

/** The app's own null-check outline (R8 placed it in this package; it is no part of the Activity library). */
public final class e_2 {

    private e_2() {
    }

    /** Throws NullPointerException when the captured target is null. */
    public static void b(Object target) {
        Objects.requireNonNull(target);
    }
}
