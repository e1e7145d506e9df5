package androidx.core.app;

import android.os.LocaleList;

import java.util.Locale;

/** The app's own API outline of LocaleList.get(0) (R8 placed it in this package; no part of AndroidX Core). */
public final class w1_2 {

    private w1_2() {
    }

    public static Locale d(LocaleList locales) {
        return locales.get(0);
    }
}
