package android.support.v4.media.session;

import android.text.Html;
import android.text.Spanned;

/** The app's own API outline of Html.fromHtml (R8 placed it in this package; no part of androidx.media). */
public final class c_2 {

    private c_2() {
    }

    public static Spanned k(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
