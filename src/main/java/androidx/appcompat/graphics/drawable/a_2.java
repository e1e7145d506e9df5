package androidx.appcompat.graphics.drawable;

import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

/**
 * The app's own outlines of repeated code (R8 placed them in this AppCompat package; they are no
 * part of AppCompat): inflating an item layout and starting a parcelled list.
 */
public final class a_2 {

    private a_2() {
    }

    /** Inflates the layout with the parent's context, as LayoutInflater.inflate(layout, root, attach). */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** Writes the list's size to the parcel and hands back an iterator for writing its items. */
    public static Iterator writeSizeAndIterate(List list, Parcel dest) {
        dest.writeInt(list.size());
        return list.iterator();
    }
}
