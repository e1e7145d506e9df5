package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** The app's own outline of a parcelled-list read loop (R8 placed it in this package; no part of Media3). */
public final class f_2 {

    private f_2() {
    }

    /** Reads one item with the creator into the list and gives the next index. */
    @SuppressWarnings("unchecked")
    public static int readItem(Parcelable.Creator creator, Parcel source, List list, int index, int step) {
        list.add(creator.createFromParcel(source));
        return index + step;
    }
}
