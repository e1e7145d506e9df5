package androidx.activity.result;

import android.content.Context;
import android.widget.Toast;

/** The app's own toast outline (R8 placed it in this package; it is no part of the Activity library). */
public final class a_2 {

    private a_2() {
    }

    /** Shows the string resource as a short toast. */
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
