package android.support.v4.media;

import android.widget.TextView;

/** The app's own text outline (R8 placed it in this package; no part of androidx.media). */
public final class f_2 {

    private f_2() {
    }

    /** Shows the first text followed by the second on the view. */
    public static void e(String first, String second, TextView view) {
        view.setText(first + second);
    }
}
