package androidx.constraintlayout.core.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The app's own inflate outline under the name its caller uses (no part of ConstraintLayout). */
public final class InflaterUtils {

    private InflaterUtils() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
