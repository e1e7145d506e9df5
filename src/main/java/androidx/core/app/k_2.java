package androidx.core.app;

import android.text.Html;
import android.text.Spanned;

/** The app's own API outline of Html.fromHtml (R8 placed it in this package; no part of AndroidX Core). */
public final class k_2 {

    private k_2() {
    }

    public static Spanned d(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
