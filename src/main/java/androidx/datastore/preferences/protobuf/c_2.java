package androidx.datastore.preferences.protobuf;

import android.os.Parcel;

/** The app's own parcel outline for a present number (R8 placed it in this package; no part of DataStore). */
public final class c_2 {

    private c_2() {
    }

    /** Writes the present flag, then the value. */
    public static void writeIntAndInt(Parcel dest, int flag, int value) {
        dest.writeInt(flag);
        dest.writeInt(value);
    }
}
