package androidx.datastore.preferences.protobuf;

import android.os.Parcel;

/** The app's own parcel outline under the name its caller uses (no part of DataStore). */
public final class ComboTouchListener {

    private ComboTouchListener() {
    }

    /** Writes the present flag, then the value. */
    public static void writeIntAndInt(Parcel dest, int flag, int value) {
        c_2.c(dest, flag, value);
    }
}
