package androidx.core.graphics;

import android.os.Bundle;

/** The app's own outline that starts an arguments bundle (R8 placed it in this package; no part of AndroidX Core). */
public final class h0_2 {

    private h0_2() {
    }

    /** A new bundle holding the one string. */
    public static Bundle bundleOfString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
