package androidx.datastore.preferences.protobuf;

import android.os.Parcel;

/** The app's own parcel outline for a present Boolean (R8 placed it in this package; no part of DataStore). */
public final class b_2 {

    private b_2() {
    }

    /** Writes the present flag, then the value as 1 or 0. */
    public static void writeIntAndBoolean(Parcel dest, int flag, boolean value) {
        dest.writeInt(flag);
        dest.writeInt(value ? 1 : 0);
    }
}
