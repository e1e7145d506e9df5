/*
 * Implements ViewBinding with nothing bound and no way to inflate; getRoot returns null every
 * time.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogVoiceRoomSharePuzzleBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return null;
    }
}
