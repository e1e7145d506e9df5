package androidx.datastore.preferences.protobuf;

import android.os.Parcel;

/** The app's own parcel outline under the name its caller uses (no part of DataStore). */
public final class ComboLongClickListener {

    private ComboLongClickListener() {
    }

    /** Writes the present flag, then the value as 1 or 0. */
    public static void writeIntAndBoolean(Parcel dest, int flag, boolean value) {
        b_2.b(dest, flag, value);
    }
}
