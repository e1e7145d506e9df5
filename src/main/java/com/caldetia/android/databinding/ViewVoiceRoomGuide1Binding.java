/*
 * Implements ViewBinding but holds no view references and has no inflate or bind method; getRoot
 * returns null.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewVoiceRoomGuide1Binding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
