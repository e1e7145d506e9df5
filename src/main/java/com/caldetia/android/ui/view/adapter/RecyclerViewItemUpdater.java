/*
 * Serves the payload form of RecyclerViewItem.update by ignoring the payloads and running a full
 * update with the same item, position and extra data.
 */
package com.caldetia.android.ui.view.adapter;

import androidx.annotation.NonNull;

import java.util.List;

public final class RecyclerViewItemUpdater<T, A> {
    public static void updateItem(RecyclerViewItem recyclerViewItem, Object item, int position, Object additionalData, @NonNull List payloads) {
        recyclerViewItem.update(item, position, additionalData);
    }
}
