/*
 * Declares a ViewBinding that holds no view references and is built with no arguments.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentRegularSeatBinding implements ViewBinding {

    public FragmentRegularSeatBinding() {
    }

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
