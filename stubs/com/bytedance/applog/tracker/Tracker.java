// Stand-in for ByteDance DataRangers AppLog's auto-track hook (com.bytedance.applog.tracker.Tracker,
// vendor repository only). The app's click listeners call onClick(View) first; the click is kept
// in memory and nothing is sent.
package com.bytedance.applog.tracker;

import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class Tracker {

    /** The clicks recorded so far, one entry per click: the clicked view's id name or class. */
    private static final List<String> clicks = new ArrayList<>();

    private Tracker() {
    }

    public static void onClick(View view) {
        if (view == null) {
            return;
        }
        String name = view.getClass().getName();
        if (view.getId() != View.NO_ID) {
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
                // an id made in code has no name: the class stays
            }
        }
        synchronized (clicks) {
            clicks.add(name);
        }
    }
}
