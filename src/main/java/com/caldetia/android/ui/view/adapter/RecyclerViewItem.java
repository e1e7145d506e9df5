package com.caldetia.android.ui.view.adapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A view that renders one adapter item; the payload form gets partial-update payloads, and by
 * default does a full update.
 */
public interface RecyclerViewItem<T, A> {
    void update(T item, int position, A additionalData);

    default void update(T item, int position, A additionalData, @NonNull List<Object> payloads) {
        RecyclerViewItemUpdater.updateItem(this, item, position, additionalData, payloads);
    }
}
