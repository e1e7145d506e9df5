package androidx.appcompat.widget;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

/**
 * The app's own outline for parcelling a nullable list (R8 placed it in this AppCompat package;
 * it is no part of AppCompat).
 */
public final class d1 {

    private d1() {
    }

    /** Writes the present flag, then the list's size, and hands back an iterator for its items. */
    public static Iterator d(Parcel dest, int flag, List list) {
        dest.writeInt(flag);
        dest.writeInt(list.size());
        return list.iterator();
    }
}
