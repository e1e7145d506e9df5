package android.support.v4.media;

import android.widget.TextView;

/** The app's own text outlines (R8 placed them in this package; no part of androidx.media). */
public final class f_2 {

    private f_2() {
    }

    /** Shows the first text followed by the second on the view. */
    public static void e(String first, String second, TextView view) {
        view.setText(first + second);
    }

    /** Appends the value and the tail to the builder and gives its text. */
    public static String b(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
