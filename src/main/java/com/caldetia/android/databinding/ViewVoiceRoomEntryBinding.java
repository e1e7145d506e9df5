/*
 * Wraps a root view that is already inflated for the voice room entry layout and returns it
 * unchanged from getRoot; it holds no other views.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewVoiceRoomEntryBinding implements ViewBinding {
    public ViewVoiceRoomEntryBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public final View rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
